/*
 * Applies each context-menu builder block it is given to one captured TextContextMenuBuilderScope,
 * so several blocks all contribute to the same scope in the order they are invoked.
 */
package androidx.compose.foundation.text.contextmenu.modifier;

import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class k_2 implements Function1 {
    public final TextContextMenuBuilderScope a;

    @Override
    public final Object invoke(Object obj) {
        Function1 contextMenuBuilderBlock = (Function1) obj;
        // The argument must be a Function1; it is run with the stored scope, and its own return
        // value is discarded in favour of Unit.
        contextMenuBuilderBlock.invoke(this.a);
        return Unit.INSTANCE;
    }

    public k_2(TextContextMenuBuilderScope builderScope) {
        this.a = builderScope;
    }
}
