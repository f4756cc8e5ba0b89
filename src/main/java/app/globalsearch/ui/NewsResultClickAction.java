/*
 * Binds one news result to a one-argument click callback. Invoking this no-argument function
 * passes the stored result to that callback and returns Unit, discarding the callback's own return
 * value.
 */
package app.globalsearch.ui;

import com.dormevel.app.screens.globalsearch.model.GlobalSearchNewsResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NewsResultClickAction implements Function0 {
    public final Function1 onClick;
    /**
     * Set once at construction and passed unchanged on every invoke.
     */
    public final GlobalSearchNewsResult result;

    public NewsResultClickAction(Function1 onClick, GlobalSearchNewsResult result) {
        this.onClick = onClick;
        this.result = result;
    }

    @Override
    public final Object invoke() {
        this.onClick.invoke(this.result);
        return Unit.INSTANCE;
    }
}
