/*
 * Adapts a Runnable to a Choreographer frame callback. Each frame runs the Runnable once, and the
 * frame time is ignored.
 */
package app.compose.textinput;

import android.view.Choreographer;

public final class FrameCallbackRunner implements Choreographer.FrameCallback {

    public final Runnable runnable;

    public FrameCallbackRunner(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        runnable.run();
    }
}
