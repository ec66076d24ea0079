/*
 * Exposes ReturnsCheck.ReturnsUnit.b as a stateless Kotlin Function1 taking built-ins, reused
 * through one shared instance.
 */
package app.allerix;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.util.ReturnsCheck;

public class ReturnsUnitCheck implements Function1 {

    public static final ReturnsUnitCheck INSTANCE = new ReturnsUnitCheck();

    @Override
    public Object invoke(Object builtIns) {
        // Anything other than KotlinBuiltIns fails this cast.
        return ReturnsCheck.ReturnsUnit.b((KotlinBuiltIns) builtIns);
    }
}
