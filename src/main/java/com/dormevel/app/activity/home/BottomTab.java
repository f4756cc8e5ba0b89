/*
 * Gives each of the four bottom-navigation tabs a fixed position from 0 to 3; fromPosition returns
 * an empty Optional for any other index, such as 4.
 */
package com.dormevel.app.activity.home;

import java.util.Arrays;
import java.util.Optional;

public enum BottomTab {
    NewsFeed(0),
    Events(1),
    Benefits(2),
    MyAccount(3);

    private final int position;

    BottomTab(int position) {
        this.position = position;
    }

    static public Optional<BottomTab> fromPosition(int position) {
        return Arrays.stream(values()).filter(tab -> tab.position == position).findFirst();
    }
}
