/*
 * Binds an AndroidRippleNode to a no-argument Kotlin function that, on each call, marks that
 * node's drawing invalid through DrawModifierNodeKt.invalidateDraw and returns Unit.
 */
package app.ripple;

import androidx.compose.material.ripple.AndroidRippleNode;
import androidx.compose.ui.node.DrawModifierNodeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Function0 that delegates to DrawModifierNodeKt.invalidateDraw on invoke.
 */
public final class InvalidateDrawAction implements Function0 {

	/**
	 * Held for the object's lifetime, so every invoke targets the same node.
	 */
	public final AndroidRippleNode node;

	public InvalidateDrawAction(AndroidRippleNode node) {
		this.node = node;
	}

	@Override
	public final Object invoke() {
		DrawModifierNodeKt.invalidateDraw(node);
		return Unit.INSTANCE;
	}
}
