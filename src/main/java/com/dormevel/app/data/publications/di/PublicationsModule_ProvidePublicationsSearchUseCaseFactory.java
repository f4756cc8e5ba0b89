/*
 * Supplies a PublicationsSearchUseCase through
 * PublicationsModule.INSTANCE.providePublicationsSearchUseCase rather than by calling its
 * constructor. get resolves a dispatcher, an IPublicationsRepository and a SearchAnalyticsUseCase,
 * then passes them to the static providePublicationsSearchUseCase, which null-checks the module's
 * result. The class metadata records singleton scope and the IoDispatcher qualifier, yet each get
 * call still runs the module method anew.
 */
package com.dormevel.app.data.publications.di;

import com.dormevel.app.data.publications.PublicationsSearchUseCase;
import com.dormevel.app.data.publications.remote.IPublicationsRepository;
import com.dormevel.app.data.searchanalytics.SearchAnalyticsUseCase;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PublicationsModule_ProvidePublicationsSearchUseCaseFactory implements Factory<PublicationsSearchUseCase> {
  // Bound to the dispatcher marked by the IoDispatcher qualifier in the class metadata.
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<IPublicationsRepository> repositoryProvider;

  public final Provider<SearchAnalyticsUseCase> searchAnalyticsUseCaseProvider;

  public PublicationsModule_ProvidePublicationsSearchUseCaseFactory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IPublicationsRepository> repositoryProvider,
      Provider<SearchAnalyticsUseCase> searchAnalyticsUseCaseProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
    this.searchAnalyticsUseCaseProvider = searchAnalyticsUseCaseProvider;
  }

  @Override
  public PublicationsSearchUseCase get() {
    // The providers are resolved in argument order: dispatcher, then repository, then analytics;
    // if an earlier provider throws, the later ones are never called.
    return providePublicationsSearchUseCase(dispatcherProvider.get(), repositoryProvider.get(), searchAnalyticsUseCaseProvider.get());
  }

  public static PublicationsModule_ProvidePublicationsSearchUseCaseFactory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IPublicationsRepository> repositoryProvider,
      Provider<SearchAnalyticsUseCase> searchAnalyticsUseCaseProvider) {
    return new PublicationsModule_ProvidePublicationsSearchUseCaseFactory(dispatcherProvider, repositoryProvider, searchAnalyticsUseCaseProvider);
  }

  public static PublicationsSearchUseCase providePublicationsSearchUseCase(
      CoroutineDispatcher dispatcher, IPublicationsRepository repository,
      SearchAnalyticsUseCase searchAnalyticsUseCase) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(PublicationsModule.INSTANCE.providePublicationsSearchUseCase(dispatcher, repository, searchAnalyticsUseCase));
  }
}
