/*
 * Builds PostLoginUseCase objects for Dagger from twenty-four dependency providers. The
 * constructor, or the static create that wraps it, only stores the providers. Each later get call
 * asks every provider for a value and hands all twenty-four, in one fixed order, to newInstance,
 * which calls the PostLoginUseCase constructor. newInstance can also be called directly with
 * ready-made dependencies, skipping the providers altogether. The same order runs through the
 * fields, both parameter lists, get and newInstance, so any change to the use case's constructor
 * must be carried through all of them together.
 */
package com.dormevel.app.screens.login;

import com.dormevel.app.appsflyer.AppsFlyerEventManager;
import com.dormevel.app.common.core.appsession.IOneTrustSessionRepository;
import com.dormevel.app.common.core.onetrust.OneTrustManager;
import com.dormevel.app.common.core.welredor.WelredorRepository;
import com.dormevel.app.common.core.utils.CrashlyticsManager;
import com.dormevel.app.data.account.dao.ILocalDataSource;
import com.dormevel.app.data.account.remote.servicesshare.IServicesShareRepository;
import com.dormevel.app.data.benefits.geofence.SyncGeoFenceUseCase;
import com.dormevel.app.data.benefits.remote.IBenefitsRepository;
import com.dormevel.app.data.events.remote.IEventsRepository;
import com.dormevel.app.data.foundry.FoundryUseCase;
import com.dormevel.app.data.preferences.datastore.ISharedPreferencesRepository;
import com.dormevel.app.screens.events.usecase.RecommendedEventsUseCase;
import com.dormevel.app.screens.fitnesstracker.GetFitnessProfileUseCase;
import com.dormevel.app.screens.home.myaarp.usecase.HomeSectionUseCase;
import com.dormevel.app.screens.home.myaarp.usecase.NextBestExperienceUseCase;
import com.dormevel.app.screens.permission.LocationUseCase;
import com.dormevel.app.screens.rewards.AppDownloadRewardsUseCase;
import com.dormevel.app.screens.rewards.DailyRewardsUseCase;
import com.dormevel.app.screens.rewards.RewardPointsBalanceUseCase;
import com.dormevel.app.screens.rewards.RewardsStatusUseCase;
import com.dormevel.app.screens.webview.WebSessionUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The empty scope metadata marks this binding as unscoped: the factory keeps no instance of its
 * own, so every get call produces a fresh PostLoginUseCase rather than reusing an earlier one.
 */
