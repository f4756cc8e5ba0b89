/*
 * Function1 that passes its argument to AnchoredDraggableState.c, discards any result and always
 * returns true.
 */
package androidx.compose.foundation.gestures;

import kotlin.jvm.functions.Function1;

public final class m_2 implements Function1{
   public m_2() {
   }

   public m_2(int x) {
   }

   @Override
   public final Object invoke(Object value) {
       AnchoredDraggableState.c(value);
      return true;
   }
}
