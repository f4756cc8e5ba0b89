/*
 * Holds a tab's drawable resource ids for its selected and unselected states.
 */
package com.dormevel.app.screens.customizenavigation

import androidx.annotation.DrawableRes

data class BottomBarIcon(@DrawableRes val selected: Int, @DrawableRes val unselected: Int)
