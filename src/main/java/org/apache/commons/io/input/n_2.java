/*
 * Holds one int and passes it, along with each ObservableInputStream.Observer that accept
 * receives, to the static ObservableInputStream.a.
 */
package org.apache.commons.io.input;

import java.util.function.Consumer;

import org.apache.commons.io.function.IOConsumer;

public final class n_2 implements IOConsumer {
    public final int a;

    public n_2(final int value) {
        this.a = value;
    }

    @Override
    public final void accept(final Object s) {
        // The argument must be an Observer, since any other type fails with ClassCastException
        // here; chaining and conversion go through H_2 in the function package.
        ObservableInputStream.a(a, (ObservableInputStream.Observer) s);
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
