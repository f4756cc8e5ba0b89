/*
 * Holds one view model and calls its onEnd on every invoke, including repeated invokes.
 */
package obtatia;

import com.dormevel.app.obtatia.viewmodel.ObtatiaViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Ends the tour on the given view model.
public final class ObtatiaViewModelEndAction implements Function0<Unit> {
    public final ObtatiaViewModel viewModel;

    /**
     * A null view model is accepted here and fails only when invoke runs.
     */
    public ObtatiaViewModelEndAction(ObtatiaViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Unit invoke() {
        this.viewModel.onEnd();
        return Unit.INSTANCE;
    }
}
