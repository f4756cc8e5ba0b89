/*
 * Adapts the held CacheDrawScopeDragShadowCallback to a Function1. Each invoke casts its argument
 * to DrawScope, passes it to drawDragShadow and returns Unit.
 */
package androidx.compose.foundation.draganddrop;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class q_2 implements Function1 {
    /**
     * Callback set once in the constructor. Every invoke draws the shadow through it.
     */
    public final CacheDrawScopeDragShadowCallback a;

    public q_2(CacheDrawScopeDragShadowCallback cacheDrawScopeDragShadowCallback) {
        this.a = cacheDrawScopeDragShadowCallback;
    }

    @Override
    public final Object invoke(Object drawScope) {
        this.a.drawDragShadow((DrawScope) drawScope);
        return Unit.INSTANCE;
    }
}
