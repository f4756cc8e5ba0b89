/*
 * Callback through which a screen hands over its toolbar description.
 */
package com.dormevel.app.activity.home;

public interface IToolbarInteractionListener {
    void updateToolbar(IToolbar toolbarBehavior);
}
