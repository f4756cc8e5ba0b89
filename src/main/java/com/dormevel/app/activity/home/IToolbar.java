/*
 * Describes a screen's toolbar: navigation icon and handler, title, accessibility text, search
 * flag and background color.
 */
package com.dormevel.app.activity.home;

import android.view.View;

public interface IToolbar {
    int getToolbarNavigationIconId();
    View.OnClickListener getIconClickListener();
    String getToolbarTitle();
    String getToolbarContentDescription();
    boolean isSearchable();
    int getToolbarBackGroundColor();
}
