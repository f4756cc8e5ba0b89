/*
 * Builds SavedForLaterViewModel instances for Dagger from thirteen providers, one for each
 * constructor argument of the view model. The constructor or the static create method stores the
 * providers without calling any of them. Each call to get then asks every provider for a value, in
 * the same order as the view model's constructor parameters, and hands the values to newInstance,
 * which calls that constructor. Nothing is cached here, so every get returns a new view model;
 * whether the dependencies themselves are shared depends on how each provider is bound.
 */
package com.dormevel.app.screens.savedforlater;

import androidx.lifecycle.SavedStateHandle;

import com.dormevel.app.common.core.appsession.IAppSessionRepository;
import com.dormevel.app.common.core.appsession.IBottomSheetRepository;
import com.dormevel.app.common.core.connectivity.INetworkConnectivityService;
import com.dormevel.app.common.core.utils.InAppReviewManager;
import com.dormevel.app.data.account.dao.ILocalDataSource;
import com.dormevel.app.data.rewards.remote.RewardsBonusRepository;
import com.dormevel.app.data.savedforlater.remote.ISavedForLaterRepository;
import com.dormevel.app.data.savedforlater.remote.ISavedForLaterSessionRepository;
import com.dormevel.app.data.savedforlater.remote.SaveForLaterUseCase;
import com.dormevel.app.screens.join.usecase.MembershipRouteUseCase;
import com.dormevel.app.screens.rewards.ActivityRewardsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The empty scope metadata leaves this binding unscoped. The qualifier metadata records that a
 * constructor parameter carries the DefaultDispatcher qualifier, so that parameter is matched by
 * the qualifier as well as by its type.
 */
@ScopeMetadata
@QualifierMetadata("com.dormevel.app.common.core.di.DefaultDispatcher")
@DaggerGenerated
public final class SavedForLaterViewModel_Factory implements Factory<SavedForLaterViewModel> {
  /**
   * Providers are held rather than resolved values, so the values are pulled only when get runs.
   * The fields are final and are set once in the constructor. get calls each one without a null
   * check, so a null provider fails only when a view model is requested, not when the factory is
   * built.
   */
  public final Provider<ISavedForLaterRepository> repositoryProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<IAppSessionRepository> appSessionRepositoryProvider;

  public final Provider<SaveForLaterUseCase> saveForLaterUseCaseProvider;

  public final Provider<ISavedForLaterSessionRepository> savedForLaterSessionRepositoryProvider;

  public final Provider<RewardsBonusRepository> rewardsBonusRepositoryProvider;

  public final Provider<IBottomSheetRepository> bottomSheetRepositoryProvider;

  public final Provider<ActivityRewardsUseCase> activityRewardsUseCaseProvider;

  public final Provider<MembershipRouteUseCase> membershipRouteUseCaseProvider;

  public final Provider<ILocalDataSource> localDataSourceProvider;

  public final Provider<INetworkConnectivityService> networkConnectivityServiceProvider;

