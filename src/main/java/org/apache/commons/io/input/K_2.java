/*
 * Presents an UncheckedBufferedReader call as an IOSupplier. Each get() passes the stored reader
 * to a static method of that class and returns its result unchanged.
 */
package org.apache.commons.io.input;

import java.io.IOException;
import java.util.function.Supplier;

import org.apache.commons.io.function.IOSupplier;
import org.apache.commons.io.function.p1_2;

public final class K_2 implements IOSupplier {

    public final UncheckedBufferedReader a;

    public K_2(UncheckedBufferedReader bufferedReader) {
        this.a = bufferedReader;
    }

    @Override
    public Supplier asSupplier() {
        return p1_2.a(this);
    }

    @Override
    public final Object get() throws IOException {
        return UncheckedBufferedReader.b(a);
    }
}
