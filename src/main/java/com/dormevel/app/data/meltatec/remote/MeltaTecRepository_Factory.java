/*
 * Builds MeltaTecRepository objects from a coroutine dispatcher and an IMeltaTecDataSource
 * provider. It resolves both on every get() and passes them through newInstance to the
 * constructor. The binding is unscoped and carries no qualifier, so each call yields a new
 * repository built on the unqualified dispatcher binding.
 */
package com.dormevel.app.data.meltatec.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MeltaTecRepository_Factory implements Factory<MeltaTecRepository> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<IMeltaTecDataSource> meltaTecDataSourceProvider;

  public MeltaTecRepository_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IMeltaTecDataSource> meltaTecDataSourceProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.meltaTecDataSourceProvider = meltaTecDataSourceProvider;
  }

  @Override
  public MeltaTecRepository get() {
    // Dispatcher first, then data source, matching the constructor's parameter order.
    return newInstance(dispatcherProvider.get(), meltaTecDataSourceProvider.get());
  }

  public static MeltaTecRepository_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IMeltaTecDataSource> meltaTecDataSourceProvider) {
    return new MeltaTecRepository_Factory(dispatcherProvider, meltaTecDataSourceProvider);
  }

  public static MeltaTecRepository newInstance(CoroutineDispatcher dispatcher,
      IMeltaTecDataSource meltaTecDataSource) {
    // Direct constructor path used by get() and by callers that hold ready instances.
    return new MeltaTecRepository(dispatcher, meltaTecDataSource);
  }
}
