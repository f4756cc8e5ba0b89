/*
 * Supplies a GlobalSearchUseCase by passing an IoDispatcher-qualified CoroutineDispatcher, an
 * IGlobalSearchRepository and a SearchAnalyticsUseCase to
 * GlobalSearchModule.INSTANCE.provideGlobalSearchUseCase. It takes the same three dependencies as
 * GlobalSearchUseCase_Factory, but it goes through the module method, carries Singleton
 * ScopeMetadata and null-checks the result. get() resolves every provider on each call, and the
 * factory stores nothing but the three providers.
 */
package com.dormevel.app.data.globalsearch.di;

import com.dormevel.app.data.globalsearch.GlobalSearchUseCase;
import com.dormevel.app.data.globalsearch.remote.IGlobalSearchRepository;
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
public final class GlobalSearchModule_ProvideGlobalSearchUseCaseFactory implements Factory<GlobalSearchUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Typed as the IGlobalSearchRepository interface, so it accepts the repository supplied through
   * the module's repository factory.
   */
  public final Provider<IGlobalSearchRepository> repositoryProvider;

  public final Provider<SearchAnalyticsUseCase> searchAnalyticsUseCaseProvider;

  public GlobalSearchModule_ProvideGlobalSearchUseCaseFactory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IGlobalSearchRepository> repositoryProvider,
      Provider<SearchAnalyticsUseCase> searchAnalyticsUseCaseProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
    this.searchAnalyticsUseCaseProvider = searchAnalyticsUseCaseProvider;
  }

  @Override
  public GlobalSearchUseCase get() {
    // Arguments are fetched dispatcher first, then repository, then the analytics use case.
    return provideGlobalSearchUseCase(dispatcherProvider.get(), repositoryProvider.get(), searchAnalyticsUseCaseProvider.get());
  }

  public static GlobalSearchModule_ProvideGlobalSearchUseCaseFactory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IGlobalSearchRepository> repositoryProvider,
      Provider<SearchAnalyticsUseCase> searchAnalyticsUseCaseProvider) {
    return new GlobalSearchModule_ProvideGlobalSearchUseCaseFactory(dispatcherProvider, repositoryProvider, searchAnalyticsUseCaseProvider);
  }

  public static GlobalSearchUseCase provideGlobalSearchUseCase(CoroutineDispatcher dispatcher,
      IGlobalSearchRepository repository, SearchAnalyticsUseCase searchAnalyticsUseCase) {
    // Throws a NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(GlobalSearchModule.INSTANCE.provideGlobalSearchUseCase(dispatcher, repository, searchAnalyticsUseCase));
  }
}
