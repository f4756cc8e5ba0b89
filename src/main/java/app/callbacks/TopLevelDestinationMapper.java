/*
 * Casts its argument to TopLevelDestination and returns AarpAppKt.selectTopLevelDestination's
 * result for it; an argument of another type throws ClassCastException, while null passes the cast
 * unchanged.
 */
package app.callbacks;

import com.dormevel.app.common.navigation.TopLevelDestination;
import com.dormevel.app.common.ui.AarpAppKt;

import kotlin.jvm.functions.Function1;

public final class TopLevelDestinationMapper implements Function1 {
    public TopLevelDestinationMapper() {
    }

    @Override
    public final Object invoke(Object obj) {
        TopLevelDestination destination = (TopLevelDestination) obj;
        return AarpAppKt.selectTopLevelDestination(destination);
    }

    public TopLevelDestinationMapper(int i) {
    }
}
