/*
 * Function2 taking a SaverScope and an AnchoredDraggableState. The scope is cast but not otherwise
 * used, and the result of the state's getCurrentValue is returned.
 */
package androidx.compose.foundation.gestures;

import androidx.compose.runtime.saveable.SaverScope;

import kotlin.jvm.functions.Function2;

public final class t_2 implements Function2{
   public t_2() {
   }

   public t_2(int x) {
   }

   @Override
   public final Object invoke(Object saverScope, Object state) {
      SaverScope scope = (SaverScope)saverScope;
      return ((AnchoredDraggableState)state).getCurrentValue();
   }
}
