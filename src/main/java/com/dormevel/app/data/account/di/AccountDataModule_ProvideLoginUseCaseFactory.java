/*
 * Produces the LoginUseCase binding, the widest in this module, from eleven dependencies: an IO
 * dispatcher, connectivity, post-login work, services-share and Okta repositories, biometrics,
 * shared preferences, the MeltaTec repository, SDK manager and use case, and the passwordless
 * login use case. The constructor and create only store providers, and get resolves all of them
 * and forwards them through provideLoginUseCase to AccountDataModule.INSTANCE. The Singleton scope
 * is recorded as metadata only, so this class never caches the use case it returns.
 */
package com.dormevel.app.data.account.di;

import com.dormevel.app.common.core.meltatec.MeltaTecSdkManager;
import com.dormevel.app.common.core.meltatec.MeltaTecUseCase;
import com.dormevel.app.common.core.connectivity.INetworkConnectivityService;
import com.dormevel.app.common.core.okta.IOktaRepository;
import com.dormevel.app.data.account.remote.servicesshare.IServicesShareRepository;
import com.dormevel.app.data.meltatec.remote.IMeltaTecRepository;
import com.dormevel.app.data.passwordlesslogin.PasswordLessLoginUseCase;
import com.dormevel.app.data.preferences.datastore.ISharedPreferencesRepository;
import com.dormevel.app.screens.login.LoginUseCase;
import com.dormevel.app.screens.login.PostLoginUseCase;
import com.dormevel.app.screens.onboarding.biometric.BiometricRepository;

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
public final class AccountDataModule_ProvideLoginUseCaseFactory implements Factory<LoginUseCase> {
  /**
   * The IoDispatcher qualifier recorded on the class applies to this dispatcher, the only
   * qualified input among the eleven.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<INetworkConnectivityService> networkConnectivityServiceProvider;

  public final Provider<PostLoginUseCase> postLoginUseCaseProvider;

  public final Provider<IServicesShareRepository> servicesShareRepositoryProvider;

  public final Provider<IOktaRepository> oktaRepositoryProvider;

  /**
   * The same BiometricRepository binding that AccountDataModule_ProvideBiometricRepositoryFactory
   * supplies.
   */
  public final Provider<BiometricRepository> biometricRepositoryProvider;

  public final Provider<ISharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  public final Provider<IMeltaTecRepository> meltaTecRepositoryProvider;

  public final Provider<MeltaTecSdkManager> meltaTecSdkManagerProvider;

  /**
   * This input is itself built from a dispatcher, the MeltaTec repository and the SDK manager, as
   * AccountDataModule_ProvideMeltaTecUseCaseFactory shows, so resolving it can trigger those
   * providers a second time.
   */
  public final Provider<MeltaTecUseCase> meltaTecUseCaseProvider;

  public final Provider<PasswordLessLoginUseCase> passwordLessLoginUseCaseProvider;

