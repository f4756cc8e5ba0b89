/*
 * Stateless Function0 whose invoke returns the result of calling the static
 * SaveableStateHolderKt.b() from Compose's saveable runtime.
 */
package app.saveable;

import androidx.compose.runtime.saveable.SaveableStateHolderKt;

import kotlin.jvm.functions.Function0;

public final class SaveableStateHolderDefault implements Function0 {
  public SaveableStateHolderDefault() {}

  @Override
  public final Object invoke() {
    return SaveableStateHolderKt.b();
  }

  public SaveableStateHolderDefault(int i) {}
}
