/*
 * Stateless Function0 that defers a static call on FraudSuspiciousBottomSheetContentKt until
 * invoked; each invoke makes the call anew and nothing is cached.
 */
package login;

import com.dormevel.app.screens.login.FraudSuspiciousBottomSheetContentKt;

import kotlin.jvm.functions.Function0;

// Returns the result of FraudSuspiciousBottomSheetContentKt.trackConnectionError().
public final class FraudSuspiciousContentGetter implements Function0<Object> {
    public FraudSuspiciousContentGetter() {
    }

    /**
     * Int argument unused.
     */
    public FraudSuspiciousContentGetter(int i) {
    }

    @Override
    public final Object invoke() {
        return FraudSuspiciousBottomSheetContentKt.trackConnectionError();
    }
}
