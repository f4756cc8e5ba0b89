/*
 * Function that casts its argument to DataStore's CorruptionException and returns whatever
 * SharedPreferencesRepositoryKt.recoverFromCorruption produces for it; any other argument type
 * makes the cast throw ClassCastException.
 */
package app.preferences;

import androidx.datastore.core.CorruptionException;

import com.dormevel.app.data.preferences.datastore.SharedPreferencesRepositoryKt;

import kotlin.jvm.functions.Function1;

public final class PreferencesCorruptionHandler implements Function1 {
    public PreferencesCorruptionHandler() {}

    @Override
    public final Object invoke(Object exception) {
        return SharedPreferencesRepositoryKt.recoverFromCorruption((CorruptionException) exception);
    }

    public PreferencesCorruptionHandler(int i) {}
}
