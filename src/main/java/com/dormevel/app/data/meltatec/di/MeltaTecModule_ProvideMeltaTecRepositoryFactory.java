/*
 * Supplies the IMeltaTecRepository binding: get() resolves a coroutine dispatcher and an
 * IMeltaTecDataSource and hands them, with the stored MeltaTecModule, to
 * provideMeltaTecRepository. That method calls the module and null-checks the result. The data
 * source comes through a provider, so its scope decides whether repositories share one instance.
 */
package com.dormevel.app.data.meltatec.di;

import com.dormevel.app.data.meltatec.remote.IMeltaTecDataSource;
import com.dormevel.app.data.meltatec.remote.IMeltaTecRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Singleton scope and the IoDispatcher qualifier on a dependency are only recorded; this class
 * caches nothing and resolves both providers on every get().
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.dormevel.app.common.core.di.IoDispatcher")
@DaggerGenerated
public final class MeltaTecModule_ProvideMeltaTecRepositoryFactory implements Factory<IMeltaTecRepository> {
  public final MeltaTecModule module;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<IMeltaTecDataSource> meltaTecDataSourceProvider;

  public MeltaTecModule_ProvideMeltaTecRepositoryFactory(MeltaTecModule module,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IMeltaTecDataSource> meltaTecDataSourceProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.meltaTecDataSourceProvider = meltaTecDataSourceProvider;
  }

  @Override
  public IMeltaTecRepository get() {
    // The dispatcher is resolved before the data source because Java evaluates arguments left to
    // right.
    return provideMeltaTecRepository(module, dispatcherProvider.get(), meltaTecDataSourceProvider.get());
  }

  public static MeltaTecModule_ProvideMeltaTecRepositoryFactory create(MeltaTecModule module,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IMeltaTecDataSource> meltaTecDataSourceProvider) {
    return new MeltaTecModule_ProvideMeltaTecRepositoryFactory(module, dispatcherProvider, meltaTecDataSourceProvider);
  }

  public static IMeltaTecRepository provideMeltaTecRepository(MeltaTecModule instance,
      CoroutineDispatcher dispatcher, IMeltaTecDataSource meltaTecDataSource) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideMeltaTecRepository(dispatcher, meltaTecDataSource));
  }
}
