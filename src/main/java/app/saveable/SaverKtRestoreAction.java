/*
 * Stateless Function1 that passes its argument to SaverKt.b for that call's effect, ignores any
 * result, and returns the same argument unchanged.
 */
package app.saveable;

import androidx.compose.runtime.saveable.SaverKt;

import kotlin.jvm.functions.Function1;

public final class SaverKtRestoreAction implements Function1 {
  public SaverKtRestoreAction() {}

  @Override
  public final Object invoke(final Object object) {
    SaverKt.b(object);
    return object;
  }

  public SaverKtRestoreAction(int i) {}
}
