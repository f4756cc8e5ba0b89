/*
 * Adapts DataStoreDelegateKt.a into a one-argument Kotlin function; the untyped argument is cast
 * to Context, so any other type throws ClassCastException.
 */
package app.datastore;

import android.content.Context;

import androidx.datastore.DataStoreDelegateKt;

import kotlin.jvm.functions.Function1;

public final class ContextToDataStoreB implements Function1 {
    public ContextToDataStoreB() {}

    @Override
    public final Object invoke(Object p1) {
        return DataStoreDelegateKt.a((Context) p1);
    }

    public ContextToDataStoreB(int i) {}
}
