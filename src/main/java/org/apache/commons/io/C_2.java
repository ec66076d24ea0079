/*
 * Defers a FileUtils.a call on two File values captured at construction. Each get() makes the call
 * afresh, with them in constructor order, and asSupplier hands this instance to p1_2.a.
 */
package org.apache.commons.io;

import java.io.File;
import java.util.function.Supplier;

import org.apache.commons.io.function.IOSupplier;
import org.apache.commons.io.function.p1_2;

public final class C_2
implements IOSupplier {
    public final File a;
    public final File b;

    public C_2(File file, File file2) {
        this.a = file;
        this.b = file2;
    }

    @Override
    public Supplier asSupplier() {
        return p1_2.a(this);
    }

    @Override
    public final Object get() {
        return FileUtils.a(this.a, this.b);
    }
}
