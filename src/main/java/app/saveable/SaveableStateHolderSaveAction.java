/*
 * Stateless Function2 that casts its arguments to a SaverScope and a SaveableStateHolderImpl, in
 * that order, and returns SaveableStateHolderImpl.d applied to both; mismatched types throw
 * ClassCastException.
 */
package app.saveable;

import androidx.compose.runtime.saveable.SaveableStateHolderImpl;
import androidx.compose.runtime.saveable.SaverScope;

import kotlin.jvm.functions.Function2;

public final class SaveableStateHolderSaveAction implements Function2 {
  public SaveableStateHolderSaveAction() {}

  @Override
  public final Object invoke(final Object object, final Object object2) {
    return SaveableStateHolderImpl.d((SaverScope) object, (SaveableStateHolderImpl) object2);
  }

  public SaveableStateHolderSaveAction(int i) {}
}
