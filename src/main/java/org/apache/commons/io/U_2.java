/*
 * Captures a directory, a recursive flag and an extensions array. Each get() returns FileUtils.f
 * with them in directory, flag, array order, which differs from the constructor's order. The array
 * is stored as given, not copied.
 */
package org.apache.commons.io;

import java.io.File;
import java.util.function.Supplier;

import org.apache.commons.io.function.IOSupplier;
import org.apache.commons.io.function.p1_2;

public final class U_2
implements IOSupplier {
    public final File a;
    public final String[] c;
    public final boolean b;

    public U_2(File directory, boolean recursive, String[] extensions) {
        this.a = directory;
        this.b = recursive;
        this.c = extensions;
    }

    @Override
    public Supplier asSupplier() {
        return p1_2.a(this);
    }

    @Override
    public final Object get() {
        return FileUtils.f(this.a, this.b, this.c);
    }
}
