/*
 * A stateless no-argument function whose invoke calls sendBackToTopAnalytics and passes back that
 * call's result unchanged; neither constructor keeps state.
 */
package app.globalsearch.ui;

import com.dormevel.app.screens.globalsearch.components.GlobalSearchBenefitsResultContentKt;

import kotlin.jvm.functions.Function0;

public final class BenefitsResultsAction implements Function0 {
    public BenefitsResultsAction() {}

    @Override
    public final Object invoke() {
        return GlobalSearchBenefitsResultContentKt.sendBackToTopAnalytics();
    }

    public BenefitsResultsAction(int i) {}
}
