/*
 * Builds and holds the application-wide Dagger object graph. Each binding gets a Provider field
 * made of a SwitchingProvider with a numeric id, and DoubleCheck (or SingleCheck for one field)
 * wraps it so the object is built on the first get() and reused afterwards. The five
 * initializeProviders methods only assign these lazy providers and build no objects, so together
 * they must all run before any field's get() is called. injectAarpApplication2 then pulls values
 * from providers and a factory method and hands them to AarpApplication_MembersInjector, which is
 * when the graph actually starts being built.
 */
package com.dormevel.app;

import com.dormevel.app.common.ad.AdManager;
import com.dormevel.app.common.core.appsession.IAppSessionRepository;
import com.dormevel.app.common.core.appsession.IBottomSheetRepository;
import com.dormevel.app.common.core.appsession.IDialogRepository;
import com.dormevel.app.common.core.appsession.ILifecycleRepository;
import com.dormevel.app.common.core.aws.AwsUrls;
import com.dormevel.app.common.core.aws.SettingsSharedPreferenceUtility;
import com.dormevel.app.common.core.meltatec.MeltaTecUseCase;
import com.dormevel.app.common.core.braze.ContentCardsRepository;
import com.dormevel.app.common.core.cache.ICacheManager;
import com.dormevel.app.common.core.cache.InMemoryCacheManager;
import com.dormevel.app.common.core.connectivity.INetworkConnectivityService;
import com.dormevel.app.common.core.di.MockResponseInterceptor;
import com.dormevel.app.common.core.di.RedirectInterceptor;
import com.dormevel.app.common.core.di.TokenModule;
import com.dormevel.app.common.core.network.ITokenHeaderStrategy;
import com.dormevel.app.common.core.network.TokenAuthenticator;
import com.dormevel.app.common.core.okta.IOktaRepository;
import com.dormevel.app.common.core.okta.OktaModule;
import com.dormevel.app.common.core.welredor.IWelredorPageTracker;
import com.dormevel.app.common.core.welredor.WelredorPageEventBuilder;
import com.dormevel.app.common.core.welredor.WelredorRepository;
import com.dormevel.app.common.core.utils.InAppReviewManager;
import com.dormevel.app.common.core.utils.PermissionUtils;
import com.dormevel.app.common.core.utils.RecentSearchesManager;
import com.dormevel.app.common.core.utils.ValidateEmail;
import com.dormevel.app.common.core.utils.ValidatePassword;
import com.dormevel.app.common.deeplink.DeepLinkManager;
import com.dormevel.app.data.account.remote.secure.ISecureAuthTokenService;
import com.dormevel.app.data.account.remote.secure.ISecureDataSource;
import com.dormevel.app.data.account.remote.secure.ISecureNoTokenService;
import com.dormevel.app.data.account.remote.secure.ISecureRepository;
import com.dormevel.app.data.account.remote.servicesshare.IAarpNoTokenService;
import com.dormevel.app.data.account.remote.servicesshare.IAccessTokenServicesShareService;
import com.dormevel.app.data.account.remote.servicesshare.IAuthTokenServicesShareService;
import com.dormevel.app.data.account.remote.servicesshare.IServicesShareDataSource;
import com.dormevel.app.data.account.remote.servicesshare.IServicesShareRepository;
import com.dormevel.app.data.aemservice.IAemService;
import com.dormevel.app.data.appsflyer.AppsFlyerModule;
import com.dormevel.app.data.aws.di.AwsModule;
import com.dormevel.app.data.benefits.geofence.GeoFenceModule;
import com.dormevel.app.data.benefits.geofence.GeofenceRecoveryWorker_AssistedFactory;
import com.dormevel.app.data.benefits.remote.IBenefitsDataSource;
import com.dormevel.app.data.benefits.remote.IBenefitsRepository;
import com.dormevel.app.data.meltatec.di.MeltaTecModule;
import com.dormevel.app.data.meltatec.remote.IMeltaTecDataSource;
import com.dormevel.app.data.meltatec.remote.IMeltaTecRepository;
import com.dormevel.app.data.fitnesstracker.remote.IFitnessTrackerDataSource;
import com.dormevel.app.data.fitnesstracker.remote.IFitnessTrackerRepository;
import com.dormevel.app.data.globalsearch.GlobalSearchUseCase;
import com.dormevel.app.data.globalsearch.remote.IGlobalSearchDataSource;
import com.dormevel.app.data.globalsearch.remote.IGlobalSearchRepository;
import com.dormevel.app.data.join.remote.PaymentConfirmationDataSource;
import com.dormevel.app.data.join.remote.PaymentConfirmationInfoService;
import com.dormevel.app.data.join.remote.PaymentConfirmationRepository;
import com.dormevel.app.data.join.remote.PaymentTransactionDataSource;
import com.dormevel.app.data.join.remote.PaymentTransactionRepository;
import com.dormevel.app.data.join.remote.PaymentTransactionService;
import com.dormevel.app.data.locationsforfeed.remote.ILocationsForFeedRepository;
import com.dormevel.app.data.locationsforfeed.remote.ILocationsForFeedService;
import com.dormevel.app.data.membership.remote.IMembershipDataSource;
import com.dormevel.app.data.membership.remote.IMembershipRepository;
import com.dormevel.app.data.moreaarp.remote.IMoreAarpRepository;
import com.dormevel.app.data.news.remote.INewsService;
import com.dormevel.app.data.passwordlesslogin.PasswordLessLoginUseCase;
import com.dormevel.app.data.passwordlesslogin.remote.IPasswordLessLoginDataSource;
import com.dormevel.app.data.passwordlesslogin.remote.IPasswordLessLoginRepository;
import com.dormevel.app.data.passwordlesslogin.remote.IPasswordLessLoginService;
import com.dormevel.app.data.rewards.remote.IRewardsRepository;
import com.dormevel.app.data.rewards.remote.IRewardsService;
import com.dormevel.app.data.rewards.remote.RewardsBonusRepository;
import com.dormevel.app.data.savedforlater.remote.ISavedForLaterDataSource;
import com.dormevel.app.data.savedforlater.remote.ISavedForLaterRepository;
import com.dormevel.app.data.savedforlater.remote.ISavedForLaterService;
import com.dormevel.app.data.savedforlater.remote.ISavedForLaterSessionRepository;
import com.dormevel.app.data.searchsuggestions.SearchSuggestionsUseCase;
import com.dormevel.app.data.searchsuggestions.remote.ISearchSuggestionService;
import com.dormevel.app.data.searchsuggestions.remote.ISearchSuggestionsRepository;
import com.dormevel.app.data.tour.TourStateManager;
import com.dormevel.app.screens.benefits.usecases.BenefitsOffersLocationsUseCase;
import com.dormevel.app.screens.benefits.usecases.BenefitsSearchUseCase;
import com.dormevel.app.screens.changelocation.GetUserStateUseCase;
import com.dormevel.app.screens.changelocation.UserOptedLocationHelper;
import com.dormevel.app.screens.home.myaarp.usecase.HomeUtils;
import com.dormevel.app.screens.join.usecase.MembershipRouteUseCase;
import com.dormevel.app.screens.login.LoginUseCase;
import com.dormevel.app.screens.news.NewsUtils;
import com.dormevel.app.screens.onboarding.biometric.BiometricRepository;
import com.dormevel.app.screens.permission.LocationPermissionHelper;
import com.dormevel.app.screens.rewards.ActivityRewardsUseCase;
import com.android.billingclient.api.BillingClient;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Outer holder whose only shown member is the nested SingletonCImpl; it has no state of its own
 * here.
 */
