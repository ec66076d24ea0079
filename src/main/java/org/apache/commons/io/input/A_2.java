/*
 * Lets a SequenceReader call be passed as an IOSupplier: get() forwards the stored reader to a
 * static SequenceReader method and returns that method's result unchanged.
 */
package org.apache.commons.io.input;

import java.io.IOException;
import java.util.function.Supplier;

import org.apache.commons.io.function.IOSupplier;
import org.apache.commons.io.function.p1_2;

public final class A_2 implements IOSupplier {

    public final SequenceReader a;

    public A_2(final SequenceReader sequenceReader) {
        this.a = sequenceReader;
    }

    @Override
    public Supplier asSupplier() {
        return p1_2.a(this);
    }

    @Override
    public final Object get() throws IOException {
        return SequenceReader.a(a);
    }
}
