/*
 * Wires the application-wide object graph for a Dagger Hilt singleton component. SingletonCImpl
 * keeps one Provider field per binding, and initialize followed by initialize2 fills those fields.
 * Most fields get a SwitchingProvider, keyed by an index from 0 to 47, wrapped in DoubleCheck, so
 * each object is built lazily on its first get() and the same instance is reused afterwards. Two
 * bindings, okHttpClientProvider and oktaUtilityProvider, start as DelegateFactory placeholders in
 * initialize and receive their real providers in initialize2, so the two methods must run in that
 * order. homeSectionUseCase builds an unscoped use case from several of these providers on every
 * call.
 */
package com.dormevel.app;
import android.content.SharedPreferences;

import com.dormevel.app.appsflyer.AppsFlyerEventManager;
import com.dormevel.app.common.ad.AdManager;
import com.dormevel.app.common.core.appsession.IAppSessionRepository;
import com.dormevel.app.common.core.appsession.IBottomSheetRepository;
import com.dormevel.app.common.core.appsession.IDialogRepository;
import com.dormevel.app.common.core.appsession.ILifecycleRepository;
import com.dormevel.app.common.core.appsession.IWebViewRefreshRepository;
import com.dormevel.app.common.core.appupdate.AppUpdateManager;
import com.dormevel.app.common.core.meltatec.MeltaTecSdkManager;
import com.dormevel.app.common.core.braze.BrazeUtils;
import com.dormevel.app.common.core.cache.ICacheManager;
import com.dormevel.app.common.core.di.CoroutinesModule_ProvideIODispatcherFactory;
import com.dormevel.app.common.core.di.MockResponseInterceptor;
import com.dormevel.app.common.core.di.RedirectInterceptor;
import com.dormevel.app.common.core.di.TokenModule;
import com.dormevel.app.common.core.network.CookieProvider;
import com.dormevel.app.common.core.network.DistillTokenInterceptor;
import com.dormevel.app.common.core.network.ITokenHeaderStrategy;
import com.dormevel.app.common.core.network.TokenAuthenticator;
import com.dormevel.app.common.core.okta.IOktaAuthService;
import com.dormevel.app.common.core.okta.OktaModule;
import com.dormevel.app.common.core.okta.OktaUtility;
import com.dormevel.app.common.core.utils.CrashlyticsManager;
import com.dormevel.app.common.core.utils.DistillProtectionCrashlytics;
import com.dormevel.app.common.core.utils.InAppReviewManager;
import com.dormevel.app.common.core.utils.RecentSearchesManager;
import com.dormevel.app.common.core.utils.ValidateDateOfBirth;
import com.dormevel.app.common.core.utils.ValidateEmail;
import com.dormevel.app.common.core.utils.ValidatePassword;
import com.dormevel.app.common.deeplink.DeepLinkManager;
import com.dormevel.app.data.account.dao.ILocalDataSource;
import com.dormevel.app.data.account.remote.coveo.ICoveoService;
import com.dormevel.app.data.account.remote.servicesshare.IAccessTokenServicesShareService;
import com.dormevel.app.data.account.remote.servicesshare.IAuthTokenServicesShareService;
import com.dormevel.app.data.account.remote.servicesshare.INoTokenServicesShareService;
import com.dormevel.app.data.account.remote.servicesshare.IServicesShareDataSource;
import com.dormevel.app.data.account.remote.servicesshare.IServicesShareRepository;
import com.dormevel.app.data.aemservice.IAemService;
import com.dormevel.app.data.appsflyer.AppsFlyerModule;
import com.dormevel.app.data.appupdate.remote.IAppUpdateDataSource;
import com.dormevel.app.data.appupdate.remote.IAppUpdateRepository;
import com.dormevel.app.data.aws.di.AwsModule;
import com.dormevel.app.data.benefits.geofence.GeoFenceHelper;
import com.dormevel.app.data.benefits.geofence.GeoFenceModule;
import com.dormevel.app.data.meltatec.di.MeltaTecModule;
import com.dormevel.app.data.events.remote.IEventsRepository;
import com.dormevel.app.data.foundry.FoundryUseCase;
import com.dormevel.app.data.foundry.remote.IFoundryDataSource;
import com.dormevel.app.data.foundry.remote.IFoundryRepository;
import com.dormevel.app.data.foundry.remote.IFoundryService;
import com.dormevel.app.data.globalsearch.GlobalSearchUseCase;
import com.dormevel.app.data.globalsearch.remote.IGlobalSearchDataSource;
import com.dormevel.app.data.globalsearch.remote.IGlobalSearchRepository;
import com.dormevel.app.data.join.remote.PaymentConfirmationDataSource;
import com.dormevel.app.data.join.remote.PaymentConfirmationInfoService;
import com.dormevel.app.data.join.remote.PaymentConfirmationRepository;
import com.dormevel.app.data.locationsforfeed.remote.ILocationsForFeedRepository;
import com.dormevel.app.data.moreaarp.remote.IMoreAarpRepository;
import com.dormevel.app.data.preferences.datastore.ISharedPreferencesRepository;
import com.dormevel.app.data.preferences.encrypted.ISecuredPreferencesRepository;
import com.dormevel.app.data.publications.PublicationsSearchUseCase;
import com.dormevel.app.data.publications.remote.IPublicationsRepository;
import com.dormevel.app.data.rewards.remote.IRewardsRepository;
import com.dormevel.app.data.rewards.remote.IRewardsService;
import com.dormevel.app.data.rewards.remote.RewardsBonusRepository;
import com.dormevel.app.data.savedforlater.remote.ISavedForLaterDataSource;
import com.dormevel.app.data.savedforlater.remote.ISavedForLaterRepository;
import com.dormevel.app.data.savedforlater.remote.ISavedForLaterService;
import com.dormevel.app.data.savedforlater.remote.ISavedForLaterSessionRepository;
import com.dormevel.app.data.searchanalytics.SearchAnalyticsUseCase;
import com.dormevel.app.data.searchanalytics.remote.ISearchAnalyticsDataSource;
import com.dormevel.app.data.searchanalytics.remote.ISearchAnalyticsRepository;
import com.dormevel.app.data.searchanalytics.remote.ISearchAnalyticsService;
import com.dormevel.app.data.searchsuggestions.SearchSuggestionsUseCase;
import com.dormevel.app.data.searchsuggestions.remote.ISearchSuggestionsRepository;
import com.dormevel.app.data.splunk.remote.ISplunkDataSource;
import com.dormevel.app.data.splunk.remote.ISplunkRepository;
import com.dormevel.app.data.splunk.remote.ISplunkService;
import com.dormevel.app.data.splunk.util.SplunkLogger;
import com.dormevel.app.data.splunk.util.SplunkManager;
import com.dormevel.app.protection.IDistillProtection;
import com.dormevel.app.screens.changelocation.GetUserStateUseCase;
import com.dormevel.app.screens.changelocation.UserOptedLocationHelper;
import com.dormevel.app.screens.events.usecase.RecommendedEventsUseCase;
import com.dormevel.app.screens.home.myaarp.usecase.HomeSectionUseCase;
import com.dormevel.app.screens.home.myaarp.usecase.HomeUtils;
import com.dormevel.app.screens.login.LoginUseCase;
import com.dormevel.app.screens.news.NewsUtils;
import com.dormevel.app.screens.permission.LocationPermissionHelper;
import com.dormevel.app.screens.permission.LocationUseCase;
import com.dormevel.app.screens.rewards.ActivityRewardsUseCase;
import com.appsflyer.AppsFlyerLib;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DaggerGenerated;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import io.realm.kotlin.RealmConfiguration;
import kotlinx.serialization.json.Json;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Outer holder for the component implementation; the work is done by the nested SingletonCImpl.
 */
