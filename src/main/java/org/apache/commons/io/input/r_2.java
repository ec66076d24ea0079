/*
 * Holds one IOException and passes it, along with each ObservableInputStream.Observer that accept
 * receives, to the static ObservableInputStream.b.
 */
package org.apache.commons.io.input;

import java.io.IOException;
import java.util.function.Consumer;

import org.apache.commons.io.function.IOConsumer;

public final class r_2 implements IOConsumer {
    public final IOException a;

    public r_2(final IOException exception) {
        this.a = exception;
    }

    @Override
    public final void accept(final Object s) {
        // This accept declares no checked exception, unlike the observer callbacks that call
        // finished or closed directly; an argument that is not an Observer fails with
        // ClassCastException.
        ObservableInputStream.b(a, (ObservableInputStream.Observer) s);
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
