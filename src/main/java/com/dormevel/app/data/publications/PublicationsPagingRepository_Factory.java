/*
 * Creates a PublicationsPagingRepository from a PublicationsSearchUseCase, where create wraps a
 * provider for later lookups and newInstance takes a use case that is already resolved.
 */
package com.dormevel.app.data.publications;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PublicationsPagingRepository_Factory implements Factory<PublicationsPagingRepository> {
  // Stored rather than resolved at construction, so the use case is fetched only when get runs.
  public final Provider<PublicationsSearchUseCase> searchUseCaseProvider;

  public PublicationsPagingRepository_Factory(
      Provider<PublicationsSearchUseCase> searchUseCaseProvider) {
    this.searchUseCaseProvider = searchUseCaseProvider;
  }

  @Override
  public PublicationsPagingRepository get() {
    // Each call yields a new repository, so sharing one instance depends on how this factory and
    // its provider are held.
    return newInstance(searchUseCaseProvider.get());
  }

  public static PublicationsPagingRepository_Factory create(
      Provider<PublicationsSearchUseCase> searchUseCaseProvider) {
    return new PublicationsPagingRepository_Factory(searchUseCaseProvider);
  }

  public static PublicationsPagingRepository newInstance(
      PublicationsSearchUseCase searchUseCase) {
    return new PublicationsPagingRepository(searchUseCase);
  }
}
