package com.calbeno.xm.sdk.surveymanagement.util;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import com.calbeno.xm.sdk.surveymanagement.listener.VisibilityListener;

/**
 * Tells the listener when the soft keyboard opens or closes over the root view: the keyboard
 * counts as open while it covers more than a quarter of the view.
 */
public class KeyboardScrollHelper {
    private boolean keyboardActive;

    public void attach(final VisibilityListener listener, final View rootView) {
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect visible = new Rect();
                rootView.getWindowVisibleDisplayFrame(visible);
                int height = rootView.getRootView().getHeight();
                boolean active = height > 0 && height - visible.bottom > height / 4;
                if (active != keyboardActive) {
                    keyboardActive = active;
                    listener.onVisibilityChanged(active);
                }
            }
        });
    }
}
