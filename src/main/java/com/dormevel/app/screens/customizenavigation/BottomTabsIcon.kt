/*
 * Holds the pair of drawable resource ids for one tab's selected and unselected states.
 */
package com.dormevel.app.screens.customizenavigation

data class BottomTabsIcon(val selectedIconId: Int, val unselectedIconId: Int)
