/*
 * Binds one ReceiveContentNode into a one-argument callback. Each event passed in is handed,
 * together with that node, to dragAndDropRequestPermission, and the callback then returns Unit.
 */
package app.compose.dragdrop;

import androidx.compose.foundation.content.ReceiveContentNode;
import androidx.compose.foundation.content.internal.DragAndDropRequestPermission_androidKt;
import androidx.compose.ui.draganddrop.DragAndDropEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DragAndDropPermissionHandler implements Function1 {

    public final ReceiveContentNode node;

    public DragAndDropPermissionHandler(ReceiveContentNode receiveContentNode) {
        this.node = receiveContentNode;
    }

    @Override
    public final Object invoke(Object event) {
        // The argument must be a DragAndDropEvent, or the cast throws ClassCastException before
        // any permission request is made.
        DragAndDropRequestPermission_androidKt.dragAndDropRequestPermission(node, (DragAndDropEvent) event);
        return Unit.INSTANCE;
    }
}
