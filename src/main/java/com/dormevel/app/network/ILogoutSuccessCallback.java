/*
 * Callback contract for telling a listener that logout succeeded.
 */
package com.dormevel.app.network;

public interface ILogoutSuccessCallback {
    public void informLogoutListener();
}
