/*
 * Every constructor funnels into init, which converts a 6 dip radius to pixels once and forces a
 * software layer. Each dispatchDraw then saves the canvas, clips it to a rounded rectangle the
 * size of the canvas, draws the children and restores the canvas. setShouldDrawRoundedCorner can
 * switch the clip off so children draw unclipped.
 */
package com.calbeno.xm.sdk.common.ui.drawables;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;

/**
 * This FrameLayout draws its children clipped to a rounded rectangle.
 */

public class RoundedCornerFrameLayout extends FrameLayout
{
    /**
     * In dip: at a display density of 2.0, applyDimension turns 6 into 12 pixels.
     */
    private static final float CORNER_RADIUS_DIP = 6;
    private float cornerRadius;
    private boolean shouldDrawRoundedCorner = true;

    public RoundedCornerFrameLayout(Context context)
    {
        super(context);
        init(context, null, 0);
    }

    public RoundedCornerFrameLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public RoundedCornerFrameLayout(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }


    private void init(Context context, AttributeSet attrs, int defStyle)
    {
        cornerRadius =
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, CORNER_RADIUS_DIP,
                                          context.getResources().getDisplayMetrics());



        // Disable hardware acceleration for this view to ensure that clip path works as expected
        this.setLayerType(LAYER_TYPE_SOFTWARE, null);
    }


    @Override
    public void dispatchDraw(Canvas canvas)
    {
        if (shouldDrawRoundedCorner)
        {
            // save returns the stack depth, which restoreToCount uses below so the clip does not
            // carry over to drawing done after the children.
            int canvasCheckpoint = canvas.save();

            Path clipPath = new Path();
            // Spans the full canvas, so the clip rounds its corners and leaves the rest of the
            // area drawable.
            RectF rect = new RectF(0, 0, canvas.getWidth(), canvas.getHeight());
            clipPath.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);
            canvas.clipPath(clipPath);
            super.dispatchDraw(canvas);
            canvas.restoreToCount(canvasCheckpoint);
        }
        else
        {
            super.dispatchDraw(canvas);
        }
    }


    /**
     * Only stores the flag; without a redraw of the view, the change shows on the next draw.
     */
    public void setShouldDrawRoundedCorner(boolean shouldDrawRoundedCorner)
    {
        this.shouldDrawRoundedCorner = shouldDrawRoundedCorner;
    }
}
