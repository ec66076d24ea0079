/*
 * Adapts InputStream.read(byte[], int, int) on a captured stream to IOTriFunction. Each apply
 * reads into the given buffer at the given offset and returns the count read, or -1 at end of
 * stream.
 */
package org.apache.commons.io;

import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOTriFunction;

public final class c0_2
implements IOTriFunction {
    public final InputStream a;

    public c0_2(InputStream inputStream) {
        this.a = inputStream;
    }

    @Override
    public IOTriFunction andThen(IOFunction function) {
        return IOTriFunction.super.andThen(function);
    }

    /**
     * The Integer offset and length are unboxed, so a null for either throws NullPointerException
     * before read is called.
     */
    @Override
    public final Object apply(Object object, Object object2, Object object3) throws IOException {
        byte[] buffer = (byte[])object;
        Integer offset = (Integer)object2;
        Integer length = (Integer)object3;
        return this.a.read((byte[])buffer, (int)offset, (int)length);
    }
}
