/*
 * Implements Function2 by casting its arguments to SaverScope and EmojiSupportMatch and returning
 * Savers_androidKt.i of them; any other argument type throws ClassCastException.
 */
package text.savers;

import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.text.EmojiSupportMatch;
import androidx.compose.ui.text.Savers_androidKt;

import kotlin.jvm.functions.Function2;

public final class EmojiSupportMatchSaver implements Function2 {
    public EmojiSupportMatchSaver() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return Savers_androidKt.i((SaverScope) obj, (EmojiSupportMatch) obj2);
    }

    public EmojiSupportMatchSaver(int i) {
    }
}
