/*
 * Builds LocationUseCase instances from a Context provider and a CoroutineDispatcher provider.
 * get() resolves both on each call and passes them in constructor order to newInstance(), which
 * calls the constructor, so every get() returns a new use case.
 */
package com.dormevel.app.screens.permission;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocationUseCase_Factory implements Factory<LocationUseCase> {
  public final Provider<Context> contextProvider;

  /**
   * The dispatcher is requested by type alone with no qualifier, so whichever CoroutineDispatcher
   * binding the graph holds is the one passed in.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public LocationUseCase_Factory(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public LocationUseCase get() {
    // Context is resolved before the dispatcher, matching the constructor's parameter order.
    return newInstance(contextProvider.get(), dispatcherProvider.get());
  }

  public static LocationUseCase_Factory create(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new LocationUseCase_Factory(contextProvider, dispatcherProvider);
  }

  /**
   * Builds the use case directly from values the caller already has, skipping both providers.
   */
  public static LocationUseCase newInstance(Context context, CoroutineDispatcher dispatcher) {
    return new LocationUseCase(context, dispatcher);
  }
}
