/*
 * Stateless window-insets listener that, when insets are applied to a view, hands the view and the
 * insets to AarpBrightCovePlayerActivity.applyWindowInsets.
 */
package app.player;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.dormevel.app.common.core.brightcove.AarpBrightCovePlayerActivity;

public final class PlayerWindowInsetsListener implements OnApplyWindowInsetsListener {
    public PlayerWindowInsetsListener() {}

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        AarpBrightCovePlayerActivity.applyWindowInsets(view, windowInsetsCompat);
        // Returns the same insets object it was given, not consumed or new insets, so this
        // listener does not consume any of them.
        return windowInsetsCompat;
    }

    public PlayerWindowInsetsListener(int i) {}
}
