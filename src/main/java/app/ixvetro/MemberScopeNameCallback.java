/*
 * Kotlin predicate over names that casts its argument to Name and passes it to
 * MemberScope.Companion.b. It discards that result and returns Boolean.TRUE whenever the call
 * completes.
 */
package app.ixvetro;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

public class MemberScopeNameCallback implements Function1 {
   public static final MemberScopeNameCallback INSTANCE = new MemberScopeNameCallback();

   @Override
   public Object invoke(Object name) {
      MemberScope.Companion.b((Name) name);
      return Boolean.TRUE;
   }
}
