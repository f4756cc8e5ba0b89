package com.calbeno.xm.sdk.predictive.tracker.drawables;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The contact details field of an invite; it turns its text red while the entry is invalid.
 */
public class ExpEditText extends EditText {
    private final int normalColor;

    public ExpEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        normalColor = getCurrentTextColor();
    }

    public void setIsWarning(boolean isWarning) {
        setTextColor(isWarning ? Color.RED : normalColor);
    }
}
