/*
 * Captures a DeserializedMemberScope.b_2 and a DeserializedMemberScope. When invoked, it returns
 * DeserializedMemberScope.b_2.i called with them in that order. Both values are fixed at
 * construction, and the call itself is deferred until invocation.
 */
package welvilin;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedMemberScope;

public class FunctionsSupplier implements Function0 {
    public final DeserializedMemberScope.b_2 scope;
    public final DeserializedMemberScope name;

    public FunctionsSupplier(DeserializedMemberScope.b_2 scope, DeserializedMemberScope name) {
        this.scope = scope;
        this.name = name;
    }

    @Override
    public Object invoke() {
        return DeserializedMemberScope.b_2.i(scope, name);
    }
}
