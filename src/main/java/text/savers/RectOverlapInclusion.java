/*
 * Treats a rectangle as included when Rect.overlaps reports a shared area with the other;
 * rectangles that only touch, such as x ranges 0..10 and 10..20, give false.
 */
package text.savers;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.text.TextInclusionStrategy;

public final class RectOverlapInclusion implements TextInclusionStrategy {
    public RectOverlapInclusion() {
    }

    @Override
    public final boolean isIncluded(Rect lhs, Rect other) {
        return lhs.overlaps(other);
    }

    public RectOverlapInclusion(int i) {
    }
}
