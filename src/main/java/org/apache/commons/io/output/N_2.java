/*
 * Captures a byte array, an offset and a length, and on each get returns whatever the static
 * UnsynchronizedByteArrayOutputStream.b yields for those three values.
 */
package org.apache.commons.io.output;

import java.util.function.Supplier;

import org.apache.commons.io.function.IOSupplier;
import org.apache.commons.io.function.p1_2;

public final class N_2 implements IOSupplier {
    /**
     * Only the reference is stored, so a call to get sees the array's contents at that moment.
     */
    public final byte[] a;
    public final int b;
    public final int c;

    public N_2(final byte[] bytes, final int offset, final int length) {
        this.a = bytes;
        this.b = offset;
        this.c = length;
    }

    @Override
    public Supplier asSupplier() {
        return p1_2.a(this);
    }

    @Override
    public final Object get() {
        return UnsynchronizedByteArrayOutputStream.b(a, b, c);
    }
}
