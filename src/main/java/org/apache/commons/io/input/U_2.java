/*
 * Exposes an UncheckedFilterInputStream operation as an IOFunction over byte[]. apply() casts its
 * argument to byte[] and forwards it, with the held stream, to a static method of that class. The
 * andThen and compose overloads pass this object and their argument to static helpers in the
 * function package, so a chain built from it still ends in this apply call.
 */
package org.apache.commons.io.input;

import java.io.IOException;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import org.apache.commons.io.function.IOConsumer;
import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOSupplier;

public final class U_2 implements IOFunction {
    /**
     * Set once in the constructor, so every apply call on this object works on the same stream.
     */
    public final UncheckedFilterInputStream a;

    public U_2(UncheckedFilterInputStream filterInputStream) {
        this.a = filterInputStream;
    }

    @Override
    public IOConsumer andThen(Consumer arg) {
        return org.apache.commons.io.function.S_2.a(this, arg);
    }

    @Override
    public final Object apply(Object arr) throws IOException {
        // A char[] or any other non-byte[] argument fails with ClassCastException before the
        // stream is reached.
        return UncheckedFilterInputStream.e(a, (byte[]) arr);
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
