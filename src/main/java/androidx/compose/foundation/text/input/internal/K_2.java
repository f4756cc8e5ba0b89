/*
 * Creates a new, empty EditorBoundsInfo.Builder on every call for the caller to fill.
 */
package androidx.compose.foundation.text.input.internal;

import android.view.inputmethod.EditorBoundsInfo;

public final class K_2 {
    public static EditorBoundsInfo.Builder a() {
        return new EditorBoundsInfo.Builder();
    }
}
