/*
 * Builds RewardsTermsAndConditionsViewModel instances for Dagger from four providers: the sign-up
 * use case, the session repository, the rewards repository and the network connectivity service.
 * create() stores the providers in a new factory. Each get() asks all four providers for a value
 * and hands them to newInstance, which runs the view model constructor, so every get() produces a
 * separate view model. newInstance can also be called on its own when the dependencies are already
 * resolved.
 */
package com.dormevel.app.screens.rewards.termsandconditions;

import com.dormevel.app.common.core.appsession.IAppSessionRepository;
import com.dormevel.app.common.core.connectivity.INetworkConnectivityService;
import com.dormevel.app.data.rewards.remote.IRewardsRepository;
import com.dormevel.app.screens.rewards.SignUpForRewardsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RewardsTermsAndConditionsViewModel_Factory implements Factory<RewardsTermsAndConditionsViewModel> {
  /**
   * Like the other three fields, this holds a provider rather than a resolved value, so the use
   * case is looked up only when get() runs.
   */
  public final Provider<SignUpForRewardsUseCase> signUpForRewardsUseCaseProvider;

  public final Provider<IAppSessionRepository> appSessionRepositoryProvider;

  public final Provider<IRewardsRepository> rewardsRepositoryProvider;

  public final Provider<INetworkConnectivityService> networkConnectivityServiceProvider;

  public RewardsTermsAndConditionsViewModel_Factory(
      Provider<SignUpForRewardsUseCase> signUpForRewardsUseCaseProvider,
      Provider<IAppSessionRepository> appSessionRepositoryProvider,
      Provider<IRewardsRepository> rewardsRepositoryProvider,
      Provider<INetworkConnectivityService> networkConnectivityServiceProvider) {
    this.signUpForRewardsUseCaseProvider = signUpForRewardsUseCaseProvider;
    this.appSessionRepositoryProvider = appSessionRepositoryProvider;
    this.rewardsRepositoryProvider = rewardsRepositoryProvider;
    this.networkConnectivityServiceProvider = networkConnectivityServiceProvider;
  }

  /**
   * The arguments must follow the constructor's order: use case, session repository, rewards
   * repository, connectivity service. If the constructor gains or reorders parameters, this call,
   * create() and newInstance must change together.
   */
  @Override
  public RewardsTermsAndConditionsViewModel get() {
    return newInstance(signUpForRewardsUseCaseProvider.get(), appSessionRepositoryProvider.get(), rewardsRepositoryProvider.get(), networkConnectivityServiceProvider.get());
  }

  public static RewardsTermsAndConditionsViewModel_Factory create(
      Provider<SignUpForRewardsUseCase> signUpForRewardsUseCaseProvider,
      Provider<IAppSessionRepository> appSessionRepositoryProvider,
      Provider<IRewardsRepository> rewardsRepositoryProvider,
      Provider<INetworkConnectivityService> networkConnectivityServiceProvider) {
    return new RewardsTermsAndConditionsViewModel_Factory(signUpForRewardsUseCaseProvider, appSessionRepositoryProvider, rewardsRepositoryProvider, networkConnectivityServiceProvider);
  }

  /**
   * Performs no null checks of its own; whatever the caller passes goes straight to the view model
   * constructor.
   */
  public static RewardsTermsAndConditionsViewModel newInstance(
      SignUpForRewardsUseCase signUpForRewardsUseCase,
      IAppSessionRepository appSessionRepository, IRewardsRepository rewardsRepository,
      INetworkConnectivityService networkConnectivityService) {
    return new RewardsTermsAndConditionsViewModel(signUpForRewardsUseCase, appSessionRepository, rewardsRepository, networkConnectivityService);
  }
}
