/*
 * Builds the concrete MembershipRepository from a coroutine dispatcher and an
 * IMembershipDataSource, each taken from its provider when get() runs. Unlike MembershipModule's
 * repository provider, it calls the constructor directly and its qualifier metadata is empty, so
 * the dispatcher comes from an unqualified CoroutineDispatcher binding.
 */
package com.dormevel.app.data.membership.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MembershipRepository_Factory implements Factory<MembershipRepository> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<IMembershipDataSource> dataSourceProvider;

  public MembershipRepository_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IMembershipDataSource> dataSourceProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public MembershipRepository get() {
    // Every call yields a new repository, and the empty scope metadata implies no caching.
    return newInstance(dispatcherProvider.get(), dataSourceProvider.get());
  }

  public static MembershipRepository_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IMembershipDataSource> dataSourceProvider) {
    return new MembershipRepository_Factory(dispatcherProvider, dataSourceProvider);
  }

  public static MembershipRepository newInstance(CoroutineDispatcher dispatcher,
      IMembershipDataSource dataSource) {
    // Direct construction for callers that already hold both dependencies.
    return new MembershipRepository(dispatcher, dataSource);
  }
}
