/*
 * Function1 that passes its argument to AnchoredDraggableState.b, discards any result and always
 * returns true.
 */
package androidx.compose.foundation.gestures;

import kotlin.jvm.functions.Function1;

public final class p_2 implements Function1{
   public p_2() {
   }

   public p_2(int x) {
   }

   @Override
   public final Object invoke(Object value) {
      AnchoredDraggableState.b(value);
      return true;
   }
}
