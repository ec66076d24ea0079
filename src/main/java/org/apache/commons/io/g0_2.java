/*
 * Stateless IOConsumer that casts its argument to ThresholdingOutputStream and passes it to
 * IOUtils.c. Its accept declares no checked exception. The andThen and asConsumer adapters pass
 * this instance to static methods on H_2.
 */
package org.apache.commons.io;

import java.util.function.Consumer;

import org.apache.commons.io.function.H_2;
import org.apache.commons.io.function.IOConsumer;
import org.apache.commons.io.output.ThresholdingOutputStream;

public final class g0_2
implements IOConsumer {
    public g0_2() {
    }

    @Override
    public final void accept(Object object) {
        ThresholdingOutputStream stream = (ThresholdingOutputStream)object;
        IOUtils.c(stream);
    }

    @Override
    public IOConsumer andThen(IOConsumer consumer) {
        return H_2.a(this, consumer);
    }

    @Override
    public Consumer asConsumer() {
        return H_2.b(this);
    }
}
