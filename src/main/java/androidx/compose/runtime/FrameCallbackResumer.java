/*
 * Callback that casts its argument to NextFrameEndCallbackQueue.a_2, calls resume on it, and
 * returns Unit.
 */
package androidx.compose.runtime;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FrameCallbackResumer implements Function1 {
    public FrameCallbackResumer() {}

    @Override
    public final Object invoke(Object callback) {
        ((NextFrameEndCallbackQueue.a_2) callback).resume();
        return Unit.INSTANCE;
    }

    public FrameCallbackResumer(int i) {}
}
