/*
 * Closes each Writer it is given, and lets any IOException from close propagate out of accept.
 * Composition uses IOConsumer's default methods.
 */
package org.apache.commons.io.output;

import java.io.IOException;
import java.io.Writer;
import java.util.function.Consumer;

import org.apache.commons.io.function.IOConsumer;

public final class g_2 implements IOConsumer {
    @Override
    public final void accept(final Object t) throws IOException {
        ((Writer) t).close();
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
