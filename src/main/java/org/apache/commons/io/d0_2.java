/*
 * Stateless IOConsumer that casts its argument to Closeable and hands it to IOUtils.close, so any
 * IOException from closing reaches the caller. andThen and asConsumer use IOConsumer's interface
 * defaults.
 */
package org.apache.commons.io;

import java.io.Closeable;
import java.io.IOException;
import java.util.function.Consumer;

import org.apache.commons.io.function.IOConsumer;

public final class d0_2
implements IOConsumer {
    public d0_2() {
    }

    @Override
    public final void accept(Object object) throws IOException {
        Closeable closeable = (Closeable)object;
        IOUtils.close(closeable);
    }

    @Override
    public IOConsumer andThen(IOConsumer consumer) {
        return IOConsumer.super.andThen(consumer);
    }

    @Override
    public Consumer asConsumer() {
        return IOConsumer.super.asConsumer();
    }
}
