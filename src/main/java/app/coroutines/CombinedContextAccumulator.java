/*
 * Stateless Function2 that forwards a pair of arguments to CombinedContext.f and returns its
 * result.
 */
package app.coroutines;

import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class CombinedContextAccumulator implements Function2 {
    public CombinedContextAccumulator() {}

    @Override
    public final Object invoke(Object object, Object object2) {
        // The first argument must be a String and the second a CoroutineContext.Element, or the
        // casts throw ClassCastException.
        return CombinedContext.f((String) object, (CoroutineContext.Element) object2);
    }

    public CombinedContextAccumulator(int i) {}
}
