/*
 * Window-insets listener that passes each view and its insets to
 * NewsDetailsActivity.applyWindowInsets.
 */
package app.screens.lambdas;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.dormevel.app.screens.newsdetail.NewsDetailsActivity;

public final class NewsDetailsInsetsListener implements OnApplyWindowInsetsListener {
    public NewsDetailsInsetsListener() {}

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        NewsDetailsActivity.applyWindowInsets(view, insets);
        // The same insets object it received is returned, so whatever the listener's caller does
        // next sees those insets as given.
        return insets;
    }

    public NewsDetailsInsetsListener(int i) {}
}
