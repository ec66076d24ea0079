/*
 * Holds one String and, for each Writer accepted, passes it and the writer to the static
 * FilterCollectionWriter.a.
 */
package org.apache.commons.io.output;

import java.io.Writer;
import java.util.function.Consumer;

import org.apache.commons.io.function.IOConsumer;

public final class i_2 implements IOConsumer {
    public final String a;

    public i_2(final String text) {
        this.a = text;
    }

    @Override
    public final void accept(final Object w) {
        FilterCollectionWriter.a(a, (Writer) w);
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
