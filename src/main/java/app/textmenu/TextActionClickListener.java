/*
 * Menu click listener that keeps a Context and a TextClassification. On each click it passes both,
 * with the clicked item, to TextActionMenuHelper.onTextClassificationClick.
 */
package app.textmenu;

import android.content.Context;
import android.view.MenuItem;
import android.view.textclassifier.TextClassification;

public final class TextActionClickListener implements MenuItem.OnMenuItemClickListener {
    public final Context context;

    public final TextClassification textClassification;

    public TextActionClickListener(Context context, TextClassification textClassification) {
        this.context = context;
        this.textClassification = textClassification;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        TextActionMenuHelper.onTextClassificationClick(this.context, this.textClassification, item);
        // Returning true tells the menu framework that the click was handled, so it does no
        // further dispatch for it.
        return true;
    }
}
