/*
 * Wraps an UncheckedFilterInputStream call as an IORunnable. run() passes the held stream to a
 * static method of that class, and asRunnable() defers to a helper in the function package.
 */
package org.apache.commons.io.input;

import java.io.IOException;

import org.apache.commons.io.function.IORunnable;
import org.apache.commons.io.function.i0_2;

public final class O_2 implements IORunnable {

    public final UncheckedFilterInputStream a;

    public O_2(UncheckedFilterInputStream filterInputStream) {
        this.a = filterInputStream;
    }

    @Override
    public Runnable asRunnable() {
        return i0_2.a(this);
    }

    @Override
    public final void run() throws IOException {
        UncheckedFilterInputStream.d(a);
    }
}
