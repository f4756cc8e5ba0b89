/*
 * Builds RewardsSignUpViewModel instances for Dagger from two providers: one for the session
 * repository and one for the network connectivity service. create() wires the providers into a
 * factory. Each get() asks both providers for a value and passes them to newInstance, which calls
 * the view model constructor, so every get() returns a new view model.
 */
package com.dormevel.app.screens.rewards.signup;

import com.dormevel.app.common.core.appsession.IAppSessionRepository;
import com.dormevel.app.common.core.connectivity.INetworkConnectivityService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RewardsSignUpViewModel_Factory implements Factory<RewardsSignUpViewModel> {
  /**
   * Providers are kept instead of values, so the lookup waits until get() runs.
   */
  public final Provider<IAppSessionRepository> appSessionRepositoryProvider;

  public final Provider<INetworkConnectivityService> networkConnectivityServiceProvider;

  public RewardsSignUpViewModel_Factory(
      Provider<IAppSessionRepository> appSessionRepositoryProvider,
      Provider<INetworkConnectivityService> networkConnectivityServiceProvider) {
    this.appSessionRepositoryProvider = appSessionRepositoryProvider;
    this.networkConnectivityServiceProvider = networkConnectivityServiceProvider;
  }

  @Override
  public RewardsSignUpViewModel get() {
    return newInstance(appSessionRepositoryProvider.get(), networkConnectivityServiceProvider.get());
  }

  public static RewardsSignUpViewModel_Factory create(
      Provider<IAppSessionRepository> appSessionRepositoryProvider,
      Provider<INetworkConnectivityService> networkConnectivityServiceProvider) {
    return new RewardsSignUpViewModel_Factory(appSessionRepositoryProvider, networkConnectivityServiceProvider);
  }

  /**
   * Can be called without providers to build the view model from dependencies the caller already
   * holds.
   */
  public static RewardsSignUpViewModel newInstance(IAppSessionRepository appSessionRepository,
      INetworkConnectivityService networkConnectivityService) {
    return new RewardsSignUpViewModel(appSessionRepository, networkConnectivityService);
  }
}
