/*
 * Captures a toggle callback and a checked flag at construction; each invoke hands both to
 * notifyToggle and then returns true.
 */
package app.ui.callbacks;

import com.dormevel.app.common.designsystem.components.CardRowWithToggleBtnKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Passes the checked state to the supplied toggle callback. */
public final class ToggleRowAction implements Function0<Boolean> {
    public final Function1<Boolean, Unit> onToggle;
    /**
     * Fixed at construction, so every invoke passes the same state.
     */
    public final boolean checked;

    public ToggleRowAction(Function1<Boolean, Unit> onToggle, boolean checked) {
        this.onToggle = onToggle;
        this.checked = checked;
    }

    @Override
    public Boolean invoke() {
        CardRowWithToggleBtnKt.notifyToggle(onToggle, checked);
        // True comes back regardless of what the callback did.
        return Boolean.TRUE;
    }
}
