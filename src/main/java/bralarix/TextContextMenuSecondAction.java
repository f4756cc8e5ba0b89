/*
 * Function0 that calls TextContextMenuProviderKt.b() and returns null instead of Unit.
 */
package bralarix;

import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuProviderKt;

import kotlin.jvm.functions.Function0;

public final class TextContextMenuSecondAction implements Function0 {
    public TextContextMenuSecondAction() {}

    @Override
    public final Object invoke() {
        TextContextMenuProviderKt.b();
        return null;
    }

    /**
     * The int is not stored, so this builds the same stateless object as the no-argument
     * constructor.
     */
    public TextContextMenuSecondAction(int i) {}
}
