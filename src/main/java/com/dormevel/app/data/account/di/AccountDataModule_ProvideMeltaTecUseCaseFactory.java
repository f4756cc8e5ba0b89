/*
 * Produces the MeltaTecUseCase binding from an IO-qualified dispatcher, the MeltaTec repository
 * and the SDK manager. get resolves the three in that order and forwards them to
 * AccountDataModule.INSTANCE through provideMeltaTecUseCase, which rejects a null result. The same
 * use case type is then taken as an input by the LoginUseCase factory, next to the repository and
 * SDK manager it is built from.
 */
package com.dormevel.app.data.account.di;

import com.dormevel.app.common.core.meltatec.MeltaTecSdkManager;
import com.dormevel.app.common.core.meltatec.MeltaTecUseCase;
import com.dormevel.app.data.meltatec.remote.IMeltaTecRepository;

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
public final class AccountDataModule_ProvideMeltaTecUseCaseFactory implements Factory<MeltaTecUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<IMeltaTecRepository> meltaTecRepositoryProvider;

  public final Provider<MeltaTecSdkManager> meltaTecSdkManagerProvider;

  public AccountDataModule_ProvideMeltaTecUseCaseFactory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IMeltaTecRepository> meltaTecRepositoryProvider,
      Provider<MeltaTecSdkManager> meltaTecSdkManagerProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.meltaTecRepositoryProvider = meltaTecRepositoryProvider;
    this.meltaTecSdkManagerProvider = meltaTecSdkManagerProvider;
  }

  @Override
  public MeltaTecUseCase get() {
    // Each call resolves all three providers again, because this factory keeps no earlier result.
    return provideMeltaTecUseCase(dispatcherProvider.get(), meltaTecRepositoryProvider.get(), meltaTecSdkManagerProvider.get());
  }

  public static AccountDataModule_ProvideMeltaTecUseCaseFactory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IMeltaTecRepository> meltaTecRepositoryProvider,
      Provider<MeltaTecSdkManager> meltaTecSdkManagerProvider) {
    return new AccountDataModule_ProvideMeltaTecUseCaseFactory(dispatcherProvider, meltaTecRepositoryProvider, meltaTecSdkManagerProvider);
  }

  public static MeltaTecUseCase provideMeltaTecUseCase(CoroutineDispatcher dispatcher,
      IMeltaTecRepository meltaTecRepository, MeltaTecSdkManager meltaTecSdkManager) {
    // A null return from the module raises NullPointerException here instead of reaching whatever
    // code injects the use case.
    return Preconditions.checkNotNullFromProvides(AccountDataModule.INSTANCE.provideMeltaTecUseCase(dispatcher, meltaTecRepository, meltaTecSdkManager));
  }
}
