/*
 * Supplies a FoundryUseCase built from an IoDispatcher-qualified CoroutineDispatcher, an
 * IFoundryRepository and an ILocalDataSource, passed in that order to
 * FoundryModule.INSTANCE.provideFoundryUseCase. get() resolves each provider on every call, so the
 * use case gets whatever repository the repository provider yields at that moment. The static
 * provideFoundryUseCase lets a caller skip the providers and pass the values directly.
 */
package com.dormevel.app.data.foundry.di;

import com.dormevel.app.data.account.dao.ILocalDataSource;
import com.dormevel.app.data.foundry.FoundryUseCase;
import com.dormevel.app.data.foundry.remote.IFoundryRepository;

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
public final class FoundryModule_ProvideFoundryUseCaseFactory implements Factory<FoundryUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<IFoundryRepository> repositoryProvider;

  /**
   * The repository factory also takes an ILocalDataSource, so the use case and the repository each
   * receive one from their own provider.
   */
  public final Provider<ILocalDataSource> localDataSourceProvider;

  public FoundryModule_ProvideFoundryUseCaseFactory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IFoundryRepository> repositoryProvider,
      Provider<ILocalDataSource> localDataSourceProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public FoundryUseCase get() {
    return provideFoundryUseCase(dispatcherProvider.get(), repositoryProvider.get(), localDataSourceProvider.get());
  }

  public static FoundryModule_ProvideFoundryUseCaseFactory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IFoundryRepository> repositoryProvider,
      Provider<ILocalDataSource> localDataSourceProvider) {
    return new FoundryModule_ProvideFoundryUseCaseFactory(dispatcherProvider, repositoryProvider, localDataSourceProvider);
  }

  public static FoundryUseCase provideFoundryUseCase(CoroutineDispatcher dispatcher,
      IFoundryRepository repository, ILocalDataSource localDataSource) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(FoundryModule.INSTANCE.provideFoundryUseCase(dispatcher, repository, localDataSource));
  }
}
