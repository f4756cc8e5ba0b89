/*
 * Bridges RetryStrategy to RetryDecision.shouldRetry by casting the input to RetryState and the
 * result to RetryContext, returning that decision unchanged.
 */
package app.retry;

import com.google.android.datatransport.runtime.retries.RetryStrategy;

public final class DelegatingRetryStrategy implements RetryStrategy {
    public DelegatingRetryStrategy() {}

    @Override
    public final Object shouldRetry(Object input, Object result) {
        return RetryDecision.shouldRetry((RetryDecision.RetryState)input, (RetryDecision.RetryContext)result);
    }

    public DelegatingRetryStrategy(int i) {}
}
