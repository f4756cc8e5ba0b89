/*
 * Adapts a Kotlin one-argument function: invoke casts its argument to NavArgumentBuilder and
 * returns the result of BenefitsDetailsGraphKt.plainNullableStringArgument, so anything else fails
 * with ClassCastException.
 */
package app.animation2;

import androidx.navigation.NavArgumentBuilder;

import com.dormevel.app.graphs.BenefitsDetailsGraphKt;

import kotlin.jvm.functions.Function1;

public final class BenefitsDetailsGraphDArgumentBuilder implements Function1 {
    public BenefitsDetailsGraphDArgumentBuilder() {}

    @Override
    public final Object invoke(Object builder) {
        return BenefitsDetailsGraphKt.plainNullableStringArgument((NavArgumentBuilder)builder);
    }

    public BenefitsDetailsGraphDArgumentBuilder(int i) {}
}
