/*
 * Function1 that casts its argument to PointerType, passes it to DraggableElement.a, ignores any
 * result and always returns true.
 */
package androidx.compose.foundation.gestures;

import androidx.compose.ui.input.pointer.PointerType;

import kotlin.jvm.functions.Function1;

public final class t0 implements Function1{
   public t0() {
   }

   public t0(int x) {
   }

   @Override
   public final Object invoke(Object pointerType) {
      DraggableElement.a((PointerType)pointerType);
      return true;
   }
}
