/*
 * Routes an exception to the ProxyInputStream captured at construction by calling its
 * handleIOException. Any IOException that method throws propagates out of accept.
 */
package org.apache.commons.io.input;

import java.io.IOException;
import java.util.function.Consumer;

import org.apache.commons.io.function.IOConsumer;

public final class s_2 implements IOConsumer {
    public final ProxyInputStream a;

    public s_2(final ProxyInputStream stream) {
        this.a = stream;
    }

    @Override
    public final void accept(final Object exception) throws IOException {
        // An argument that is neither an IOException nor null fails with ClassCastException; a
        // null argument reaches handleIOException unchanged.
        a.handleIOException((IOException) exception);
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
