/*
 * Captures a byte array with an offset and a length. For each observer accepted, it passes all
 * three values and the observer to the static ObservableInputStream.c.
 */
package org.apache.commons.io.input;

import java.util.function.Consumer;

import org.apache.commons.io.function.IOConsumer;

public final class q_2 implements IOConsumer {
    /**
     * Only the reference is stored, so the observer call sees any changes the caller makes to the
     * array before accept runs.
     */
    public final byte[] a;
    public final int b;
    public final int c;

    public q_2(final byte[] bytes, final int offset, final int length) {
        this.a = bytes;
        this.b = offset;
        this.c = length;
    }

    @Override
    public final void accept(final Object s) {
        ObservableInputStream.c(a, b, c, (ObservableInputStream.Observer) s);
    }

    @Override
    public IOConsumer andThen(final IOConsumer consumer) {
        return org.apache.commons.io.function.H_2.a(this, consumer);
    }

    @Override
    public Consumer asConsumer() {
        return org.apache.commons.io.function.H_2.b(this);
    }
}
