/*
 * Relays a view click to the AlertFragment's alert listener as a left-button click.
 */
package com.dormevel.app.fragment;

import android.view.View;

class LeftButtonClickListener implements View.OnClickListener {
    final private AlertFragment alertFragment;

    LeftButtonClickListener(AlertFragment alertFragment) {
        this.alertFragment = alertFragment;
    }

    @Override
    public void onClick(View view1) {
        // Looked up per click; with no listener set, the click is dropped.
        if (alertFragment.getOnAlertClickListener() != null) {
            alertFragment.getOnAlertClickListener().onLeftButtonClick();
        }
    }
}
