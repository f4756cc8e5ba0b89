/*
 * Stateless Function2 that casts its first argument to a SaverScope, passes both arguments to
 * SaverKt.a, ignores any result, and returns the second argument itself.
 */
package app.saveable;

import androidx.compose.runtime.saveable.SaverKt;
import androidx.compose.runtime.saveable.SaverScope;

import kotlin.jvm.functions.Function2;

public final class SaverKtSaveAction implements Function2 {
  public SaverKtSaveAction() {}

  @Override
  public final Object invoke(final Object object, final Object object2) {
    SaverKt.a((SaverScope) object, object2);
    return object2;
  }

  public SaverKtSaveAction(int i) {}
}
