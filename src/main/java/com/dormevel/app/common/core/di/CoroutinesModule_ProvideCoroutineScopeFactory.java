/*
 * Builds a CoroutineScope by passing a CoroutineDispatcher binding to CoroutinesModule's provide
 * method. The qualifier metadata names both ApplicationScope and DefaultDispatcher, so the scope
 * and its dispatcher input are both qualified bindings rather than plain types. Every get()
 * resolves the dispatcher provider and calls the module again, and this class keeps no scope
 * instance.
 */
package com.dormevel.app.common.core.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "com.dormevel.app.common.core.di.ApplicationScope",
    "com.dormevel.app.common.core.di.DefaultDispatcher"
})
@DaggerGenerated
public final class CoroutinesModule_ProvideCoroutineScopeFactory implements Factory<CoroutineScope> {
  // Read at each get() call, not when the factory is constructed.
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public CoroutinesModule_ProvideCoroutineScopeFactory(
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CoroutineScope get() {
    // The dispatcher is resolved first, then passed unchanged to the static provide method.
    return provideCoroutineScope(dispatcherProvider.get());
  }

  public static CoroutinesModule_ProvideCoroutineScopeFactory create(
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new CoroutinesModule_ProvideCoroutineScopeFactory(dispatcherProvider);
  }

  public static CoroutineScope provideCoroutineScope(CoroutineDispatcher dispatcher) {
    // Throws NullPointerException if the module returns no scope.
    return Preconditions.checkNotNullFromProvides(CoroutinesModule.INSTANCE.provideCoroutineScope(dispatcher));
  }
}
