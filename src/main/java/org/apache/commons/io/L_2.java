/*
 * Captures a source and a target File and, on each get(), returns FileUtils.b applied to them in
 * that order. Swapping the constructor arguments would swap them in the call too.
 */
package org.apache.commons.io;

import java.io.File;
import java.util.function.Supplier;

import org.apache.commons.io.function.IOSupplier;
import org.apache.commons.io.function.p1_2;

public final class L_2
implements IOSupplier {
    public final File a;
    public final File b;

    public L_2(File source, File target) {
        this.a = source;
        this.b = target;
    }

    @Override
    public Supplier asSupplier() {
        return p1_2.a(this);
    }

    @Override
    public final Object get() {
        return FileUtils.b(this.a, this.b);
    }
}
