/*
 * Wraps SaversKt.g as a Kotlin Function2 that takes a SaverScope and a TextGeometricTransform.
 */
package text.savers;

import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.style.TextGeometricTransform;

import kotlin.jvm.functions.Function2;

public final class TextGeometricTransformSaver implements Function2 {
    public TextGeometricTransformSaver() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Wrong argument types fail here with ClassCastException, and null passes both casts
        // unchanged.
        return SaversKt.g((SaverScope) obj, (TextGeometricTransform) obj2);
    }

    public TextGeometricTransformSaver(int i) {
    }
}
