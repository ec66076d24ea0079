/*
 * Stateless IOConsumer that casts each accepted object to File and passes it to
 * FileUtils.forceDeleteOnExit, so deletion is scheduled for JVM exit rather than done at once. Any
 * IOException escapes, and andThen and asConsumer use IOConsumer's interface defaults.
 */
package org.apache.commons.io;

import java.io.File;
import java.io.IOException;
import java.util.function.Consumer;

import org.apache.commons.io.function.IOConsumer;

public final class K_2
implements IOConsumer {
    public K_2() {
    }

    @Override
    public final void accept(Object object) throws IOException {
        File file = (File)object;
        FileUtils.forceDeleteOnExit(file);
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
