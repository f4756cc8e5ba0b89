/*
 * Drag-and-drop callback that ignores the event's contents and only calls Z on the captured
 * TextFieldDecoratorModifierNode, then returns Unit; a non-event argument still fails the cast.
 */
package androidx.compose.foundation.text.input.internal;

import androidx.compose.ui.draganddrop.DragAndDropEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class t1_2 implements Function1 {
    public final TextFieldDecoratorModifierNode a;

    @Override
    public final Object invoke(Object obj) {
        DragAndDropEvent it = (DragAndDropEvent) obj;
        this.a.Z();
        return Unit.INSTANCE;
    }

    public t1_2(TextFieldDecoratorModifierNode node2) {
        this.a = node2;
    }
}
