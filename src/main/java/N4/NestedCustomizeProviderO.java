/*
 * Supplies a value on demand by calling
 * CustomizeNavigationScreenKt$ReorderableTileRowContent.dropdownInitialState on every invoke;
 * nothing is cached here, and the int constructor argument is ignored.
 */
package N4;

import com.dormevel.app.screens.customizenavigation.CustomizeNavigationScreenKt$ReorderableTileRowContent;

import kotlin.jvm.functions.Function0;

public final class NestedCustomizeProviderO implements Function0 {
    public NestedCustomizeProviderO() {
    }

    @Override
    public final Object invoke() {
        return CustomizeNavigationScreenKt$ReorderableTileRowContent.dropdownInitialState();
    }

    public NestedCustomizeProviderO(int i) {
    }
}
