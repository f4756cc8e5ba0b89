/*
 * Builds PublicationDetailsUseCase objects for Dagger from two Providers, one for a
 * CoroutineDispatcher and one for an IPublicationsRepository. create() or the constructor stores
 * the providers, get() resolves both and hands them to newInstance(), and newInstance() calls the
 * use case constructor. The class records the IoDispatcher qualifier as one its dependencies use.
 */
package com.dormevel.app.screens.publicationdetails;

import com.dormevel.app.data.publications.remote.IPublicationsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dormevel.app.common.core.di.IoDispatcher")
@DaggerGenerated
public final class PublicationDetailsUseCase_Factory implements Factory<PublicationDetailsUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<IPublicationsRepository> repositoryProvider;

  public PublicationDetailsUseCase_Factory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IPublicationsRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PublicationDetailsUseCase get() {
    // Both providers are asked again on each call, so whether use cases share a dispatcher or
    // repository depends only on how those providers are scoped.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static PublicationDetailsUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IPublicationsRepository> repositoryProvider) {
    return new PublicationDetailsUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  /**
   * The order must match the use case constructor: dispatcher first, then repository.
   */
  public static PublicationDetailsUseCase newInstance(CoroutineDispatcher dispatcher,
      IPublicationsRepository repository) {
    return new PublicationDetailsUseCase(dispatcher, repository);
  }
}
