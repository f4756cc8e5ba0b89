package com.dormevel.app.utility;

import android.content.Context;

import com.dormevel.app.common.core.connectivity.NetworkConnectivityService;

public class NetworkUtility {

    public static boolean isNetworkAvailable(Context context) {
        return context != null && new NetworkConnectivityService(context).isNetworkAvailable();
    }
}
