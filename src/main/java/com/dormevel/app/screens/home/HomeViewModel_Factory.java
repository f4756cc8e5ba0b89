/*
 * Builds HomeViewModel instances from thirty-one providers. They span rewards, offers, bottom
 * sheets, news, membership routing, deep links, session and preference storage, saved-for-later
 * data, analytics and messaging, ads, in-app review, tours, connectivity, a coroutine dispatcher
 * and a Context. The constructor or create only stores the providers. get() reads each one once
 * and forwards the values, by position, through newInstance to the view model constructor. That
 * constructor's parameter order therefore fixes the order of every list in the file.
 */
package com.dormevel.app.screens.home;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.dormevel.app.appsflyer.AppsFlyerEventManager;
import com.dormevel.app.common.ad.AdManager;
import com.dormevel.app.common.core.appsession.FoundryRefreshUseCase;
import com.dormevel.app.common.core.appsession.IAppSessionRepository;
import com.dormevel.app.common.core.appsession.IBottomSheetRepository;
import com.dormevel.app.common.core.meltatec.MeltaTecSdkManager;
import com.dormevel.app.common.core.braze.BrazeUtils;
import com.dormevel.app.common.core.braze.ContentCardsRepository;
import com.dormevel.app.common.core.connectivity.INetworkConnectivityService;
import com.dormevel.app.common.core.welredor.WelredorRepository;
import com.dormevel.app.common.core.utils.InAppReviewManager;
import com.dormevel.app.common.deeplink.DeepLinkManager;
import com.dormevel.app.common.usecase.NextBestActionsUrlUseCase;
import com.dormevel.app.data.account.dao.ILocalDataSource;
import com.dormevel.app.data.account.remote.servicesshare.ServicesShareRepository;
import com.dormevel.app.data.preferences.datastore.ISharedPreferencesRepository;
import com.dormevel.app.data.rewards.remote.IRewardsRepository;
import com.dormevel.app.data.rewards.remote.RewardsBonusRepository;
import com.dormevel.app.data.savedforlater.remote.ISavedForLaterRepository;
import com.dormevel.app.data.savedforlater.remote.ISavedForLaterSessionRepository;
import com.dormevel.app.data.savedforlater.remote.SaveForLaterUseCase;
import com.dormevel.app.data.tour.TourStateManager;
import com.dormevel.app.screens.benefits.viewAll.BenefitsOfferUseCase;
import com.dormevel.app.screens.home.myaarp.usecase.HomeUseCase;
import com.dormevel.app.screens.home.myaarp.usecase.HomeUtils;
import com.dormevel.app.screens.join.usecase.MembershipRouteUseCase;
import com.dormevel.app.screens.news.NewsUtils;
import com.dormevel.app.screens.rewards.ActivityRewardsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Records the qualifiers carried by this factory's inputs: an IO dispatcher qualifier and the
 * application-context qualifier. By parameter type these can only apply to the CoroutineDispatcher
 * and Context providers, so changing either parameter means keeping its qualifier.
 */
