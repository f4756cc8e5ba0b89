/*
 * Menu click listener that pairs a TextContextMenuComponent with an
 * AndroidTextContextMenuToolbarProvider.a_2. On each click it passes both, with the clicked item,
 * to the static a_2.c.
 */
package app.textmenu;

import android.view.MenuItem;

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuComponent;
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider;

public final class TextContextMenuClickListener implements MenuItem.OnMenuItemClickListener {
    public final TextContextMenuComponent component;

    public final AndroidTextContextMenuToolbarProvider.a_2 provider;

    public TextContextMenuClickListener(TextContextMenuComponent textContextMenuComponent, AndroidTextContextMenuToolbarProvider.a_2 provider) {
        this.component = textContextMenuComponent;
        this.provider = provider;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // The component comes first, then the provider, then the item; that order must match the
        // parameters of a_2.c.
        AndroidTextContextMenuToolbarProvider.a_2.c(this.component, this.provider, item);
        // True marks the click as consumed for the platform menu, whatever a_2.c did.
        return true;
    }
}
