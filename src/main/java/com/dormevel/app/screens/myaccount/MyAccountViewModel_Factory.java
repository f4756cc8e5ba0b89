/*
 * Builds MyAccountViewModel instances for the dependency graph from twenty-two providers, one for
 * each constructor dependency. The constructor and the static create() only store the providers,
 * so nothing is resolved until get() runs. get() then takes one value from every provider and
 * passes them by position to newInstance(), which calls the view model constructor. The same
 * twenty-two-slot order runs through the fields, both constructors, get() and newInstance(), so
 * adding or removing a dependency means changing all five places at the same position.
 */
package com.dormevel.app.screens.myaccount;

import com.dormevel.app.common.core.appsession.AppSessionUseCase;
import com.dormevel.app.common.core.appsession.FoundryRefreshUseCase;
import com.dormevel.app.common.core.appsession.IAppSessionRepository;
import com.dormevel.app.common.core.meltatec.MeltaTecSdkManager;
import com.dormevel.app.common.core.braze.BrazeUtils;
import com.dormevel.app.common.core.braze.ContentCardsRepository;
import com.dormevel.app.common.core.connectivity.INetworkConnectivityService;
import com.dormevel.app.common.core.okta.IOktaRepository;
import com.dormevel.app.common.usecase.NextBestActionsUrlUseCase;
import com.dormevel.app.data.account.dao.ILocalDataSource;
import com.dormevel.app.data.account.remote.servicesshare.IServicesShareRepository;
import com.dormevel.app.data.preferences.datastore.ISharedPreferencesRepository;
import com.dormevel.app.data.preferences.encrypted.ISecuredPreferencesRepository;
import com.dormevel.app.data.rewards.remote.IRewardsRepository;
import com.dormevel.app.data.rewards.remote.RewardsBonusRepository;
import com.dormevel.app.data.tour.TourStateManager;
import com.dormevel.app.screens.join.usecase.MembershipRouteUseCase;
import com.dormevel.app.screens.myaccount.usecase.CheckAuthenticationRequiredUseCase;
import com.dormevel.app.screens.myaccount.usecase.LogOutUseCase;
import com.dormevel.app.screens.myaccount.usecase.NextBestActionUseCase;
import com.dormevel.app.screens.onboarding.biometric.BiometricRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * With no scope recorded the factory caches nothing, so two get() calls produce two separate view
 * models. The qualifier entry records that one constructor dependency is bound under IoDispatcher.
 */
@ScopeMetadata
@QualifierMetadata("com.dormevel.app.common.core.di.IoDispatcher")
@DaggerGenerated
public final class MyAccountViewModel_Factory implements Factory<MyAccountViewModel> {
  /**
   * Providers are held instead of resolved values so that each get() resolves its dependencies
   * again. Whether a provider returns a shared object or a new one depends on that dependency's
   * own binding.
   */
  public final Provider<IOktaRepository> oktaRepositoryProvider;

  public final Provider<ISharedPreferencesRepository> preferencesRepositoryProvider;

  /**
   * Slot three. This is a different type from AppSessionUseCase in slot fifteen, and each must
   * keep its own position.
   */
  public final Provider<IAppSessionRepository> appSessionRepositoryProvider;

  /**
   * Slot four. This is a separate type from the plain preferences repository in slot two, so the
   * two cannot stand in for each other.
   */
  public final Provider<ISecuredPreferencesRepository> securedPreferencesRepositoryProvider;

  public final Provider<BiometricRepository> biometricRepositoryProvider;

  public final Provider<IServicesShareRepository> servicesShareRepositoryProvider;

  /**
   * Slot seven. This is not the same type as NextBestActionUseCase in slot sixteen, although the
   * names differ by only a few letters.
   */
  public final Provider<NextBestActionsUrlUseCase> nextBestActionsUrlUseCaseProvider;

  /**
   * Slot eight. The view model receives whatever dispatcher this provider yields on each get().
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<MeltaTecSdkManager> meltaTecSdkManagerProvider;

  public final Provider<BrazeUtils> brazeUtilsProvider;

  public final Provider<ILocalDataSource> localDataSourceProvider;

  public final Provider<INetworkConnectivityService> networkConnectivityServiceProvider;

  /**
   * Slot thirteen. This is a separate type from RewardsBonusRepository, which is the last of the
   * twenty-two slots.
   */
  public final Provider<IRewardsRepository> rewardsRepositoryProvider;

  public final Provider<LogOutUseCase> logOutUseCaseProvider;

  public final Provider<AppSessionUseCase> appSessionUseCaseProvider;

  public final Provider<NextBestActionUseCase> nextBestActionUseCaseProvider;

  public final Provider<FoundryRefreshUseCase> foundryRefreshUseCaseProvider;

