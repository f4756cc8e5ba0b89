/*
 * Builds RegisterViewModel instances for Dagger from fourteen dependency providers, including six
 * field validators, login and biometric collaborators, a connectivity service and three further
 * managers and use cases. The constructor or create stores the providers in final fields. Each
 * call to get fetches one value from every provider, in the same fixed order, and passes all
 * fourteen to newInstance, which calls the view model constructor. Code that already holds the
 * fourteen dependencies can call newInstance directly and skip the providers.
 */
package com.dormevel.app.screens.register;

import com.dormevel.app.appsflyer.AppsFlyerEventManager;
import com.dormevel.app.common.core.appsession.IAppSessionRepository;
import com.dormevel.app.common.core.meltatec.MeltaTecSdkManager;
import com.dormevel.app.common.core.meltatec.MeltaTecUseCase;
import com.dormevel.app.common.core.connectivity.INetworkConnectivityService;
import com.dormevel.app.common.core.utils.ValidateDateOfBirth;
import com.dormevel.app.common.core.utils.ValidateEmail;
import com.dormevel.app.common.core.utils.ValidateFirstName;
import com.dormevel.app.common.core.utils.ValidateLastName;
import com.dormevel.app.common.core.utils.ValidatePassword;
import com.dormevel.app.common.core.utils.ValidatePostalCode;
import com.dormevel.app.data.account.remote.servicesshare.IServicesShareRepository;
import com.dormevel.app.screens.login.LoginUseCase;
import com.dormevel.app.screens.onboarding.biometric.BiometricRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty ScopeMetadata marks the binding as unscoped, and empty QualifierMetadata means none of the
 * fourteen dependencies is qualified. Each get call therefore returns a new view model built with
 * fresh provider calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RegisterViewModel_Factory implements Factory<RegisterViewModel> {
  /**
   * All fourteen provider fields are public and final. The constructor sets them once, and get
   * reads every one of them on each call without keeping the values.
   */
  public final Provider<IServicesShareRepository> servicesShareRepositoryProvider;

  /**
   * The next six providers supply one validator type each: email, first name, last name, postal
   * code, date of birth and password. Because each has its own type, swapping two of them in a
   * call would not compile.
   */
  public final Provider<ValidateEmail> validateEmailProvider;

  public final Provider<ValidateFirstName> validateFirstNameProvider;

  public final Provider<ValidateLastName> validateLastNameProvider;

  public final Provider<ValidatePostalCode> validatePostalCodeProvider;

  public final Provider<ValidateDateOfBirth> validateDateOfBirthProvider;

  public final Provider<ValidatePassword> validatePasswordProvider;

  /**
   * From here on the providers supply the session repository, the login use case and the biometric
   * repository, followed by the SDK manager, the connectivity service, the event manager and the
   * SDK use case.
   */
  public final Provider<IAppSessionRepository> appSessionRepositoryProvider;

  public final Provider<LoginUseCase> loginUseCaseProvider;

  public final Provider<BiometricRepository> biometricRepositoryProvider;

  public final Provider<MeltaTecSdkManager> meltaTecSdkManagerProvider;

  public final Provider<INetworkConnectivityService> networkConnectivityServiceProvider;

  public final Provider<AppsFlyerEventManager> appsFlyerEventManagerProvider;

  public final Provider<MeltaTecUseCase> meltaTecUseCaseProvider;

  /**
   * Assigns all fourteen providers as given, without null checks. A null provider only fails when
   * get reaches it, and any providers earlier in get's argument list will already have run by
   * then.
   */
  public RegisterViewModel_Factory(
      Provider<IServicesShareRepository> servicesShareRepositoryProvider,
      Provider<ValidateEmail> validateEmailProvider,
      Provider<ValidateFirstName> validateFirstNameProvider,
      Provider<ValidateLastName> validateLastNameProvider,
      Provider<ValidatePostalCode> validatePostalCodeProvider,
      Provider<ValidateDateOfBirth> validateDateOfBirthProvider,
      Provider<ValidatePassword> validatePasswordProvider,
      Provider<IAppSessionRepository> appSessionRepositoryProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<BiometricRepository> biometricRepositoryProvider,
      Provider<MeltaTecSdkManager> meltaTecSdkManagerProvider,
      Provider<INetworkConnectivityService> networkConnectivityServiceProvider,
      Provider<AppsFlyerEventManager> appsFlyerEventManagerProvider,
      Provider<MeltaTecUseCase> meltaTecUseCaseProvider) {
    this.servicesShareRepositoryProvider = servicesShareRepositoryProvider;
    this.validateEmailProvider = validateEmailProvider;
    this.validateFirstNameProvider = validateFirstNameProvider;
    this.validateLastNameProvider = validateLastNameProvider;
    this.validatePostalCodeProvider = validatePostalCodeProvider;
    this.validateDateOfBirthProvider = validateDateOfBirthProvider;
    this.validatePasswordProvider = validatePasswordProvider;
    this.appSessionRepositoryProvider = appSessionRepositoryProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.biometricRepositoryProvider = biometricRepositoryProvider;
    this.meltaTecSdkManagerProvider = meltaTecSdkManagerProvider;
    this.networkConnectivityServiceProvider = networkConnectivityServiceProvider;
    this.appsFlyerEventManagerProvider = appsFlyerEventManagerProvider;
    this.meltaTecUseCaseProvider = meltaTecUseCaseProvider;
  }

  @Override
  public RegisterViewModel get() {
    // The arguments must follow newInstance's parameter order exactly, from the services-share
    // repository first to the SDK use case last. Java evaluates them left to right, so if, say,
    // the ninth provider (login) throws, the first eight have already been called and no view
    // model is built.
    return newInstance(servicesShareRepositoryProvider.get(), validateEmailProvider.get(), validateFirstNameProvider.get(), validateLastNameProvider.get(), validatePostalCodeProvider.get(), validateDateOfBirthProvider.get(), validatePasswordProvider.get(), appSessionRepositoryProvider.get(), loginUseCaseProvider.get(), biometricRepositoryProvider.get(), meltaTecSdkManagerProvider.get(), networkConnectivityServiceProvider.get(), appsFlyerEventManagerProvider.get(), meltaTecUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the fourteen providers in the same order and
   * returning a new factory on each call.
   */
  public static RegisterViewModel_Factory create(
      Provider<IServicesShareRepository> servicesShareRepositoryProvider,
      Provider<ValidateEmail> validateEmailProvider,
      Provider<ValidateFirstName> validateFirstNameProvider,
      Provider<ValidateLastName> validateLastNameProvider,
      Provider<ValidatePostalCode> validatePostalCodeProvider,
      Provider<ValidateDateOfBirth> validateDateOfBirthProvider,
      Provider<ValidatePassword> validatePasswordProvider,
      Provider<IAppSessionRepository> appSessionRepositoryProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<BiometricRepository> biometricRepositoryProvider,
      Provider<MeltaTecSdkManager> meltaTecSdkManagerProvider,
      Provider<INetworkConnectivityService> networkConnectivityServiceProvider,
      Provider<AppsFlyerEventManager> appsFlyerEventManagerProvider,
      Provider<MeltaTecUseCase> meltaTecUseCaseProvider) {
    return new RegisterViewModel_Factory(servicesShareRepositoryProvider, validateEmailProvider, validateFirstNameProvider, validateLastNameProvider, validatePostalCodeProvider, validateDateOfBirthProvider, validatePasswordProvider, appSessionRepositoryProvider, loginUseCaseProvider, biometricRepositoryProvider, meltaTecSdkManagerProvider, networkConnectivityServiceProvider, appsFlyerEventManagerProvider, meltaTecUseCaseProvider);
  }

  /**
   * Accepts already-built dependencies, which lets code that holds them bypass the providers
   * entirely.
   */
  public static RegisterViewModel newInstance(
      IServicesShareRepository servicesShareRepository, ValidateEmail validateEmail,
      ValidateFirstName validateFirstName, ValidateLastName validateLastName,
      ValidatePostalCode validatePostalCode, ValidateDateOfBirth validateDateOfBirth,
      ValidatePassword validatePassword, IAppSessionRepository appSessionRepository,
      LoginUseCase loginUseCase, BiometricRepository biometricRepository,
      MeltaTecSdkManager meltaTecSdkManager,
      INetworkConnectivityService networkConnectivityService,
      AppsFlyerEventManager appsFlyerEventManager, MeltaTecUseCase meltaTecUseCase) {
    // Forwards the fourteen arguments unchanged, and in the order received, to the
    // RegisterViewModel constructor.
    return new RegisterViewModel(servicesShareRepository, validateEmail, validateFirstName, validateLastName, validatePostalCode, validateDateOfBirth, validatePassword, appSessionRepository, loginUseCase, biometricRepository, meltaTecSdkManager, networkConnectivityService, appsFlyerEventManager, meltaTecUseCase);
  }
}
