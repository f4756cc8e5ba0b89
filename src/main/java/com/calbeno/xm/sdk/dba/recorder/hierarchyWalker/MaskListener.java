package com.calbeno.xm.sdk.dba.recorder.hierarchyWalker;

import android.view.View;

import com.calbeno.xm.sdk.dba.recorder.masking.MaskSnapshot;

import org.jetbrains.annotations.NotNull;

/**
 * Callback used to notify that a mask has been generated.
 * 
 */
public interface MaskListener {

    /**
     * Called when a mask has been prepared.
     * 
     * @param view     The view being masked.
     * @param masking  Generated mask elements.
     */
    void onMaskReady(@NotNull View view, @NotNull MaskSnapshot masking);
}
