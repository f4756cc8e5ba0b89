/*
 * Holds a dismiss callback and, on each invoke, passes it to
 * WarningStatementContent.invokeIfPresent, then reports true.
 */
package app.ui.callbacks;

import com.dormevel.app.common.designsystem.components.WarningStatementContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Executes the caller-provided dismiss handler when triggered from Compose. */
public final class TextFieldsDismissAction implements Function0<Boolean> {
    public final Function0<Unit> action;

    public TextFieldsDismissAction(Function0<Unit> action) {
        this.action = action;
    }

    @Override
    public Boolean invoke() {
        WarningStatementContent.invokeIfPresent(action);
        // True is returned whatever the helper did with the action.
        return Boolean.TRUE;
    }
}
