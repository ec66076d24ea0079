/*
 * Stateless IOConsumer that casts each accepted object to File and hands it to
 * FileUtils.forceDelete, which removes it immediately. Any IOException from that call reaches the
 * caller of accept.
 */
package org.apache.commons.io;

import java.io.File;
import java.io.IOException;
import java.util.function.Consumer;

import org.apache.commons.io.function.IOConsumer;

public final class Q_2
implements IOConsumer {
    public Q_2() {
    }

    @Override
    public final void accept(Object object) throws IOException {
        File file = (File)object;
        FileUtils.forceDelete(file);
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
