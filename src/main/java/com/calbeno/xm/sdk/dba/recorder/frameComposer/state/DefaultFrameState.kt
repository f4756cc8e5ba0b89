/*
 * Default frame behaviour, which hands each frame to FrameComposer.compose for drawing.
 */
package com.calbeno.xm.sdk.dba.recorder.frameComposer.state

import android.graphics.Paint
import android.view.View
import com.calbeno.xm.sdk.dba.recorder.frameComposer.FrameComposer
import com.calbeno.xm.sdk.dba.recorder.masking.MaskSnapshot

internal class DefaultFrameState : FrameState() {
    /**
     * Passes the root view, masks and paint through unchanged.
     */
    override fun drawFrame(context: FrameComposer, rootView: View, masks: MaskSnapshot, maskPaint: Paint) {
        context.compose(rootView, masks, maskPaint)
    }
}
