/*
 * Captures one GivenFunctionsMemberScope so a call can be deferred as a Kotlin Function0. Each
 * invoke returns whatever GivenFunctionsMemberScope.a produces for that scope.
 */
package app.ixvetro;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.GivenFunctionsMemberScope;

public class GivenFunctionsSupplier implements Function0 {
   public final GivenFunctionsMemberScope scope;

   public GivenFunctionsSupplier(GivenFunctionsMemberScope scope) {
      this.scope = scope;
   }

   @Override
   public Object invoke() {
      return GivenFunctionsMemberScope.a(this.scope);
   }
}
