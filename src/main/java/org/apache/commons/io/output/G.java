/*
 * Adapts an UncheckedFilterWriter to an IOTriConsumer. accept casts its arguments to a char array
 * and two Integers and passes them, with the held writer, to the static UncheckedFilterWriter.b.
 * Chaining goes through r1_2.a.
 */
package org.apache.commons.io.output;

import org.apache.commons.io.function.IOTriConsumer;
import org.apache.commons.io.function.r1_2;

public final class G implements IOTriConsumer {
    public final UncheckedFilterWriter a;

    public G(final UncheckedFilterWriter writer) {
        this.a = writer;
    }

    @Override
    public final void accept(final Object t, final Object u, final Object v) {
        UncheckedFilterWriter.b(a, (char[]) t, (Integer) u, (Integer) v);
    }

    @Override
    public IOTriConsumer andThen(final IOTriConsumer consumer) {
        return r1_2.a(this, consumer);
    }
}
