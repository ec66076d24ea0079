/*
 * Wraps an UncheckedBufferedReader call as an IORunnable. run() passes the held reader to a static
 * method of that class, and asRunnable() defers to a static helper in the function package.
 */
package org.apache.commons.io.input;

import java.io.IOException;

import org.apache.commons.io.function.IORunnable;
import org.apache.commons.io.function.i0_2;

public final class J_2 implements IORunnable {

    public final UncheckedBufferedReader a;

    public J_2(UncheckedBufferedReader bufferedReader) {
        this.a = bufferedReader;
    }

    @Override
    public Runnable asRunnable() {
        return i0_2.a(this);
    }

    @Override
    public final void run() throws IOException {
        UncheckedBufferedReader.g(a);
    }
}
