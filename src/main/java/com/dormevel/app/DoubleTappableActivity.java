/*
 * Callbacks a DoubleTapGestureListener invokes on touch-down and on double tap.
 */
package com.dormevel.app;

public interface DoubleTappableActivity {

    abstract void onDown();

    abstract void onDoubleTap();

}
