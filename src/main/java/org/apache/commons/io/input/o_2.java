/*
 * Calls finished on each ObservableInputStream.Observer it is given, and lets any IOException from
 * finished pass out of accept. Composition uses IOConsumer's default methods.
 */
package org.apache.commons.io.input;

import java.io.IOException;
import java.util.function.Consumer;

import org.apache.commons.io.function.IOConsumer;

public final class o_2 implements IOConsumer {
    @Override
    public final void accept(final Object s) throws IOException {
        ((ObservableInputStream.Observer) s).finished();
    }

    @Override
    public IOConsumer andThen(final IOConsumer consumer) {
        return IOConsumer.super.andThen(consumer);
    }

    @Override
    public Consumer asConsumer() {
        return IOConsumer.super.asConsumer();
    }
}
