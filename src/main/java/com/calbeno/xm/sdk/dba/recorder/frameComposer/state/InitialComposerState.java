package com.calbeno.xm.sdk.dba.recorder.frameComposer.state;

/**
 * Initial state of the frame composer.
 * 
 */
public final class InitialComposerState extends FrameState {

}
