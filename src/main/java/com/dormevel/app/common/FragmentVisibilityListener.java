/*
 * Declares one no-argument callback, fragmentBecameVisible, for implementing classes.
 */
package com.dormevel.app.common;

public interface FragmentVisibilityListener {
    void fragmentBecameVisible();
}
