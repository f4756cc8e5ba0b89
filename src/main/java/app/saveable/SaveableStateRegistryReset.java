/*
 * Stateless Function0 that calls SaveableStateRegistryKt.a() only for its effect and returns null,
 * not Unit or that call's result.
 */
package app.saveable;

import androidx.compose.runtime.saveable.SaveableStateRegistryKt;

import kotlin.jvm.functions.Function0;

public final class SaveableStateRegistryReset implements Function0 {
  public SaveableStateRegistryReset() {}

  @Override
  public final Object invoke() {
    SaveableStateRegistryKt.a();
    return null;
  }

  public SaveableStateRegistryReset(int i) {}
}
