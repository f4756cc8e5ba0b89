/*
 * Builds PhoneNumberModeResetPasswordViewModel instances from eight providers. They supply a
 * password validator, the services-share, shared-preferences and app-session repositories, a login
 * use case, a biometric repository, a network connectivity service and a SavedStateHandle. The
 * constructor and create store the providers unchanged. Each get resolves every provider once and
 * forwards the values to newInstance, which runs the view model constructor. All eight provider
 * types are distinct generic types, so swapping two arguments in create or the constructor fails
 * to compile instead of wiring the wrong dependency.
 */
package com.dormevel.app.screens.evlafen.phonemode;

import androidx.lifecycle.SavedStateHandle;

import com.dormevel.app.common.core.appsession.IAppSessionRepository;
import com.dormevel.app.common.core.connectivity.INetworkConnectivityService;
import com.dormevel.app.common.core.utils.ValidatePassword;
import com.dormevel.app.data.account.remote.servicesshare.IServicesShareRepository;
import com.dormevel.app.data.preferences.datastore.ISharedPreferencesRepository;
import com.dormevel.app.screens.login.LoginUseCase;
import com.dormevel.app.screens.onboarding.biometric.BiometricRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PhoneNumberModeResetPasswordViewModel_Factory implements Factory<PhoneNumberModeResetPasswordViewModel> {
  // The providers are public final fields. Each one is queried only inside get and never at
  // construction, so building this factory creates none of the eight dependencies.
  public final Provider<ValidatePassword> passwordProvider;

  public final Provider<IServicesShareRepository> servicesShareRepositoryProvider;

  public final Provider<ISharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  public final Provider<IAppSessionRepository> appSessionRepositoryProvider;

  public final Provider<LoginUseCase> loginUseCaseProvider;

  public final Provider<BiometricRepository> biometricRepositoryProvider;

  public final Provider<INetworkConnectivityService> networkConnectivityServiceProvider;

  // The handle is the last argument in every signature here, and get resolves it last.
  public final Provider<SavedStateHandle> handleProvider;

  public PhoneNumberModeResetPasswordViewModel_Factory(
      Provider<ValidatePassword> passwordProvider,
      Provider<IServicesShareRepository> servicesShareRepositoryProvider,
      Provider<ISharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<IAppSessionRepository> appSessionRepositoryProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<BiometricRepository> biometricRepositoryProvider,
      Provider<INetworkConnectivityService> networkConnectivityServiceProvider,
      Provider<SavedStateHandle> handleProvider) {
    // The assignments only copy references. Their order has no effect, because no provider is
    // called until get runs.
    this.passwordProvider = passwordProvider;
    this.servicesShareRepositoryProvider = servicesShareRepositoryProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.appSessionRepositoryProvider = appSessionRepositoryProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.biometricRepositoryProvider = biometricRepositoryProvider;
    this.networkConnectivityServiceProvider = networkConnectivityServiceProvider;
    this.handleProvider = handleProvider;
  }

  @Override
  public PhoneNumberModeResetPasswordViewModel get() {
    // Providers are resolved left to right in declared order, from the password validator to the
    // handle. If one throws, the later providers are not called and no view model is built.
    // Nothing is cached, so two get calls yield two view models and ask each provider twice.
    return newInstance(passwordProvider.get(), servicesShareRepositoryProvider.get(), sharedPreferencesRepositoryProvider.get(), appSessionRepositoryProvider.get(), loginUseCaseProvider.get(), biometricRepositoryProvider.get(), networkConnectivityServiceProvider.get(), handleProvider.get());
  }

  // Same as calling the constructor. It returns a new factory on every call, unlike the key
  // factory's single shared instance.
  public static PhoneNumberModeResetPasswordViewModel_Factory create(
      Provider<ValidatePassword> passwordProvider,
      Provider<IServicesShareRepository> servicesShareRepositoryProvider,
      Provider<ISharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<IAppSessionRepository> appSessionRepositoryProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<BiometricRepository> biometricRepositoryProvider,
      Provider<INetworkConnectivityService> networkConnectivityServiceProvider,
      Provider<SavedStateHandle> handleProvider) {
    return new PhoneNumberModeResetPasswordViewModel_Factory(passwordProvider, servicesShareRepositoryProvider, sharedPreferencesRepositoryProvider, appSessionRepositoryProvider, loginUseCaseProvider, biometricRepositoryProvider, networkConnectivityServiceProvider, handleProvider);
  }

  // Accepts the eight dependencies already resolved, for a caller that holds them all. The
  // argument order here must follow the view model constructor's parameter list.
  public static PhoneNumberModeResetPasswordViewModel newInstance(ValidatePassword password,
      IServicesShareRepository servicesShareRepository,
      ISharedPreferencesRepository sharedPreferencesRepository,
      IAppSessionRepository appSessionRepository, LoginUseCase loginUseCase,
      BiometricRepository biometricRepository, INetworkConnectivityService networkConnectivityService,
      SavedStateHandle handle) {
    return new PhoneNumberModeResetPasswordViewModel(password, servicesShareRepository, sharedPreferencesRepository, appSessionRepository, loginUseCase, biometricRepository, networkConnectivityService, handle);
  }
}
