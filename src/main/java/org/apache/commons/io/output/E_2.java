/*
 * Adapts an UncheckedFilterWriter into an IOFunction: apply passes a Character and the held writer
 * to the static UncheckedFilterWriter.h and returns its result. Every andThen, compose and
 * asFunction overload hands this object, along with any extra function, consumer or supplier, to a
 * matching static method on S_2. The overloads differ only in the type of their argument.
 */
package org.apache.commons.io.output;

import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import org.apache.commons.io.function.IOConsumer;
import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOSupplier;
import org.apache.commons.io.function.S_2;

public final class E_2 implements IOFunction {
    public final UncheckedFilterWriter a;

    public E_2(final UncheckedFilterWriter writer) {
        this.a = writer;
    }

    @Override
    public IOConsumer andThen(final Consumer consumer) {
        return S_2.a(this, consumer);
    }

    @Override
    public final Object apply(final Object t) {
        // Any argument that is not a Character, such as an Integer code point, fails here with
        // ClassCastException.
        return UncheckedFilterWriter.h(a, (Character) t);
    }

    @Override
    public Function asFunction() {
        return S_2.e(this);
    }

    @Override
    public IOFunction compose(final Function function) {
        return S_2.f(this, function);
    }

    @Override
    public IOConsumer andThen(final IOConsumer consumer) {
        return S_2.b(this, consumer);
    }

    @Override
    public IOFunction compose(final IOFunction function) {
        return S_2.g(this, function);
    }

    @Override
    public IOFunction andThen(final Function function) {
        return S_2.c(this, function);
    }

    @Override
    public IOSupplier compose(final Supplier supplier) {
        return S_2.h(this, supplier);
    }

    @Override
    public IOFunction andThen(final IOFunction function) {
        return S_2.d(this, function);
    }

    @Override
    public IOSupplier compose(final IOSupplier supplier) {
        return S_2.i(this, supplier);
    }
}
