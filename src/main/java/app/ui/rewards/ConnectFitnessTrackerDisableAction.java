/*
 * Adapts a ConnectFitnessTrackerViewModel to Kotlin's no-argument function type, so its Health
 * Connect sync can be handed over wherever a Function0 callback is expected.
 */
package app.ui.rewards;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Calls viewModel.syncWithHealthConnect. */
public final class ConnectFitnessTrackerDisableAction implements Function0 {
    public final com.dormevel.app.screens.rewards.connectfitnesstracker.ConnectFitnessTrackerViewModel viewModel;
    public ConnectFitnessTrackerDisableAction(
            com.dormevel.app.screens.rewards.connectfitnesstracker.ConnectFitnessTrackerViewModel viewModel) {
        this.viewModel = viewModel;
    }
    /**
     * Unit is returned because Function0 callers expect a value; each call acts on the same view
     * model.
     */
    @Override public Object invoke() { viewModel.syncWithHealthConnect(); return Unit.INSTANCE; }
}
