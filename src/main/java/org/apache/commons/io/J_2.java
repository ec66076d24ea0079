/*
 * Opens a fresh stream from the captured URL on every get(), so each call returns a new
 * InputStream that the caller must close. Failures surface as IOException.
 */
package org.apache.commons.io;

import java.io.IOException;
import java.net.URL;
import java.util.function.Supplier;

import org.apache.commons.io.function.IOSupplier;

public final class J_2
implements IOSupplier {
    public final URL a;

    public J_2(URL url) {
        this.a = url;
    }

    @Override
    public Supplier asSupplier() {
        return IOSupplier.super.asSupplier();
    }

    @Override
    public final Object get() throws IOException {
        return this.a.openStream();
    }
}
