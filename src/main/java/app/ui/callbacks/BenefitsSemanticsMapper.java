package app.ui.callbacks;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import com.dormevel.app.common.designsystem.components.BenefitsSectionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Delegates semantics configuration to the benefits section helper. */
public final class BenefitsSemanticsMapper implements Function1<SemanticsPropertyReceiver, Unit> {

    public BenefitsSemanticsMapper() {
    }

    // The argument is not used.
    public BenefitsSemanticsMapper(int ignored) {
    }

    @Override
    public Unit invoke(SemanticsPropertyReceiver properties) {
        // Returns whatever the helper returns, and this class adds no semantics of its own.
        return BenefitsSectionKt.headingSemantics(properties);
    }
}
