package com.calbeno.xm.sdk.dba.recorder.chunking;

import com.calbeno.xm.sdk.dba.utils.DisplayRotation;

import org.jetbrains.annotations.NotNull;

/**
 * Callback used to notify that a chunk has been sampled.
 * 
 */
public interface ChunkListener {

    /**
     * Called when a chunk has been sampled.
     * 
     * @param rotation      The current display rotation.
     * @param y             The chunk's y value.
     * @param frames        The chunk's frame value.
     */
    void onChunk(@NotNull DisplayRotation rotation, int y, int frames);
}
