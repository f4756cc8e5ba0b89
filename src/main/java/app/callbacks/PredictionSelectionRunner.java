/*
 * Pairs a Function1 callback with the AutocompletePrediction to pass it; each invoke calls the
 * callback with that stored prediction and returns Unit.INSTANCE, dropping whatever the callback
 * returns. An exception from the callback propagates out of invoke.
 */
package app.callbacks;

import com.google.android.libraries.places.api.model.AutocompletePrediction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PredictionSelectionRunner implements Function0 {
    public final Function1 callback;
    public final AutocompletePrediction prediction;

    public PredictionSelectionRunner(Function1 callback, AutocompletePrediction prediction) {
        this.callback = callback;
        this.prediction = prediction;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(this.prediction);
        return Unit.INSTANCE;
    }
}
