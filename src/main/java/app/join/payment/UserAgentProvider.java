/*
 * Supplier that, on every invoke, asks UserAgent.INSTANCE for readHttpAgent and returns that
 * result, caching nothing between calls.
 */
package app.join.payment;

import com.dormevel.app.screens.join.paymentinformation.UserAgent;

import kotlin.jvm.functions.Function0;

public final class UserAgentProvider implements Function0 {
    public UserAgentProvider() {
    }

    @Override
    public final Object invoke() {
        return UserAgent.INSTANCE.readHttpAgent();
    }

    public UserAgentProvider(int i) {
    }
}
