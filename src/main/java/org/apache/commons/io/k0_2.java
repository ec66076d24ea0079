/*
 * Adapts RandomAccessFile.read(byte[], int, int) on a captured file to IOTriFunction. Each apply
 * reads up to length bytes from the file's current pointer into buffer at offset, advancing that
 * pointer, and returns the count or -1 at end of file.
 */
package org.apache.commons.io;

import java.io.IOException;
import java.io.RandomAccessFile;

import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOTriFunction;

public final class k0_2
implements IOTriFunction {
    public final RandomAccessFile a;

    public k0_2(RandomAccessFile randomAccessFile) {
        this.a = randomAccessFile;
    }

    @Override
    public IOTriFunction andThen(IOFunction function) {
        return IOTriFunction.super.andThen(function);
    }

    /**
     * A null offset or length throws NullPointerException when unboxed.
     */
    @Override
    public final Object apply(Object object, Object object2, Object object3) throws IOException {
        byte[] buffer = (byte[])object;
        Integer offset = (Integer)object2;
        Integer length = (Integer)object3;
        return this.a.read((byte[])buffer, (int)offset, (int)length);
    }
}
