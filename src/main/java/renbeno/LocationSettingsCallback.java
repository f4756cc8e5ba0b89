/*
 * Success callback that ignores the LocationSettingsResponse it receives, runs the stored
 * onSettingsResolved action and returns Unit. The value returned by that action is discarded.
 */
package renbeno;

import com.google.android.gms.location.LocationSettingsResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LocationSettingsCallback implements Function1 {
    public final Function0 onSettingsResolved;

    public LocationSettingsCallback(Function0 onSettingsResolved) { this.onSettingsResolved = onSettingsResolved; }

    @Override
    public final Object invoke(Object obj) {
        Function0 onSettingsResolved = this.onSettingsResolved;
        // The response is only cast. A non-LocationSettingsResponse argument throws
        // ClassCastException before the action runs.
        LocationSettingsResponse locationSettingsResponse = (LocationSettingsResponse) obj;
        onSettingsResolved.invoke();
        return Unit.INSTANCE;
    }
}