@DaggerGenerated
public final class DaggerAarpApplication_HiltComponents_SingletonC {

  /**
   * Application-scoped container that extends the AarpApplication_HiltComponents.SingletonC type.
   * Its public Provider fields are null until the initializeProviders methods assign them, and
   * DoubleCheck makes each one hand out a single cached instance for the life of this object.
   */
  public static final class SingletonCImpl extends AarpApplication_HiltComponents.SingletonC {
    /**
     * Self-reference passed into every SwitchingProvider, so a provider resolving its id can reach
     * the other Provider fields of this same instance when get() runs later.
     */
    public final SingletonCImpl singletonCImpl = this;

    /**
     * The order in which fields are declared has nothing to do with the order they are set up;
     * this field is assigned near the end of initializeProvidersA, with id 67, after the other
     * providers in that method that have ids 68 to 70.
     */
    public Provider<ISavedForLaterRepository> savedForLaterRepository;

    /**
     * One of five separate Provider<Retrofit> fields: retrofit3 (id 126), aemRetrofit (75),
     * secureNoTokenRetrofit (128), aarpRetrofitProvider (54) and servicesShareRetrofitProvider
     * (61). Each has its own id and its own DoubleCheck cache, so sharing a type does not make
     * them share an instance.
     */
    public Provider<Retrofit> retrofit3;

