/*
 * Adapts an UncheckedFilterReader into an IOFunction whose only real work is in apply, which
 * passes a Long and the held reader to the static UncheckedFilterReader.h. Every andThen, compose
 * and asFunction overload forwards this object to a matching static method on S_2, along with any
 * function, consumer or supplier it is given. The overloads differ only in the type of their
 * argument.
 */
package org.apache.commons.io.input;

import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import org.apache.commons.io.function.IOConsumer;
import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOSupplier;

public final class e0_2 implements IOFunction {
    public final UncheckedFilterReader a;

    public e0_2(final UncheckedFilterReader reader) {
        this.a = reader;
    }

    @Override
    public IOConsumer andThen(final Consumer consumer) {
        return org.apache.commons.io.function.S_2.a(this, consumer);
    }

    @Override
    public final Object apply(final Object t) {
        // The argument is cast to Long, so any other type fails with ClassCastException before
        // UncheckedFilterReader.h is reached.
        return UncheckedFilterReader.h(a, (Long) t);
    }

    @Override
    public Function asFunction() {
        return org.apache.commons.io.function.S_2.e(this);
    }

    @Override
    public IOFunction compose(final Function function) {
        return org.apache.commons.io.function.S_2.f(this, function);
    }

    @Override
    public IOConsumer andThen(final IOConsumer consumer) {
        return org.apache.commons.io.function.S_2.b(this, consumer);
    }

    @Override
    public IOFunction compose(final IOFunction function) {
        return org.apache.commons.io.function.S_2.g(this, function);
    }

    @Override
    public IOFunction andThen(final Function function) {
        return org.apache.commons.io.function.S_2.c(this, function);
    }

    @Override
    public IOSupplier compose(final Supplier supplier) {
        return org.apache.commons.io.function.S_2.h(this, supplier);
    }

    @Override
    public IOFunction andThen(final IOFunction function) {
        return org.apache.commons.io.function.S_2.d(this, function);
    }

    @Override
    public IOSupplier compose(final IOSupplier supplier) {
        return org.apache.commons.io.function.S_2.i(this, supplier);
    }
}
