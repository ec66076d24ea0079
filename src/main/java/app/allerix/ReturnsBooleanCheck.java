/*
 * Exposes ReturnsCheck.ReturnsBoolean.b as a stateless Kotlin Function1 taking built-ins, reused
 * through one shared instance.
 */
package app.allerix;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.util.ReturnsCheck;

public class ReturnsBooleanCheck implements Function1 {

    public static final ReturnsBooleanCheck INSTANCE = new ReturnsBooleanCheck();

    @Override
    public Object invoke(Object builtIns) {
        // Anything other than KotlinBuiltIns fails this cast.
        return ReturnsCheck.ReturnsBoolean.b((KotlinBuiltIns) builtIns);
    }
}
