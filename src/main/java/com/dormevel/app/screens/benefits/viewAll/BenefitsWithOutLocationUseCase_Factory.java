/*
 * Factory for BenefitsWithOutLocationUseCase that takes the same four kinds of dependency as the
 * with-location variant: a dispatcher, an IBenefitsRepository, a FoundryUseCase and an
 * ILocalDataSource. get() resolves them and passes them through newInstance to the constructor.
 * Here the FoundryUseCase comes before the local data source, so field, create() and constructor
 * order all differ from the with-location factory and must be kept in step when either factory
 * changes.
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
public final class BenefitsWithOutLocationUseCase_Factory implements Factory<BenefitsWithOutLocationUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<IBenefitsRepository> repositoryProvider;

  /**
   * Foundry provider held third, matching this use case's constructor and not the with-location
   * ordering.
   */
  public final Provider<FoundryUseCase> foundryUseCaseProvider;

  public final Provider<ILocalDataSource> sourceProvider;

  public BenefitsWithOutLocationUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IBenefitsRepository> repositoryProvider,
      Provider<FoundryUseCase> foundryUseCaseProvider,
      Provider<ILocalDataSource> sourceProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
    this.foundryUseCaseProvider = foundryUseCaseProvider;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public BenefitsWithOutLocationUseCase get() {
    // Each of the four providers is read once per call and a new use case is returned; nothing is
    // cached between calls.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get(), foundryUseCaseProvider.get(), sourceProvider.get());
  }

  public static BenefitsWithOutLocationUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IBenefitsRepository> repositoryProvider,
      Provider<FoundryUseCase> foundryUseCaseProvider,
      Provider<ILocalDataSource> sourceProvider) {
    return new BenefitsWithOutLocationUseCase_Factory(dispatcherProvider, repositoryProvider, foundryUseCaseProvider, sourceProvider);
  }

  /**
   * Parameter order dispatcher, repository, foundryUseCase, source mirrors the constructor;
   * because the types differ, a mismatch shows up as a compile error.
   */
  public static BenefitsWithOutLocationUseCase newInstance(CoroutineDispatcher dispatcher,
      IBenefitsRepository repository, FoundryUseCase foundryUseCase, ILocalDataSource source) {
    return new BenefitsWithOutLocationUseCase(dispatcher, repository, foundryUseCase, source);
  }
}
