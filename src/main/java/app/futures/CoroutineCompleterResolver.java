/*
 * Links a kotlinx Deferred to a future built by CallbackToFutureAdapter. When the adapter calls
 * attachCompleter, the stored Deferred, stored value and completer are handed to
 * CoroutineAdapterKt.b. The stored value is then returned, and the adapter uses it as the future's
 * debug label.
 */
package app.futures;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.privacysandbox.ads.adservices.java.internal.CoroutineAdapterKt;

import kotlinx.coroutines.Deferred;

public final class CoroutineCompleterResolver implements CallbackToFutureAdapter.Resolver {
    public final Deferred deferred;
    public final Object value;

    public CoroutineCompleterResolver(Deferred deferred, Object obj) {
        this.deferred = deferred;
        this.value = obj;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        CoroutineAdapterKt.b(this.deferred, this.value, completer);
        return this.value;
    }
}
