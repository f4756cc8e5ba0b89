/*
 * Captures one SubstitutingScope so that SubstitutingScope.a can be called later through
 * Function0. The call is repeated on every invoke.
 */
package app.ixvetro;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.SubstitutingScope;

public class SubstitutingScopeSupplier implements Function0 {
   public final SubstitutingScope scope;

   public SubstitutingScopeSupplier(SubstitutingScope scope) {
      this.scope = scope;
   }

   @Override
   public Object invoke() {
      return SubstitutingScope.a(this.scope);
   }
}
