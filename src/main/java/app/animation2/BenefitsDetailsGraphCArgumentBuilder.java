/*
 * Adapts a Kotlin one-argument function: invoke casts its argument to NavArgumentBuilder and
 * returns the result of BenefitsDetailsGraphKt.nullableStringArgWithEmptyDefault, so anything else
 * fails with ClassCastException.
 */
package app.animation2;

import androidx.navigation.NavArgumentBuilder;

import com.dormevel.app.graphs.BenefitsDetailsGraphKt;

import kotlin.jvm.functions.Function1;

public final class BenefitsDetailsGraphCArgumentBuilder implements Function1 {
    public BenefitsDetailsGraphCArgumentBuilder() {}

    @Override
    public final Object invoke(Object builder) {
        return BenefitsDetailsGraphKt.nullableStringArgWithEmptyDefault((NavArgumentBuilder)builder);
    }

    public BenefitsDetailsGraphCArgumentBuilder(int i) {}
}
