/*
 * Callback contract with two notices: a connectivity change carrying a connected flag, and a
 * disconnection with no arguments.
 */
package com.calbeno.xm.sdk.dba.network;

public interface ConnectivityListener {
    void onConnectivityChanged(boolean connected);
    void onDisconnected();
}
