/*
 * Maps each item to its list key by casting it to GlobalSearchBenefitResult and returning what
 * resultKey computes; any other type of item throws ClassCastException.
 */
package app.globalsearch.ui;

import com.dormevel.app.screens.globalsearch.components.GlobalSearchBenefitsResultContentKt;
import com.dormevel.app.screens.globalsearch.model.GlobalSearchBenefitResult;

import kotlin.jvm.functions.Function1;

public final class BenefitItemMapper implements Function1 {
    public BenefitItemMapper() {}

    @Override
    public final Object invoke(Object obj) {
        return GlobalSearchBenefitsResultContentKt.resultKey((GlobalSearchBenefitResult) obj);
    }

    /**
     * The int is ignored, so this builds the same stateless mapper.
     */
    public BenefitItemMapper(int i) {}
}
