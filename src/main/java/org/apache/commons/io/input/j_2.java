/*
 * On each get, returns whatever the static CharSequenceInputStream.Builder.b yields for the
 * builder captured at construction. asSupplier passes this object to p1_2.a.
 */
package org.apache.commons.io.input;

import java.util.function.Supplier;

import org.apache.commons.io.function.IOSupplier;
import org.apache.commons.io.function.p1_2;

public final class j_2 implements IOSupplier {
    public final CharSequenceInputStream.Builder a;

    public j_2(final CharSequenceInputStream.Builder builder) {
        this.a = builder;
    }

    @Override
    public Supplier asSupplier() {
        return p1_2.a(this);
    }

    @Override
    public final Object get() {
        return CharSequenceInputStream.Builder.b(a);
    }
}
