/*
 * Exposes an UncheckedBufferedReader operation as an IOTriFunction. apply() casts its arguments to
 * char[], Integer and Integer and forwards them in that order, with the held reader, to a static
 * method of that class.
 */
package org.apache.commons.io.input;

import java.io.IOException;

import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOTriFunction;
import org.apache.commons.io.function.t1_2;

public final class G implements IOTriFunction {
    public final UncheckedBufferedReader a;

    public G(UncheckedBufferedReader bufferedReader) {
        this.a = bufferedReader;
    }

    @Override
    public IOTriFunction andThen(IOFunction after) {
        return t1_2.a(this, after);
    }

    @Override
    public final Object apply(Object arr, Object startIndex, Object endIndex) throws IOException {
        return UncheckedBufferedReader.i(a, (char[]) arr, (Integer) startIndex, (Integer) endIndex);
    }
}
