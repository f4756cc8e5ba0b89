/*
 * Factory for BenefitsWithLocationUseCase that combines four dependencies: a coroutine dispatcher,
 * an IBenefitsRepository, an ILocalDataSource and a FoundryUseCase. get() resolves them in the
 * order dispatcher, repository, source, foundry and hands them to newInstance, which forwards them
 * by position to the constructor. create() builds the factory from the four providers. Only
 * provider references are kept, and each get() produces a new use case.
 */
package com.dormevel.app.screens.benefits.viewAll;

import com.dormevel.app.data.account.dao.ILocalDataSource;
import com.dormevel.app.data.benefits.remote.IBenefitsRepository;
import com.dormevel.app.data.foundry.FoundryUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dormevel.app.common.core.di.IoDispatcher")
@DaggerGenerated
public final class BenefitsWithLocationUseCase_Factory implements Factory<BenefitsWithLocationUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<IBenefitsRepository> repositoryProvider;

  public final Provider<ILocalDataSource> sourceProvider;

  /**
   * Supplies the FoundryUseCase, which is passed last here, unlike the without-location factory,
   * where it comes third.
   */
  public final Provider<FoundryUseCase> foundryUseCaseProvider;

  public BenefitsWithLocationUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IBenefitsRepository> repositoryProvider, Provider<ILocalDataSource> sourceProvider,
      Provider<FoundryUseCase> foundryUseCaseProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
    this.sourceProvider = sourceProvider;
    this.foundryUseCaseProvider = foundryUseCaseProvider;
  }

  @Override
  public BenefitsWithLocationUseCase get() {
    // Asks all four providers once per call; a failure in any of them propagates before the use
    // case is built.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get(), sourceProvider.get(), foundryUseCaseProvider.get());
  }

  public static BenefitsWithLocationUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IBenefitsRepository> repositoryProvider, Provider<ILocalDataSource> sourceProvider,
      Provider<FoundryUseCase> foundryUseCaseProvider) {
    return new BenefitsWithLocationUseCase_Factory(dispatcherProvider, repositoryProvider, sourceProvider, foundryUseCaseProvider);
  }

  /**
   * The argument order dispatcher, repository, source, foundryUseCase must match the constructor;
   * because the four types differ, a swap fails to compile rather than misbinding.
   */
  public static BenefitsWithLocationUseCase newInstance(CoroutineDispatcher dispatcher,
      IBenefitsRepository repository, ILocalDataSource source, FoundryUseCase foundryUseCase) {
    return new BenefitsWithLocationUseCase(dispatcher, repository, source, foundryUseCase);
  }
}
