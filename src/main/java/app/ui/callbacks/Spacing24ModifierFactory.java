/*
 * Builds a fixed-height Modifier from the theme's spacing24 value, starting from the given
 * Modifier.Companion.
 */
package app.ui.callbacks;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.dormevel.app.common.designsystem.theme.AarpTheme;

/** Generates a height modifier from the theme's spacing24 token. */
public final class Spacing24ModifierFactory {

    public static Modifier spacing24Height(
            AarpTheme theme,
            Composer composer,
            int changed,
            Modifier.Companion modifier
    ) {
        // composer and changed go straight to getSpacing; the Dp it returns becomes the height.
        return SizeKt.height_3ABfNKs(modifier, theme.getSpacing(composer, changed).getSpacing24_D9Ej5fM());
    }
}
