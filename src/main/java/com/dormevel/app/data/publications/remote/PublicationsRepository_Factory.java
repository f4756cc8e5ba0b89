/*
 * Builds PublicationsRepository objects for Dagger from a CoroutineDispatcher and an
 * IPublicationsDataSource supplied by two providers. get() fetches both values again on each call
 * and routes them through newInstance, the only place that calls the constructor. create() only
 * stores the providers, so nothing is resolved until get() runs.
 */
package com.dormevel.app.data.publications.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class PublicationsRepository_Factory implements Factory<PublicationsRepository> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<IPublicationsDataSource> dataSourceProvider;

  public PublicationsRepository_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IPublicationsDataSource> dataSourceProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public PublicationsRepository get() {
    // Nothing is cached here: two get() calls yield two distinct repositories, each built from
    // whatever the providers return at that moment.
    return newInstance(dispatcherProvider.get(), dataSourceProvider.get());
  }

  public static PublicationsRepository_Factory create(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IPublicationsDataSource> dataSourceProvider) {
    return new PublicationsRepository_Factory(dispatcherProvider, dataSourceProvider);
  }

  public static PublicationsRepository newInstance(CoroutineDispatcher dispatcher,
      IPublicationsDataSource dataSource) {
    return new PublicationsRepository(dispatcher, dataSource);
  }
}