    /**
     * One of three Provider<OkHttpClient> fields, alongside okHttpClientProvider (55) and
     * rewardsOkHttpClientProvider (62). This one uses id 76 and caches its client apart from the
     * other two.
     */
    public Provider<OkHttpClient> aemOkHttpClient;

    public Provider<ISecureAuthTokenService> secureAuthTokenService;

    /**
     * Assigned with id 75 right after aemOkHttpClient (76) at the end of initializeProvidersA;
     * aemService (74) is set first thing in initializeProvidersB.
     */
    public Provider<Retrofit> aemRetrofit;

    /**
     * Set up in initializeProvidersD with id 128, just before secureNoTokenService (127), which is
     * in turn set before secureDataSource (124).
     */
    public Provider<Retrofit> secureNoTokenRetrofit;

    public Provider<IAemService> aemService;

    public Provider<ISecureNoTokenService> secureNoTokenService;

    public Provider<SettingsSharedPreferenceUtility> settingsSharedPreferenceUtility;

    public Provider<ISecureDataSource> secureDataSource;

    public Provider<AwsUrls> awsUrls;

    public Provider<ISecureRepository> secureRepository;

    public Provider<IBenefitsDataSource> benefitsDataSource;

    public Provider<IOktaRepository> oktaRepository;

    public Provider<IBenefitsRepository> benefitsRepository;

    public Provider<IMeltaTecDataSource> meltaTecDataSource;

    public Provider<BenefitsOffersLocationsUseCase> benefitsOffersLocationsUseCase;

    public Provider<IMeltaTecRepository> meltaTecRepository;

    public Provider<ISavedForLaterSessionRepository> savedForLaterSessionRepository;

    public Provider<MeltaTecUseCase> meltaTecUseCase;

    public Provider<INetworkConnectivityService> networkConnectivityService;

    public Provider<IPasswordLessLoginService> passwordLessLoginService;

    public Provider<InAppReviewManager> inAppReviewManager;

    public Provider<IPasswordLessLoginDataSource> passwordLessLoginDataSource;

    public Provider<AdManager> adManager;

    public Provider<IPasswordLessLoginRepository> passwordLessLoginRepository;

    public Provider<IWelredorPageTracker> welredorPageTracker;

    public Provider<PasswordLessLoginUseCase> passwordLessLoginUseCase;

    public Provider<WelredorPageEventBuilder> welredorPageEventBuilder;

    public Provider<LoginUseCase> loginUseCase;

    public Provider<WelredorRepository> welredorRepository;

    public Provider<PermissionUtils> permissionUtils;

    public Provider<BenefitsSearchUseCase> benefitsSearchUseCase;

    public Provider<ILifecycleRepository> lifecycleRepository;

    public Provider<IAarpNoTokenService> aarpNoTokenService;

    public Provider<PaymentTransactionService> paymentTransactionService;

    public Provider<IMoreAarpRepository> moreAarpRepository;

    public Provider<PaymentTransactionDataSource> paymentTransactionDataSource;

    /**
     * Separate from cacheManager (id 115) even though the names are alike; this one uses id 90 and
     * keeps its own cached value, with the concrete type InMemoryCacheManager rather than the
     * ICacheManager interface.
     */
    public Provider<InMemoryCacheManager> inMemoryCacheManager;

    public Provider<PaymentTransactionRepository> paymentTransactionRepository;

    public Provider<BiometricRepository> biometricRepository;

    /**
     * Because DoubleCheck wraps this, every get() returns the same BillingClient.Builder object,
     * so a setting one caller puts on the builder is still there for the next caller.
     */
    public Provider<BillingClient.Builder> builderProvider;

    public Provider<MembershipRouteUseCase> membershipRouteUseCase;

    public Provider<INewsService> newsService;

    public Provider<ILocationsForFeedService> locationsForFeedService;

    public Provider<ILocationsForFeedRepository> locationsForFeedRepository;

    public Provider<IFitnessTrackerDataSource> fitnessTrackerDataSource;

    public Provider<IFitnessTrackerRepository> fitnessTrackerRepository;

