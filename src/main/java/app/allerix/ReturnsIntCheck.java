/*
 * Exposes ReturnsCheck.ReturnsInt.b as a stateless Kotlin Function1 taking built-ins, reused
 * through one shared instance.
 */
package app.allerix;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.util.ReturnsCheck;

public class ReturnsIntCheck implements Function1 {

    public static final ReturnsIntCheck INSTANCE = new ReturnsIntCheck();

    @Override
    public Object invoke(Object builtIns) {
        // Anything other than KotlinBuiltIns fails this cast.
        return ReturnsCheck.ReturnsInt.b((KotlinBuiltIns) builtIns);
    }
}
