/*
 * Captures one StaticScopeForKotlinEnum so a call can be deferred as a Kotlin Function0. Each
 * invoke returns whatever StaticScopeForKotlinEnum.a yields for that scope.
 */
package app.ixvetro;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.StaticScopeForKotlinEnum;

public class EnumScopeFunctionsSupplier implements Function0 {
   public final StaticScopeForKotlinEnum scope;

   public EnumScopeFunctionsSupplier(StaticScopeForKotlinEnum scope) {
      this.scope = scope;
   }

   @Override
   public Object invoke() {
      return StaticScopeForKotlinEnum.a(this.scope);
   }
}
