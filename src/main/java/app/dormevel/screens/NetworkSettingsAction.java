/*
 * Holds a Context for its whole life and, on each invoke, passes it to
 * ContextExtKt.navigateToNetworkSettings, then returns Unit.
 */
package app.dormevel.screens;

import android.content.Context;

import com.dormevel.app.common.core.extensions.ContextExtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NetworkSettingsAction implements Function0 {
   public final Context context;

   public NetworkSettingsAction(Context context) {
      this.context = context;
   }

   @Override
   public final Object invoke() {
      ContextExtKt.navigateToNetworkSettings(this.context);
      return Unit.INSTANCE;
   }
}
