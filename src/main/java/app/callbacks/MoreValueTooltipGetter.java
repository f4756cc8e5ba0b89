/*
 * Stateless supplier: each invoke returns the result of calling
 * AarpAppKt$NavigationBarContent.createMoreValueTooltip at the time of the call.
 */
package app.callbacks;

import com.dormevel.app.common.ui.AarpAppKt$NavigationBarContent;

import kotlin.jvm.functions.Function0;

public final class MoreValueTooltipGetter implements Function0 {
    public MoreValueTooltipGetter() {
    }

    @Override
    public final Object invoke() {
        return AarpAppKt$NavigationBarContent.createMoreValueTooltip();
    }

    public MoreValueTooltipGetter(int i) {
    }
}
