/*
 * Asks the Braze SDK, from an AsyncTask background thread, to refresh content cards, using the
 * application singleton as context; the post-execute step does nothing.
 */
package com.dormevel.app.network.apicommunication.appboy;

import android.os.AsyncTask;

import com.dormevel.app.AARPNowApplication;
import com.braze.Braze;

public class RefreshContentCardsInboxTask extends AsyncTask<Void, Void, Void> {

    @Override
    protected Void doInBackground(Void... params) {
        Braze.getInstance(AARPNowApplication.getInstance()).requestContentCardsRefresh(false);
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
    }
}
