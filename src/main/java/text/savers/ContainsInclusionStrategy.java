/*
 * Implements TextInclusionStrategy by passing both rectangles to TextInclusionStrategy.Companion.f
 * and returning its answer as the inclusion decision.
 */
package text.savers;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.text.TextInclusionStrategy;

public final class ContainsInclusionStrategy implements TextInclusionStrategy {
    public ContainsInclusionStrategy() {
    }

    @Override
    public final boolean isIncluded(Rect lhs, Rect other) {
        return TextInclusionStrategy.Companion.f(lhs, other);
    }

    public ContainsInclusionStrategy(int i) {
    }
}
