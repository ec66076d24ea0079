/*
 * Adapts an UncheckedFilterWriter to an IOConsumer that passes each Integer it accepts, together
 * with the writer, to the static UncheckedFilterWriter.i.
 */
package org.apache.commons.io.output;

import java.util.function.Consumer;

import org.apache.commons.io.function.IOConsumer;

public final class M_2 implements IOConsumer {
    public final UncheckedFilterWriter a;

    public M_2(final UncheckedFilterWriter writer) {
        this.a = writer;
    }

    @Override
    public final void accept(final Object t) {
        UncheckedFilterWriter.i(a, (Integer) t);
    }

    @Override
    public IOConsumer andThen(final IOConsumer consumer) {
        // H_2 is fully qualified because this package has its own class named H_2.
        return org.apache.commons.io.function.H_2.a(this, consumer);
    }

    @Override
    public Consumer asConsumer() {
        return org.apache.commons.io.function.H_2.b(this);
    }
}
