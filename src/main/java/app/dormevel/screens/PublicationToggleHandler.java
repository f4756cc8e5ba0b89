/*
 * Stores a Boolean into the captured Compose MutableState through
 * PublicationSectionKt.setBooleanState and returns Unit; the argument is cast, so a non-Boolean
 * value throws ClassCastException.
 */
package app.dormevel.screens;

import androidx.compose.runtime.MutableState;

import com.dormevel.app.screens.home.PublicationSectionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PublicationToggleHandler implements Function1 {
   public final MutableState state;

   public PublicationToggleHandler(MutableState state) {
      this.state = state;
   }

   @Override
   public final Object invoke(Object value) {
      PublicationSectionKt.setBooleanState(this.state, (Boolean)value);
      return Unit.INSTANCE;
   }
}
