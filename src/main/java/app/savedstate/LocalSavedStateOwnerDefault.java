/*
 * Supplies a default for the saved-state owner local; invoke calls
 * LocalSavedStateRegistryOwnerKt.a() and then throws, so it never returns a value.
 */
package app.savedstate;

import androidx.savedstate.compose.LocalSavedStateRegistryOwnerKt;

import kotlin.jvm.functions.Function0;

public final class LocalSavedStateOwnerDefault implements Function0 {
   public LocalSavedStateOwnerDefault() {}

   @Override
   public final Object invoke() {
      LocalSavedStateRegistryOwnerKt.a();
      throw null;
   }

   public LocalSavedStateOwnerDefault(int i) {}
}
