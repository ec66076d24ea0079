/*
 * Captures one File and returns FileUtils.i of it from every get(). asSupplier hands this instance
 * to p1_2.a.
 */
package org.apache.commons.io;

import java.io.File;
import java.util.function.Supplier;

import org.apache.commons.io.function.IOSupplier;
import org.apache.commons.io.function.p1_2;

public final class N_2
implements IOSupplier {
    public final File a;

    public N_2(File file) {
        this.a = file;
    }

    @Override
    public Supplier asSupplier() {
        return p1_2.a(this);
    }

    @Override
    public final Object get() {
        return FileUtils.i(this.a);
    }
}
