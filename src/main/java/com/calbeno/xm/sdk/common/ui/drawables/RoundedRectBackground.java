package com.calbeno.xm.sdk.common.ui.drawables;

import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;

/**
 * A rounded button background: its fill, the fill while pressed or focused, and its border.
 */
public class RoundedRectBackground extends GradientDrawable {
    public RoundedRectBackground(int cornerRadius, int strokeWidth, int fillColor, int pressedColor, int focusedColor, int strokeColor) {
        setShape(RECTANGLE);
        setCornerRadius(cornerRadius);
        setColor(new ColorStateList(
                new int[][]{{android.R.attr.state_pressed}, {android.R.attr.state_focused}, {}},
                new int[]{pressedColor, focusedColor, fillColor}));
        setStroke(strokeWidth, strokeColor);
    }
}
