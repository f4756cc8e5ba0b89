/*
 * A LinearLayout that sizes itself to match its parent in both directions, with touch handling
 * left to LinearLayout.
 */
package com.calbeno.xm.sdk.dba.touchTracking;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class TouchLayout extends LinearLayout {
    View child;

    public TouchLayout(Context context)
    {
        super(context);
        // Sets MATCH_PARENT in both dimensions, so the layout covers whatever container it is
        // placed in.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        setLayoutParams(params);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        return super.onTouchEvent(event);
    }

}
