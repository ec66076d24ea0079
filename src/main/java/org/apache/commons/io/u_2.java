/*
 * Keeps a single File and, whenever get() is called, returns FileUtils.q applied to it. asSupplier
 * passes this instance to p1_2.a.
 */
package org.apache.commons.io;

import java.io.File;
import java.util.function.Supplier;

import org.apache.commons.io.function.IOSupplier;
import org.apache.commons.io.function.p1_2;

public final class u_2
implements IOSupplier {
    public final File a;

    public u_2(File file) {
        this.a = file;
    }

    @Override
    public Supplier asSupplier() {
        return p1_2.a(this);
    }

    @Override
    public final Object get() {
        return FileUtils.q(this.a);
    }
}
