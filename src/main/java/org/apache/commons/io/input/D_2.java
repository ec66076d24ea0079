/*
 * Exposes an UncheckedBufferedReader operation as an IOConsumer. accept() casts its argument to
 * Integer and passes it, with the held reader, to a static method of that class; nothing is
 * returned.
 */
package org.apache.commons.io.input;

import java.io.IOException;
import java.util.function.Consumer;

import org.apache.commons.io.function.IOConsumer;

public final class D_2 implements IOConsumer {
    public final UncheckedBufferedReader a;

    public D_2(UncheckedBufferedReader bufferedReader) {
        this.a = bufferedReader;
    }

    @Override
    public final void accept(Object charValue) throws IOException {
        UncheckedBufferedReader.e(a, (Integer) charValue);
    }

    @Override
    public IOConsumer andThen(IOConsumer arg) {
        return org.apache.commons.io.function.H_2.a(this, arg);
    }

    @Override
    public Consumer asConsumer() {
        return org.apache.commons.io.function.H_2.b(this);
    }
}
