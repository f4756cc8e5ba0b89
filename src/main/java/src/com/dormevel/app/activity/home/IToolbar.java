package com.dormevel.app.activity.home;

import android.view.View;

/**
 * @desc Provide this interface to updateToolbar() so that the toolbar can be radically
 * changed based on the get functions provided.
 */
public interface IToolbar {
    /**
     * @return int - R.drawable.[drawable_name]
     * @desc Get the drawable resource based on the current state of
     * the toolbar.
     */
    int getToolbarNavigationIconId();

    /**
     * @return String
     * @desc Return a string title to be display in the toolbar based on
     * what state the Toolbar is currently in.
     */
    String getToolbarTitle();

    /**
     * @return int - R.color.[color_name]
     * @desc Return a color resource id of what's the background
     * color of the toolbar should be.
     */
    int getToolbarBackGroundColor();

    /**
     * @return View.OnClickListener
     * @desc The listener for toolbar_navigation_icon
     */
    View.OnClickListener getIconClickListener();

    /**
     * @return boolean
     * @desc Return true if you should show search, false otherwise
     */
    boolean isSearchable();

    /**
     * @return String
     * @desc Return a content description for the Toolbar for TalkBack.
     */
    String getToolbarContentDescription();
}
