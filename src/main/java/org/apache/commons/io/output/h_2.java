package org.apache.commons.io.output;

import java.io.Writer;
import java.util.function.Consumer;

import org.apache.commons.io.function.IOConsumer;

/**
 * Captures a CharSequence with a start and an end index. For each Writer accepted, it passes those
 * values and the writer to the static FilterCollectionWriter.c.
 */
public final class h_2 implements IOConsumer {

    public final CharSequence a;
    /**
     * The field keeps the start index exactly as given; no range check against the sequence
     * happens here.
     */
    public final int b;
    public final int c;

    public h_2(final CharSequence sequence, final int start, final int end) {
        this.a = sequence;
        this.b = start;
        this.c = end;
    }

    @Override
    public final void accept(final Object w) {
        FilterCollectionWriter.c(a, b, c, (Writer) w);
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
