/*
 * A no-argument function that, on every invoke, returns the result of ActivityResultRegistry.a();
 * both constructors build the same stateless object.
 */
package app.activityresult;

import androidx.activity.result.ActivityResultRegistry;

import kotlin.jvm.functions.Function0;

public final class RegistryDefaultFactory implements Function0 {
   public RegistryDefaultFactory() {}

   @Override
   public final Object invoke() {
      return ActivityResultRegistry.a();
   }

   public RegistryDefaultFactory(int i) {}
}
