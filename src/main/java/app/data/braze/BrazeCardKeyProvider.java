package app.data.braze;

import com.braze.enums.CardKey;

import kotlin.jvm.functions.Function0;

/** Supplies Braze storage p_2.a for the card key; the value field is not used. */
public final class BrazeCardKeyProvider implements Function0 {
    public final Object value;
    public final CardKey cardKey;

    public BrazeCardKeyProvider(Object value, CardKey cardKey) {
        this.value = value;
        this.cardKey = cardKey;
    }

    @Override
    public Object invoke() {
        // Always passes Boolean.TRUE, never the value field, with the card key given at
        // construction.
        return com.braze.storage.p_2.a(Boolean.TRUE, cardKey);
    }
}