    public Provider<IMembershipDataSource> membershipDataSource;

    public Provider<IMembershipRepository> membershipRepository;

    public Provider<ContentCardsRepository> contentCardsRepository;

    public Provider<TourStateManager> tourStateManager;

    /**
     * The only field wrapped in SingleCheck rather than DoubleCheck. SingleCheck stores the first
     * value without locking, so threads that race on the first get() can each build a factory,
     * though after a value is stored it is reused.
     */
    public Provider<GeofenceRecoveryWorker_AssistedFactory> geofenceRecoveryWorkerFactoryProvider;

    public Provider<GetUserStateUseCase> getUserStateUseCase;

    /**
     * A single CoroutineScope is cached for the whole component, so every consumer that asks this
     * provider shares the same scope.
     */
    public Provider<CoroutineScope> coroutineScopeProvider;

    public Provider<ISearchSuggestionService> searchSuggestionService;

    public Provider<IAppSessionRepository> appSessionRepositoryProvider;

    public Provider<ISearchSuggestionsRepository> searchSuggestionsRepository;

    public Provider<RedirectInterceptor> redirectInterceptorProvider;

    public Provider<SearchSuggestionsUseCase> searchSuggestionsUseCase;

    /**
     * This and accessTokenHeaderStrategyProvider (id 64) are two distinct ITokenHeaderStrategy
     * bindings; this one is id 58.
     */
    public Provider<ITokenHeaderStrategy> tokenHeaderStrategyProvider;

    public Provider<RecentSearchesManager> recentSearchesManager;

    /**
     * One of two TokenAuthenticator providers: this is id 57 and authTokenAuthenticatorProvider is
     * id 63, each cached on its own.
     */
    public Provider<TokenAuthenticator> tokenAuthenticatorProvider;

    public Provider<IGlobalSearchDataSource> globalSearchDataSource;

    public Provider<MockResponseInterceptor> mockResponseInterceptorProvider;

    public Provider<IGlobalSearchRepository> globalSearchRepository;

    /**
     * Uses id 55; in initializeProvidersA it is assigned only after the providers with ids 56 to
     * 59 (redirect interceptor, token header strategy, authenticator and mock interceptor).
     */
    public Provider<OkHttpClient> okHttpClientProvider;

    public Provider<GlobalSearchUseCase> globalSearchUseCase;

    /**
     * Uses id 54 and is assigned directly after okHttpClientProvider (55).
     */
    public Provider<Retrofit> aarpRetrofitProvider;

    public Provider<IBottomSheetRepository> bottomSheetRepositoryProvider;

    public Provider<IAccessTokenServicesShareService> accessTokenServicesShareServiceProvider;

    public Provider<RewardsBonusRepository> rewardsBonusRepository;

    public Provider<ITokenHeaderStrategy> accessTokenHeaderStrategyProvider;

    public Provider<IRewardsService> rewardsService;

    /**
     * Uses id 63 and is assigned after accessTokenHeaderStrategyProvider (64) but before
     * rewardsOkHttpClientProvider (62).
     */
    public Provider<TokenAuthenticator> authTokenAuthenticatorProvider;

    public Provider<IRewardsRepository> rewardsRepository;

    /**
     * Uses id 62; it sits in the run of assignments from id 64 down to 60 in initializeProvidersA.
     */
    public Provider<OkHttpClient> rewardsOkHttpClientProvider;

    public Provider<ActivityRewardsUseCase> activityRewardsUseCase;

    /**
     * Uses id 61, assigned between rewardsOkHttpClientProvider (62) and
     * authTokenServicesShareService (60).
     */
    public Provider<Retrofit> servicesShareRetrofitProvider;

    public Provider<NewsUtils> newsUtils;

    public Provider<IAuthTokenServicesShareService> authTokenServicesShareService;

    /**
     * Uses id 115 and is assigned just before deepLinkManager (114) in initializeProvidersC.
     */
    public Provider<ICacheManager> cacheManager;

    public Provider<IServicesShareDataSource> servicesShareDataSource;

    public Provider<DeepLinkManager> deepLinkManager;

    public Provider<IServicesShareRepository> servicesShareRepository;

    public Provider<HomeUtils> homeUtils;

    public Provider<LocationPermissionHelper> locationPermissionHelper;

    public Provider<PaymentConfirmationInfoService> paymentConfirmationInfoService;

