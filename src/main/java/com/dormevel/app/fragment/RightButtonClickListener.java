/*
 * Relays a view click to the AlertFragment's alert listener as a right-button click.
 */
package com.dormevel.app.fragment;

import android.view.View;

class RightButtonClickListener implements View.OnClickListener {
    final private AlertFragment alertFragment;

    RightButtonClickListener(AlertFragment alertFragment) {
        this.alertFragment = alertFragment;
    }

    @Override
    public void onClick(View view1) {
        // Read fresh on each click; when no listener is set, nothing happens.
        if (alertFragment.getOnAlertClickListener() != null) {
            alertFragment.getOnAlertClickListener().onRightButtonClick();
        }
    }
}
