package com.calbeno.xm.sdk.dba.recorder.masking;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * This is a decorator around a mask covering the DecorView of an Activity.
 * It only returns a mask relative to the DecorView.
 */
public class RootViewMask extends Mask {

    Mask mask;

    public RootViewMask(Activity activity) {
        // The drawing rect is read once here, so later changes to the window size are not
        // reflected.
        View rootView = activity.getWindow().getDecorView().getRootView();
        Rect drawingRect = new Rect();
        rootView.getDrawingRect(drawingRect);
        mask = new Mask(drawingRect);
    }

    /**
     * Returns the single rect returned with a reference to the decorView.
     */
    @NotNull
    @Override
    public ArrayList<Rect> getRects() {
        return mask.getRects();
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // Equality and hashing delegate to the wrapped Mask, not to this decorator.
        return mask.equals(obj);
    }

    @Override
    public int hashCode() {
        return mask.hashCode();
    }
}
