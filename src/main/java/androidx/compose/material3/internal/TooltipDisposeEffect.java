/*
 * Effect body that takes a DisposableEffectScope and returns a new dispose object built from the
 * TooltipState captured at construction, so each invocation yields its own object bound to the
 * same state.
 */
package androidx.compose.material3.internal;

import androidx.compose.material3.TooltipState;
import androidx.compose.runtime.DisposableEffectScope;

import kotlin.jvm.functions.Function1;

public final class TooltipDisposeEffect implements Function1 {
    public final TooltipState $state;

    public TooltipDisposeEffect(TooltipState tooltipState) {
        this.$state = tooltipState;
    }

    @Override
    public final Object invoke(Object scope) {
        DisposableEffectScope effectScope = (DisposableEffectScope) scope;
        return new BasicTooltipKt$BasicTooltipBox$lambda$4$lambda$3$$inlined$onDispose$1(this.$state);
    }
}
