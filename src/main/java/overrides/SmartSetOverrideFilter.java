/*
 * Kotlin Function1 that passes a captured SmartSet and its single argument to OverridingUtilsKt.a
 * and returns the result. The set is held by reference, not copied.
 */
package overrides;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.resolve.OverridingUtilsKt;
import kotlin.reflect.jvm.internal.impl.utils.SmartSet;

public class SmartSetOverrideFilter
implements Function1 {
    public final SmartSet filters;

    public SmartSetOverrideFilter(SmartSet smartSet) {
        this.filters = smartSet;
    }

    @Override
    public Object invoke(Object p1) {
        return OverridingUtilsKt.a(this.filters, p1);
    }
}
