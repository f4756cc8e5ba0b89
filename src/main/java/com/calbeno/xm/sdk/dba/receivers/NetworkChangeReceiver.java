/*
 * Reacts to connectivity broadcasts by telling the session manager which network type is current
 * and, when a network connects, asking storage to clean up and signalling the session. The no-arg
 * constructor takes its collaborators from DbaManager and DbaComponents, but only when settings
 * exist; setDependencies can supply them instead. Two actions are handled. On a general
 * connectivity change, a mobile connection clears old data and a wifi connection only updates the
 * type. On a wifi state change, a connection trims storage. Any exception during handling,
 * including one caused by a null collaborator, is caught and logged as a warning.
 */
package com.calbeno.xm.sdk.dba.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

import com.calbeno.xm.sdk.common.Logging;
import com.calbeno.xm.sdk.common.constants.LogTags;
import com.calbeno.xm.sdk.common.utils.NetworkType;
import com.calbeno.xm.sdk.dba.DbaComponents;
import com.calbeno.xm.sdk.dba.DbaManager;
import com.calbeno.xm.sdk.dba.data.DataStorage;
import com.calbeno.xm.sdk.dba.session.SessionManager;

public class NetworkChangeReceiver extends BroadcastReceiver {
    private SessionManager session;
    private ConnectivityManager connectivityManager;
    DataStorage dataCollector;

    private void reset() {
    }

    /**
     * Replaces all three collaborators, so they can be set directly when settings were null at
     * construction and the fields stayed null.
     */
    public void setDependencies(SessionManager session, ConnectivityManager connectivityManager, DataStorage dataCollector) {
        this.connectivityManager = connectivityManager;
        this.session = session;
        this.dataCollector = dataCollector;
    }

    public NetworkChangeReceiver() {
        // Without settings the fields stay null, and onReceive then throws NullPointerException,
        // which its catch turns into a warning.
        if (DbaManager.getInstance().getSettings() != null) {
            this.session = DbaManager.getInstance().getSessionController();
            DbaManager.getInstance().getSettings();
            this.connectivityManager = DbaComponents.connectivityManager;
            DbaManager.getInstance().getSettings();
            this.dataCollector = DbaComponents.localStorage;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // A null action throws here and ends up in the catch at the bottom.
            if (intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                reset();
                // A missing extra is handled like a disconnected network and reports DISABLED.
                NetworkInfo activeNetworkInfo = intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
                if ((activeNetworkInfo != null) && (activeNetworkInfo.isConnected())) {
                    // A connected network that is neither mobile nor wifi changes nothing. For
                    // mobile, old data is cleared before the session is notified.
                    if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                        Logging.log(Logging.LogLevel.INFO, LogTags.NETWORK, "MOBILE network is available");
                        dataCollector.clearOldData();
                        session.onNetworkConnected();
                        session.updateNetworkType(NetworkType.CELLULAR);
                    } else if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                        session.updateNetworkType(NetworkType.WIFI);
                    }
                } else {
                    Logging.log(Logging.LogLevel.INFO, LogTags.NETWORK, "No network connected");
                    session.updateNetworkType(NetworkType.DISABLED);
                }
            }

            // This check is separate from the one above, but an intent carries one action, so only
            // one branch runs per broadcast.
            if (intent.getAction().equals(WifiManager.NETWORK_STATE_CHANGED_ACTION)) {
                reset();
                NetworkInfo networkInfo = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
                // If the extra is missing, isConnected throws and the catch below logs a warning.
                if (networkInfo.isConnected()) {
                    Logging.log(Logging.LogLevel.INFO, LogTags.NETWORK, "WIFI Network is available");
                    // A wifi connection trims storage, while a mobile connection in the branch
                    // above clears old data.
                    dataCollector.trimStorage();
                    session.onNetworkConnected();
                    session.updateNetworkType(NetworkType.WIFI);
                } else {
                    Logging.log(Logging.LogLevel.INFO, LogTags.NETWORK, "No network connected");
                    session.updateNetworkType(NetworkType.DISABLED);
                }
            }
        } catch (Exception e) {
            // The warning records only the exception's class name, not its message or stack trace.
            Logging.log(Logging.LogLevel.WARN, LogTags.NETWORK, String.format("Could not respond to network event due to %s", e.getClass().toString()));
        }
    }
}
