/*
 * Holds a Function0 factory, and each invoke passes that factory to LazyScopeAdapter.b and returns
 * the result. The factory itself is not invoked by this class.
 */
package app.ixvetro;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.LazyScopeAdapter;

public class LazyScopeSupplier implements Function0 {
   public final Function0 scopeFactory;

   public LazyScopeSupplier(Function0 scopeFactory) {
      this.scopeFactory = scopeFactory;
   }

   @Override
   public Object invoke() {
      return LazyScopeAdapter.b(this.scopeFactory);
   }
}
