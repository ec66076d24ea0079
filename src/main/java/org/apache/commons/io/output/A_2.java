/*
 * Adapts an UncheckedFilterOutputStream to an IOTriConsumer. accept casts its arguments to a byte
 * array and two Integers and passes them, with the held stream, to the static
 * UncheckedFilterOutputStream.c.
 */
package org.apache.commons.io.output;

import org.apache.commons.io.function.IOTriConsumer;
import org.apache.commons.io.function.r1_2;

public final class A_2 implements IOTriConsumer {
    public final UncheckedFilterOutputStream a;

    public A_2(final UncheckedFilterOutputStream stream) {
        this.a = stream;
    }

    @Override
    public final void accept(final Object t, final Object u, final Object v) {
        UncheckedFilterOutputStream.c(a, (byte[]) t, (Integer) u, (Integer) v);
    }

    @Override
    public IOTriConsumer andThen(final IOTriConsumer consumer) {
        // Chaining is delegated to r1_2.a with this object first.
        return r1_2.a(this, consumer);
    }
}
