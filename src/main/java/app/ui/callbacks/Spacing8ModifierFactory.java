/*
 * Builds a fixed-height Modifier from the theme's spacing8 value, starting from the given
 * Modifier.Companion.
 */
package app.ui.callbacks;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.dormevel.app.common.designsystem.theme.AarpTheme;

/** Builds a height modifier from the theme's spacing8 token. */
public final class Spacing8ModifierFactory {

    public static Modifier spacing8Height(
            AarpTheme theme,
            Composer composer,
            int changed,
            Modifier.Companion modifier
    ) {
        // composer and changed go straight to getSpacing; the Dp it returns becomes the height.
        return SizeKt.height_3ABfNKs(modifier, theme.getSpacing(composer, changed).getSpacing8_D9Ej5fM());
    }
}