@DaggerGenerated
public final class DaggerAarpApplication_HiltComponents_SingletonC {

  /**
   * Application-scoped component implementation. Its provider fields are null until initialize and
   * initialize2 have run, so nothing may call get() on them or call homeSectionUseCase before
   * then.
   */
  public static final class SingletonCImpl extends AarpApplication_HiltComponents.SingletonC {
    /**
     * Each field holds the Provider for one binding. The fields are not final because they are
     * assigned after construction by the two initialize methods rather than in a constructor.
     */
    public Provider<ISplunkService> splunkServiceProvider;
    public Provider<ISavedForLaterRepository> savedForLaterRepositoryProvider;
    public Provider<ISplunkDataSource> splunkDataSourceProvider;
    public Provider<ISplunkRepository> splunkRepositoryProvider;
    public Provider<OktaUtility> oktaUtilityProvider;
    public Provider<IAemService> aemServiceProvider;
    public Provider<SplunkManager> splunkManagerProvider;
    public Provider<SplunkLogger> splunkLoggerProvider;
    public Provider<DistillTokenInterceptor> distillTokenInterceptorProvider;
    /**
     * Several fields share the type Retrofit, and OkHttpClient, TokenAuthenticator and
     * ITokenHeaderStrategy also appear more than once. Only the field name tells the bindings
     * apart, so using one in place of another still type-checks but silently hands out a different
     * object.
     */
    public Provider<Retrofit> oktaRetrofitProvider;
    public Provider<IOktaAuthService> oktaAuthServiceProvider;
    public Provider<Retrofit> coveoRetrofitProvider;
    public Provider<ISavedForLaterSessionRepository> savedForLaterSessionRepositoryProvider;
    public Provider<ICoveoService> coveoServiceProvider;
    public Provider<INoTokenServicesShareService> noTokenServicesShareServiceProvider;
    public Provider<InAppReviewManager> inAppReviewManagerProvider;
    public Provider<RealmConfiguration> realmConfigurationProvider;
    public Provider<AdManager> adManagerProvider;
    public Provider<ILocalDataSource> localDataSourceProvider;
    public Provider<ISearchAnalyticsService> searchAnalyticsServiceProvider;
    public Provider<LoginUseCase> loginUseCaseProvider;
    public Provider<ISearchAnalyticsDataSource> searchAnalyticsDataSourceProvider;
    public Provider<ISearchAnalyticsRepository> searchAnalyticsRepositoryProvider;
    public Provider<ILifecycleRepository> lifecycleRepositoryProvider;
    public Provider<SearchAnalyticsUseCase> searchAnalyticsUseCaseProvider;
    public Provider<IEventsRepository> eventsRepositoryProvider;
    public Provider<IMoreAarpRepository> moreAarpRepositoryProvider;
    public Provider<IFoundryService> foundryServiceProvider;
    public Provider<IFoundryDataSource> foundryDataSourceProvider;
    public Provider<IFoundryRepository> foundryRepositoryProvider;
    public Provider<FoundryUseCase> foundryUseCaseProvider;
    public Provider<RecommendedEventsUseCase> recommendedEventsUseCaseProvider;
    public Provider<ILocationsForFeedRepository> locationsForFeedRepositoryProvider;
    public Provider<LocationUseCase> locationUseCaseProvider;
    public Provider<GeoFenceHelper> geoFenceHelperProvider;
    public Provider<IPublicationsRepository> publicationsRepositoryProvider;
    public Provider<PublicationsSearchUseCase> publicationsSearchUseCaseProvider;
    public Provider<GetUserStateUseCase> getUserStateUseCaseProvider;
    public Provider<IAppSessionRepository> appSessionRepositoryProvider;
    public Provider<ISearchSuggestionsRepository> searchSuggestionsRepositoryProvider;
    public Provider<RedirectInterceptor> redirectInterceptorProvider;
    public Provider<SearchSuggestionsUseCase> searchSuggestionsUseCaseProvider;
    public Provider<MeltaTecSdkManager> meltaTecSdkManagerProvider;
    /**
     * Paired with authTokenHeaderStrategyProvider below, which has the same type; keep the
     * access-token and auth-token variants from being swapped.
     */
    public Provider<ITokenHeaderStrategy> accessTokenHeaderStrategyProvider;
    public Provider<RecentSearchesManager> recentSearchesManagerProvider;
    public Provider<ValidateDateOfBirth> validateDateOfBirthProvider;
    public Provider<BrazeUtils> brazeUtilsProvider;
    public Provider<TokenAuthenticator> accessTokenAuthenticatorProvider;
    public Provider<IGlobalSearchDataSource> globalSearchDataSourceProvider;
    public Provider<IAppUpdateDataSource> appUpdateDataSourceProvider;
    public Provider<CookieProvider> cookieProviderProvider;
    public Provider<MockResponseInterceptor> mockResponseInterceptorProvider;
    public Provider<IGlobalSearchRepository> globalSearchRepositoryProvider;
    public Provider<IAppUpdateRepository> appUpdateRepositoryProvider;
    public Provider<AppsFlyerLib> appsFlyerLibProvider;
    public Provider<OkHttpClient> accessTokenOkHttpClientProvider;
    public Provider<GlobalSearchUseCase> globalSearchUseCaseProvider;
    public Provider<AppUpdateManager> appUpdateManagerProvider;
    public Provider<AppsFlyerEventManager> appsFlyerEventManagerProvider;
    public Provider<Retrofit> accessTokenRetrofitProvider;
    public Provider<IBottomSheetRepository> bottomSheetRepositoryProvider;
    public Provider<ISharedPreferencesRepository> sharedPreferencesRepositoryProvider;
    public Provider<IAccessTokenServicesShareService> accessTokenServicesShareServiceProvider;
    public Provider<RewardsBonusRepository> rewardsBonusRepositoryProvider;
    public Provider<IWebViewRefreshRepository> webViewRefreshRepositoryProvider;
    public Provider<ITokenHeaderStrategy> authTokenHeaderStrategyProvider;
    public Provider<IRewardsService> rewardsServiceProvider;
    public Provider<SharedPreferences> sharedPreferencesProvider;
    public Provider<TokenAuthenticator> authTokenAuthenticatorProvider;
    public Provider<IRewardsRepository> rewardsRepositoryProvider;
    public Provider<ISecuredPreferencesRepository> securedPreferencesRepositoryProvider;
    public Provider<OkHttpClient> authTokenOkHttpClientProvider;
    public Provider<ActivityRewardsUseCase> activityRewardsUseCaseProvider;
    public Provider<Json> jsonProvider;
    public Provider<Retrofit> authTokenRetrofitProvider;
    public Provider<NewsUtils> newsUtilsProvider;
    public Provider<Converter.Factory> converterFactoryProvider;
    public Provider<IAuthTokenServicesShareService> authTokenServicesShareServiceProvider;
    public Provider<ICacheManager> cacheManagerProvider;
    public Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;
    public Provider<IServicesShareDataSource> servicesShareDataSourceProvider;
    public Provider<DeepLinkManager> deepLinkManagerProvider;
    public Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider;
    public Provider<IServicesShareRepository> servicesShareRepositoryProvider;
    public Provider<HomeUtils> homeUtilsProvider;
    public Provider<CrashlyticsManager> crashlyticsManagerProvider;
    public Provider<LocationPermissionHelper> locationPermissionHelperProvider;
    public Provider<PaymentConfirmationInfoService> paymentConfirmationInfoServiceProvider;
    public Provider<DistillProtectionCrashlytics> distillProtectionCrashlyticsProvider;
    public Provider<UserOptedLocationHelper> userOptedLocationHelperProvider;
    public Provider<PaymentConfirmationDataSource> paymentConfirmationDataSourceProvider;
    public Provider<IDistillProtection> distillProtectionProvider;
    public Provider<ISavedForLaterService> savedForLaterServiceProvider;
    public Provider<PaymentConfirmationRepository> paymentConfirmationRepositoryProvider;
    public Provider<OkHttpClient> okHttpClientProvider;
    public Provider<ISavedForLaterDataSource> savedForLaterDataSourceProvider;
    public Provider<ValidateEmail> validateEmailProvider;
    public Provider<Retrofit> splunkRetrofitProvider;
    public Provider<IDialogRepository> dialogRepositoryProvider;
    public Provider<ValidatePassword> validatePasswordProvider;
    /**
     * Self-reference passed to every SwitchingProvider so each one can read this component's
     * provider fields when it finally builds its object. It is set by the field initializer, so it
     * is already non-null when initialize runs.
     */
    public final SingletonCImpl singletonCImpl = this;

