/*
 * Callback notified with the tab chosen in the bottom navigation.
 */
package com.dormevel.app.activity.home;

public interface OnBottomTabChangeAware {
    void onBottomTabSelected(BottomTab tab);
}
