package com.calbeno.xm.sdk.dba.recorder.masking

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect

import java.util.ArrayList

class MaskRenderer {
    companion object {
        /**
         * Draw a set of masks at half size on a Canvas.
         *
         * @param canvas Canvas to draw on
         * @param maskList Masks to render.
         */
        fun drawMasks(canvas: Canvas, maskList: ArrayList<Mask>, paint: Paint?) {
            // At 0.5, a rect of (3, 5, 11, 9) becomes (1, 2, 5, 4).
            drawMasksScaled(canvas, maskList, paint, .5f)
        }

        /**
         * Draw a set of masks at a scaled size on a Canvas.
         *
         * @param canvas Canvas to draw on
         * @param maskList Masks to render.
         * @param scale Scale to apply to each mask.
         */
        fun drawMasksScaled(canvas: Canvas, maskList: ArrayList<Mask>, paint: Paint?, scale: Float) {
            maskList.forEach {
                // Null entries are skipped instead of failing the whole draw.
                if(it == null) {
                    return@forEach
                }
                for(rect in it.rects) {
                    // A copy is scaled so the mask's own rects are never changed.
                    val newRect = Rect(rect)
                    if (scale != 1.0f) {
                        // Coordinates are truncated toward zero when scaled.
                        newRect.left = (newRect.left * scale).toInt()
                        newRect.top = (newRect.top * scale).toInt()
                        newRect.right = (newRect.right * scale).toInt()
                        newRect.bottom = (newRect.bottom * scale).toInt()
                    }
                    // A null paint throws here. Callers must pass a paint whenever the list has
                    // any rects.
                    canvas.drawRect(newRect, paint!!)
                }
            }
        }
    }

}
