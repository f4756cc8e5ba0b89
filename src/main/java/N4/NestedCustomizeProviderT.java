/*
 * Supplies a value on demand by calling
 * CustomizeNavigationScreenKt$AddableTileRowContent.dropdownInitialState on every invoke; this
 * class caches nothing, and the int constructor argument is ignored.
 */
package N4;

import com.dormevel.app.screens.customizenavigation.CustomizeNavigationScreenKt$AddableTileRowContent;

import kotlin.jvm.functions.Function0;

public final class NestedCustomizeProviderT implements Function0 {
    public NestedCustomizeProviderT() {
    }

    @Override
    public final Object invoke() {
        return CustomizeNavigationScreenKt$AddableTileRowContent.dropdownInitialState();
    }

    public NestedCustomizeProviderT(int i) {
    }
}
