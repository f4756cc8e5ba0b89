package com.calbeno.xm.sdk.dba.recorder.frameComposer;

import android.graphics.Paint;
import android.view.View;

import com.calbeno.xm.sdk.dba.recorder.masking.MaskSnapshot;

import org.jetbrains.annotations.Nullable;

/**
 * Interface for frame composers used by the frame recorder.
 * 
 */
public interface FrameComposer {
    
    /**
     * Composes a frame from the view and its masks.
     * 
     * @param view     The view to compose.
     * @param masking  Masking elements that will be present in the composition.
     * @param paint    {@link Paint} object used to draw the masks.
     */
    void compose(@Nullable View view, @Nullable MaskSnapshot masking, @Nullable Paint paint);
    
    /**
     * Release the frame composer.
     */
    void release();
}
