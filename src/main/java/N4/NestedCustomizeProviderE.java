/*
 * Supplies a value on demand by calling
 * CustomizeNavigationScreenKt$DoneEditIcon.provideBottomBarNavigation on every invoke; this class
 * caches nothing, and the int constructor argument is ignored.
 */
package N4;

import com.dormevel.app.screens.customizenavigation.CustomizeNavigationScreenKt$DoneEditIcon;

import kotlin.jvm.functions.Function0;

public final class NestedCustomizeProviderE implements Function0 {
    public NestedCustomizeProviderE() {
    }

    @Override
    public final Object invoke() {
        return CustomizeNavigationScreenKt$DoneEditIcon.provideBottomBarNavigation();
    }

    public NestedCustomizeProviderE(int i) {
    }
}
