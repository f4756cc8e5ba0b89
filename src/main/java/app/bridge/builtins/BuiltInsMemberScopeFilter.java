/*
 * Captures a Name and, as a Function1 over MemberScope, passes that Name with the given scope to
 * the static JvmBuiltInsCustomizer.e.
 */
package app.bridge.builtins;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

public class BuiltInsMemberScopeFilter implements Function1 {
    public final Name name;

    public BuiltInsMemberScopeFilter(Name name) {
        this.name = name;
    }

    @Override
    public Object invoke(Object scope) {
        // A non-MemberScope argument throws ClassCastException.
        return JvmBuiltInsCustomizer.e(name, (MemberScope) scope);
    }
}
