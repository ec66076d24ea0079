/*
 * Binds an UnsynchronizedByteArrayOutputStream captured at construction into an IOFunction over
 * ThresholdingOutputStream values. apply casts its argument and returns IOUtils.b called with the
 * captured stream first and that argument second. The same captured stream is passed on every
 * call, and this class neither resets nor closes it. Each composition and adapter method passes
 * this instance, plus its argument where it takes one, to a static method on S_2; none of them
 * calls apply itself.
 */
package org.apache.commons.io;

import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import org.apache.commons.io.function.IOConsumer;
import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOSupplier;
import org.apache.commons.io.function.S_2;
import org.apache.commons.io.output.ThresholdingOutputStream;
import org.apache.commons.io.output.UnsynchronizedByteArrayOutputStream;

public final class h0_2
implements IOFunction {
    /**
     * Held by reference from the constructor argument, not copied.
     */
    public final UnsynchronizedByteArrayOutputStream a;

    public h0_2(UnsynchronizedByteArrayOutputStream output) {
        this.a = output;
    }

    @Override
    public IOConsumer andThen(Consumer consumer) {
        return S_2.a(this, consumer);
    }

    /**
     * A value that is not a ThresholdingOutputStream fails at the cast with ClassCastException.
     */
    @Override
    public final Object apply(Object object) {
        ThresholdingOutputStream stream = (ThresholdingOutputStream)object;
        return IOUtils.b(this.a, (ThresholdingOutputStream)stream);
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
