/*
 * Scales layout values by the density in the metrics given at construction and applies them as
 * margins or padding.
 */
package com.calbeno.xm.sdk.common.utils;

import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

public class DisplayUtil {
    private DisplayMetrics displayMetrics;

    public DisplayUtil(DisplayMetrics displayMetrics) {
        this.displayMetrics = displayMetrics;
    }

    public void setMargins(LinearLayout.LayoutParams layoutParams, int left, int top, int right, int bottom) {
        layoutParams.setMargins(toDP(left), toDP(top), toDP(right), toDP(bottom));
    }

    public void setPadding(View view, int left, int top, int right, int bottom) {
        view.setPadding(toDP(left), toDP(top), toDP(right), toDP(bottom));
    }

    /**
     * Treats its argument as dp and returns pixels truncated to int, the same conversion as toPx;
     * at density 2.0, 8 becomes 16, and setMargins and setPadding pass every side through it.
     */
    public int toDP(int px) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, px, displayMetrics);
    }

    public int toPx(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics);
    }
}
