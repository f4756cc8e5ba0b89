/*
 * Factory for BenefitsCategoriesWithOutLocationUseCase with the same shape as its with-location
 * counterpart: it holds providers for a dispatcher, an IBenefitsRepository and an
 * ILocalDataSource. get() pulls each dependency once and forwards them through newInstance to the
 * constructor in the order dispatcher, repository, source. create() wraps the three providers. The
 * factory keeps only the provider references, and each get() yields a new use case.
 */
package com.dormevel.app.screens.benefits.viewAll;

import com.dormevel.app.data.account.dao.ILocalDataSource;
import com.dormevel.app.data.benefits.remote.IBenefitsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dormevel.app.common.core.di.IoDispatcher")
@DaggerGenerated
public final class BenefitsCategoriesWithOutLocationUseCase_Factory implements Factory<BenefitsCategoriesWithOutLocationUseCase> {
  /**
   * The dispatcher provider is consulted on every get() and is never kept as a resolved value.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<IBenefitsRepository> repositoryProvider;

  public final Provider<ILocalDataSource> sourceProvider;

  public BenefitsCategoriesWithOutLocationUseCase_Factory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IBenefitsRepository> repositoryProvider, Provider<ILocalDataSource> sourceProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public BenefitsCategoriesWithOutLocationUseCase get() {
    // Resolves the providers in field order and returns a new use case built from them.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get(), sourceProvider.get());
  }

  public static BenefitsCategoriesWithOutLocationUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IBenefitsRepository> repositoryProvider,
      Provider<ILocalDataSource> sourceProvider) {
    return new BenefitsCategoriesWithOutLocationUseCase_Factory(dispatcherProvider, repositoryProvider, sourceProvider);
  }

  /**
   * Parameters follow the constructor order exactly; a new dependency would have to be added here,
   * in get() and in create() together.
   */
  public static BenefitsCategoriesWithOutLocationUseCase newInstance(
      CoroutineDispatcher dispatcher, IBenefitsRepository repository, ILocalDataSource source) {
    return new BenefitsCategoriesWithOutLocationUseCase(dispatcher, repository, source);
  }
}
