/*
 * Lets an UncheckedBufferedReader.Builder be used as an IOSupplier. get() passes the held builder
 * to a static method of the Builder class and returns whatever that method returns.
 */
package org.apache.commons.io.input;

import java.io.IOException;
import java.util.function.Supplier;

import org.apache.commons.io.function.IOSupplier;
import org.apache.commons.io.function.p1_2;

public final class M_2 implements IOSupplier {

    public final UncheckedBufferedReader.Builder a;

    public M_2(UncheckedBufferedReader.Builder builder) {
        this.a = builder;
    }

    @Override
    public Supplier asSupplier() {
        return p1_2.a(this);
    }

    @Override
    public final Object get() throws IOException {
        return UncheckedBufferedReader.Builder.b(a);
    }
}
