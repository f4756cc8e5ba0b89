/*
 * Wraps PublicationsModule.INSTANCE.providePublicationsPagingRepository so Dagger can obtain an
 * IPublicationsPagingRepository from a PublicationsSearchUseCase provider. The result is typed as
 * the interface, and callers get whatever object the module method returns.
 */
package com.dormevel.app.data.publications.di;

import com.dormevel.app.data.publications.IPublicationsPagingRepository;
import com.dormevel.app.data.publications.PublicationsSearchUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PublicationsModule_ProvidePublicationsPagingRepositoryFactory implements Factory<IPublicationsPagingRepository> {
  public final Provider<PublicationsSearchUseCase> searchUseCaseProvider;

  public PublicationsModule_ProvidePublicationsPagingRepositoryFactory(
      Provider<PublicationsSearchUseCase> searchUseCaseProvider) {
    this.searchUseCaseProvider = searchUseCaseProvider;
  }

  @Override
  public IPublicationsPagingRepository get() {
    // Each call fetches the use case and runs the module method again; reuse of a single instance
    // is not handled here.
    return providePublicationsPagingRepository(searchUseCaseProvider.get());
  }

  public static PublicationsModule_ProvidePublicationsPagingRepositoryFactory create(
      Provider<PublicationsSearchUseCase> searchUseCaseProvider) {
    return new PublicationsModule_ProvidePublicationsPagingRepositoryFactory(searchUseCaseProvider);
  }

  public static IPublicationsPagingRepository providePublicationsPagingRepository(
      PublicationsSearchUseCase searchUseCase) {
    // A null from the module method becomes a NullPointerException here, rather than a null being
    // injected further along.
    return Preconditions.checkNotNullFromProvides(PublicationsModule.INSTANCE.providePublicationsPagingRepository(searchUseCase));
  }
}
