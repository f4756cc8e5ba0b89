/*
 * Builds LoginViewModel from twelve providers. They span input validation, stored preferences and
 * session state, biometrics, the login use case and analytics, connectivity, crash and log
 * reporting, and the saved-state handle. The constructor only stores the providers. get() reads
 * them in one fixed order and passes the values to newInstance, which calls the LoginViewModel
 * constructor. Each get() yields a new view model, together with whatever fresh or shared objects
 * the twelve providers return at that moment.
 */
package com.dormevel.app.screens.login;

import androidx.lifecycle.SavedStateHandle;

import com.dormevel.app.common.core.appsession.IAppSessionRepository;
import com.dormevel.app.common.core.meltatec.MeltaTecSdkManager;
import com.dormevel.app.common.core.connectivity.INetworkConnectivityService;
import com.dormevel.app.common.core.utils.CrashlyticsManager;
import com.dormevel.app.common.core.utils.ValidateEmail;
import com.dormevel.app.common.core.utils.ValidatePassword;
import com.dormevel.app.data.preferences.datastore.ISharedPreferencesRepository;
import com.dormevel.app.data.splunk.util.SplunkLogger;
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
    "KotlinInternalInJava",
    "cast"
})
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  public final Provider<ValidateEmail> validateEmailProvider;

  public final Provider<ValidatePassword> validatePasswordProvider;

  public final Provider<ISharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  public final Provider<IAppSessionRepository> appSessionRepositoryProvider;

  // BiometricRepository is also a dependency of LoginUseCase. The view model can therefore reach
  // it both directly and through the use case. Whether both paths see one instance depends on the
  // repository's binding.
  public final Provider<BiometricRepository> biometricRepositoryProvider;

  // Provider of LoginUseCase. If LoginUseCase_Factory stands behind it, each get() here also
  // builds a new LoginUseCase with its eleven dependencies.
  public final Provider<LoginUseCase> loginUseCaseProvider;

  public final Provider<MeltaTecSdkManager> meltaTecSdkManagerProvider;

  // Provider of LoginAnalytics, read once per view model. With LoginAnalytics_Factory behind it,
  // each view model receives its own LoginAnalytics.
  public final Provider<LoginAnalytics> loginAnalyticsProvider;

  public final Provider<INetworkConnectivityService> networkConnectivityServiceProvider;

  public final Provider<CrashlyticsManager> crashlyticsManagerProvider;

  public final Provider<SplunkLogger> splunkLoggerProvider;

  // Last of the twelve providers and the last one read in get(). The view model gets the handle
  // this provider returns at that call.
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  // Stores the twelve providers without calling any, so constructing the factory builds none of
  // the login dependencies.
  public LoginViewModel_Factory(Provider<ValidateEmail> validateEmailProvider,
      Provider<ValidatePassword> validatePasswordProvider,
      Provider<ISharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<IAppSessionRepository> appSessionRepositoryProvider,
      Provider<BiometricRepository> biometricRepositoryProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<MeltaTecSdkManager> meltaTecSdkManagerProvider,
      Provider<LoginAnalytics> loginAnalyticsProvider,
      Provider<INetworkConnectivityService> networkConnectivityServiceProvider,
      Provider<CrashlyticsManager> crashlyticsManagerProvider,
      Provider<SplunkLogger> splunkLoggerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.validateEmailProvider = validateEmailProvider;
    this.validatePasswordProvider = validatePasswordProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.appSessionRepositoryProvider = appSessionRepositoryProvider;
    this.biometricRepositoryProvider = biometricRepositoryProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.meltaTecSdkManagerProvider = meltaTecSdkManagerProvider;
    this.loginAnalyticsProvider = loginAnalyticsProvider;
    this.networkConnectivityServiceProvider = networkConnectivityServiceProvider;
    this.crashlyticsManagerProvider = crashlyticsManagerProvider;
    this.splunkLoggerProvider = splunkLoggerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public LoginViewModel get() {
    // Java evaluates arguments left to right, so the validators run first and SavedStateHandle
    // runs last. An exception from any provider aborts the build.
    return newInstance(validateEmailProvider.get(), validatePasswordProvider.get(), sharedPreferencesRepositoryProvider.get(), appSessionRepositoryProvider.get(), biometricRepositoryProvider.get(), loginUseCaseProvider.get(), meltaTecSdkManagerProvider.get(), loginAnalyticsProvider.get(), networkConnectivityServiceProvider.get(), crashlyticsManagerProvider.get(), splunkLoggerProvider.get(), savedStateHandleProvider.get());
  }

  // Static equivalent of the constructor, with the same twelve-provider order.
  public static LoginViewModel_Factory create(Provider<ValidateEmail> validateEmailProvider,
      Provider<ValidatePassword> validatePasswordProvider,
      Provider<ISharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<IAppSessionRepository> appSessionRepositoryProvider,
      Provider<BiometricRepository> biometricRepositoryProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<MeltaTecSdkManager> meltaTecSdkManagerProvider,
      Provider<LoginAnalytics> loginAnalyticsProvider,
      Provider<INetworkConnectivityService> networkConnectivityServiceProvider,
      Provider<CrashlyticsManager> crashlyticsManagerProvider,
      Provider<SplunkLogger> splunkLoggerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new LoginViewModel_Factory(validateEmailProvider, validatePasswordProvider, sharedPreferencesRepositoryProvider, appSessionRepositoryProvider, biometricRepositoryProvider, loginUseCaseProvider, meltaTecSdkManagerProvider, loginAnalyticsProvider, networkConnectivityServiceProvider, crashlyticsManagerProvider, splunkLoggerProvider, savedStateHandleProvider);
  }

  // Takes the twelve values directly, for construction without providers. All parameter types
  // differ, so an order that disagrees with the LoginViewModel constructor is a compile error
  // rather than a silent mix-up.
  public static LoginViewModel newInstance(ValidateEmail validateEmail,
      ValidatePassword validatePassword,
      ISharedPreferencesRepository sharedPreferencesRepository,
      IAppSessionRepository appSessionRepository, BiometricRepository biometricRepository,
      LoginUseCase loginUseCase, MeltaTecSdkManager meltaTecSdkManager,
      LoginAnalytics loginAnalytics, INetworkConnectivityService networkConnectivityService,
      CrashlyticsManager crashlyticsManager, SplunkLogger splunkLogger,
      SavedStateHandle savedStateHandle) {
    return new LoginViewModel(validateEmail, validatePassword, sharedPreferencesRepository, appSessionRepository, biometricRepository, loginUseCase, meltaTecSdkManager, loginAnalytics, networkConnectivityService, crashlyticsManager, splunkLogger, savedStateHandle);
  }
}
