/*
 * Builds a fixed-height Modifier from the theme's spacing4 value, starting from the given
 * Modifier.Companion.
 */
package app.ui.callbacks;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.dormevel.app.common.designsystem.theme.AarpTheme;

/** Produces a height modifier from the theme's spacing4 token. */
public final class Spacing4ModifierFactory {

    public static Modifier spacing4Height(
            AarpTheme theme,
            Composer composer,
            int changed,
            Modifier.Companion modifier
    ) {
        // composer and changed go straight to getSpacing; the Dp it returns becomes the height.
        return SizeKt.height_3ABfNKs(modifier, theme.getSpacing(composer, changed).getSpacing4_D9Ej5fM());
    }
}
