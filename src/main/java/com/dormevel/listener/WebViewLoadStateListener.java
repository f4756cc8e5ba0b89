/*
 * Callbacks signalling that a web view load started or finished.
 */
package com.dormevel.listener;

public interface WebViewLoadStateListener {
    public void onWebViewStarted();
    public void onWebViewFinished();
}
