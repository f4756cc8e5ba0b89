/*
 * Supplies IPublicationsRepository through PublicationsModule by combining a coroutine dispatcher
 * and a data source. get() resolves both providers, dispatcher first, and passes them to the
 * static helper. That helper forwards to the module method and rejects a null result. The
 * qualifier metadata records IoDispatcher, which marks the dispatcher dependency as the one bound
 * under that qualifier.
 */
package com.dormevel.app.data.publications;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.dormevel.app.common.core.di.IoDispatcher")
@DaggerGenerated
public final class PublicationsModule_ProvidePublicationsRepositoryFactory implements Factory<IPublicationsRepository> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * This provider is typed as the concrete PublicationsDataSource, not the IPublicationsDataSource
   * interface. The graph must therefore hold a binding for that class itself, such as the one
   * built by PublicationsDataSource_Factory.
   */
  private final Provider<PublicationsDataSource> dataSourceProvider;

  public PublicationsModule_ProvidePublicationsRepositoryFactory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<PublicationsDataSource> dataSourceProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public IPublicationsRepository get() {
    return providePublicationsRepository(dispatcherProvider.get(), dataSourceProvider.get());
  }

  public static PublicationsModule_ProvidePublicationsRepositoryFactory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<PublicationsDataSource> dataSourceProvider) {
    return new PublicationsModule_ProvidePublicationsRepositoryFactory(dispatcherProvider, dataSourceProvider);
  }

  public static IPublicationsRepository providePublicationsRepository(
      CoroutineDispatcher dispatcher, PublicationsDataSource dataSource) {
    return Preconditions.checkNotNullFromProvides(PublicationsModule.INSTANCE.providePublicationsRepository(dispatcher, dataSource));
  }
}
