/*
 * Lets a file's modification-time lookup be used wherever an IOFunction over File values is
 * expected, with IOException allowed to escape from apply.
 */
package org.apache.commons.io;

import java.io.File;
import java.io.IOException;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

import org.apache.commons.io.function.IOConsumer;
import org.apache.commons.io.function.IOFunction;
import org.apache.commons.io.function.IOSupplier;

/**
 * Stateless IOFunction that maps a File to FileUtils.lastModified of that File. Every composition
 * method uses IOFunction's own default.
 */
public final class F_2
implements IOFunction {
    public F_2() {
    }

    @Override
    public IOConsumer andThen(Consumer consumer) {
        return IOFunction.super.andThen(consumer);
    }

    /**
     * FileUtils.lastModified returns a long, which is boxed to Long because apply returns Object.
     * An IOException from that call propagates unchanged, and a non-File argument fails at the
     * cast.
     */
    @Override
    public final Object apply(Object object) throws IOException {
        File file = (File)object;
        return FileUtils.lastModified((File)file);
    }

    @Override
    public Function asFunction() {
        return IOFunction.super.asFunction();
    }

    /**
     * The default compose runs the given function first and feeds its result into this apply, so
     * that result must be a File.
     */
    @Override
    public IOFunction compose(Function function) {
        return IOFunction.super.compose(function);
    }

    @Override
    public IOConsumer andThen(IOConsumer consumer) {
        return IOFunction.super.andThen(consumer);
    }

    @Override
    public IOFunction compose(IOFunction function) {
        return IOFunction.super.compose(function);
    }

    /**
     * The default andThen runs this apply first, then hands the Long to the given function or
     * consumer.
     */
    @Override
    public IOFunction andThen(Function function) {
        return IOFunction.super.andThen(function);
    }

    /**
     * Composing with a supplier yields an IOSupplier that gets a File from the supplier and
     * returns its modification time.
     */
    @Override
    public IOSupplier compose(Supplier supplier) {
        return IOFunction.super.compose(supplier);
    }

    @Override
    public IOFunction andThen(IOFunction function) {
        return IOFunction.super.andThen(function);
    }

    @Override
    public IOSupplier compose(IOSupplier supplier) {
        return IOFunction.super.compose(supplier);
    }
}