    public Provider<UserOptedLocationHelper> userOptedLocationHelper;

    public Provider<PaymentConfirmationDataSource> paymentConfirmationDataSource;

    public Provider<ISavedForLaterService> savedForLaterService;

    public Provider<PaymentConfirmationRepository> paymentConfirmationRepository;

    public Provider<ISavedForLaterDataSource> savedForLaterDataSource;

    public Provider<ValidateEmail> validateEmail;

    public Provider<IDialogRepository> dialogRepository;

    public Provider<ValidatePassword> validatePassword;

    // Each provider is backed by a SwitchingProvider whose id selects the binding it creates.
    public final void initializeProvidersA(
        final ApplicationContextModule applicationContextModuleParam,
        final AppsFlyerModule appsFlyerModuleParam, final AwsModule awsModuleParam,
        final MeltaTecModule meltaTecModuleParam, final GeoFenceModule geoFenceModuleParam,
        final OktaModule oktaModuleParam, final TokenModule tokenModuleParam) {
      // SingleCheck rather than DoubleCheck; see the field comment. Wrapping only records the
      // delegate here, and nothing is built until the first get().
      this.geofenceRecoveryWorkerFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 48));
      // From this point each binding is wrapped in DoubleCheck, which locks on the first get() so
      // that exactly one instance is created and cached even when threads race.
      this.coroutineScopeProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 49));
      this.appSessionRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 50));
      this.redirectInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 56));
      // The id numbers do not follow the order of assignment: id 58 is set before 57, then 59,
      // then 55 and 54. This is harmless only because no get() happens inside these methods.
      this.tokenHeaderStrategyProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 58));
      this.tokenAuthenticatorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 57));
      this.mockResponseInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 59));
      // Assigned after the four providers with ids 56 to 59, so those fields already hold values
      // by the time anything in this method runs.
      this.okHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 55));
      this.aarpRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 54));
      // Id 53 completes the run of ids from 59 down to 53 that began with the interceptor
      // providers.
      this.accessTokenServicesShareServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 53));
      this.accessTokenHeaderStrategyProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 64));
      this.authTokenAuthenticatorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 63));
      this.rewardsOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 62));
      this.servicesShareRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 61));
      this.authTokenServicesShareService = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 60));
      // The services-share chain ends here with the data source (52) and then, on the next line,
      // the repository (51), each set after the providers with larger ids in this method.
      this.servicesShareDataSource = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 52));
      this.servicesShareRepository = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 51));
      this.locationPermissionHelper = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 65));
      this.userOptedLocationHelper = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 66));
      this.savedForLaterService = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 69));
      this.savedForLaterDataSource = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 68));
      this.dialogRepository = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 70));
      // Id 67 is assigned last in its group, after savedForLaterService (69),
      // savedForLaterDataSource (68) and dialogRepository (70).
      this.savedForLaterRepository = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 67));
      // The AEM client and its Retrofit (76, 75) are assigned here, while aemService (74) waits
      // for initializeProvidersB, so this method on its own leaves the graph incomplete.
      this.aemOkHttpClient = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 76));
      this.aemRetrofit = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 75));
    }

    /**
     * Continues the assignments from initializeProvidersA with ids 71 to 97. It takes the same
     * module parameters as the other initializeProviders methods, and its providers must be
     * assigned before any get() call that reaches them.
     */
    public final void initializeProvidersB(
        final ApplicationContextModule applicationContextModuleParam,
        final AppsFlyerModule appsFlyerModuleParam, final AwsModule awsModuleParam,
        final MeltaTecModule meltaTecModuleParam, final GeoFenceModule geoFenceModuleParam,
        final OktaModule oktaModuleParam, final TokenModule tokenModuleParam) {
      // Id 74 follows aemRetrofit (75) and aemOkHttpClient (76), which were assigned at the end of
      // initializeProvidersA.
      this.aemService = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 74));
      this.settingsSharedPreferenceUtility = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 78));
      // Id 77 comes after settingsSharedPreferenceUtility (78), and then comes the benefits run
      // from id 73 down to 71.
      this.awsUrls = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 77));
      this.benefitsDataSource = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 73));
      this.benefitsRepository = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 72));
      this.benefitsOffersLocationsUseCase = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 71));
      this.savedForLaterSessionRepository = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 79));
      this.networkConnectivityService = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 80));
      this.inAppReviewManager = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 81));
      this.adManager = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 82));
      // The page tracker (84) and event builder (85) are assigned before welredorRepository (83).
      this.welredorPageTracker = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 84));
      this.welredorPageEventBuilder = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 85));
      this.welredorRepository = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 83));
      this.benefitsSearchUseCase = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 86));
      this.aarpNoTokenService = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 88));
      this.moreAarpRepository = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 87));
      // inMemoryCacheManager (90) is set just before biometricRepository (89).
      this.inMemoryCacheManager = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 90));
      this.biometricRepository = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 89));
      this.membershipRouteUseCase = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 91));
      this.locationsForFeedService = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 93));
      this.locationsForFeedRepository = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 92));
      this.fitnessTrackerDataSource = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 95));
      this.fitnessTrackerRepository = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 94));
      this.membershipDataSource = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 97));
      // Ends this method's range at id 96; initializeProvidersC carries on from 98.
      this.membershipRepository = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 96));
    }

    /**
     * Assigns ids 98 to 121 and then 126. retrofit3 is the only field here whose neighbouring ids
     * (122 to 125) are handled in initializeProvidersD.
     */
    public final void initializeProvidersC(
        final ApplicationContextModule applicationContextModuleParam,
        final AppsFlyerModule appsFlyerModuleParam, final AwsModule awsModuleParam,
        final MeltaTecModule meltaTecModuleParam, final GeoFenceModule geoFenceModuleParam,
        final OktaModule oktaModuleParam, final TokenModule tokenModuleParam) {
      this.contentCardsRepository = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 98));
      this.tourStateManager = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 99));
      this.getUserStateUseCase = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 100));
      this.searchSuggestionService = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 103));
      this.searchSuggestionsRepository = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 102));
      // Search suggestions are assigned service first (103), then repository (102), then use case
      // (101); the global search group follows the same pattern with ids 107, 106 and 105.
      this.searchSuggestionsUseCase = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 101));
      this.recentSearchesManager = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 104));
      this.globalSearchDataSource = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 107));
      this.globalSearchRepository = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 106));
      this.globalSearchUseCase = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 105));
      this.bottomSheetRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 109));
      // rewardsBonusRepository (108) is assigned after bottomSheetRepositoryProvider (109).
      this.rewardsBonusRepository = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 108));
      this.rewardsService = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 112));
      this.rewardsRepository = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 111));
      // activityRewardsUseCase (110) comes after rewardsService (112) and rewardsRepository (111).
      this.activityRewardsUseCase = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 110));
      this.newsUtils = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 113));
      this.cacheManager = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 115));
      this.deepLinkManager = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 114));
      this.homeUtils = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 116));
      this.paymentConfirmationInfoService = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 119));
      this.paymentConfirmationDataSource = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 118));
      // Payment confirmation is assigned in the order 119, 118, 117: service, then data source,
      // then repository.
      this.paymentConfirmationRepository = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 117));
      this.validateEmail = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 120));
      this.validatePassword = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 121));
      // Id 126 is assigned here, one method ahead of secureAuthTokenService (125), which is set at
      // the start of initializeProvidersD.
      this.retrofit3 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 126));
    }

    /**
     * Assigns ids 122 to 148 except 126, which is set in initializeProvidersC. It covers the
     * secure, Okta, MeltaTec, passwordless-login, payment-transaction, billing and news providers.
     */
    public final void initializeProvidersD(
        final ApplicationContextModule applicationContextModuleParam,
        final AppsFlyerModule appsFlyerModuleParam, final AwsModule awsModuleParam,
        final MeltaTecModule meltaTecModuleParam, final GeoFenceModule geoFenceModuleParam,
        final OktaModule oktaModuleParam, final TokenModule tokenModuleParam) {
      // The secure group is assigned in the order 125, 128, 127, 124, 123, which splits across the
      // boundary from initializeProvidersC's retrofit3 (126).
      this.secureAuthTokenService = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 125));
      this.secureNoTokenRetrofit = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 128));
      this.secureNoTokenService = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 127));
      this.secureDataSource = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 124));
      this.secureRepository = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 123));
      this.oktaRepository = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 129));
      this.meltaTecDataSource = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 131));
      // meltaTecRepository (130) is assigned after meltaTecDataSource (131), and meltaTecUseCase
      // (132) after both.
      this.meltaTecRepository = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 130));
      this.meltaTecUseCase = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 132));
      this.passwordLessLoginService = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 136));
      this.passwordLessLoginDataSource = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 135));
      this.passwordLessLoginRepository = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 134));
      // passwordLessLoginUseCase (133) is set only after the service (136), data source (135) and
      // repository (134).
      this.passwordLessLoginUseCase = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 133));
      // loginUseCase takes id 122 yet is assigned after ids 123 to 136, which is only possible
      // because assignment builds nothing.
      this.loginUseCase = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 122));
      this.permissionUtils = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 137));
      this.lifecycleRepository = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 138));
      this.paymentTransactionService = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 141));
      this.paymentTransactionDataSource = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 140));
      this.paymentTransactionRepository = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 139));
      // Id 142 wraps the BillingClient.Builder binding in DoubleCheck, so one builder object is
      // shared; see the field comment.
      this.builderProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 142));
      this.newsService = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 146));
      this.newsRepository = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 145));
      this.newsSearchUseCase = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 144));
      // News is assigned in the order 146, 145, 144, 143, and phoneVerificationService (148) is
      // set here while phoneVerificationRepository (147) is set in initializeProvidersE.
      this.newsPagingRepository = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 143));
      this.phoneVerificationService = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 148));
    }

    /**
     * Assigns the last range, ids 147 to 159, from phone verification through app update. Like the
     * other initializeProviders methods it builds nothing by itself.
     */
    public final void initializeProvidersE(
        final ApplicationContextModule applicationContextModuleParam,
        final AppsFlyerModule appsFlyerModuleParam, final AwsModule awsModuleParam,
        final MeltaTecModule meltaTecModuleParam, final GeoFenceModule geoFenceModuleParam,
        final OktaModule oktaModuleParam, final TokenModule tokenModuleParam) {
      this.phoneVerificationRepository = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 147));
      this.publicationsService = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 150));
      this.publicationsRepository = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 149));
      // publicationsSearchUseCase (152) is set before publicationsPagingRepository (151).
      this.publicationsSearchUseCase = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 152));
      this.publicationsPagingRepository = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 151));
      this.validateFirstName = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 153));
      this.validateLastName = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 154));
      this.validatePostalCode = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 155));
      // The four validators take consecutive ids from 153 to 156.
      this.validateDateOfBirth = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 156));
      this.appUpdateDataSource = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 159));
      this.appUpdateRepository = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 158));
      // appUpdateManager (157) is assigned last, after appUpdateRepository (158) and
      // appUpdateDataSource (159).
      this.appUpdateManager = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 157));
    }

    /**
     * Error Prone's CanIgnoreReturnValue marks the returned value as optional to use; the method
     * changes the instance it is given in place.
     */
    @CanIgnoreReturnValue
    public final AarpApplication injectAarpApplication2(AarpApplication instance) {
      // This is the first get() in this method, so it can build this object and everything it
      // depends on; the provider fields must already be assigned or the call throws
      // NullPointerException.
      AarpApplication_MembersInjector.injectMeltaTecSdkManager(instance, meltaTecSdkManager.get());
      AarpApplication_MembersInjector.injectBrazeUtils(instance, brazeUtils.get());
      // Comes from a method call rather than from a Provider field, so no DoubleCheck cache
      // applies at this point.
      AarpApplication_MembersInjector.injectNetworkCallFactory(instance, createNetworkCallFactory());
      AarpApplication_MembersInjector.injectAppsFlyerEventManager(instance, appsFlyerEventManager.get());
      AarpApplication_MembersInjector.injectSharedPreferencesRepository(instance, sharedPreferencesRepository.get());
      AarpApplication_MembersInjector.injectWebViewRefreshRepository(instance, webViewRefreshRepository.get());
      AarpApplication_MembersInjector.injectFoundryRefreshUseCase(instance, foundryRefreshUseCase.get());
      // Each of these get() calls returns its provider's cached instance, if it has one, or builds
      // one on the first call.
      AarpApplication_MembersInjector.injectFirebaseCrashlytics(instance, firebaseCrashlytics.get());
      AarpApplication_MembersInjector.injectGeoFenceHelper(instance, geoFenceHelper.get());
      AarpApplication_MembersInjector.injectWelredor(instance, welredor.get());
      // Returns the same object that was passed in, now carrying the injected members.
      return instance;
    }
  }
}
