/*
 * Wraps an UncheckedFilterReader call as an IORunnable. run() passes the held reader to a static
 * method of that class, and asRunnable() defers to a function-package helper.
 */
package org.apache.commons.io.input;

import java.io.IOException;

import org.apache.commons.io.function.IORunnable;
import org.apache.commons.io.function.i0_2;

public final class Z_2 implements IORunnable {
    public final UncheckedFilterReader a;

    public Z_2(UncheckedFilterReader filterReader) {
        this.a = filterReader;
    }

    @Override
    public Runnable asRunnable() {
        return i0_2.a(this);
    }

    @Override
    public final void run() throws IOException {
        UncheckedFilterReader.d(a);
    }
}
