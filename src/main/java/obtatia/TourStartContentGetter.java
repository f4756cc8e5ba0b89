/*
 * Stateless Function0 that defers a static TourStartScreensKt call until invoked; each invoke
 * repeats the call and returns its result as Object.
 */
package obtatia;

import com.dormevel.app.obtatia.compose.component.TourStartScreensKt;

import kotlin.jvm.functions.Function0;

// Returns the result of TourStartScreensKt.logGuidedTourIntroduction().
public final class TourStartContentGetter implements Function0<Object> {
    public TourStartContentGetter() {
    }

    /**
     * Int argument unused.
     */
    public TourStartContentGetter(int i) {
    }

    @Override
    public final Object invoke() {
        return TourStartScreensKt.logGuidedTourIntroduction();
    }
}
