/*
 * Builds MeltaTecUseCase objects from a coroutine dispatcher, a MeltaTec repository and a
 * MeltaTecSdkManager, resolving all three from providers in that order on each get(). The
 * qualifier metadata names IoDispatcher, so the dispatcher injected is the one bound under that
 * qualifier. Being unscoped, the factory returns a new use case each time.
 */
package com.dormevel.app.common.core.meltatec;

import com.dormevel.app.data.meltatec.remote.IMeltaTecRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dormevel.app.common.core.di.IoDispatcher")
@DaggerGenerated
public final class MeltaTecUseCase_Factory implements Factory<MeltaTecUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<IMeltaTecRepository> repositoryProvider;

  public final Provider<MeltaTecSdkManager> managerProvider;

  public MeltaTecUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IMeltaTecRepository> repositoryProvider,
      Provider<MeltaTecSdkManager> managerProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public MeltaTecUseCase get() {
    // Since MeltaTecSdkManager_Factory is unscoped, each use case built here can end up with its
    // own SDK manager when that factory backs managerProvider.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get(), managerProvider.get());
  }

  public static MeltaTecUseCase_Factory create(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IMeltaTecRepository> repositoryProvider,
      Provider<MeltaTecSdkManager> managerProvider) {
    return new MeltaTecUseCase_Factory(dispatcherProvider, repositoryProvider, managerProvider);
  }

  public static MeltaTecUseCase newInstance(CoroutineDispatcher dispatcher,
      IMeltaTecRepository repository, MeltaTecSdkManager manager) {
    return new MeltaTecUseCase(dispatcher, repository, manager);
  }
}
