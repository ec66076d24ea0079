/*
 * Stateless IOSupplier whose get() returns IOUtils.a() on each call. asSupplier passes this
 * instance to p1_2.a.
 */
package org.apache.commons.io;

import java.util.function.Supplier;

import org.apache.commons.io.function.IOSupplier;
import org.apache.commons.io.function.p1_2;

public final class f0_2
implements IOSupplier {
    public f0_2() {
    }

    @Override
    public Supplier asSupplier() {
        return p1_2.a(this);
    }

    @Override
    public final Object get() {
        return IOUtils.a();
    }
}