  public final Provider<InAppReviewManager> inAppReviewManagerProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory resolves no
   * dependency. The parameter order matches create, the arguments passed in get, and newInstance.
   */
  public SavedForLaterViewModel_Factory(Provider<ISavedForLaterRepository> repositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<IAppSessionRepository> appSessionRepositoryProvider,
      Provider<SaveForLaterUseCase> saveForLaterUseCaseProvider,
      Provider<ISavedForLaterSessionRepository> savedForLaterSessionRepositoryProvider,
      Provider<RewardsBonusRepository> rewardsBonusRepositoryProvider,
      Provider<IBottomSheetRepository> bottomSheetRepositoryProvider,
      Provider<ActivityRewardsUseCase> activityRewardsUseCaseProvider,
      Provider<MembershipRouteUseCase> membershipRouteUseCaseProvider,
      Provider<ILocalDataSource> localDataSourceProvider,
      Provider<INetworkConnectivityService> networkConnectivityServiceProvider,
      Provider<InAppReviewManager> inAppReviewManagerProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.appSessionRepositoryProvider = appSessionRepositoryProvider;
    this.saveForLaterUseCaseProvider = saveForLaterUseCaseProvider;
    this.savedForLaterSessionRepositoryProvider = savedForLaterSessionRepositoryProvider;
    this.rewardsBonusRepositoryProvider = rewardsBonusRepositoryProvider;
    this.bottomSheetRepositoryProvider = bottomSheetRepositoryProvider;
    this.activityRewardsUseCaseProvider = activityRewardsUseCaseProvider;
    this.membershipRouteUseCaseProvider = membershipRouteUseCaseProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.networkConnectivityServiceProvider = networkConnectivityServiceProvider;
    this.inAppReviewManagerProvider = inAppReviewManagerProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  /**
   * Resolves every provider exactly once per call, left to right from the repository to the
   * dispatcher, then builds the view model. If any provider throws, the exception propagates, no
   * view model is made and the later providers are never asked.
   */
  @Override
  public SavedForLaterViewModel get() {
    return newInstance(repositoryProvider.get(), savedStateHandleProvider.get(), appSessionRepositoryProvider.get(), saveForLaterUseCaseProvider.get(), savedForLaterSessionRepositoryProvider.get(), rewardsBonusRepositoryProvider.get(), bottomSheetRepositoryProvider.get(), activityRewardsUseCaseProvider.get(), membershipRouteUseCaseProvider.get(), localDataSourceProvider.get(), networkConnectivityServiceProvider.get(), inAppReviewManagerProvider.get(), coroutineDispatcherProvider.get());
  }

  /**
   * Adds nothing to the constructor. Each call returns a distinct factory that wraps the same
   * provider objects it was given.
   */
  public static SavedForLaterViewModel_Factory create(
      Provider<ISavedForLaterRepository> repositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<IAppSessionRepository> appSessionRepositoryProvider,
      Provider<SaveForLaterUseCase> saveForLaterUseCaseProvider,
      Provider<ISavedForLaterSessionRepository> savedForLaterSessionRepositoryProvider,
      Provider<RewardsBonusRepository> rewardsBonusRepositoryProvider,
      Provider<IBottomSheetRepository> bottomSheetRepositoryProvider,
      Provider<ActivityRewardsUseCase> activityRewardsUseCaseProvider,
      Provider<MembershipRouteUseCase> membershipRouteUseCaseProvider,
      Provider<ILocalDataSource> localDataSourceProvider,
      Provider<INetworkConnectivityService> networkConnectivityServiceProvider,
      Provider<InAppReviewManager> inAppReviewManagerProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new SavedForLaterViewModel_Factory(repositoryProvider, savedStateHandleProvider, appSessionRepositoryProvider, saveForLaterUseCaseProvider, savedForLaterSessionRepositoryProvider, rewardsBonusRepositoryProvider, bottomSheetRepositoryProvider, activityRewardsUseCaseProvider, membershipRouteUseCaseProvider, localDataSourceProvider, networkConnectivityServiceProvider, inAppReviewManagerProvider, coroutineDispatcherProvider);
  }

  /**
   * Builds the view model from already resolved values and touches no provider, so it can be
   * called with hand-made dependencies. Its argument order mirrors the SavedForLaterViewModel
   * constructor, so a change to that constructor needs matching edits here, in get, in create and
   * in the constructor above.
   */
  public static SavedForLaterViewModel newInstance(ISavedForLaterRepository repository,
      SavedStateHandle savedStateHandle, IAppSessionRepository appSessionRepository,
      SaveForLaterUseCase saveForLaterUseCase,
      ISavedForLaterSessionRepository savedForLaterSessionRepository,
      RewardsBonusRepository rewardsBonusRepository, IBottomSheetRepository bottomSheetRepository,
      ActivityRewardsUseCase activityRewardsUseCase, MembershipRouteUseCase membershipRouteUseCase,
      ILocalDataSource localDataSource, INetworkConnectivityService networkConnectivityService,
      InAppReviewManager inAppReviewManager, CoroutineDispatcher coroutineDispatcher) {
    return new SavedForLaterViewModel(repository, savedStateHandle, appSessionRepository, saveForLaterUseCase, savedForLaterSessionRepository, rewardsBonusRepository, bottomSheetRepository, activityRewardsUseCase, membershipRouteUseCase, localDataSource, networkConnectivityService, inAppReviewManager, coroutineDispatcher);
  }
}
