/*
 * Builds PublicationsRepository objects by constructor from a coroutine dispatcher and an
 * IPublicationsDataSource. get() resolves both providers in that order and calls newInstance, so
 * every call yields a new repository. No qualifier is recorded, so the dispatcher comes from the
 * unqualified CoroutineDispatcher binding, unlike the IoDispatcher one used by the module factory.
 */
package com.dormevel.app.data.publications;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PublicationsRepository_Factory implements Factory<PublicationsRepository> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<IPublicationsDataSource> dataSourceProvider;

  public PublicationsRepository_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IPublicationsDataSource> dataSourceProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public PublicationsRepository get() {
    return newInstance(dispatcherProvider.get(), dataSourceProvider.get());
  }

  public static PublicationsRepository_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IPublicationsDataSource> dataSourceProvider) {
    return new PublicationsRepository_Factory(dispatcherProvider, dataSourceProvider);
  }

  /**
   * Static and provider-free, so a caller that already holds a dispatcher and a data source can
   * construct a repository directly.
   */
  public static PublicationsRepository newInstance(CoroutineDispatcher dispatcher,
      IPublicationsDataSource dataSource) {
    return new PublicationsRepository(dispatcher, dataSource);
  }
}