@ScopeMetadata
@QualifierMetadata({
    "com.dormevel.app.common.core.di.IoDispatcher",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  // First in every parameter list here; the view model receives whatever dispatcher this provider
  // returns when get() runs.
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<RewardsBonusRepository> rewardsBonusRepositoryProvider;

  public final Provider<MeltaTecSdkManager> meltaTecSdkManagerProvider;

  // HomeUseCase sits at position 4, while the separate HomeUtils input sits at position 22.
  public final Provider<HomeUseCase> homeUseCaseProvider;

  public final Provider<BenefitsOfferUseCase> benefitsOfferUseCaseProvider;

  public final Provider<IBottomSheetRepository> bottomSheetRepositoryProvider;

  public final Provider<ActivityRewardsUseCase> activityRewardsUseCaseProvider;

  public final Provider<NewsUtils> newsUtilsProvider;

  public final Provider<MembershipRouteUseCase> membershipRouteUseCaseProvider;

  public final Provider<DeepLinkManager> deepLinkManagerProvider;

  public final Provider<IAppSessionRepository> appSessionRepositoryProvider;

  public final Provider<ISharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  // The three saved-for-later inputs are not adjacent: the use case is at position 13, the session
  // repository at 15, and the repository at 26. Keep each where it is, since newInstance consumes
  // them by position.
  public final Provider<SaveForLaterUseCase> saveForLaterUseCaseProvider;

  public final Provider<IRewardsRepository> rewardsRepositoryProvider;

  public final Provider<ISavedForLaterSessionRepository> savedForLaterSessionRepositoryProvider;

  public final Provider<NextBestActionsUrlUseCase> nextBestActionsUrlUseCaseProvider;

  public final Provider<ILocalDataSource> localDataSourceProvider;

  public final Provider<ServicesShareRepository> servicesShareRepositoryProvider;

  public final Provider<BrazeUtils> brazeUtilsProvider;

  public final Provider<INetworkConnectivityService> networkConnectivityServiceProvider;

  public final Provider<AppsFlyerEventManager> appsFlyerEventManagerProvider;

  public final Provider<HomeUtils> homeUtilsProvider;

  // Hilt supplies SavedStateHandle in the view model component, which is where BindsModule
  // installs this view model's binding.
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<InAppReviewManager> inAppReviewManagerProvider;

  public final Provider<AdManager> adManagerProvider;

  public final Provider<ISavedForLaterRepository> savedForLaterRepositoryProvider;

  public final Provider<TourStateManager> tourStateManagerProvider;

  public final Provider<FoundryRefreshUseCase> foundryRefreshUseCaseProvider;

  public final Provider<WelredorRepository> welredorRepositoryProvider;

  // Given the application-context qualifier recorded above, this provider is expected to yield the
  // application context rather than an activity.
  public final Provider<Context> contextProvider;

  public final Provider<ContentCardsRepository> contentCardsRepositoryProvider;

  // Stores all thirty-one providers without calling any, so building the factory resolves nothing.
  // The assignments follow the parameter list one for one.
  public HomeViewModel_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<RewardsBonusRepository> rewardsBonusRepositoryProvider,
      Provider<MeltaTecSdkManager> meltaTecSdkManagerProvider,
      Provider<HomeUseCase> homeUseCaseProvider,
      Provider<BenefitsOfferUseCase> benefitsOfferUseCaseProvider,
      Provider<IBottomSheetRepository> bottomSheetRepositoryProvider,
      Provider<ActivityRewardsUseCase> activityRewardsUseCaseProvider,
      Provider<NewsUtils> newsUtilsProvider,
      Provider<MembershipRouteUseCase> membershipRouteUseCaseProvider,
      Provider<DeepLinkManager> deepLinkManagerProvider,
      Provider<IAppSessionRepository> appSessionRepositoryProvider,
      Provider<ISharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<SaveForLaterUseCase> saveForLaterUseCaseProvider,
      Provider<IRewardsRepository> rewardsRepositoryProvider,
      Provider<ISavedForLaterSessionRepository> savedForLaterSessionRepositoryProvider,
      Provider<NextBestActionsUrlUseCase> nextBestActionsUrlUseCaseProvider,
      Provider<ILocalDataSource> localDataSourceProvider,
      Provider<ServicesShareRepository> servicesShareRepositoryProvider,
      Provider<BrazeUtils> brazeUtilsProvider,
      Provider<INetworkConnectivityService> networkConnectivityServiceProvider,
      Provider<AppsFlyerEventManager> appsFlyerEventManagerProvider,
      Provider<HomeUtils> homeUtilsProvider, Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<InAppReviewManager> inAppReviewManagerProvider, Provider<AdManager> adManagerProvider,
      Provider<ISavedForLaterRepository> savedForLaterRepositoryProvider,
      Provider<TourStateManager> tourStateManagerProvider,
      Provider<FoundryRefreshUseCase> foundryRefreshUseCaseProvider,
      Provider<WelredorRepository> welredorRepositoryProvider, Provider<Context> contextProvider,
      Provider<ContentCardsRepository> contentCardsRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.rewardsBonusRepositoryProvider = rewardsBonusRepositoryProvider;
    this.meltaTecSdkManagerProvider = meltaTecSdkManagerProvider;
    this.homeUseCaseProvider = homeUseCaseProvider;
    this.benefitsOfferUseCaseProvider = benefitsOfferUseCaseProvider;
    this.bottomSheetRepositoryProvider = bottomSheetRepositoryProvider;
    this.activityRewardsUseCaseProvider = activityRewardsUseCaseProvider;
    this.newsUtilsProvider = newsUtilsProvider;
    this.membershipRouteUseCaseProvider = membershipRouteUseCaseProvider;
    this.deepLinkManagerProvider = deepLinkManagerProvider;
    this.appSessionRepositoryProvider = appSessionRepositoryProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.saveForLaterUseCaseProvider = saveForLaterUseCaseProvider;
    this.rewardsRepositoryProvider = rewardsRepositoryProvider;
    this.savedForLaterSessionRepositoryProvider = savedForLaterSessionRepositoryProvider;
    this.nextBestActionsUrlUseCaseProvider = nextBestActionsUrlUseCaseProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.servicesShareRepositoryProvider = servicesShareRepositoryProvider;
    this.brazeUtilsProvider = brazeUtilsProvider;
    this.networkConnectivityServiceProvider = networkConnectivityServiceProvider;
    this.appsFlyerEventManagerProvider = appsFlyerEventManagerProvider;
    this.homeUtilsProvider = homeUtilsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.inAppReviewManagerProvider = inAppReviewManagerProvider;
    this.adManagerProvider = adManagerProvider;
    this.savedForLaterRepositoryProvider = savedForLaterRepositoryProvider;
    this.tourStateManagerProvider = tourStateManagerProvider;
    this.foundryRefreshUseCaseProvider = foundryRefreshUseCaseProvider;
    this.welredorRepositoryProvider = welredorRepositoryProvider;
    this.contextProvider = contextProvider;
    this.contentCardsRepositoryProvider = contentCardsRepositoryProvider;
  }

  @Override
  public HomeViewModel get() {
    // Reads every provider once, in the order of newInstance's parameters, and builds a new
    // HomeViewModel on each call. A provider that throws stops construction before the view model
    // exists, and nothing is cached between calls.
    return newInstance(dispatcherProvider.get(), rewardsBonusRepositoryProvider.get(), meltaTecSdkManagerProvider.get(), homeUseCaseProvider.get(), benefitsOfferUseCaseProvider.get(), bottomSheetRepositoryProvider.get(), activityRewardsUseCaseProvider.get(), newsUtilsProvider.get(), membershipRouteUseCaseProvider.get(), deepLinkManagerProvider.get(), appSessionRepositoryProvider.get(), sharedPreferencesRepositoryProvider.get(), saveForLaterUseCaseProvider.get(), rewardsRepositoryProvider.get(), savedForLaterSessionRepositoryProvider.get(), nextBestActionsUrlUseCaseProvider.get(), localDataSourceProvider.get(), servicesShareRepositoryProvider.get(), brazeUtilsProvider.get(), networkConnectivityServiceProvider.get(), appsFlyerEventManagerProvider.get(), homeUtilsProvider.get(), savedStateHandleProvider.get(), inAppReviewManagerProvider.get(), adManagerProvider.get(), savedForLaterRepositoryProvider.get(), tourStateManagerProvider.get(), foundryRefreshUseCaseProvider.get(), welredorRepositoryProvider.get(), contextProvider.get(), contentCardsRepositoryProvider.get());
  }

  // Static equivalent of the constructor that returns a new factory each call. It forwards its
  // arguments positionally, so its parameter list must stay identical to the constructor's.
  public static HomeViewModel_Factory create(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<RewardsBonusRepository> rewardsBonusRepositoryProvider,
      Provider<MeltaTecSdkManager> meltaTecSdkManagerProvider,
      Provider<HomeUseCase> homeUseCaseProvider,
      Provider<BenefitsOfferUseCase> benefitsOfferUseCaseProvider,
      Provider<IBottomSheetRepository> bottomSheetRepositoryProvider,
      Provider<ActivityRewardsUseCase> activityRewardsUseCaseProvider,
      Provider<NewsUtils> newsUtilsProvider,
      Provider<MembershipRouteUseCase> membershipRouteUseCaseProvider,
      Provider<DeepLinkManager> deepLinkManagerProvider,
      Provider<IAppSessionRepository> appSessionRepositoryProvider,
      Provider<ISharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<SaveForLaterUseCase> saveForLaterUseCaseProvider,
      Provider<IRewardsRepository> rewardsRepositoryProvider,
      Provider<ISavedForLaterSessionRepository> savedForLaterSessionRepositoryProvider,
      Provider<NextBestActionsUrlUseCase> nextBestActionsUrlUseCaseProvider,
      Provider<ILocalDataSource> localDataSourceProvider,
      Provider<ServicesShareRepository> servicesShareRepositoryProvider,
      Provider<BrazeUtils> brazeUtilsProvider,
      Provider<INetworkConnectivityService> networkConnectivityServiceProvider,
      Provider<AppsFlyerEventManager> appsFlyerEventManagerProvider,
      Provider<HomeUtils> homeUtilsProvider, Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<InAppReviewManager> inAppReviewManagerProvider, Provider<AdManager> adManagerProvider,
      Provider<ISavedForLaterRepository> savedForLaterRepositoryProvider,
      Provider<TourStateManager> tourStateManagerProvider,
      Provider<FoundryRefreshUseCase> foundryRefreshUseCaseProvider,
      Provider<WelredorRepository> welredorRepositoryProvider, Provider<Context> contextProvider,
      Provider<ContentCardsRepository> contentCardsRepositoryProvider) {
    // Passes the providers by position: argument 1 is the dispatcher, 23 the SavedStateHandle, 30
    // the Context and 31 the content cards repository.
    return new HomeViewModel_Factory(dispatcherProvider, rewardsBonusRepositoryProvider, meltaTecSdkManagerProvider, homeUseCaseProvider, benefitsOfferUseCaseProvider, bottomSheetRepositoryProvider, activityRewardsUseCaseProvider, newsUtilsProvider, membershipRouteUseCaseProvider, deepLinkManagerProvider, appSessionRepositoryProvider, sharedPreferencesRepositoryProvider, saveForLaterUseCaseProvider, rewardsRepositoryProvider, savedForLaterSessionRepositoryProvider, nextBestActionsUrlUseCaseProvider, localDataSourceProvider, servicesShareRepositoryProvider, brazeUtilsProvider, networkConnectivityServiceProvider, appsFlyerEventManagerProvider, homeUtilsProvider, savedStateHandleProvider, inAppReviewManagerProvider, adManagerProvider, savedForLaterRepositoryProvider, tourStateManagerProvider, foundryRefreshUseCaseProvider, welredorRepositoryProvider, contextProvider, contentCardsRepositoryProvider);
  }

  // Takes already-resolved values, so a caller holding all thirty-one can build the view model
  // without providers; get() goes through here as well.
  public static HomeViewModel newInstance(CoroutineDispatcher dispatcher,
      RewardsBonusRepository rewardsBonusRepository, MeltaTecSdkManager meltaTecSdkManager,
      HomeUseCase homeUseCase, BenefitsOfferUseCase benefitsOfferUseCase,
      IBottomSheetRepository bottomSheetRepository, ActivityRewardsUseCase activityRewardsUseCase,
      NewsUtils newsUtils, MembershipRouteUseCase membershipRouteUseCase,
      DeepLinkManager deepLinkManager, IAppSessionRepository appSessionRepository,
      ISharedPreferencesRepository sharedPreferencesRepository, SaveForLaterUseCase saveForLaterUseCase,
      IRewardsRepository rewardsRepository,
      ISavedForLaterSessionRepository savedForLaterSessionRepository,
      NextBestActionsUrlUseCase nextBestActionsUrlUseCase, ILocalDataSource localDataSource,
      ServicesShareRepository servicesShareRepository, BrazeUtils brazeUtils,
      INetworkConnectivityService networkConnectivityService, AppsFlyerEventManager appsFlyerEventManager,
      HomeUtils homeUtils, SavedStateHandle savedStateHandle,
      InAppReviewManager inAppReviewManager, AdManager adManager,
      ISavedForLaterRepository savedForLaterRepository, TourStateManager tourStateManager,
      FoundryRefreshUseCase foundryRefreshUseCase, WelredorRepository welredorRepository,
      Context context, ContentCardsRepository contentCardsRepository) {
    // The only call to the HomeViewModel constructor in this factory. When a dependency is added
    // or removed, the fields, both constructor lists, get() and this call must change together.
    return new HomeViewModel(dispatcher, rewardsBonusRepository, meltaTecSdkManager, homeUseCase, benefitsOfferUseCase, bottomSheetRepository, activityRewardsUseCase, newsUtils, membershipRouteUseCase, deepLinkManager, appSessionRepository, sharedPreferencesRepository, saveForLaterUseCase, rewardsRepository, savedForLaterSessionRepository, nextBestActionsUrlUseCase, localDataSource, servicesShareRepository, brazeUtils, networkConnectivityService, appsFlyerEventManager, homeUtils, savedStateHandle, inAppReviewManager, adManager, savedForLaterRepository, tourStateManager, foundryRefreshUseCase, welredorRepository, context, contentCardsRepository);
  }
}
