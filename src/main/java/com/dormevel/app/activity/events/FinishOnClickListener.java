/*
 * Closes the held check-in result activity whenever any view using this listener is clicked.
 */
package com.dormevel.app.activity.events;

import android.view.View;

class FinishOnClickListener implements View.OnClickListener {

    final CheckInResultActivity activity;

    FinishOnClickListener(final CheckInResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The clicked view is ignored; only the stored activity is finished.
        activity.finish();
    }

}