  /**
   * Only stores the providers; none is called, so building the factory has no effect on its
   * dependencies.
   */
  public AccountDataModule_ProvideLoginUseCaseFactory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<INetworkConnectivityService> networkConnectivityServiceProvider,
      Provider<PostLoginUseCase> postLoginUseCaseProvider,
      Provider<IServicesShareRepository> servicesShareRepositoryProvider,
      Provider<IOktaRepository> oktaRepositoryProvider,
      Provider<BiometricRepository> biometricRepositoryProvider,
      Provider<ISharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<IMeltaTecRepository> meltaTecRepositoryProvider,
      Provider<MeltaTecSdkManager> meltaTecSdkManagerProvider,
      Provider<MeltaTecUseCase> meltaTecUseCaseProvider,
      Provider<PasswordLessLoginUseCase> passwordLessLoginUseCaseProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.networkConnectivityServiceProvider = networkConnectivityServiceProvider;
    this.postLoginUseCaseProvider = postLoginUseCaseProvider;
    this.servicesShareRepositoryProvider = servicesShareRepositoryProvider;
    this.oktaRepositoryProvider = oktaRepositoryProvider;
    this.biometricRepositoryProvider = biometricRepositoryProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.meltaTecRepositoryProvider = meltaTecRepositoryProvider;
    this.meltaTecSdkManagerProvider = meltaTecSdkManagerProvider;
    this.meltaTecUseCaseProvider = meltaTecUseCaseProvider;
    this.passwordLessLoginUseCaseProvider = passwordLessLoginUseCaseProvider;
  }

  @Override
  public LoginUseCase get() {
    // Resolves every provider before calling the module, in the same order as
    // provideLoginUseCase's parameters. A failure in any one aborts the call, and no LoginUseCase
    // is built. MeltaTecUseCase is requested alongside its own inputs, the repository and the SDK
    // manager. Whether those arguments are the same instances depends on the scopes of their
    // bindings.
    return provideLoginUseCase(dispatcherProvider.get(), networkConnectivityServiceProvider.get(), postLoginUseCaseProvider.get(), servicesShareRepositoryProvider.get(), oktaRepositoryProvider.get(), biometricRepositoryProvider.get(), sharedPreferencesRepositoryProvider.get(), meltaTecRepositoryProvider.get(), meltaTecSdkManagerProvider.get(), meltaTecUseCaseProvider.get(), passwordLessLoginUseCaseProvider.get());
  }

  /**
   * Same positional order as the constructor; all eleven parameter types differ, so passing two
   * providers in swapped positions fails to compile.
   */
  public static AccountDataModule_ProvideLoginUseCaseFactory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<INetworkConnectivityService> networkConnectivityServiceProvider,
      Provider<PostLoginUseCase> postLoginUseCaseProvider,
      Provider<IServicesShareRepository> servicesShareRepositoryProvider,
      Provider<IOktaRepository> oktaRepositoryProvider,
      Provider<BiometricRepository> biometricRepositoryProvider,
      Provider<ISharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<IMeltaTecRepository> meltaTecRepositoryProvider,
      Provider<MeltaTecSdkManager> meltaTecSdkManagerProvider,
      Provider<MeltaTecUseCase> meltaTecUseCaseProvider,
      Provider<PasswordLessLoginUseCase> passwordLessLoginUseCaseProvider) {
    return new AccountDataModule_ProvideLoginUseCaseFactory(dispatcherProvider, networkConnectivityServiceProvider, postLoginUseCaseProvider, servicesShareRepositoryProvider, oktaRepositoryProvider, biometricRepositoryProvider, sharedPreferencesRepositoryProvider, meltaTecRepositoryProvider, meltaTecSdkManagerProvider, meltaTecUseCaseProvider, passwordLessLoginUseCaseProvider);
  }

  /**
   * Lets callers with concrete objects build the use case without providers, with the same null
   * check as get.
   */
  public static LoginUseCase provideLoginUseCase(CoroutineDispatcher dispatcher,
      INetworkConnectivityService networkConnectivityService, PostLoginUseCase postLoginUseCase,
      IServicesShareRepository servicesShareRepository, IOktaRepository oktaRepository,
      BiometricRepository biometricRepository,
      ISharedPreferencesRepository sharedPreferencesRepository,
      IMeltaTecRepository meltaTecRepository, MeltaTecSdkManager meltaTecSdkManager,
      MeltaTecUseCase meltaTecUseCase,
      PasswordLessLoginUseCase passwordLessLoginUseCase) {
    // A null from the module method ends as a NullPointerException here, so a LoginUseCase
    // returned by this factory is never null.
    return Preconditions.checkNotNullFromProvides(AccountDataModule.INSTANCE.provideLoginUseCase(dispatcher, networkConnectivityService, postLoginUseCase, servicesShareRepository, oktaRepository, biometricRepository, sharedPreferencesRepository, meltaTecRepository, meltaTecSdkManager, meltaTecUseCase, passwordLessLoginUseCase));
  }
}
