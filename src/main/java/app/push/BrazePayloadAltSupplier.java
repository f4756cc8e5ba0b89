/*
 * Exposes BrazeNotificationPayload.Companion.e as a Kotlin no-argument function and returns its
 * result unchanged; the int constructor ignores its argument.
 */
package app.push;

import com.braze.models.push.BrazeNotificationPayload;

import kotlin.jvm.functions.Function0;

public final class BrazePayloadAltSupplier implements Function0 {
    public BrazePayloadAltSupplier() {}

    @Override
    public final Object invoke() {
        return BrazeNotificationPayload.Companion.e();
    }

    public BrazePayloadAltSupplier(int i) {}
}
