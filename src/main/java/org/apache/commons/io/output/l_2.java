/*
 * Captures a char array with an offset and a length. For each Writer accepted, it passes those
 * values and the writer to the static FilterCollectionWriter.g.
 */
package org.apache.commons.io.output;

import java.io.Writer;
import java.util.function.Consumer;

import org.apache.commons.io.function.IOConsumer;

public final class l_2 implements IOConsumer {
    /**
     * Only the reference is stored, so each writer sees the array's contents at the moment accept
     * runs.
     */
    public final char[] a;
    public final int b;
    public final int c;

    public l_2(final char[] chars, final int offset, final int length) {
        this.a = chars;
        this.b = offset;
        this.c = length;
    }

    @Override
    public final void accept(final Object w) {
        FilterCollectionWriter.g(a, b, c, (Writer) w);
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
