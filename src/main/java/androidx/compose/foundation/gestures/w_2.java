/*
 * Function1 that returns a new AnchoredDraggableState built from its argument on every call,
 * keeping no reference to it.
 */
package androidx.compose.foundation.gestures;

import kotlin.jvm.functions.Function1;

public final class w_2 implements Function1{
   public w_2() {
   }

   public w_2(int x) {
   }

   @Override
   public final Object invoke(Object value) {
      return new AnchoredDraggableState(value);
   }
}
