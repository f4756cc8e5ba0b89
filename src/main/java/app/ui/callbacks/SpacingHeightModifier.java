package app.ui.callbacks;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.dormevel.app.common.designsystem.theme.AarpTheme;

public final class SpacingHeightModifier {
    /**
     * Gets the theme's spacing set through the given Composer and int, which are passed to
     * getSpacing unchanged, and applies its spacing12 value as a fixed height on the companion
     * modifier.
     */
    public static final Modifier heightFromSpacing12(AarpTheme aarpTheme, Composer composer, int i, Modifier.Companion companion) {
        return SizeKt.height_3ABfNKs(companion, aarpTheme.getSpacing(composer, i).getSpacing12_D9Ej5fM());
    }
}
