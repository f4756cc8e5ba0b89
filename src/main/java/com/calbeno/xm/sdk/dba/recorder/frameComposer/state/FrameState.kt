/*
 * Base for FrameComposer states. onBegin and drawFrame do nothing unless a subclass overrides
 * them.
 */
package com.calbeno.xm.sdk.dba.recorder.frameComposer.state

import android.graphics.Paint
import android.view.View
import com.calbeno.xm.sdk.dba.recorder.frameComposer.FrameComposer
import com.calbeno.xm.sdk.dba.recorder.masking.MaskSnapshot

internal abstract class FrameState {

    open fun onBegin(context: FrameComposer) {
        // Default implementation does nothing.
    }

    /**
     * A state that keeps this default draws nothing for the frame.
     */
    open fun drawFrame(context: FrameComposer, rootView: View, masks: MaskSnapshot, maskPaint: Paint) {
        // Default implementation does nothing.
    }

}
