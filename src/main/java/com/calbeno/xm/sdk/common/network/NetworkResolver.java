package com.calbeno.xm.sdk.common.network;

import java.net.InetAddress;
import java.net.URL;

public class NetworkResolver {
    /**
     * True when the url's host resolves to an address.
     */
    public static boolean isResolvable(String url) {
        try {
            InetAddress.getByName(new URL(url).getHost());
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
