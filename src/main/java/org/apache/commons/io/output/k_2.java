/*
 * Holds one char array by reference and, for each Writer accepted, passes it and the writer to the
 * static FilterCollectionWriter.b.
 */
package org.apache.commons.io.output;

import java.io.Writer;
import java.util.function.Consumer;

import org.apache.commons.io.function.IOConsumer;

public final class k_2 implements IOConsumer {
    public final char[] a;

    public k_2(final char[] chars) {
        this.a = chars;
    }

    @Override
    public final void accept(final Object w) {
        FilterCollectionWriter.b(a, (Writer) w);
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
