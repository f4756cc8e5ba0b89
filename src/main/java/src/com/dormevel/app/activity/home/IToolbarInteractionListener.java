package com.dormevel.app.activity.home;

/**
 * @desc Implement this interface for Fragments that wish to have more control
 * over what the Toolbar can look like or behave.
 */
public interface IToolbarInteractionListener {
    /**
     * @param mState
     * @desc Handles custom state.
     */
    void updateToolbar(IToolbar mState);
}
