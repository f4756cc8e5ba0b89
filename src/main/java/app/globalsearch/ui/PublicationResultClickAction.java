/*
 * Captures one publication result together with a one-argument click callback. Each invoke hands
 * that same stored result to the callback and returns Unit, discarding whatever value the callback
 * gave back.
 */
package app.globalsearch.ui;

import com.dormevel.app.screens.globalsearch.model.GlobalSearchPublicationResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PublicationResultClickAction implements Function0 {
    public final Function1 onClick;
    /**
     * Fixed at construction and reused on every invoke.
     */
    public final GlobalSearchPublicationResult result;

    public PublicationResultClickAction(Function1 onClick, GlobalSearchPublicationResult result) {
        this.onClick = onClick;
        this.result = result;
    }

    @Override
    public final Object invoke() {
        this.onClick.invoke(this.result);
        return Unit.INSTANCE;
    }
}