@ScopeMetadata
@QualifierMetadata("com.dormevel.app.common.core.di.IoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PostLoginUseCase_Factory implements Factory<PostLoginUseCase> {
  // Supplies the IoDispatcher-qualified dispatcher, which goes first into the use case's
  // constructor.
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  // Each provider field backs exactly one constructor argument of the same type. Being final, the
  // set of providers is fixed once the factory exists and cannot be swapped afterwards.
  public final Provider<IBenefitsRepository> benefitsRepositoryProvider;

  public final Provider<DailyRewardsUseCase> dailyRewardsUseCaseProvider;

  public final Provider<IEventsRepository> eventsRepositoryProvider;

  public final Provider<GetFitnessProfileUseCase> fitnessProfileUseCaseProvider;

  public final Provider<RecommendedEventsUseCase> recommendedEventsUseCaseProvider;

  public final Provider<RewardPointsBalanceUseCase> rewardPointsBalanceUseCaseProvider;

  public final Provider<RewardsStatusUseCase> rewardsStatusUseCaseProvider;

  public final Provider<ISharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  // Typed as a plain Provider, so it can be filled by a UserProfileUseCase_Factory, because
  // Dagger's Factory interface extends Provider.
  public final Provider<UserProfileUseCase> userProfileUseCaseProvider;

  public final Provider<WebSessionUseCase> webSessionUseCaseProvider;

  public final Provider<ILocalDataSource> localDataSourceProvider;

  public final Provider<IServicesShareRepository> servicesShareRepositoryProvider;

  public final Provider<AppDownloadRewardsUseCase> appDownloadRewardsUseCaseProvider;

  public final Provider<HomeSectionUseCase> homeSectionUseCaseProvider;

  public final Provider<OneTrustManager> oneTrustManagerProvider;

  public final Provider<FoundryUseCase> foundryUseCaseProvider;

  public final Provider<IOneTrustSessionRepository> oneTrustSessionRepositoryProvider;

  public final Provider<WelredorRepository> welredorRepositoryProvider;

  public final Provider<CrashlyticsManager> crashlyticsManagerProvider;

  public final Provider<NextBestExperienceUseCase> nextBestExperienceUseCaseProvider;

  public final Provider<LocationUseCase> locationUseCaseProvider;

  public final Provider<AppsFlyerEventManager> appsFlyerEventManagerProvider;

  public final Provider<SyncGeoFenceUseCase> syncGeoFenceUseCaseProvider;

  // Calls none of the providers, so building the factory creates no dependency yet. Its parameter
  // order must match create, and the field order read in get must match newInstance.
  public PostLoginUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IBenefitsRepository> benefitsRepositoryProvider,
      Provider<DailyRewardsUseCase> dailyRewardsUseCaseProvider,
      Provider<IEventsRepository> eventsRepositoryProvider,
      Provider<GetFitnessProfileUseCase> fitnessProfileUseCaseProvider,
      Provider<RecommendedEventsUseCase> recommendedEventsUseCaseProvider,
      Provider<RewardPointsBalanceUseCase> rewardPointsBalanceUseCaseProvider,
      Provider<RewardsStatusUseCase> rewardsStatusUseCaseProvider,
      Provider<ISharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<UserProfileUseCase> userProfileUseCaseProvider,
      Provider<WebSessionUseCase> webSessionUseCaseProvider,
      Provider<ILocalDataSource> localDataSourceProvider,
      Provider<IServicesShareRepository> servicesShareRepositoryProvider,
      Provider<AppDownloadRewardsUseCase> appDownloadRewardsUseCaseProvider,
      Provider<HomeSectionUseCase> homeSectionUseCaseProvider,
      Provider<OneTrustManager> oneTrustManagerProvider,
      Provider<FoundryUseCase> foundryUseCaseProvider,
      Provider<IOneTrustSessionRepository> oneTrustSessionRepositoryProvider,
      Provider<WelredorRepository> welredorRepositoryProvider,
      Provider<CrashlyticsManager> crashlyticsManagerProvider,
      Provider<NextBestExperienceUseCase> nextBestExperienceUseCaseProvider,
      Provider<LocationUseCase> locationUseCaseProvider,
      Provider<AppsFlyerEventManager> appsFlyerEventManagerProvider,
      Provider<SyncGeoFenceUseCase> syncGeoFenceUseCaseProvider) {
    // No argument is checked for null here. A null provider is accepted silently and only fails
    // with a NullPointerException when get first calls it.
    this.dispatcherProvider = dispatcherProvider;
    this.benefitsRepositoryProvider = benefitsRepositoryProvider;
    this.dailyRewardsUseCaseProvider = dailyRewardsUseCaseProvider;
    this.eventsRepositoryProvider = eventsRepositoryProvider;
    this.fitnessProfileUseCaseProvider = fitnessProfileUseCaseProvider;
    this.recommendedEventsUseCaseProvider = recommendedEventsUseCaseProvider;
    this.rewardPointsBalanceUseCaseProvider = rewardPointsBalanceUseCaseProvider;
    this.rewardsStatusUseCaseProvider = rewardsStatusUseCaseProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.userProfileUseCaseProvider = userProfileUseCaseProvider;
    this.webSessionUseCaseProvider = webSessionUseCaseProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.servicesShareRepositoryProvider = servicesShareRepositoryProvider;
    this.appDownloadRewardsUseCaseProvider = appDownloadRewardsUseCaseProvider;
    this.homeSectionUseCaseProvider = homeSectionUseCaseProvider;
    this.oneTrustManagerProvider = oneTrustManagerProvider;
    this.foundryUseCaseProvider = foundryUseCaseProvider;
    this.oneTrustSessionRepositoryProvider = oneTrustSessionRepositoryProvider;
    this.welredorRepositoryProvider = welredorRepositoryProvider;
    this.crashlyticsManagerProvider = crashlyticsManagerProvider;
    this.nextBestExperienceUseCaseProvider = nextBestExperienceUseCaseProvider;
    this.locationUseCaseProvider = locationUseCaseProvider;
    this.appsFlyerEventManagerProvider = appsFlyerEventManagerProvider;
    this.syncGeoFenceUseCaseProvider = syncGeoFenceUseCaseProvider;
  }

  // Each call asks every provider once and builds a new PostLoginUseCase. If any provider throws,
  // the providers after it are not called and no use case is returned.
  @Override
  public PostLoginUseCase get() {
    // Java evaluates the arguments left to right, so dependencies are requested in declared order,
    // dispatcher first and geofence sync last. A provider that is itself unscoped yields new
    // objects for each use case, while a scoped one hands back its shared instance.
    return newInstance(dispatcherProvider.get(), benefitsRepositoryProvider.get(), dailyRewardsUseCaseProvider.get(), eventsRepositoryProvider.get(), fitnessProfileUseCaseProvider.get(), recommendedEventsUseCaseProvider.get(), rewardPointsBalanceUseCaseProvider.get(), rewardsStatusUseCaseProvider.get(), sharedPreferencesRepositoryProvider.get(), userProfileUseCaseProvider.get(), webSessionUseCaseProvider.get(), localDataSourceProvider.get(), servicesShareRepositoryProvider.get(), appDownloadRewardsUseCaseProvider.get(), homeSectionUseCaseProvider.get(), oneTrustManagerProvider.get(), foundryUseCaseProvider.get(), oneTrustSessionRepositoryProvider.get(), welredorRepositoryProvider.get(), crashlyticsManagerProvider.get(), nextBestExperienceUseCaseProvider.get(), locationUseCaseProvider.get(), appsFlyerEventManagerProvider.get(), syncGeoFenceUseCaseProvider.get());
  }

  // Static entry point that only wraps the constructor with the same twenty-four providers in the
  // same order; it adds no checks and no caching.
  public static PostLoginUseCase_Factory create(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IBenefitsRepository> benefitsRepositoryProvider,
      Provider<DailyRewardsUseCase> dailyRewardsUseCaseProvider,
      Provider<IEventsRepository> eventsRepositoryProvider,
      Provider<GetFitnessProfileUseCase> fitnessProfileUseCaseProvider,
      Provider<RecommendedEventsUseCase> recommendedEventsUseCaseProvider,
      Provider<RewardPointsBalanceUseCase> rewardPointsBalanceUseCaseProvider,
      Provider<RewardsStatusUseCase> rewardsStatusUseCaseProvider,
      Provider<ISharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<UserProfileUseCase> userProfileUseCaseProvider,
      Provider<WebSessionUseCase> webSessionUseCaseProvider,
      Provider<ILocalDataSource> localDataSourceProvider,
      Provider<IServicesShareRepository> servicesShareRepositoryProvider,
      Provider<AppDownloadRewardsUseCase> appDownloadRewardsUseCaseProvider,
      Provider<HomeSectionUseCase> homeSectionUseCaseProvider,
      Provider<OneTrustManager> oneTrustManagerProvider,
      Provider<FoundryUseCase> foundryUseCaseProvider,
      Provider<IOneTrustSessionRepository> oneTrustSessionRepositoryProvider,
      Provider<WelredorRepository> welredorRepositoryProvider,
      Provider<CrashlyticsManager> crashlyticsManagerProvider,
      Provider<NextBestExperienceUseCase> nextBestExperienceUseCaseProvider,
      Provider<LocationUseCase> locationUseCaseProvider,
      Provider<AppsFlyerEventManager> appsFlyerEventManagerProvider,
      Provider<SyncGeoFenceUseCase> syncGeoFenceUseCaseProvider) {
    // Returns a new factory on every call, so two calls give two factories holding the same
    // provider objects.
    return new PostLoginUseCase_Factory(dispatcherProvider, benefitsRepositoryProvider, dailyRewardsUseCaseProvider, eventsRepositoryProvider, fitnessProfileUseCaseProvider, recommendedEventsUseCaseProvider, rewardPointsBalanceUseCaseProvider, rewardsStatusUseCaseProvider, sharedPreferencesRepositoryProvider, userProfileUseCaseProvider, webSessionUseCaseProvider, localDataSourceProvider, servicesShareRepositoryProvider, appDownloadRewardsUseCaseProvider, homeSectionUseCaseProvider, oneTrustManagerProvider, foundryUseCaseProvider, oneTrustSessionRepositoryProvider, welredorRepositoryProvider, crashlyticsManagerProvider, nextBestExperienceUseCaseProvider, locationUseCaseProvider, appsFlyerEventManagerProvider, syncGeoFenceUseCaseProvider);
  }

  // Builds the use case straight from finished dependencies without touching any provider. This
  // lets get share one construction path with callers that already hold the values.
  public static PostLoginUseCase newInstance(CoroutineDispatcher dispatcher,
      IBenefitsRepository benefitsRepository, DailyRewardsUseCase dailyRewardsUseCase,
      IEventsRepository eventsRepository, GetFitnessProfileUseCase fitnessProfileUseCase,
      RecommendedEventsUseCase recommendedEventsUseCase,
      RewardPointsBalanceUseCase rewardPointsBalanceUseCase,
      RewardsStatusUseCase rewardsStatusUseCase,
      ISharedPreferencesRepository sharedPreferencesRepository, UserProfileUseCase userProfileUseCase,
      WebSessionUseCase webSessionUseCase, ILocalDataSource localDataSource,
      IServicesShareRepository servicesShareRepository,
      AppDownloadRewardsUseCase appDownloadRewardsUseCase, HomeSectionUseCase homeSectionUseCase,
      OneTrustManager oneTrustManager, FoundryUseCase foundryUseCase,
      IOneTrustSessionRepository oneTrustSessionRepository, WelredorRepository welredorRepository,
      CrashlyticsManager crashlyticsManager, NextBestExperienceUseCase nextBestExperienceUseCase,
      LocationUseCase locationUseCase, AppsFlyerEventManager appsFlyerEventManager,
      SyncGeoFenceUseCase syncGeoFenceUseCase) {
    // Arguments go by position, so this list must keep the exact order of PostLoginUseCase's
    // constructor parameters.
    return new PostLoginUseCase(dispatcher, benefitsRepository, dailyRewardsUseCase, eventsRepository, fitnessProfileUseCase, recommendedEventsUseCase, rewardPointsBalanceUseCase, rewardsStatusUseCase, sharedPreferencesRepository, userProfileUseCase, webSessionUseCase, localDataSource, servicesShareRepository, appDownloadRewardsUseCase, homeSectionUseCase, oneTrustManager, foundryUseCase, oneTrustSessionRepository, welredorRepository, crashlyticsManager, nextBestExperienceUseCase, locationUseCase, appsFlyerEventManager, syncGeoFenceUseCase);
  }
}
