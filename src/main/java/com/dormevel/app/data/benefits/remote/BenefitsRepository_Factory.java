/*
 * Produces BenefitsRepository instances from four providers: a coroutine dispatcher, the
 * IBenefitsDataSource, the ILocalDataSource and SearchAnalyticsUseCase. create() stores the
 * providers, and get() resolves each one and passes the values through newInstance to the
 * constructor. Nothing is cached here, so each get() builds a new repository. Whether repositories
 * share one data source depends on how the IBenefitsDataSource binding is scoped.
 */
package com.dormevel.app.data.benefits.remote;

import com.dormevel.app.data.account.dao.ILocalDataSource;
import com.dormevel.app.data.searchanalytics.SearchAnalyticsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BenefitsRepository_Factory implements Factory<BenefitsRepository> {
  /**
   * The empty qualifier metadata means the dispatcher injected here is the unqualified
   * CoroutineDispatcher binding.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<IBenefitsDataSource> benefitsDataSourceProvider;

  public final Provider<ILocalDataSource> localDataSourceProvider;

  public final Provider<SearchAnalyticsUseCase> searchAnalyticsUseCaseProvider;

  public BenefitsRepository_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IBenefitsDataSource> benefitsDataSourceProvider,
      Provider<ILocalDataSource> localDataSourceProvider,
      Provider<SearchAnalyticsUseCase> searchAnalyticsUseCaseProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.benefitsDataSourceProvider = benefitsDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.searchAnalyticsUseCaseProvider = searchAnalyticsUseCaseProvider;
  }

  @Override
  public BenefitsRepository get() {
    // Resolves the providers left to right in constructor order on every call; a failure in one
    // stops construction.
    return newInstance(dispatcherProvider.get(), benefitsDataSourceProvider.get(), localDataSourceProvider.get(), searchAnalyticsUseCaseProvider.get());
  }

  public static BenefitsRepository_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IBenefitsDataSource> benefitsDataSourceProvider,
      Provider<ILocalDataSource> localDataSourceProvider,
      Provider<SearchAnalyticsUseCase> searchAnalyticsUseCaseProvider) {
    return new BenefitsRepository_Factory(dispatcherProvider, benefitsDataSourceProvider, localDataSourceProvider, searchAnalyticsUseCaseProvider);
  }

  /**
   * Static path for building with explicit instances, used by get() and usable without a
   * component.
   */
  public static BenefitsRepository newInstance(CoroutineDispatcher dispatcher,
      IBenefitsDataSource benefitsDataSource, ILocalDataSource localDataSource,
      SearchAnalyticsUseCase searchAnalyticsUseCase) {
    return new BenefitsRepository(dispatcher, benefitsDataSource, localDataSource, searchAnalyticsUseCase);
  }
}
