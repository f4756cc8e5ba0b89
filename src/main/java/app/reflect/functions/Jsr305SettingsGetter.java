/*
 * Bound to one Jsr305Settings at construction. Each invoke returns Jsr305Settings.b applied to
 * that same settings object, with no caching here.
 */
package app.reflect.functions;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.load.java.Jsr305Settings;

public class Jsr305SettingsGetter implements Function0 {

    public final Jsr305Settings settings;

    public Jsr305SettingsGetter(Jsr305Settings settings) {
        this.settings = settings;
    }

    @Override
    public Object invoke() {
        return Jsr305Settings.b(this.settings);
    }
}
