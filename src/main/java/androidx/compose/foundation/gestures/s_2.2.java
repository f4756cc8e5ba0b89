/*
 * Function1 that ignores its argument entirely and always returns true, even for null.
 */
package androidx.compose.foundation.gestures;

import kotlin.jvm.functions.Function1;

public final class s_2 implements Function1{
   public s_2() {
   }

   public s_2(int x) {
   }

   @Override
   public final Object invoke(Object value) {
      return true;
   }
}
