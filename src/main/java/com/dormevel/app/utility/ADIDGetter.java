package com.dormevel.app.utility;

import android.content.Context;
import android.os.AsyncTask;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

/**
 * Class for fetching the google play advertising ID.
 *
 */
public class ADIDGetter{

    private Context context = null;
    private ADIDGetterHandler handler = null;
    private String adid = null;
    private Boolean limitAdTrackingEnabled = false;

    /**
     * Constructor for ADIDGetter
     * @param context
     *      The context.
     * @param handler
     *      The handler
     */
    public ADIDGetter(Context context, ADIDGetterHandler handler){
        this.context = context;
        this.handler = handler;
        // The ID is only fetched when Play Services reports SUCCESS. Any other status goes
        // straight to adidNotAvailable.
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context)
                == ConnectionResult.SUCCESS) {
            // The fetch starts from the constructor, so the handler must be ready before
            // construction.
            fetchAdid();
        }
        else {
            if (handler != null) {
                handler.adidNotAvailable();
            }
        }
    }

    /**
     * Fetch the Google Play Advertising ID on a background task.
     */
    void fetchAdid() {
        new AsyncTask<Void, Void, AdvertisingIdClient.Info>() {
            private Exception error = null;
            @Override
            protected AdvertisingIdClient.Info doInBackground(Void... params) {
                try {
                    // This blocking call runs in doInBackground because it cannot run on the main
                    // thread.
                    return AdvertisingIdClient.getAdvertisingIdInfo(context);
                }
                catch (Exception e) {
                    error = e;
                }
                // Every exception from the lookup is kept as the cause and ends here as null, which
                // onPostExecute reports through onError.
                return null;
            }
            @Override
            protected void onPostExecute( AdvertisingIdClient.Info adInfo) {
                // onPostExecute runs on the main thread, so all handler callbacks arrive there.
                if(adInfo==null) {
                    handler.onError(new RuntimeException("Error calling getAdvertisingIdInfo()", error));
                } else {
                    try {
                        // The results are also stored in fields before the handler is told.
                        adid = adInfo.getId();
                        limitAdTrackingEnabled = adInfo.isLimitAdTrackingEnabled();

                        handler.onAdid(adid, limitAdTrackingEnabled);
                    } catch (Exception e) {
                        handler.onError(e);
                    }
                }
            }
        }.execute();
    }

    /**
     * Handler for results of fetching ad id.
     */
    public interface ADIDGetterHandler{
        /**
         * Called when ad id is fetched.
         * @param adid
         *  The ad id
         * @param limitAdTrackingEnabled
         *  Whether limit ad tracking is enabled
         */
        void onAdid(String adid, Boolean limitAdTrackingEnabled);

        /**
         * Called when there's an error fetching ad id.
         * @param e
         *  The error.
         */
        void onError(Exception e);

        /**
         * Called when ad id is not available.
         */
        void adidNotAvailable();
    }
}
