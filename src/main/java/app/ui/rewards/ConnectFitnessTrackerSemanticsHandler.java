/*
 * Adapts ConnectFitnessTrackerScreenKt.applyTestTags into a stateless one-argument Kotlin
 * function, for use as a semantics block.
 */
package app.ui.rewards;

import kotlin.jvm.functions.Function1;

/** Applies ConnectFitnessTrackerScreenKt.applyTestTags to a semantics receiver. */
public final class ConnectFitnessTrackerSemanticsHandler implements Function1 {
    public ConnectFitnessTrackerSemanticsHandler() {}
    /**
     * The int argument is ignored, so both constructors give the same handler.
     */
    public ConnectFitnessTrackerSemanticsHandler(int i) {}
    @Override public Object invoke(Object receiver) {
        // A non-null argument that is not a SemanticsPropertyReceiver throws ClassCastException;
        // the helper's result is returned unchanged.
        return com.dormevel.app.screens.rewards.connectfitnesstracker.ConnectFitnessTrackerScreenKt.applyTestTags(
                (androidx.compose.ui.semantics.SemanticsPropertyReceiver) receiver);
    }
}
