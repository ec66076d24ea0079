/*
 * Wraps OperatorChecks.a as a stateless Kotlin Function1 over function descriptors, shared through
 * one instance.
 */
package app.allerix;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.util.OperatorChecks;

public class OperatorCheckFunctionA implements Function1 {

    public static final OperatorCheckFunctionA INSTANCE = new OperatorCheckFunctionA();

    @Override
    public Object invoke(Object function) {
        // Any argument that is not a FunctionDescriptor fails this cast with ClassCastException.
        return OperatorChecks.a(((FunctionDescriptor) function));
    }
}
