/*
 * Menu click listener that passes the captured RemoteAction and the clicked item to
 * TextActionMenuHelper.onRemoteActionClick. It then returns true to mark the click as consumed.
 */
package app.textmenu;

import android.app.RemoteAction;
import android.view.MenuItem;

public final class RemoteActionClickListener implements MenuItem.OnMenuItemClickListener {
    public final RemoteAction action;

    public RemoteActionClickListener(RemoteAction action) {
        this.action = action;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        TextActionMenuHelper.onRemoteActionClick(this.action, item);
        return true;
    }
}
