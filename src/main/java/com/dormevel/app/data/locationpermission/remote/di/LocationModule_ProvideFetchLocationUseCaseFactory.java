/*
 * Supplies a LocationUseCase by delegating to LocationModule.INSTANCE.provideFetchLocationUseCase.
 * It passes an application-qualified Context and an IoDispatcher-qualified CoroutineDispatcher.
 * get() resolves the context first, then the dispatcher, and routes both through the static
 * method. That method rejects a null result before it reaches Dagger.
 */
package com.dormevel.app.data.locationpermission.remote.di;

import android.content.Context;

import com.dormevel.app.screens.permission.LocationUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The Singleton scope and the two qualifiers are recorded only as metadata. This class stores no
 * instance, and every get() runs the module method again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "com.dormevel.app.common.core.di.IoDispatcher"
})
@DaggerGenerated
public final class LocationModule_ProvideFetchLocationUseCaseFactory implements Factory<LocationUseCase> {
  public final Provider<Context> contextProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public LocationModule_ProvideFetchLocationUseCaseFactory(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public LocationUseCase get() {
    return provideFetchLocationUseCase(contextProvider.get(), dispatcherProvider.get());
  }

  public static LocationModule_ProvideFetchLocationUseCaseFactory create(
      Provider<Context> contextProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new LocationModule_ProvideFetchLocationUseCaseFactory(contextProvider, dispatcherProvider);
  }

  public static LocationUseCase provideFetchLocationUseCase(Context context,
      CoroutineDispatcher dispatcher) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null. A
    // missing use case therefore fails at creation instead of at first use.
    return Preconditions.checkNotNullFromProvides(LocationModule.INSTANCE.provideFetchLocationUseCase(context, dispatcher));
  }
}
