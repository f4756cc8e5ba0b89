/*
 * Builds MembershipCardViewModel instances from nine providers, one for each constructor argument
 * of the view model. The graph calls create once with the providers and keeps the factory. It then
 * calls get whenever it needs a view model; get resolves every provider and hands the nine values
 * to newInstance, the only place the constructor is called. The fields hold providers rather than
 * resolved values, so nothing is fetched until get runs.
 */
package com.dormevel.app.screens.home.membershipcard;

import com.dormevel.app.appsflyer.AppsFlyerEventManager;
import com.dormevel.app.common.core.appsession.AppSessionUseCase;
import com.dormevel.app.common.core.appsession.IAppSessionRepository;
import com.dormevel.app.common.core.connectivity.INetworkConnectivityService;
import com.dormevel.app.common.core.okta.IOktaRepository;
import com.dormevel.app.data.preferences.datastore.ISharedPreferencesRepository;
import com.dormevel.app.data.preferences.encrypted.ISecuredPreferencesRepository;
import com.dormevel.app.screens.myaccount.usecase.CheckAuthenticationRequiredUseCase;
import com.dormevel.app.screens.onboarding.biometric.BiometricRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is recorded and no field caches the result, so each get call returns a new view model.
 * Whether its dependencies are shared between view models depends on the providers passed in.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MembershipCardViewModel_Factory implements Factory<MembershipCardViewModel> {
  /**
   * Every provider field is final and assigned once in the constructor. The fields are declared in
   * the same order as the view model constructor parameters that get feeds them into.
   */
  public final Provider<AppsFlyerEventManager> appsFlyerEventManagerProvider;

  public final Provider<IAppSessionRepository> appSessionRepositoryProvider;

  public final Provider<CheckAuthenticationRequiredUseCase> checkAuthenticationRequiredUseCaseProvider;

  public final Provider<IOktaRepository> oktaRepositoryProvider;

  public final Provider<ISharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  public final Provider<ISecuredPreferencesRepository> securedPreferencesRepositoryProvider;

  public final Provider<INetworkConnectivityService> networkConnectivityServiceProvider;

  public final Provider<BiometricRepository> biometricRepositoryProvider;

  public final Provider<AppSessionUseCase> appSessionUseCaseProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory never creates a
   * dependency. A null provider is not checked here and would fail only when get dereferences it.
   */
  public MembershipCardViewModel_Factory(
      Provider<AppsFlyerEventManager> appsFlyerEventManagerProvider,
      Provider<IAppSessionRepository> appSessionRepositoryProvider,
      Provider<CheckAuthenticationRequiredUseCase> checkAuthenticationRequiredUseCaseProvider,
      Provider<IOktaRepository> oktaRepositoryProvider,
      Provider<ISharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<ISecuredPreferencesRepository> securedPreferencesRepositoryProvider,
      Provider<INetworkConnectivityService> networkConnectivityServiceProvider,
      Provider<BiometricRepository> biometricRepositoryProvider,
      Provider<AppSessionUseCase> appSessionUseCaseProvider) {
    this.appsFlyerEventManagerProvider = appsFlyerEventManagerProvider;
    this.appSessionRepositoryProvider = appSessionRepositoryProvider;
    this.checkAuthenticationRequiredUseCaseProvider = checkAuthenticationRequiredUseCaseProvider;
    this.oktaRepositoryProvider = oktaRepositoryProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.securedPreferencesRepositoryProvider = securedPreferencesRepositoryProvider;
    this.networkConnectivityServiceProvider = networkConnectivityServiceProvider;
    this.biometricRepositoryProvider = biometricRepositoryProvider;
    this.appSessionUseCaseProvider = appSessionUseCaseProvider;
  }

  @Override
  public MembershipCardViewModel get() {
    // Providers are resolved left to right in constructor-parameter order. If one throws, the
    // later ones are not called and no view model is built. Each call re-resolves all nine, so a
    // provider that returns new objects gives each view model its own copy.
    return newInstance(appsFlyerEventManagerProvider.get(), appSessionRepositoryProvider.get(), checkAuthenticationRequiredUseCaseProvider.get(), oktaRepositoryProvider.get(), sharedPreferencesRepositoryProvider.get(), securedPreferencesRepositoryProvider.get(), networkConnectivityServiceProvider.get(), biometricRepositoryProvider.get(), appSessionUseCaseProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. All nine parameter types differ, so passing
   * providers in the wrong order fails to compile rather than wiring a dependency to the wrong
   * argument.
   */
  public static MembershipCardViewModel_Factory create(
      Provider<AppsFlyerEventManager> appsFlyerEventManagerProvider,
      Provider<IAppSessionRepository> appSessionRepositoryProvider,
      Provider<CheckAuthenticationRequiredUseCase> checkAuthenticationRequiredUseCaseProvider,
      Provider<IOktaRepository> oktaRepositoryProvider,
      Provider<ISharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<ISecuredPreferencesRepository> securedPreferencesRepositoryProvider,
      Provider<INetworkConnectivityService> networkConnectivityServiceProvider,
      Provider<BiometricRepository> biometricRepositoryProvider,
      Provider<AppSessionUseCase> appSessionUseCaseProvider) {
    return new MembershipCardViewModel_Factory(appsFlyerEventManagerProvider, appSessionRepositoryProvider, checkAuthenticationRequiredUseCaseProvider, oktaRepositoryProvider, sharedPreferencesRepositoryProvider, securedPreferencesRepositoryProvider, networkConnectivityServiceProvider, biometricRepositoryProvider, appSessionUseCaseProvider);
  }

  /**
   * Builds a view model straight from dependencies that are already resolved, bypassing the
   * providers. get routes through here so that the constructor call exists in one place, and any
   * caller that already holds the nine objects can use it directly.
   */
  public static MembershipCardViewModel newInstance(AppsFlyerEventManager appsFlyerEventManager,
      IAppSessionRepository appSessionRepository,
      CheckAuthenticationRequiredUseCase checkAuthenticationRequiredUseCase,
      IOktaRepository oktaRepository, ISharedPreferencesRepository sharedPreferencesRepository,
      ISecuredPreferencesRepository securedPreferencesRepository,
      INetworkConnectivityService networkConnectivityService, BiometricRepository biometricRepository,
      AppSessionUseCase appSessionUseCase) {
    return new MembershipCardViewModel(appsFlyerEventManager, appSessionRepository, checkAuthenticationRequiredUseCase, oktaRepository, sharedPreferencesRepository, securedPreferencesRepository, networkConnectivityService, biometricRepository, appSessionUseCase);
  }
}
