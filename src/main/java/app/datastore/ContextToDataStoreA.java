/*
 * Adapts DataStoreDelegateKt.b into a one-argument Kotlin function; the untyped argument is cast
 * to Context, so any other type throws ClassCastException.
 */
package app.datastore;

import android.content.Context;

import androidx.datastore.DataStoreDelegateKt;

import kotlin.jvm.functions.Function1;

public final class ContextToDataStoreA implements Function1 {
    public ContextToDataStoreA() {}

    @Override
    public final Object invoke(Object p1) {
        return DataStoreDelegateKt.b((Context) p1);
    }

    public ContextToDataStoreA(int i) {}
}
