/*
 * Exposes an UncheckedFilterReader operation as an IOConsumer of Integer. accept() casts its
 * argument and passes it, with the held reader, to a static method of that class; nothing is
 * returned.
 */
package org.apache.commons.io.input;

import java.io.IOException;
import java.util.function.Consumer;

import org.apache.commons.io.function.IOConsumer;

public final class c0_2 implements IOConsumer {

    public final UncheckedFilterReader a;

    public c0_2(UncheckedFilterReader filterReader) {
        this.a = filterReader;
    }

    @Override
    public final void accept(Object readAheadLimit) throws IOException {
        UncheckedFilterReader.c(a, (Integer) readAheadLimit);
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
