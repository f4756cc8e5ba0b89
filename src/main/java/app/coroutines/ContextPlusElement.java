/*
 * Stateless Function2 that passes a CoroutineContext and a CoroutineContext.Element, in that
 * order, to CoroutineContext.DefaultImpls.b and returns its result; other argument types throw
 * ClassCastException.
 */
package app.coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ContextPlusElement implements Function2 {
    public ContextPlusElement() {}

    @Override
    public final Object invoke(Object object, Object object2) {
        return CoroutineContext.DefaultImpls.b((CoroutineContext) object, (CoroutineContext.Element) object2);
    }

    public ContextPlusElement(int i) {}
}
