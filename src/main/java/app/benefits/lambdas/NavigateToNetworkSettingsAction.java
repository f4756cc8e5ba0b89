/*
 * Zero-argument callback that passes the captured Context to
 * ContextExtKt.navigateToNetworkSettings and returns Unit. The Context is held for as long as this
 * object lives.
 */
package app.benefits.lambdas;

import android.content.Context;

import com.dormevel.app.common.core.extensions.ContextExtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigateToNetworkSettingsAction implements Function0 {
  public final Context context;

  public NavigateToNetworkSettingsAction(Context context) {
    this.context = context;
  }

  @Override
  public final Object invoke() {
    ContextExtKt.navigateToNetworkSettings(context);
    return Unit.INSTANCE;
  }
}
