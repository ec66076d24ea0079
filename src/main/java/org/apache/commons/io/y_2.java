/*
 * Captures a File and a long size and returns FileUtils.c called with both from each get().
 * asSupplier passes this instance to p1_2.a.
 */
package org.apache.commons.io;

import java.io.File;
import java.util.function.Supplier;

import org.apache.commons.io.function.IOSupplier;
import org.apache.commons.io.function.p1_2;

public final class y_2
implements IOSupplier {
    public final File a;
    public final long b;

    public y_2(File file, long size) {
        this.a = file;
        this.b = size;
    }

    @Override
    public Supplier asSupplier() {
        return p1_2.a(this);
    }

    @Override
    public final Object get() {
        return FileUtils.c(this.a, this.b);
    }
}
