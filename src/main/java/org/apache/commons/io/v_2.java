/*
 * Holds two IOFileFilter values fixed at construction and exposes them as an IOFunction on File.
 * apply casts its argument and returns FileUtils.d called with the first filter, the second filter
 * and the File, in that order. Every composition and adapter method delegates to a static method
 * on S_2, passing this instance and any argument it takes. No method changes the filters.
 */
package org.apache.commons.io;

import java.io.File;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import org.apache.commons.io.filefilter.IOFileFilter;
import org.apache.commons.io.function.IOConsumer;
import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOSupplier;
import org.apache.commons.io.function.S_2;

public final class v_2
implements IOFunction {
    public final IOFileFilter a;
    public final IOFileFilter b;

    public v_2(IOFileFilter fileFilter1, IOFileFilter fileFilter2) {
        this.a = fileFilter1;
        this.b = fileFilter2;
    }

    @Override
    public IOConsumer andThen(Consumer consumer) {
        return S_2.a(this, consumer);
    }

    /**
     * A non-File argument throws ClassCastException at the cast, before FileUtils.d is reached.
     */
    @Override
    public final Object apply(Object object) {
        File file = (File)object;
        return FileUtils.d(this.a, this.b, (File)file);
    }

    @Override
    public Function asFunction() {
        return S_2.e(this);
    }

    @Override
    public IOFunction compose(Function function) {
        return S_2.f(this, function);
    }

    @Override
    public IOConsumer andThen(IOConsumer consumer) {
        return S_2.b(this, consumer);
    }

    @Override
    public IOFunction compose(IOFunction function) {
        return S_2.g(this, function);
    }

    @Override
    public IOFunction andThen(Function function) {
        return S_2.c(this, function);
    }

    @Override
    public IOSupplier compose(Supplier supplier) {
        return S_2.h(this, supplier);
    }

    @Override
    public IOFunction andThen(IOFunction function) {
        return S_2.d(this, function);
    }

    @Override
    public IOSupplier compose(IOSupplier supplier) {
        return S_2.i(this, supplier);
    }
}
