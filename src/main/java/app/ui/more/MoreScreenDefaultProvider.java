package app.ui.more;

import com.dormevel.app.screens.more.MoreScreenKt;

import kotlin.jvm.functions.Function0;

/**
 * Each invoke calls createMoreObtatia again; this class caches nothing between calls.
 */
public final class MoreScreenDefaultProvider implements Function0<Object> {
    public MoreScreenDefaultProvider() {}

    @Override
    public Object invoke() {
        return MoreScreenKt.createMoreObtatia();
    }

    public MoreScreenDefaultProvider(int i) {}
}
