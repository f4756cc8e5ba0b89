/*
 * Stateless Function1 that casts its argument to a Map and returns SaveableStateHolderImpl.a
 * applied to it; a non-Map argument throws ClassCastException.
 */
package app.saveable;

import androidx.compose.runtime.saveable.SaveableStateHolderImpl;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class SaveableStateHolderFromMap implements Function1 {
  public SaveableStateHolderFromMap() {}

  @Override
  public final Object invoke(final Object object) {
    return SaveableStateHolderImpl.a((Map) object);
  }

  public SaveableStateHolderFromMap(int i) {}
}
