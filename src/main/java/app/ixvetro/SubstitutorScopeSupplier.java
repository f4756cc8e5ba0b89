/*
 * Defers work on a captured TypeSubstitutor: each invoke passes it to the static
 * SubstitutingScope.g and returns that result. No result is cached between calls.
 */
package app.ixvetro;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.SubstitutingScope;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;

public class SubstitutorScopeSupplier implements Function0 {
   public final TypeSubstitutor substitutor;

   public SubstitutorScopeSupplier(TypeSubstitutor substitutor) {
      this.substitutor = substitutor;
   }

   @Override
   public Object invoke() {
      return SubstitutingScope.g(this.substitutor);
   }
}
