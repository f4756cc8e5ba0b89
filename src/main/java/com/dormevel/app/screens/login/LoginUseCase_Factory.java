/*
 * Assembles LoginUseCase from eleven providers. They cover dispatching, connectivity, account and
 * preference repositories, biometrics, MeltaTec access and two other use cases. The constructor
 * only stores the providers. get() reads all eleven in one fixed order and passes the values to
 * newInstance, which calls the LoginUseCase constructor. Nothing is cached, so every get()
 * produces a separate LoginUseCase. The same parameter order appears in the constructor, create,
 * get and newInstance, so adding or moving a dependency means changing all four together.
 */
package com.dormevel.app.screens.login;

import com.dormevel.app.common.core.meltatec.MeltaTecSdkManager;
import com.dormevel.app.common.core.meltatec.MeltaTecUseCase;
import com.dormevel.app.common.core.connectivity.INetworkConnectivityService;
import com.dormevel.app.common.core.okta.IOktaRepository;
import com.dormevel.app.data.account.remote.servicesshare.IServicesShareRepository;
import com.dormevel.app.data.meltatec.remote.IMeltaTecRepository;
import com.dormevel.app.data.passwordlesslogin.PasswordLessLoginUseCase;
import com.dormevel.app.data.preferences.datastore.ISharedPreferencesRepository;
import com.dormevel.app.screens.onboarding.biometric.BiometricRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LoginUseCase_Factory implements Factory<LoginUseCase> {
  // The qualifier metadata on this class is empty, so this is the unqualified CoroutineDispatcher
  // binding, not one marked IoDispatcher.
  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  // Provider for another use case in this package. It is invoked once per get(), so each
  // LoginUseCase holds whatever instance that call returns.
  public final Provider<PostLoginUseCase> postLoginUseCaseProvider;

  public final Provider<INetworkConnectivityService> networkConnectivityServiceProvider;

  public final Provider<IServicesShareRepository> servicesShareRepositoryProvider;

  public final Provider<IOktaRepository> oktaRepositoryProvider;

  public final Provider<BiometricRepository> biometricRepositoryProvider;

  public final Provider<ISharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  // The MeltaTec repository, use case and SDK manager are three separate providers, each read
  // independently. Whether they share underlying state depends on their own bindings.
  public final Provider<IMeltaTecRepository> meltaTecRepositoryProvider;

  public final Provider<MeltaTecUseCase> meltaTecUseCaseProvider;

  public final Provider<MeltaTecSdkManager> meltaTecSdkManagerProvider;

  public final Provider<PasswordLessLoginUseCase> passwordLessLoginUseCaseProvider;

  // Stores all eleven providers and calls none. The dependency graph is only walked when get()
  // runs.
  public LoginUseCase_Factory(Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<PostLoginUseCase> postLoginUseCaseProvider,
      Provider<INetworkConnectivityService> networkConnectivityServiceProvider,
      Provider<IServicesShareRepository> servicesShareRepositoryProvider,
      Provider<IOktaRepository> oktaRepositoryProvider,
      Provider<BiometricRepository> biometricRepositoryProvider,
      Provider<ISharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<IMeltaTecRepository> meltaTecRepositoryProvider,
      Provider<MeltaTecUseCase> meltaTecUseCaseProvider,
      Provider<MeltaTecSdkManager> meltaTecSdkManagerProvider,
      Provider<PasswordLessLoginUseCase> passwordLessLoginUseCaseProvider) {
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.postLoginUseCaseProvider = postLoginUseCaseProvider;
    this.networkConnectivityServiceProvider = networkConnectivityServiceProvider;
    this.servicesShareRepositoryProvider = servicesShareRepositoryProvider;
    this.oktaRepositoryProvider = oktaRepositoryProvider;
    this.biometricRepositoryProvider = biometricRepositoryProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.meltaTecRepositoryProvider = meltaTecRepositoryProvider;
    this.meltaTecUseCaseProvider = meltaTecUseCaseProvider;
    this.meltaTecSdkManagerProvider = meltaTecSdkManagerProvider;
    this.passwordLessLoginUseCaseProvider = passwordLessLoginUseCaseProvider;
  }

  @Override
  public LoginUseCase get() {
    // Reads the providers strictly in declaration order. If one throws, the ones before it have
    // already produced their values, and the exception reaches the caller with no LoginUseCase
    // built.
    return newInstance(coroutineDispatcherProvider.get(), postLoginUseCaseProvider.get(), networkConnectivityServiceProvider.get(), servicesShareRepositoryProvider.get(), oktaRepositoryProvider.get(), biometricRepositoryProvider.get(), sharedPreferencesRepositoryProvider.get(), meltaTecRepositoryProvider.get(), meltaTecUseCaseProvider.get(), meltaTecSdkManagerProvider.get(), passwordLessLoginUseCaseProvider.get());
  }

  // Static entry point equivalent to the constructor, with identical parameter order.
  public static LoginUseCase_Factory create(Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<PostLoginUseCase> postLoginUseCaseProvider,
      Provider<INetworkConnectivityService> networkConnectivityServiceProvider,
      Provider<IServicesShareRepository> servicesShareRepositoryProvider,
      Provider<IOktaRepository> oktaRepositoryProvider,
      Provider<BiometricRepository> biometricRepositoryProvider,
      Provider<ISharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<IMeltaTecRepository> meltaTecRepositoryProvider,
      Provider<MeltaTecUseCase> meltaTecUseCaseProvider,
      Provider<MeltaTecSdkManager> meltaTecSdkManagerProvider,
      Provider<PasswordLessLoginUseCase> passwordLessLoginUseCaseProvider) {
    return new LoginUseCase_Factory(coroutineDispatcherProvider, postLoginUseCaseProvider, networkConnectivityServiceProvider, servicesShareRepositoryProvider, oktaRepositoryProvider, biometricRepositoryProvider, sharedPreferencesRepositoryProvider, meltaTecRepositoryProvider, meltaTecUseCaseProvider, meltaTecSdkManagerProvider, passwordLessLoginUseCaseProvider);
  }

  // Takes the eleven values directly, so LoginUseCase can be built without provider wiring. Every
  // parameter has a distinct type, so an order that disagrees with the constructor fails to
  // compile rather than passing a value to the wrong slot.
  public static LoginUseCase newInstance(CoroutineDispatcher coroutineDispatcher,
      PostLoginUseCase postLoginUseCase,
      INetworkConnectivityService networkConnectivityService,
      IServicesShareRepository servicesShareRepository, IOktaRepository oktaRepository,
      BiometricRepository biometricRepository,
      ISharedPreferencesRepository sharedPreferencesRepository,
      IMeltaTecRepository meltaTecRepository, MeltaTecUseCase meltatecUseCase,
      MeltaTecSdkManager meltaTecSdkManager, PasswordLessLoginUseCase passwordLessLoginUseCase) {
    return new LoginUseCase(coroutineDispatcher, postLoginUseCase, networkConnectivityService, servicesShareRepository, oktaRepository, biometricRepository, sharedPreferencesRepository, meltaTecRepository, meltatecUseCase, meltaTecSdkManager, passwordLessLoginUseCase);
  }
}
