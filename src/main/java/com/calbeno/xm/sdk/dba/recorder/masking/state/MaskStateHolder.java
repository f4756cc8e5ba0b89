package com.calbeno.xm.sdk.dba.recorder.masking.state;

import org.jetbrains.annotations.NotNull;

/**
 * Provides the API for tracking and handling our state.
 */
public interface MaskStateHolder {

    /**
     * These are lifecycle controls for the masking state; getState is declared never to return
     * null.
     */
    public void start();
    public void setState(@NotNull MaskingState state);
    public void stop();
    public void pause();
    public void resume();
    public void reset();
    @NotNull
    public MaskingState getState();


}
