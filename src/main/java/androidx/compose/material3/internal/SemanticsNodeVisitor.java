/*
 * Traversal callback bound to one SemanticsPropertyReceiver: for each TraversableNode it gets, it
 * calls ChildSemanticsNode.c with that receiver and the node, then returns Boolean.FALSE.
 */
package androidx.compose.material3.internal;

import androidx.compose.ui.node.TraversableNode;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class SemanticsNodeVisitor implements Function1 {
    /**
     * Receiver fixed at construction and passed unchanged into every visit.
     */
    public final SemanticsPropertyReceiver $tmp_this_traverseDescendants;

    public SemanticsNodeVisitor(SemanticsPropertyReceiver semanticsPropertyReceiver) {
        this.$tmp_this_traverseDescendants = semanticsPropertyReceiver;
    }

    @Override
    public final Object invoke(Object node) {
        ChildSemanticsNode.c(this.$tmp_this_traverseDescendants, (TraversableNode) node);
        return Boolean.FALSE;
    }
}
