/*
 * On each get, returns whatever the static UncheckedFilterReader.Builder.b yields for the builder
 * captured at construction. asSupplier passes this object to p1_2.a.
 */
package org.apache.commons.io.input;

import java.util.function.Supplier;

import org.apache.commons.io.function.IOSupplier;
import org.apache.commons.io.function.p1_2;

public final class f0_2 implements IOSupplier {
    public final UncheckedFilterReader.Builder a;

    public f0_2(final UncheckedFilterReader.Builder builder) {
        this.a = builder;
    }

    @Override
    public Supplier asSupplier() {
        return p1_2.a(this);
    }

    @Override
    public final Object get() {
        return UncheckedFilterReader.Builder.b(a);
    }
}
