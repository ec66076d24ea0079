/*
 * Exposes an UncheckedBufferedReader operation as an IOFunction over CharBuffer. apply() casts its
 * argument to CharBuffer and forwards it, with the held reader, to a static method of that class.
 * The andThen and compose overloads pass this object and their argument to static helpers in the
 * function package, so any chain built from it ends in that same apply call.
 */
package org.apache.commons.io.input;

import java.io.IOException;
import java.nio.CharBuffer;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import org.apache.commons.io.function.IOConsumer;
import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOSupplier;

public final class F_2 implements IOFunction {
    /**
     * Set once in the constructor, so every apply call on this object uses the same reader.
     */
    public final UncheckedBufferedReader a;

    public F_2(UncheckedBufferedReader bufferedReader) {
        this.a = bufferedReader;
    }

    @Override
    public IOConsumer andThen(Consumer arg) {
        return org.apache.commons.io.function.S_2.a(this, arg);
    }

    @Override
    public final Object apply(Object charBuffer) throws IOException {
        return UncheckedBufferedReader.d(a, (CharBuffer) charBuffer);
    }

    @Override
    public Function asFunction() {
        return org.apache.commons.io.function.S_2.e(this);
    }

    @Override
    public IOFunction compose(Function arg) {
        return org.apache.commons.io.function.S_2.f(this, arg);
    }

    @Override
    public IOConsumer andThen(IOConsumer arg) {
        return org.apache.commons.io.function.S_2.b(this, arg);
    }

    @Override
    public IOFunction compose(IOFunction arg) {
        return org.apache.commons.io.function.S_2.g(this, arg);
    }

    /**
     * Java picks between this overload and the IOFunction one at compile time, from the argument's
     * declared type.
     */
    @Override
    public IOFunction andThen(Function arg) {
        return org.apache.commons.io.function.S_2.c(this, arg);
    }

    @Override
    public IOSupplier compose(Supplier arg) {
        return org.apache.commons.io.function.S_2.h(this, arg);
    }

    @Override
    public IOFunction andThen(IOFunction arg) {
        return org.apache.commons.io.function.S_2.d(this, arg);
    }

    @Override
    public IOSupplier compose(IOSupplier arg) {
        return org.apache.commons.io.function.S_2.i(this, arg);
    }
}
