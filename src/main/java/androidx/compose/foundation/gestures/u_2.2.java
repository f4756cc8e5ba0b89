/*
 * Function1 that builds a new AnchoredDraggableState from each argument value plus the Function1
 * held since construction. Every call returns a fresh instance.
 */
package androidx.compose.foundation.gestures;

import kotlin.jvm.functions.Function1;

public final class u_2 implements Function1{
   public final Function1 a;

   public u_2(Function1 function)
    {
      this.a = function;
   }

   @Override
   public final Object invoke(Object value) {
      AnchoredDraggableState state = new AnchoredDraggableState(value, this.a);
      return state;
   }
}
