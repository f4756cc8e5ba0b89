/*
 * Two-argument save step that turns an AnchoredDraggableState into its getCurrentValue() result.
 */
package androidx.compose.material3.internal;

import androidx.compose.runtime.saveable.SaverScope;

import kotlin.jvm.functions.Function2;

public final class AnchoredDraggableValueSaver implements Function2 {
    public AnchoredDraggableValueSaver() {}

    @Override
    public final Object invoke(Object scope, Object state) {
        SaverScope saverScope = (SaverScope) scope;
        // A second argument that is not an AnchoredDraggableState throws ClassCastException.
        return ((AnchoredDraggableState) state).getCurrentValue();
    }

    public AnchoredDraggableValueSaver(int i) {}
}
