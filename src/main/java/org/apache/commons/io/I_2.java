/*
 * Holds a File and an Instant and, on each get(), returns FileUtils.o called with them in that
 * order. The fields are final, so repeated calls always use the same pair.
 */
package org.apache.commons.io;

import java.io.File;
import java.time.Instant;
import java.util.function.Supplier;

import org.apache.commons.io.function.IOSupplier;
import org.apache.commons.io.function.p1_2;

public final class I_2
implements IOSupplier {
    public final File a;
    public final Instant b;

    public I_2(File file, Instant instant) {
        this.a = file;
        this.b = instant;
    }

    @Override
    public Supplier asSupplier() {
        return p1_2.a(this);
    }

    @Override
    public final Object get() {
        return FileUtils.o(this.a, this.b);
    }
}
