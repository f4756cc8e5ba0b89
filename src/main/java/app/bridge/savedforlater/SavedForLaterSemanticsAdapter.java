/*
 * Stateless Function1 that casts its argument to SemanticsPropertyReceiver and returns what
 * SavedForLaterScreenKt.enableTestTagsAsResourceId gives for it.
 */
package app.bridge.savedforlater;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import com.dormevel.app.screens.savedforlater.SavedForLaterScreenKt;

import kotlin.jvm.functions.Function1;

public final class SavedForLaterSemanticsAdapter implements Function1 {
    public SavedForLaterSemanticsAdapter() {
    }

    public SavedForLaterSemanticsAdapter(int i) {
    }

    @Override
    public final Object invoke(Object obj) {
        // Other argument types throw ClassCastException.
        return SavedForLaterScreenKt.enableTestTagsAsResourceId((SemanticsPropertyReceiver) obj);
    }
}
