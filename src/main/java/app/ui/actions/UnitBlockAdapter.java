package app.ui.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Runs the wrapped block and returns Unit. */
public final class UnitBlockAdapter implements Function0 {
    public final Function0 block;
    public UnitBlockAdapter(Function0 block) { this.block = block; }
    /**
     * The block's own result is thrown away; callers always get Unit.
     */
    @Override public Object invoke() { block.invoke(); return Unit.INSTANCE; }
}