  public final Provider<CheckAuthenticationRequiredUseCase> checkAuthenticationRequiredUseCaseProvider;

  public final Provider<MembershipRouteUseCase> membershipRouteUseCaseProvider;

  public final Provider<TourStateManager> tourStateManagerProvider;

  public final Provider<ContentCardsRepository> contentCardsRepositoryProvider;

  public final Provider<RewardsBonusRepository> rewardsBonusRepositoryProvider;

  /**
   * Assigns the providers one to one without calling any of them. Building the factory therefore
   * cannot fail because a dependency fails to build; such failures only surface in get().
   */
  public MyAccountViewModel_Factory(Provider<IOktaRepository> oktaRepositoryProvider,
      Provider<ISharedPreferencesRepository> preferencesRepositoryProvider,
      Provider<IAppSessionRepository> appSessionRepositoryProvider,
      Provider<ISecuredPreferencesRepository> securedPreferencesRepositoryProvider,
      Provider<BiometricRepository> biometricRepositoryProvider,
      Provider<IServicesShareRepository> servicesShareRepositoryProvider,
      Provider<NextBestActionsUrlUseCase> nextBestActionsUrlUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<MeltaTecSdkManager> meltaTecSdkManagerProvider,
      Provider<BrazeUtils> brazeUtilsProvider, Provider<ILocalDataSource> localDataSourceProvider,
      Provider<INetworkConnectivityService> networkConnectivityServiceProvider,
      Provider<IRewardsRepository> rewardsRepositoryProvider,
      Provider<LogOutUseCase> logOutUseCaseProvider,
      Provider<AppSessionUseCase> appSessionUseCaseProvider,
      Provider<NextBestActionUseCase> nextBestActionUseCaseProvider,
      Provider<FoundryRefreshUseCase> foundryRefreshUseCaseProvider,
      Provider<CheckAuthenticationRequiredUseCase> checkAuthenticationRequiredUseCaseProvider,
      Provider<MembershipRouteUseCase> membershipRouteUseCaseProvider,
      Provider<TourStateManager> tourStateManagerProvider,
      Provider<ContentCardsRepository> contentCardsRepositoryProvider,
      Provider<RewardsBonusRepository> rewardsBonusRepositoryProvider) {
    this.oktaRepositoryProvider = oktaRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.appSessionRepositoryProvider = appSessionRepositoryProvider;
    this.securedPreferencesRepositoryProvider = securedPreferencesRepositoryProvider;
    this.biometricRepositoryProvider = biometricRepositoryProvider;
    this.servicesShareRepositoryProvider = servicesShareRepositoryProvider;
    this.nextBestActionsUrlUseCaseProvider = nextBestActionsUrlUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.meltaTecSdkManagerProvider = meltaTecSdkManagerProvider;
    this.brazeUtilsProvider = brazeUtilsProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.networkConnectivityServiceProvider = networkConnectivityServiceProvider;
    this.rewardsRepositoryProvider = rewardsRepositoryProvider;
    this.logOutUseCaseProvider = logOutUseCaseProvider;
    this.appSessionUseCaseProvider = appSessionUseCaseProvider;
    this.nextBestActionUseCaseProvider = nextBestActionUseCaseProvider;
    this.foundryRefreshUseCaseProvider = foundryRefreshUseCaseProvider;
    this.checkAuthenticationRequiredUseCaseProvider = checkAuthenticationRequiredUseCaseProvider;
    this.membershipRouteUseCaseProvider = membershipRouteUseCaseProvider;
    this.tourStateManagerProvider = tourStateManagerProvider;
    this.contentCardsRepositoryProvider = contentCardsRepositoryProvider;
    this.rewardsBonusRepositoryProvider = rewardsBonusRepositoryProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the providers are queried in field order. If
   * brazeUtilsProvider, in tenth place, throws, the nine values already obtained are dropped, the
   * remaining twelve providers are never called and no view model is returned.
   */
  @Override
  public MyAccountViewModel get() {
    return newInstance(oktaRepositoryProvider.get(), preferencesRepositoryProvider.get(), appSessionRepositoryProvider.get(), securedPreferencesRepositoryProvider.get(), biometricRepositoryProvider.get(), servicesShareRepositoryProvider.get(), nextBestActionsUrlUseCaseProvider.get(), dispatcherProvider.get(), meltaTecSdkManagerProvider.get(), brazeUtilsProvider.get(), localDataSourceProvider.get(), networkConnectivityServiceProvider.get(), rewardsRepositoryProvider.get(), logOutUseCaseProvider.get(), appSessionUseCaseProvider.get(), nextBestActionUseCaseProvider.get(), foundryRefreshUseCaseProvider.get(), checkAuthenticationRequiredUseCaseProvider.get(), membershipRouteUseCaseProvider.get(), tourStateManagerProvider.get(), contentCardsRepositoryProvider.get(), rewardsBonusRepositoryProvider.get());
  }

  /**
   * Static way to build the factory. It takes the same twenty-two providers in the same order and
   * does nothing beyond the constructor.
   */
  public static MyAccountViewModel_Factory create(
      Provider<IOktaRepository> oktaRepositoryProvider,
      Provider<ISharedPreferencesRepository> preferencesRepositoryProvider,
      Provider<IAppSessionRepository> appSessionRepositoryProvider,
      Provider<ISecuredPreferencesRepository> securedPreferencesRepositoryProvider,
      Provider<BiometricRepository> biometricRepositoryProvider,
      Provider<IServicesShareRepository> servicesShareRepositoryProvider,
      Provider<NextBestActionsUrlUseCase> nextBestActionsUrlUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<MeltaTecSdkManager> meltaTecSdkManagerProvider,
      Provider<BrazeUtils> brazeUtilsProvider, Provider<ILocalDataSource> localDataSourceProvider,
      Provider<INetworkConnectivityService> networkConnectivityServiceProvider,
      Provider<IRewardsRepository> rewardsRepositoryProvider,
      Provider<LogOutUseCase> logOutUseCaseProvider,
      Provider<AppSessionUseCase> appSessionUseCaseProvider,
      Provider<NextBestActionUseCase> nextBestActionUseCaseProvider,
      Provider<FoundryRefreshUseCase> foundryRefreshUseCaseProvider,
      Provider<CheckAuthenticationRequiredUseCase> checkAuthenticationRequiredUseCaseProvider,
      Provider<MembershipRouteUseCase> membershipRouteUseCaseProvider,
      Provider<TourStateManager> tourStateManagerProvider,
      Provider<ContentCardsRepository> contentCardsRepositoryProvider,
      Provider<RewardsBonusRepository> rewardsBonusRepositoryProvider) {
    // Passes the providers through unchanged, so nothing is resolved here either.
    return new MyAccountViewModel_Factory(oktaRepositoryProvider, preferencesRepositoryProvider, appSessionRepositoryProvider, securedPreferencesRepositoryProvider, biometricRepositoryProvider, servicesShareRepositoryProvider, nextBestActionsUrlUseCaseProvider, dispatcherProvider, meltaTecSdkManagerProvider, brazeUtilsProvider, localDataSourceProvider, networkConnectivityServiceProvider, rewardsRepositoryProvider, logOutUseCaseProvider, appSessionUseCaseProvider, nextBestActionUseCaseProvider, foundryRefreshUseCaseProvider, checkAuthenticationRequiredUseCaseProvider, membershipRouteUseCaseProvider, tourStateManagerProvider, contentCardsRepositoryProvider, rewardsBonusRepositoryProvider);
  }

  /**
   * Hands dependencies that are already resolved straight to the view model constructor without
   * touching any provider. The arguments are positional and must follow the constructor's
   * parameter order.
   */
  public static MyAccountViewModel newInstance(IOktaRepository oktaRepository,
      ISharedPreferencesRepository preferencesRepository,
      IAppSessionRepository appSessionRepository,
      ISecuredPreferencesRepository securedPreferencesRepository,
      BiometricRepository biometricRepository, IServicesShareRepository servicesShareRepository,
      NextBestActionsUrlUseCase nextBestActionsUrlUseCase, CoroutineDispatcher dispatcher,
      MeltaTecSdkManager meltaTecSdkManager, BrazeUtils brazeUtils,
      ILocalDataSource localDataSource,
      INetworkConnectivityService networkConnectivityService,
      IRewardsRepository rewardsRepository, LogOutUseCase logOutUseCase,
      AppSessionUseCase appSessionUseCase, NextBestActionUseCase nextBestActionUseCase,
      FoundryRefreshUseCase foundryRefreshUseCase,
      CheckAuthenticationRequiredUseCase checkAuthenticationRequiredUseCase,
      MembershipRouteUseCase membershipRouteUseCase, TourStateManager tourStateManager,
      ContentCardsRepository contentCardsRepository,
      RewardsBonusRepository rewardsBonusRepository) {
    // Creates a new view model on every call, and the factory keeps no reference to it.
    return new MyAccountViewModel(oktaRepository, preferencesRepository, appSessionRepository, securedPreferencesRepository, biometricRepository, servicesShareRepository, nextBestActionsUrlUseCase, dispatcher, meltaTecSdkManager, brazeUtils, localDataSource, networkConnectivityService, rewardsRepository, logOutUseCase, appSessionUseCase, nextBestActionUseCase, foundryRefreshUseCase, checkAuthenticationRequiredUseCase, membershipRouteUseCase, tourStateManager, contentCardsRepository, rewardsBonusRepository);
  }
}
