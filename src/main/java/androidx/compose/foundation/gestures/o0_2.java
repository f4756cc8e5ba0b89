/*
 * Function1 that casts its argument to PointerType, passes it to Draggable2DElement.a, ignores any
 * result and always returns true.
 */
package androidx.compose.foundation.gestures;

import androidx.compose.ui.input.pointer.PointerType;

import kotlin.jvm.functions.Function1;

public final class o0_2 implements Function1{
   public o0_2() {
   }

   public o0_2(int x) {
   }

   @Override
   public final Object invoke(Object pointerType) {
      Draggable2DElement.a((PointerType)pointerType);
      return true;
   }
}
