/*
 * Supplier with no state of its own: every invoke returns the result of calling
 * AarpAppKt$NavigationBarContent.createHomepageTooltip at that moment.
 */
package app.callbacks;

import com.dormevel.app.common.ui.AarpAppKt$NavigationBarContent;

import kotlin.jvm.functions.Function0;

public final class HomepageTooltipGetter implements Function0 {
    public HomepageTooltipGetter() {
    }

    @Override
    public final Object invoke() {
        return AarpAppKt$NavigationBarContent.createHomepageTooltip();
    }

    public HomepageTooltipGetter(int i) {
    }
}
