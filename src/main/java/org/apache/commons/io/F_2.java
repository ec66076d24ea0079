package org.apache.commons.io;

import java.io.File;
import java.io.IOException;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import org.apache.commons.io.function.IOConsumer;
import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOSupplier;
import org.apache.commons.io.function.S_2;

/**
 * Stateless IOFunction that maps a File to FileUtils.lastModified of that File. Every composition
 * method hands this instance to S_2.
 */
public final class F_2
implements IOFunction {
    public F_2() {
    }

    @Override
    public IOConsumer andThen(Consumer consumer) {
        return S_2.a(this, consumer);
    }

    /**
     * Unlike the apply methods on the filter-based functions, this one declares IOException. A
     * failure inside FileUtils.lastModified reaches the caller as a checked exception.
     */
    @Override
    public final Object apply(Object object) throws IOException {
        // An argument that is not a File throws ClassCastException.
        File file = (File)object;
        return FileUtils.lastModified((File)file);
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
