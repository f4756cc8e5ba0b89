/*
 * Pairs one Offer with a one-argument click callback, so that invoking this no-argument function
 * calls the callback with that Offer and returns Unit, ignoring the callback's result.
 */
package app.globalsearch.ui;

import com.dormevel.app.data.benefits.model.Offer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OfferClickAction implements Function0 {
    public final Function1 onClick;
    public final Offer offer;

    public OfferClickAction(Function1 onClick, Offer offer) {
        this.onClick = onClick;
        this.offer = offer;
    }

    @Override
    public final Object invoke() {
        this.onClick.invoke(this.offer);
        return Unit.INSTANCE;
    }
}
