/*
 * Function0 that calls TextContextMenuProviderKt.a() and returns null instead of Unit.
 */
package bralarix;

import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuProviderKt;

import kotlin.jvm.functions.Function0;

public final class TextContextMenuFirstAction implements Function0 {
    public TextContextMenuFirstAction() {}

    @Override
    public final Object invoke() {
        TextContextMenuProviderKt.a();
        return null;
    }

    /**
     * The int is not stored, so this builds the same stateless object as the no-argument
     * constructor.
     */
    public TextContextMenuFirstAction(int i) {}
}
