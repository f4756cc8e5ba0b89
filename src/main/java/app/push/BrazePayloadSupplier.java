/*
 * Exposes BrazeNotificationPayload.Companion.h as a Kotlin no-argument function and returns its
 * result unchanged; the int constructor ignores its argument.
 */
package app.push;

import com.braze.models.push.BrazeNotificationPayload;

import kotlin.jvm.functions.Function0;

public final class BrazePayloadSupplier implements Function0 {
    public BrazePayloadSupplier() {}

    @Override
    public final Object invoke() {
        return BrazeNotificationPayload.Companion.h();
    }

    public BrazePayloadSupplier(int i) {}
}
