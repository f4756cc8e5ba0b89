package com.dormevel.app.fragment.payment.viewholders;

import android.view.View;

/**
 * Binds no data; the row shows only what its view already holds.
 */
public class EmptySavedCardViewHolder extends CardBaseViewHolder {

    public EmptySavedCardViewHolder(View v) {
        super(v);
    }

    @Override
    public void binData(Object object) {
    }
}
