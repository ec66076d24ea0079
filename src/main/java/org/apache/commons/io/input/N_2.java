/*
 * Turns an UncheckedFilterInputStream call into an IOSupplier. get() passes the held stream to a
 * static method of that class and returns its result as is.
 */
package org.apache.commons.io.input;

import java.io.IOException;
import java.util.function.Supplier;

import org.apache.commons.io.function.IOSupplier;
import org.apache.commons.io.function.p1_2;

public final class N_2 implements IOSupplier {
    public final UncheckedFilterInputStream a;

    public N_2(UncheckedFilterInputStream filterInputStream) {
        this.a = filterInputStream;
    }

    @Override
    public Supplier asSupplier() {
        return p1_2.a(this);
    }

    @Override
    public final Object get() throws IOException {
        return UncheckedFilterInputStream.f(a);
    }
}
