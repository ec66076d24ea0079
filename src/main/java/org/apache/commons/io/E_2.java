/*
 * Stateless IOBiFunction that takes a Path and an IOException and returns whatever FileUtils.k
 * gives for that pair. The andThen and asBiFunction adapters pass this instance to static methods
 * on w_2.
 */
package org.apache.commons.io;

import java.io.IOException;
import java.nio.file.Path;
import java.util.function.BiFunction;

import org.apache.commons.io.function.IOBiFunction;
import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.w_2;

public final class E_2
implements IOBiFunction {
    public E_2() {
    }

    @Override
    public IOBiFunction andThen(IOFunction function) {
        return w_2.a(this, function);
    }

    /**
     * Both casts run before FileUtils.k is called, and a null for either argument passes its cast
     * unchanged.
     */
    @Override
    public final Object apply(Object object, Object object2) {
        Path path = (Path)object;
        IOException iOException = (IOException)object2;
        return FileUtils.k(path, iOException);
    }

    @Override
    public BiFunction asBiFunction() {
        return w_2.b(this);
    }
}
