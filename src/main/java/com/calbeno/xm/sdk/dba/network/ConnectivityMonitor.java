/*
 * Watches the device's default network and turns each gain or loss into a rebroadcast of the
 * connectivity action intent through the core broadcast dispatcher. start registers a
 * default-network callback with the system connectivity service and a NetworkChangeReceiver with
 * that dispatcher, each only when the matching field is null. stop unregisters both and clears the
 * fields, so a later start registers again. A lost network also sends a DISCONNECT event to the
 * session controller. All of this reads the CoreContext singleton's application and dispatcher, so
 * those must exist before start.
 */
package com.calbeno.xm.sdk.dba.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;

import com.calbeno.xm.sdk.common.CoreContext;
import com.calbeno.xm.sdk.dba.DbaManager;
import com.calbeno.xm.sdk.dba.receivers.NetworkChangeReceiver;
import com.calbeno.xm.sdk.dba.session.SessionContext;

/*
 * A simple listener that detects network availability and rebroadcasts connectivity changes.
 */
public class ConnectivityMonitor {
    /**
     * Shared instance, created on the first getInstance call.
     */
    private static ConnectivityMonitor instance;
    private BroadcastReceiver receiver;
    /**
     * Non-null only while registered; stop resets it to null so start can register a fresh one.
     */
    private ConnectivityManager.NetworkCallback networkCallback;

    public static ConnectivityMonitor getInstance() {
        if (instance == null) {
            instance = new ConnectivityMonitor();
        }
        return instance;
    }

    public void stop(Context context) {
        CoreContext core = CoreContext.getInstance();
        // When the core or its application is gone, nothing is unregistered and the field stays
        // set, so a later start will not register a second callback.
        if (networkCallback != null && core != null && core.getApplication() != null) {
            ((ConnectivityManager) core.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
                    .unregisterNetworkCallback(networkCallback);
            networkCallback = null;
        }
        if (receiver != null) {
            CoreContext coreContext = CoreContext.getInstance();
            if (coreContext != null && coreContext.getBroadcastIntentDispatcher() != null)
                coreContext.getBroadcastIntentDispatcher().unregisterReceiver(receiver);
            receiver = null;
        }
    }

    public void start(Context context) {
        // Each registration is guarded by its field, so repeated start calls do not register
        // twice.
        if (networkCallback == null) registerNetworkCallback();
        if (receiver == null) {
            receiver = new NetworkChangeReceiver();
            CoreContext.getInstance().getBroadcastIntentDispatcher().registerReceiver(receiver);
        }
    }

    private void registerNetworkCallback() {
        networkCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                notifyConnectivityChanged(ConnectivityMonitor.this);
            }

            @Override
            public void onLost(Network network) {
                notifyConnectivityChanged(ConnectivityMonitor.this);
                // A loss also notifies the session controller, after the connectivity broadcast
                // has been sent.
                DbaManager.getInstance().getSessionController().handleEvent(SessionContext.SessionEvent.DISCONNECT);
        }};

        ConnectivityManager connectivityManager = (ConnectivityManager) CoreContext.getInstance().getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
            // Default-network tracking makes onAvailable and onLost fire as the system default
            // network changes, not for every network.
            connectivityManager.registerDefaultNetworkCallback(networkCallback);
    }

    private void sendConnectivityBroadcast(){
        ConnectivityManager manager = (ConnectivityManager) CoreContext.getInstance().getApplication().getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null when no network is active, in which case the intent's extra carries null.
        NetworkInfo netInfo = manager.getActiveNetworkInfo();
        Intent intent = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);
        intent.putExtra(ConnectivityManager.EXTRA_NETWORK_INFO, netInfo);
        CoreContext.getInstance().getBroadcastIntentDispatcher().sendBroadcast(intent);
    }

    /**
     * Static entry point used by both network callbacks; it simply broadcasts through the given
     * monitor.
     */
    public static void notifyConnectivityChanged(ConnectivityMonitor observer) {
        observer.sendConnectivityBroadcast();
    }
}
