/*
 * Fetches the touch listener currently set on a View by reading its private listener holder
 * through reflection, and returns null when it cannot.
 */
package com.calbeno.xm.sdk.dba.utils;

import android.annotation.SuppressLint;
import android.view.View;

import java.lang.reflect.Field;

public class TouchListenerAccessor {
    /**
     * The class and field names are protected, so subclasses can point the lookup at other
     * internal names.
     */
    protected String viewClassName = "android.view.View";
    protected String listenerInfoField = "mListenerInfo";
    protected String listenerInfoClassName = "android.view.View$ListenerInfo";
    protected String touchListenerField = "mOnTouchListener";

    @SuppressLint("DiscouragedPrivateApi")
    public View.OnTouchListener getOnTouchListener(View view) {
        try {
            @SuppressLint("DiscouragedPrivateApi")
            Field getListenerInfo = Class.forName(viewClassName).getDeclaredField(listenerInfoField);
            getListenerInfo.setAccessible(true);

            Field mOnTouchListenerField = Class.forName(listenerInfoClassName).getDeclaredField(touchListenerField);
            mOnTouchListenerField.setAccessible(true);

            Object mListenerInfo = getListenerInfo.get(view);
            // A view without a listener holder yields null instead of an exception.
            if (mListenerInfo != null) {
                return (View.OnTouchListener) mOnTouchListenerField.get(mListenerInfo);
            }
        } catch (Exception e) {
            // reflection failed; no listener can be returned
        }
        // Reached when reflection fails or the holder is missing.
        return null;
    }

}
