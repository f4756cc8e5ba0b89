/*
 * Binds an OptimizedImplementation. For each Name, it returns
 * DeserializedMemberScope.OptimizedImplementation.a applied to that implementation and name. A
 * non-Name argument throws ClassCastException before the call is made.
 */
package welvilin;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedMemberScope;

public class NameFilter implements Function1 {
    public final DeserializedMemberScope.OptimizedImplementation scope;

    public NameFilter(DeserializedMemberScope.OptimizedImplementation scope) { this.scope = scope; }

    @Override
    public Object invoke(Object name) {
        return DeserializedMemberScope.OptimizedImplementation.a(scope, (Name) name);
    }
}
