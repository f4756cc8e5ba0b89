/*
 * Passes each view and insets pair to GamesDetailActivity.applyWindowInsets, then returns the same
 * insets object it received, so any changes come only from that static helper.
 */
package app.navigation2;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.dormevel.app.screens.games.GamesDetailActivity;

public final class GamesDetailWindowInsetsListener implements OnApplyWindowInsetsListener {
	public GamesDetailWindowInsetsListener() {
	}

	/**
	 * The int argument is unused; the listener holds no state.
	 */
	public GamesDetailWindowInsetsListener(int id) {
	}

	@Override
	public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
		GamesDetailActivity.applyWindowInsets(view, insets);

		return insets;
	}
}
