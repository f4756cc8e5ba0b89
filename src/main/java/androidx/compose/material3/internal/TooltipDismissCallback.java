/*
 * Callback holding a coroutine scope and a TooltipState; when invoked it passes both to
 * BasicTooltipKt.r and reports true to its caller.
 */
package androidx.compose.material3.internal;

import androidx.compose.material3.TooltipState;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class TooltipDismissCallback implements Function0 {
    public final CoroutineScope $tooltipScope;
    public final TooltipState $state;

    public TooltipDismissCallback(CoroutineScope coroutineScope, TooltipState tooltipState) {
        this.$tooltipScope = coroutineScope;
        this.$state = tooltipState;
    }

    @Override
    public final Object invoke() {
        BasicTooltipKt.r(this.$tooltipScope, this.$state);
        // The true result is constant and does not depend on what that call did.
        return Boolean.TRUE;
    }
}
