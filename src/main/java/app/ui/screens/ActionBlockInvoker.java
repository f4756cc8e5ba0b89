package app.ui.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Runs the wrapped block and returns Unit. */
public final class ActionBlockInvoker implements Function0 {
    public final Function0 block;
    public ActionBlockInvoker(Function0 block) { this.block = block; }
    /**
     * Whatever the block returns is dropped; this always yields Unit.
     */
    @Override public Object invoke() { block.invoke(); return Unit.INSTANCE; }
}
