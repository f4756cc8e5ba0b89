/*
 * Captures a SaveableHolder together with every argument its update method takes, so the update
 * can run later: invoke calls state.update with the saver, registry, key, value and inputs fixed
 * at construction, then returns Unit.
 */
package app.saveable;

import androidx.compose.runtime.saveable.SaveableHolder;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.runtime.saveable.Saver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SaveableStateUpdateAction implements Function0 {
  public final SaveableHolder state;
  public final Saver saver;
  public final SaveableStateRegistry registry;
  public final String key;
  public final Object value;
  public final Object[] inputs;

  public SaveableStateUpdateAction(
      final SaveableHolder state,
      final Saver saver,
      final SaveableStateRegistry registry,
      final String key,
      final Object value,
      final Object[] inputs) {
    this.state = state;
    this.saver = saver;
    this.registry = registry;
    this.key = key;
    this.value = value;
    this.inputs = inputs;
  }

  @Override
  public final Object invoke() {
    // Arguments go in constructor order; inputs is kept as the same array reference, so changes to
    // its elements after construction are seen here.
    this.state.update(this.saver, this.registry, this.key, this.value, this.inputs);
    return Unit.INSTANCE;
  }
}
