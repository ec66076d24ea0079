/*
 * Exposes an UncheckedFilterInputStream operation as an IOTriFunction. apply() casts its arguments
 * to byte[], Integer and Integer and forwards them in that order, with the held stream, to a
 * static method of that class.
 */
package org.apache.commons.io.input;

import java.io.IOException;

import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOTriFunction;
import org.apache.commons.io.function.t1_2;

public final class P_2 implements IOTriFunction {
    public final UncheckedFilterInputStream a;

    public P_2(UncheckedFilterInputStream filterInputStream) {
        this.a = filterInputStream;
    }

    @Override
    public IOTriFunction andThen(IOFunction after) {
        return t1_2.a(this, after);
    }

    @Override
    public final Object apply(Object arr, Object startIndex, Object endIndex) throws IOException {
        // The casts are evaluated left to right, so passing a char[] first fails before the index
        // arguments are looked at.
        return UncheckedFilterInputStream.g(a, (byte[]) arr, (Integer) startIndex, (Integer) endIndex);
    }
}
