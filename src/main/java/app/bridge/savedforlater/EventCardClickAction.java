/*
 * Binds one EventCardUi to a Function1 callback, producing a Function0 that passes that card to
 * the callback and returns Unit.INSTANCE.
 */
package app.bridge.savedforlater;

import com.dormevel.app.screens.events.components.EventCardUi;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EventCardClickAction implements Function0 {
    public final EventCardUi card;
    public final Function1 onClick;

    /**
     * The parameter order is callback first, then card, the reverse of the field declarations.
     */
    public EventCardClickAction(Function1 onClick, EventCardUi card) {
        this.onClick = onClick;
        this.card = card;
    }

    @Override
    public final Object invoke() {
        this.onClick.invoke(this.card);
        return Unit.INSTANCE;
    }
}
