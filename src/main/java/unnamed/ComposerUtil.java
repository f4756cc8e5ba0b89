package unnamed;

import androidx.compose.runtime.Composer;

public final class ComposerUtil {
    // Closes the current replace group, opens a new one with the given key and reads its remembered value.
    public static Object rememberReplaceGroupValue(Composer composer, int groupID) {
        // Order matters: the open group is closed before the next one starts.
        composer.endReplaceGroup();
        composer.startReplaceGroup(groupID);
        return composer.rememberedValue();
    }
}
