/*
 * Captures a File and a long length and, each time get() runs, returns FileUtils.p called with
 * both. The length is a primitive fixed at construction.
 */
package org.apache.commons.io;

import java.io.File;
import java.util.function.Supplier;

import org.apache.commons.io.function.IOSupplier;
import org.apache.commons.io.function.p1_2;

public final class P_2
implements IOSupplier {
    public final File a;
    public final long b;

    public P_2(File file, long length) {
        this.a = file;
        this.b = length;
    }

    @Override
    public Supplier asSupplier() {
        return p1_2.a(this);
    }

    @Override
    public final Object get() {
        return FileUtils.p(this.a, this.b);
    }
}
