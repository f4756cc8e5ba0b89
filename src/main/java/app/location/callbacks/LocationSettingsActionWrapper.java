/*
 * Lets a no-argument action serve as a LocationSettingsResponse callback: the response is cast and
 * then ignored, the action runs, and Unit is returned.
 */
package app.location.callbacks;

import com.google.android.gms.location.LocationSettingsResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LocationSettingsActionWrapper implements Function1 {
    public final Function0 action;

    public LocationSettingsActionWrapper(Function0 action) {
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj) {
        LocationSettingsResponse response = (LocationSettingsResponse) obj;
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
