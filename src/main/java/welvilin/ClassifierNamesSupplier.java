/*
 * Deferred call bound to a DeserializedMemberScope.b_2 value. Each invocation returns
 * DeserializedMemberScope.b_2.h applied to it, so the work runs at call time rather than at
 * construction.
 */
package welvilin;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedMemberScope;

public class ClassifierNamesSupplier implements Function0 {
    public final DeserializedMemberScope.b_2 scope;

    public ClassifierNamesSupplier(DeserializedMemberScope.b_2 scope) { this.scope = scope; }

    @Override
    public Object invoke() {
        return DeserializedMemberScope.b_2.h(scope);
    }
}
