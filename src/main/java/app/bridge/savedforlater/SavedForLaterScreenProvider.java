/*
 * Stateless Function0 returning the result of SavedForLaterScreenKt.trackSavedForLaterScreen on
 * each invoke; the int constructor argument is ignored.
 */
package app.bridge.savedforlater;

import com.dormevel.app.screens.savedforlater.SavedForLaterScreenKt;

import kotlin.jvm.functions.Function0;

public final class SavedForLaterScreenProvider implements Function0 {
    public SavedForLaterScreenProvider() {
    }

    public SavedForLaterScreenProvider(int i) {
    }

    @Override
    public final Object invoke() {
        return SavedForLaterScreenKt.trackSavedForLaterScreen();
    }
}
