/*
 * Implements TextInclusionStrategy by passing both rectangles to TextInclusionStrategy.Companion.e
 * and returning its answer as the inclusion decision.
 */
package text.savers;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.text.TextInclusionStrategy;

public final class CenterInclusionStrategy implements TextInclusionStrategy {
    public CenterInclusionStrategy() {
    }

    @Override
    public final boolean isIncluded(Rect lhs, Rect other) {
        return TextInclusionStrategy.Companion.e(lhs, other);
    }

    public CenterInclusionStrategy(int i) {
    }
}
