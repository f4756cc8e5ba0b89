/*
 * Binds one AutocompletePrediction to a Function1 callback; invoke hands that prediction to the
 * callback, discards the callback's result and returns Boolean.TRUE, unlike
 * PredictionSelectionRunner, which returns Unit.INSTANCE for the same call.
 */
package app.callbacks;

import com.google.android.libraries.places.api.model.AutocompletePrediction;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PredictionSelectionAction implements Function0 {
    public final Function1 callback;
    public final AutocompletePrediction prediction;

    public PredictionSelectionAction(Function1 callback, AutocompletePrediction prediction) {
        this.callback = callback;
        this.prediction = prediction;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(this.prediction);
        return Boolean.TRUE;
    }
}
