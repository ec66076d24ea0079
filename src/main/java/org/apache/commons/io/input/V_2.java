/*
 * Lets an UncheckedFilterInputStream.Builder be used as an IOSupplier. get() passes the held
 * builder to a static method of the Builder class and returns that method's result.
 */
package org.apache.commons.io.input;

import java.io.IOException;
import java.util.function.Supplier;

import org.apache.commons.io.function.IOSupplier;
import org.apache.commons.io.function.p1_2;

public final class V_2 implements IOSupplier {

    public final UncheckedFilterInputStream.Builder a;

    public V_2(UncheckedFilterInputStream.Builder builder) {
        this.a = builder;
    }

    @Override
    public Supplier asSupplier() {
        return p1_2.a(this);
    }

    @Override
    public final Object get() throws IOException {
        return UncheckedFilterInputStream.Builder.b(a);
    }
}
