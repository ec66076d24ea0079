/*
 * Captures one directory File and, on every get(), returns the result of FileUtils.j applied to
 * it. asSupplier passes this instance to p1_2.a.
 */
package org.apache.commons.io;

import java.io.File;
import java.util.function.Supplier;

import org.apache.commons.io.function.IOSupplier;
import org.apache.commons.io.function.p1_2;

public final class D_2
implements IOSupplier {
    public final File a;

    public D_2(File directory) {
        this.a = directory;
    }

    @Override
    public Supplier asSupplier() {
        return p1_2.a(this);
    }

    @Override
    public final Object get() {
        return FileUtils.j(this.a);
    }
}
