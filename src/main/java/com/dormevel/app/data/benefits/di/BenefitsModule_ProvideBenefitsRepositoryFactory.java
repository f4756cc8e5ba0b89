/*
 * Builds an IBenefitsRepository from four inputs: an IO-qualified CoroutineDispatcher, the
 * IBenefitsDataSource, an ILocalDataSource and a SearchAnalyticsUseCase. The graph calls create
 * once with four providers, then calls get, which resolves each provider in field order and passes
 * the values through provideBenefitsRepository to BenefitsModule.INSTANCE. The repository built
 * here is the input BenefitsModule_ProvideBenefitsOffersLocationsUseCaseFactory needs, so remote
 * data, local data and search analytics meet in this single object.
 */
package com.dormevel.app.data.benefits.di;

import com.dormevel.app.data.account.dao.ILocalDataSource;
import com.dormevel.app.data.benefits.remote.IBenefitsDataSource;
import com.dormevel.app.data.benefits.remote.IBenefitsRepository;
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
public final class BenefitsModule_ProvideBenefitsRepositoryFactory implements Factory<IBenefitsRepository> {
  public final Provider<CoroutineDispatcher> dispatcher;

  public final Provider<IBenefitsDataSource> dataSource;

  public final Provider<ILocalDataSource> localDataSource;

  public final Provider<SearchAnalyticsUseCase> analyticsUseCase;

  public BenefitsModule_ProvideBenefitsRepositoryFactory(Provider<CoroutineDispatcher> dispatcher,
      Provider<IBenefitsDataSource> dataSource, Provider<ILocalDataSource> localDataSource,
      Provider<SearchAnalyticsUseCase> analyticsUseCase) {
    this.dispatcher = dispatcher;
    this.dataSource = dataSource;
    this.localDataSource = localDataSource;
    this.analyticsUseCase = analyticsUseCase;
  }

  @Override
  public IBenefitsRepository get() {
    // All four providers are resolved on every call, and the argument order must match the
    // parameter order of provideBenefitsRepository.
    return provideBenefitsRepository(dispatcher.get(), dataSource.get(), localDataSource.get(), analyticsUseCase.get());
  }

  public static BenefitsModule_ProvideBenefitsRepositoryFactory create(
      Provider<CoroutineDispatcher> dispatcher, Provider<IBenefitsDataSource> dataSource,
      Provider<ILocalDataSource> localDataSource,
      Provider<SearchAnalyticsUseCase> analyticsUseCase) {
    return new BenefitsModule_ProvideBenefitsRepositoryFactory(dispatcher, dataSource, localDataSource, analyticsUseCase);
  }

  public static IBenefitsRepository provideBenefitsRepository(CoroutineDispatcher dispatcher,
      IBenefitsDataSource dataSource, ILocalDataSource localDataSource,
      SearchAnalyticsUseCase sauc) {
    // The parameter named sauc carries the SearchAnalyticsUseCase. A null result from the module
    // method fails here.
    return Preconditions.checkNotNullFromProvides(BenefitsModule.INSTANCE.provideBenefitsRepository(dispatcher, dataSource, localDataSource, sauc));
  }
}
