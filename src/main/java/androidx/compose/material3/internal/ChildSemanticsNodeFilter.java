/*
 * Traversal callback that hands each TraversableNode it receives to ChildSemanticsNode.d and then
 * returns Boolean.FALSE for that node.
 */
package androidx.compose.material3.internal;

import androidx.compose.ui.node.TraversableNode;

import kotlin.jvm.functions.Function1;

public final class ChildSemanticsNodeFilter implements Function1 {
    public ChildSemanticsNodeFilter() {}

    @Override
    public final Object invoke(Object node) {
        ChildSemanticsNode.d((TraversableNode) node);
        return Boolean.FALSE;
    }

    public ChildSemanticsNodeFilter(int i) {}
}
