/*
 * Captures a one-argument consumer and a fixed String, so a no-argument call passes that String to
 * the consumer, ignores the consumer's result and returns Unit.
 */
package app.event;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class InvokeWithStringActionB implements Function0 {
    public final Function1 consumer;
    public final String value;

    public InvokeWithStringActionB(Function1 consumer, String value) {
        this.consumer = consumer;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        this.consumer.invoke(this.value);
        return Unit.INSTANCE;
    }
}
