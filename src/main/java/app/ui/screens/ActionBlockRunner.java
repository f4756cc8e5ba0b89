package app.ui.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Runs the wrapped block and returns Unit. */
public final class ActionBlockRunner implements Function0 {
    public final Function0 block;
    public ActionBlockRunner(Function0 block) { this.block = block; }
    @Override public Object invoke() { block.invoke(); return Unit.INSTANCE; }
}
