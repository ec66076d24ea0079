/*
 * Packages an UncheckedBufferedReader call as an IORunnable. run() gives the held reader to a
 * static method of that class, and asRunnable() is delegated to a function-package helper.
 */
package org.apache.commons.io.input;

import java.io.IOException;

import org.apache.commons.io.function.IORunnable;
import org.apache.commons.io.function.i0_2;

public final class L_2 implements IORunnable {

    public final UncheckedBufferedReader a;

    public L_2(UncheckedBufferedReader bufferedReader) {
        this.a = bufferedReader;
    }

    @Override
    public Runnable asRunnable() {
        return i0_2.a(this);
    }

    @Override
    public final void run() throws IOException {
        UncheckedBufferedReader.f(a);
    }
}