    /**
     * Returns a new HomeSectionUseCase on every call and caches nothing. The IO dispatcher and the
     * five dependencies are fetched at call time, and each of the provider fields it reads must
     * already be assigned, or the call fails with a NullPointerException.
     */
    public final HomeSectionUseCase homeSectionUseCase() {
      // The dispatcher comes straight from the module's static provide method instead of a
      // Provider field. The other arguments come from providers, and DoubleCheck-wrapped ones
      // return the same shared instance each time.
      return new HomeSectionUseCase(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), moreAarpRepositoryProvider.get(),
          homeUtilsProvider.get(), savedForLaterRepositoryProvider.get(), sharedPreferencesRepositoryProvider.get(), crashlyticsManagerProvider.get());
    }

    /**
     * First half of provider setup; initialize2 must follow it, because initialize2 calls
     * setDelegate on placeholders created here. The module parameters are accepted with the same
     * list as initialize2.
     */
    public final void initialize(final ApplicationContextModule applicationContextModuleParam,
        final AppsFlyerModule appsFlyerModuleParam, final AwsModule awsModuleParam,
        final MeltaTecModule meltaTecModuleParam, final GeoFenceModule geoFenceModuleParam,
        final OktaModule oktaModuleParam, final TokenModule tokenModuleParam) {
      // Assignments only create wrappers and build nothing. DoubleCheck runs its delegate once, on
      // the first get(), and returns that cached result on later calls. For example, two get()
      // calls on brazeUtilsProvider run SwitchingProvider index 1 once and return the same
      // BrazeUtils. Across both initialize methods each index from 0 to 47 is used exactly once.
      meltaTecSdkManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 0));
      brazeUtilsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 1));
      cookieProviderProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 2));
      // The index is only a key for SwitchingProvider, not a creation order. appsFlyerLibProvider
      // takes index 4 and is assigned before appsFlyerEventManagerProvider with index 3, and
      // neither object exists until something requests it.
      appsFlyerLibProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 4));
      appsFlyerEventManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 3));
      sharedPreferencesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 5));
      webViewRefreshRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 6));
      // sharedPreferencesProvider, index 10, is assigned just before
      // securedPreferencesRepositoryProvider, index 9. Similar pairs follow with 14 and 13 for
      // jsonProvider and converterFactoryProvider, and 21 down to 18 for the crash-reporting chain
      // ending at distillProtectionProvider.
      sharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 10));
      securedPreferencesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 9));
      jsonProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 14));
      converterFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 13));
      httpLoggingInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 16));
      firebaseCrashlyticsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 21));
      crashlyticsManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 20));
      distillProtectionCrashlyticsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 19));
      distillProtectionProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 18));
      // Dependency cycle: the delegate is set in initialize2
      okHttpClientProvider = new DelegateFactory<>();
      // Splunk chain, from retrofit at 27 through service 26 and data source 25 to repository 24.
      // It is created after the okHttpClientProvider placeholder, so any of these
      // SwitchingProviders can reach that field even though its real provider is only attached in
      // initialize2.
      splunkRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 27));
      splunkServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 26));
      splunkDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 25));
      splunkRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 24));
      // Placeholder with no delegate yet. A get() on it before initialize2 calls setDelegate
      // throws IllegalStateException, so oktaUtilityProvider must not be resolved during this
      // method.
      oktaUtilityProvider = new DelegateFactory<>();
      // splunkManagerProvider, index 23, is assigned while oktaUtilityProvider is still a
      // placeholder. That is fine because nothing is built here, but resolving it early could
      // reach the unset delegate.
      splunkManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 23));
      // Not wrapped in DoubleCheck, unlike its neighbours, so this binding is not memoized here.
      // Every get() on splunkLoggerProvider goes back to SwitchingProvider index 22.
      splunkLoggerProvider = new SwitchingProvider<>(singletonCImpl, 22);
      // Assigned last in this method, after the splunk and crash-reporting providers its index,
      // 17, sits among. Like the others, it is resolved only on first use.
      distillTokenInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 17));
    }

    /**
     * Second half of provider setup, which must run after initialize. It starts by attaching the
     * real providers to the two DelegateFactory placeholders, then assigns the rest of the
     * singleton providers.
     */
    public final void initialize2(final ApplicationContextModule applicationContextModuleParam,
        final AppsFlyerModule appsFlyerModuleParam, final AwsModule awsModuleParam,
        final MeltaTecModule meltaTecModuleParam, final GeoFenceModule geoFenceModuleParam,
        final OktaModule oktaModuleParam, final TokenModule tokenModuleParam) {
      // From here on, a get() on okHttpClientProvider forwards to index 15 inside DoubleCheck, so
      // every holder of the placeholder shares one OkHttpClient. setDelegate throws if the
      // delegate has already been set, so this line must run only once per component.
      DelegateFactory.setDelegate(okHttpClientProvider, DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 15)));
      // The okta retrofit (12) and auth service (11) are assigned before oktaUtilityProvider gets
      // its delegate on the next line but one. They are still resolved lazily, so the order only
      // matters if a get() happens during setup.
      oktaRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 12));
      oktaAuthServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 11));
      // Completes the second placeholder. oktaUtilityProvider now forwards to a DoubleCheck around
      // index 8, so one OktaUtility instance is shared, including by providers created earlier
      // that captured the placeholder.
      DelegateFactory.setDelegate(oktaUtilityProvider, DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 8)));
      // Coveo retrofit (31) is assigned before the service (30) built from it;
      // noTokenServicesShareServiceProvider follows with index 32.
      coveoRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 31));
      coveoServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 30));
      noTokenServicesShareServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 32));
      // realmConfigurationProvider (34) is assigned just before localDataSourceProvider (33). A
      // RealmConfiguration is only a description of the database, and nothing is opened until the
      // data source is first requested.
      realmConfigurationProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 34));
      localDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 33));
      // Search analytics chain from service 38 down to use case 35, assigned in service, data
      // source, repository, use case order. Each link is a shared singleton once it is first
      // requested.
      searchAnalyticsServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 38));
      searchAnalyticsDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 37));
      searchAnalyticsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 36));
      searchAnalyticsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 35));
      // eventsRepositoryProvider takes index 29 and sits between the search analytics and foundry
      // chains.
      eventsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 29));
      // Foundry chain from service 42 down to use case 39, in the same service-to-use-case order
      // as the search analytics chain above.
      foundryServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 42));
      foundryDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 41));
      foundryRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 40));
      foundryUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 39));
      // recommendedEventsUseCaseProvider, index 28, is assigned after the events repository and
      // the whole foundry chain have been assigned.
      recommendedEventsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 28));
      // Index 43. Like the providers around it, it is a lazy DoubleCheck singleton, and the
      // location use case is not built until first requested.
      locationUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 43));
      foundryRefreshUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 7));
      // geoFenceHelperProvider takes index 44. The remaining assignments below use indices 45 to
      // 47, which completes the 0 to 47 range used across both methods.
      geoFenceHelperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 44));
      welredorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 45));
      oneTrustManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 46));
      oneTrustSessionRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 47));
    }
  }
}
