package com.dormevel.app;
import com.dormevel.app.common.ad.AdManager;
import com.dormevel.app.common.core.appsession.IBottomSheetRepository;
import com.dormevel.app.common.core.appsession.ILifecycleRepository;
import com.dormevel.app.common.core.appsession.IOneTrustSessionRepository;
import com.dormevel.app.common.core.aws.AwsUrls;
import com.dormevel.app.common.core.aws.SettingsSharedPreferenceUtility;
import com.dormevel.app.common.core.meltatec.MeltaTecSdkManager;
import com.dormevel.app.common.core.meltatec.MeltaTecUseCase;
import com.dormevel.app.common.core.braze.BrazeUtils;
import com.dormevel.app.common.core.braze.ContentCardsRepository;
import com.dormevel.app.common.core.cache.ICacheManager;
import com.dormevel.app.common.core.cache.InMemoryCacheManager;
import com.dormevel.app.common.core.connectivity.INetworkConnectivityService;
import com.dormevel.app.common.core.di.MockResponseInterceptor;
import com.dormevel.app.common.core.di.TokenModule;
import com.dormevel.app.common.core.network.CookieProvider;
import com.dormevel.app.common.core.network.DistillTokenInterceptor;
import com.dormevel.app.common.core.okta.IOktaAuthService;
import com.dormevel.app.common.core.okta.IOktaRepository;
import com.dormevel.app.common.core.okta.OktaModule;
import com.dormevel.app.common.core.okta.OktaUtility;
import com.dormevel.app.common.core.welredor.IWelredorPageTracker;
import com.dormevel.app.common.core.welredor.WelredorPageEventBuilder;
import com.dormevel.app.common.core.welredor.WelredorRepository;
import com.dormevel.app.common.core.utils.CrashlyticsManager;
import com.dormevel.app.common.core.utils.ForceLogoutCrashlytics;
import com.dormevel.app.common.core.utils.InAppReviewManager;
import com.dormevel.app.common.core.utils.PermissionUtils;
import com.dormevel.app.common.core.utils.ValidateDateOfBirth;
import com.dormevel.app.common.core.utils.ValidateEmail;
import com.dormevel.app.common.core.utils.ValidateFirstName;
import com.dormevel.app.common.core.utils.ValidateLastName;
import com.dormevel.app.data.account.dao.ILocalDataSource;
import com.dormevel.app.data.account.remote.coveo.ICoveoService;
import com.dormevel.app.data.account.remote.secure.ISecureAuthTokenService;
import com.dormevel.app.data.account.remote.secure.ISecureDataSource;
import com.dormevel.app.data.account.remote.secure.ISecureNoTokenService;
import com.dormevel.app.data.account.remote.secure.ISecureRepository;
import com.dormevel.app.data.account.remote.servicesshare.IAarpNoTokenService;
import com.dormevel.app.data.account.remote.servicesshare.IAuthTokenServicesShareService;
import com.dormevel.app.data.account.remote.servicesshare.INoTokenServicesShareService;
import com.dormevel.app.data.account.remote.servicesshare.IServicesShareDataSource;
import com.dormevel.app.data.aemservice.IAemService;
import com.dormevel.app.data.appsflyer.AppsFlyerModule;
import com.dormevel.app.data.aws.di.AwsModule;
import com.dormevel.app.data.benefits.geofence.GeoFenceModule;
import com.dormevel.app.data.benefits.remote.IBenefitsDataSource;
import com.dormevel.app.data.benefits.remote.IBenefitsRepository;
import com.dormevel.app.data.meltatec.di.MeltaTecModule;
import com.dormevel.app.data.meltatec.remote.IMeltaTecDataSource;
import com.dormevel.app.data.meltatec.remote.IMeltaTecRepository;
import com.dormevel.app.data.events.remote.EventsDataSource;
import com.dormevel.app.data.events.remote.IEventsRepository;
import com.dormevel.app.data.foundry.remote.IFoundryDataSource;
import com.dormevel.app.data.foundry.remote.IFoundryRepository;
import com.dormevel.app.data.foundry.remote.IFoundryService;
import com.dormevel.app.data.join.remote.PaymentTransactionDataSource;
import com.dormevel.app.data.join.remote.PaymentTransactionRepository;
import com.dormevel.app.data.join.remote.PaymentTransactionService;
import com.dormevel.app.data.join.remote.billing.BillingClientManager;
import com.dormevel.app.data.locationsforfeed.remote.LocationsForFeedDataSource;
import com.dormevel.app.data.membership.remote.IMembershipDataSource;
import com.dormevel.app.data.membership.remote.IMembershipRepository;
import com.dormevel.app.data.moreaarp.remote.IMoreAarpRepository;
import com.dormevel.app.data.news.INewsPagingRepository;
import com.dormevel.app.data.news.NewsSearchUseCase;
import com.dormevel.app.data.news.remote.INewsRepository;
import com.dormevel.app.data.news.remote.INewsService;
import com.dormevel.app.data.passwordlesslogin.PasswordLessLoginUseCase;
import com.dormevel.app.data.passwordlesslogin.remote.IPasswordLessLoginDataSource;
import com.dormevel.app.data.passwordlesslogin.remote.IPasswordLessLoginRepository;
import com.dormevel.app.data.passwordlesslogin.remote.IPasswordLessLoginService;
import com.dormevel.app.data.preferences.datastore.ISharedPreferencesRepository;
import com.dormevel.app.data.preferences.encrypted.ISecuredPreferencesRepository;
import com.dormevel.app.data.savedforlater.remote.ISavedForLaterRepository;
import com.dormevel.app.data.savedforlater.remote.ISavedForLaterSessionRepository;
import com.dormevel.app.data.searchanalytics.SearchAnalyticsUseCase;
import com.dormevel.app.data.searchanalytics.remote.ISearchAnalyticsDataSource;
import com.dormevel.app.data.searchanalytics.remote.ISearchAnalyticsRepository;
import com.dormevel.app.data.searchanalytics.remote.ISearchAnalyticsService;
import com.dormevel.app.data.splunk.remote.ISplunkDataSource;
import com.dormevel.app.data.splunk.remote.ISplunkRepository;
import com.dormevel.app.data.splunk.remote.ISplunkService;
import com.dormevel.app.data.splunk.util.SplunkLogger;
import com.dormevel.app.data.splunk.util.SplunkManager;
import com.dormevel.app.data.tour.TourStateManager;
import com.dormevel.app.screens.benefits.usecases.BenefitsOffersLocationsUseCase;
import com.dormevel.app.screens.benefits.usecases.BenefitsSearchUseCase;
import com.dormevel.app.screens.eventdetails.usecase.EventDetailsUseCase;
import com.dormevel.app.screens.fitnesstracker.HealthConnectMigrationUseCase;
import com.dormevel.app.screens.join.usecase.MembershipRouteUseCase;
import com.dormevel.app.screens.login.LoginAnalytics;
import com.dormevel.app.screens.login.LoginUseCase;
import com.dormevel.app.screens.news.NewsUtils;
import com.dormevel.app.screens.onboarding.biometric.BiometricRepository;
import com.dormevel.app.screens.rewards.AppDownloadRewardsUseCase;
import com.android.billingclient.api.BillingClient;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;

import io.realm.kotlin.RealmConfiguration;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Holds the application-wide component. The outer class has no state of its own; everything lives
 * in the nested SingletonCImpl.
 */
@DaggerGenerated
public final class DaggerAarpApplication_HiltComponents_SingletonC {

    /**
     * One instance of this class serves the whole application. Each Provider field is wired once
     * while the constructor runs, and the seven module fields are fixed from then on.
     */
    public static final class SingletonCImpl extends AarpApplication_HiltComponents.SingletonC {
        /**
         * These provider fields are public and not final. They start out null and are assigned
         * only by the initialize steps in the constructor. Code that reads one of them before its
         * step has run sees null. Re-assigning a field after construction would not change
         * providers that captured the old value.
         */
        public Provider<ISplunkService> splunkService;
        public Provider<ISavedForLaterRepository> savedForLaterRepository;
        /**
         * Several fields share the Retrofit type, and only the field name tells them apart. A
         * mix-up between them still compiles, so check names when rewiring.
         */
        public Provider<Retrofit> secureAuthRetrofit;
        public Provider<ISplunkDataSource> splunkDataSource;
        /**
         * Two fields share the OkHttpClient type, aem and splunk, and only the field name tells
         * them apart.
         */
        public Provider<OkHttpClient> aemOkHttpClient;
        public Provider<ISecureAuthTokenService> secureAuthTokenService;
        public Provider<ISplunkRepository> splunkRepository;
        public Provider<Retrofit> aemRetrofit;
        public Provider<Retrofit> secureNoTokenRetrofit;
        public Provider<OktaUtility> oktaUtility;
        public Provider<IAemService> aemService;
        public Provider<ISecureNoTokenService> secureNoTokenService;
        public Provider<SplunkManager> splunkManager;
        public Provider<SettingsSharedPreferenceUtility> settingsSharedPreferenceUtility;
        public Provider<ISecureDataSource> secureDataSource;
        public Provider<SplunkLogger> splunkLogger;
        public Provider<AwsUrls> awsUrls;
        public Provider<ISecureRepository> secureRepository;
        public Provider<DistillTokenInterceptor> distillTokenInterceptor;
        public Provider<IBenefitsDataSource> benefitsDataSource;
        public Provider<IOktaRepository> oktaRepository;
        public Provider<Retrofit> oktaRetrofit;
        public Provider<IBenefitsRepository> benefitsRepository;
        public Provider<IMeltaTecDataSource> meltaTecDataSource;
        public Provider<IOktaAuthService> oktaAuthService;
        public Provider<BenefitsOffersLocationsUseCase> benefitsOffersLocationsUseCase;
        public Provider<IMeltaTecRepository> meltaTecRepository;
        public Provider<Retrofit> coveoRetrofit;
        public Provider<ISavedForLaterSessionRepository> savedForLaterSessionRepository;
        public Provider<MeltaTecUseCase> meltaTecUseCase;
        public Provider<ICoveoService> coveoService;
        public Provider<INetworkConnectivityService> networkConnectivityService;
        public Provider<IPasswordLessLoginService> passwordLessLoginService;
        public Provider<INoTokenServicesShareService> noTokenServicesShareService;
        public Provider<InAppReviewManager> inAppReviewManager;
        public Provider<IPasswordLessLoginDataSource> passwordLessLoginDataSource;
        public Provider<RealmConfiguration> realmConfiguration;
        public Provider<AdManager> adManager;
        public Provider<IPasswordLessLoginRepository> passwordLessLoginRepository;
        public Provider<ILocalDataSource> localDataSource;
        public Provider<IWelredorPageTracker> welredorPageTracker;
        public Provider<PasswordLessLoginUseCase> passwordLessLoginUseCase;
        public Provider<ISearchAnalyticsService> searchAnalyticsService;
        public Provider<WelredorPageEventBuilder> welredorPageEventBuilder;
        public Provider<LoginUseCase> loginUseCase;
        public Provider<ISearchAnalyticsDataSource> searchAnalyticsDataSource;
        public Provider<WelredorRepository> welredorRepository;
        public Provider<PermissionUtils> permissionUtils;
        public Provider<ISearchAnalyticsRepository> searchAnalyticsRepository;
        public Provider<BenefitsSearchUseCase> benefitsSearchUseCase;
        public Provider<ILifecycleRepository> lifecycleRepository;
        public Provider<SearchAnalyticsUseCase> searchAnalyticsUseCase;
        public Provider<IAarpNoTokenService> aarpNoTokenService;
        public Provider<PaymentTransactionService> paymentTransactionService;
        public Provider<IEventsRepository> eventsRepository;
        public Provider<IMoreAarpRepository> moreAarpRepository;
        public Provider<PaymentTransactionDataSource> paymentTransactionDataSource;
        public Provider<IFoundryService> foundryService;
        public Provider<InMemoryCacheManager> inMemoryCacheManager;
        public Provider<PaymentTransactionRepository> paymentTransactionRepository;
        public Provider<IFoundryDataSource> foundryDataSource;
        public Provider<BiometricRepository> biometricRepository;
        /**
         * This provides a BillingClient.Builder, not a client. Consumers must call build()
         * themselves.
         */
        public Provider<BillingClient.Builder> billingClientBuilder;
        public Provider<IFoundryRepository> foundryRepository;
        public Provider<MembershipRouteUseCase> membershipRouteUseCase;
        public Provider<INewsService> newsService;
        public Provider<INewsRepository> newsRepository;
        public Provider<NewsSearchUseCase> newsSearchUseCase;
        public Provider<INewsPagingRepository> newsPagingRepository;
        public Provider<IMembershipDataSource> membershipDataSource;
        public Provider<IMembershipRepository> membershipRepository;
        public Provider<ContentCardsRepository> contentCardsRepository;
        public Provider<IOneTrustSessionRepository> oneTrustSessionRepository;
        public Provider<TourStateManager> tourStateManager;
        public Provider<CoroutineScope> coroutineScope;
        public Provider<ValidateFirstName> validateFirstName;
        public Provider<ValidateLastName> validateLastName;
        public Provider<MeltaTecSdkManager> meltaTecSdkManager;
        public Provider<ValidateDateOfBirth> validateDateOfBirth;
        public Provider<BrazeUtils> brazeUtils;
        public Provider<CookieProvider> cookieProvider;
        public Provider<MockResponseInterceptor> mockResponseInterceptor;
        public Provider<Retrofit> baseRetrofit;
        public Provider<IBottomSheetRepository> bottomSheetRepository;
        public Provider<ISharedPreferencesRepository> sharedPreferencesRepository;
        public Provider<ISecuredPreferencesRepository> securedPreferencesRepository;
        public Provider<Retrofit> authTokenServicesShareRetrofit;
        public Provider<NewsUtils> newsUtils;
        public Provider<Converter.Factory> converterFactory;
        public Provider<IAuthTokenServicesShareService> authTokenServicesShareService;
        public Provider<ICacheManager> cacheManager;
        public Provider<IServicesShareDataSource> servicesShareDataSource;
        public Provider<FirebaseCrashlytics> firebaseCrashlytics;
        public Provider<CrashlyticsManager> crashlyticsManager;
        public Provider<OkHttpClient> splunkOkHttpClient;
        public Provider<ValidateEmail> validateEmail;
        public Provider<Retrofit> splunkRetrofit;
        /**
         * The module fields are final and set once in the constructor. The static module getters
         * below always return these same instances.
         */
        public final MeltaTecModule meltaTecModule;
        public final ApplicationContextModule applicationContextModule;
        public final AppsFlyerModule appsFlyerModule;
        public final OktaModule oktaModule;
        public final GeoFenceModule geoFenceModule;
        public final TokenModule tokenModule;
        public final AwsModule awsModule;

        /**
         * The parameters are in a different order from the assignments below. All seven module
         * types are distinct, so passing arguments in the wrong position fails to compile instead
         * of silently swapping modules. No argument is null-checked here, so a null module is
         * stored as given.
         */
        public SingletonCImpl(ApplicationContextModule applicationContextModuleParam,
                AppsFlyerModule appsFlyerModuleParam, AwsModule awsModuleParam, MeltaTecModule meltaTecModuleParam,
                GeoFenceModule geoFenceModuleParam, OktaModule oktaModuleParam, TokenModule tokenModuleParam) {
            // The module fields are assigned before any initialize step runs. Any step that reads
            // a module through this instance, rather than through its parameter, then finds it
            // set.
            this.meltaTecModule = meltaTecModuleParam;
            this.applicationContextModule = applicationContextModuleParam;
            this.appsFlyerModule = appsFlyerModuleParam;
            this.oktaModule = oktaModuleParam;
            this.geoFenceModule = geoFenceModuleParam;
            this.tokenModule = tokenModuleParam;
            this.awsModule = awsModuleParam;

            // The seven initialize steps run in this fixed order, and each receives the same
            // module arguments. A provider wired in a later step can only be linked to a field
            // that an earlier step has already assigned. If the order changes, a field read too
            // early is still null, and the provider holds that null.
            initializeCoreProviders(applicationContextModuleParam, appsFlyerModuleParam, awsModuleParam,
                    meltaTecModuleParam, geoFenceModuleParam, oktaModuleParam, tokenModuleParam);

            // This runs only after the core providers exist, so fields set in the previous step
            // can be read here.
            initializeRemainingProviders(applicationContextModuleParam, appsFlyerModuleParam, awsModuleParam,
                    meltaTecModuleParam, geoFenceModuleParam, oktaModuleParam, tokenModuleParam);

            // This step relies on fields from both earlier steps already being assigned.
            initializeThirdProviders(applicationContextModuleParam, appsFlyerModuleParam, awsModuleParam,
                    meltaTecModuleParam, geoFenceModuleParam, oktaModuleParam, tokenModuleParam);

            initializeFourthProviders(applicationContextModuleParam, appsFlyerModuleParam, awsModuleParam,
                    meltaTecModuleParam, geoFenceModuleParam, oktaModuleParam, tokenModuleParam);

            initializeFifthProviders(applicationContextModuleParam, appsFlyerModuleParam, awsModuleParam,
                    meltaTecModuleParam, geoFenceModuleParam, oktaModuleParam, tokenModuleParam);

            initializeSixthProviders(applicationContextModuleParam, appsFlyerModuleParam, awsModuleParam,
                    meltaTecModuleParam, geoFenceModuleParam, oktaModuleParam, tokenModuleParam);

            // This is the last step. When it returns, the constructor is done, and every provider
            // field this class assigns should be non-null.
            initializeSeventhProviders(applicationContextModuleParam, appsFlyerModuleParam, awsModuleParam,
                    meltaTecModuleParam, geoFenceModuleParam, oktaModuleParam, tokenModuleParam);
        }

        /**
         * Each static accessor takes the component as an explicit argument and returns the field's
         * current value. Nothing is copied or wrapped. The return type is the raw Provider, so
         * get() yields Object and the caller must cast. A wrong cast fails only at run time with a
         * ClassCastException, not at compile time.
         */
        public static Provider getAuthTokenServicesShareServiceProvider(SingletonCImpl component) {
            return component.authTokenServicesShareService;
        }

        public static Provider getMembershipDataSourceProvider(SingletonCImpl component) {
            return component.membershipDataSource;
        }

        /**
         * The Retrofit accessors (secureAuth, secureNoToken, base, authTokenServicesShare, splunk,
         * okta, coveo, aem) all return raw Provider. Calling the wrong one compiles and only shows
         * up when requests go to the wrong client.
         */
        public static Provider getSecureAuthRetrofitProvider(SingletonCImpl component) {
            return component.secureAuthRetrofit;
        }

        public static Provider getAwsUrlsProvider(SingletonCImpl component) {
            return component.awsUrls;
        }

        public static Provider getMembershipRepositoryProvider(SingletonCImpl component) {
            return component.membershipRepository;
        }

        public static Provider getSecureNoTokenRetrofitProvider(SingletonCImpl component) {
            return component.secureNoTokenRetrofit;
        }

        public static Provider getBenefitsDataSourceProvider(SingletonCImpl component) {
            return component.benefitsDataSource;
        }

        public static Provider getMembershipRouteUseCaseProvider(SingletonCImpl component) {
            return component.membershipRouteUseCase;
        }

        public static Provider getSecureRepositoryProvider(SingletonCImpl component) {
            return component.secureRepository;
        }

        public static Provider getBenefitsOffersLocationsUseCaseProvider(SingletonCImpl component) {
            return component.benefitsOffersLocationsUseCase;
        }

        /**
         * This returns the interceptor's provider like any other accessor. Whether that
         * interceptor is part of a client depends on the client providers that read it, not on
         * this accessor.
         */
        public static Provider getMockResponseInterceptorProvider(SingletonCImpl component) {
            return component.mockResponseInterceptor;
        }

        public static Provider getSecureAuthTokenServiceProvider(SingletonCImpl component) {
            return component.secureAuthTokenService;
        }

        public static Provider getBenefitsRepositoryProvider(SingletonCImpl component) {
            return component.benefitsRepository;
        }

        public static Provider getMoreAarpRepositoryProvider(SingletonCImpl component) {
            return component.moreAarpRepository;
        }

        public static Provider getSecureNoTokenServiceProvider(SingletonCImpl component) {
            return component.secureNoTokenService;
        }

        public static Provider getMeltaTecDataSourceProvider(SingletonCImpl component) {
            return component.meltaTecDataSource;
        }

        public static Provider getNetworkConnectivityServiceProvider(SingletonCImpl component) {
            return component.networkConnectivityService;
        }

        public static Provider getSecuredPreferencesRepositoryProvider(SingletonCImpl component) {
            return component.securedPreferencesRepository;
        }

        public static Provider getMeltaTecRepositoryProvider(SingletonCImpl component) {
            return component.meltaTecRepository;
        }

        public static Provider getNewsPagingRepositoryProvider(SingletonCImpl component) {
            return component.newsPagingRepository;
        }

        /**
         * If this is called before the initialize step that assigns baseRetrofit, it returns null,
         * not an empty provider.
         */
        public static Provider getBaseRetrofitProvider(SingletonCImpl component) {
            return component.baseRetrofit;
        }

        public static Provider getMeltaTecSdkManagerProvider(SingletonCImpl component) {
            return component.meltaTecSdkManager;
        }

        public static Provider getNewsRepositoryProvider(SingletonCImpl component) {
            return component.newsRepository;
        }

        public static Provider getAuthTokenServicesShareRetrofitProvider(SingletonCImpl component) {
            return component.authTokenServicesShareRetrofit;
        }

        public static Provider getMeltaTecUseCaseProvider(SingletonCImpl component) {
            return component.meltaTecUseCase;
        }

        public static Provider getNewsSearchUseCaseProvider(SingletonCImpl component) {
            return component.newsSearchUseCase;
        }

        public static Provider getSplunkRetrofitProvider(SingletonCImpl component) {
            return component.splunkRetrofit;
        }

        public static Provider getBiometricRepositoryProvider(SingletonCImpl component) {
            return component.biometricRepository;
        }

        public static Provider getNewsUtilsProvider(SingletonCImpl component) {
            return component.newsUtils;
        }

        public static Provider getServicesShareDataSourceProvider(SingletonCImpl component) {
            return component.servicesShareDataSource;
        }

        public static Provider getBottomSheetRepositoryProvider(SingletonCImpl component) {
            return component.bottomSheetRepository;
        }

        /**
         * This is the aem client, not the splunk one. Both are OkHttpClient providers told apart
         * only by name.
         */
        public static Provider getAemOkHttpClientProvider(SingletonCImpl component) {
            return component.aemOkHttpClient;
        }

        public static Provider getSettingsSharedPreferenceUtilityProvider(SingletonCImpl component) {
            return component.settingsSharedPreferenceUtility;
        }

        public static Provider getBrazeUtilsProvider(SingletonCImpl component) {
            return component.brazeUtils;
        }

        /**
         * This is the splunk client, the counterpart of getAemOkHttpClientProvider above.
         */
        public static Provider getSplunkOkHttpClientProvider(SingletonCImpl component) {
            return component.splunkOkHttpClient;
        }

        public static Provider getSharedPreferencesRepositoryProvider(SingletonCImpl component) {
            return component.sharedPreferencesRepository;
        }

        public static Provider getCacheManagerProvider(SingletonCImpl component) {
            return component.cacheManager;
        }

        public static Provider getNoTokenServicesShareServiceProvider(SingletonCImpl component) {
            return component.noTokenServicesShareService;
        }

        public static Provider getSplunkDataSourceProvider(SingletonCImpl component) {
            return component.splunkDataSource;
        }

        public static Provider getContentCardsRepositoryProvider(SingletonCImpl component) {
            return component.contentCardsRepository;
        }

        public static Provider getOktaRetrofitProvider(SingletonCImpl component) {
            return component.oktaRetrofit;
        }

        public static Provider getSplunkManagerProvider(SingletonCImpl component) {
            return component.splunkManager;
        }

        /**
         * All consumers of this accessor get the same provider instance. Whether each get()
         * returns the same factory depends on how that provider was built.
         */
        public static Provider getConverterFactoryProvider(SingletonCImpl component) {
            return component.converterFactory;
        }

        public static Provider getOktaRepositoryProvider(SingletonCImpl component) {
            return component.oktaRepository;
        }

        public static Provider getSplunkRepositoryProvider(SingletonCImpl component) {
            return component.splunkRepository;
        }

        public static Provider getCookieProviderProvider(SingletonCImpl component) {
            return component.cookieProvider;
        }

        public static Provider getOktaAuthServiceProvider(SingletonCImpl component) {
            return component.oktaAuthService;
        }

        public static Provider getSplunkServiceProvider(SingletonCImpl component) {
            return component.splunkService;
        }

        public static Provider getCoroutineScopeProvider(SingletonCImpl component) {
            return component.coroutineScope;
        }

        public static Provider getOktaUtilityProvider(SingletonCImpl component) {
            return component.oktaUtility;
        }

        public static Provider getTourStateManagerProvider(SingletonCImpl component) {
            return component.tourStateManager;
        }

        public static Provider getCoveoRetrofitProvider(SingletonCImpl component) {
            return component.coveoRetrofit;
        }

        public static Provider getOneTrustSessionRepositoryProvider(SingletonCImpl component) {
            return component.oneTrustSessionRepository;
        }

        public static Provider getValidateDateOfBirthProvider(SingletonCImpl component) {
            return component.validateDateOfBirth;
        }

        public static Provider getCoveoServiceProvider(SingletonCImpl component) {
            return component.coveoService;
        }

        public static Provider getPasswordLessLoginDataSourceProvider(SingletonCImpl component) {
            return component.passwordLessLoginDataSource;
        }

        public static Provider getValidateEmailProvider(SingletonCImpl component) {
            return component.validateEmail;
        }

        public static Provider getFirebaseCrashlyticsProvider(SingletonCImpl component) {
            return component.firebaseCrashlytics;
        }

        public static Provider getPasswordLessLoginRepositoryProvider(SingletonCImpl component) {
            return component.passwordLessLoginRepository;
        }

        public static Provider getValidateFirstNameProvider(SingletonCImpl component) {
            return component.validateFirstName;
        }

        public static Provider getCrashlyticsManagerProvider(SingletonCImpl component) {
            return component.crashlyticsManager;
        }

        public static Provider getPasswordLessLoginServiceProvider(SingletonCImpl component) {
            return component.passwordLessLoginService;
        }

        public static Provider getValidateLastNameProvider(SingletonCImpl component) {
            return component.validateLastName;
        }

        public static Provider getSecureDataSourceProvider(SingletonCImpl component) {
            return component.secureDataSource;
        }

        public static Provider getPasswordLessLoginUseCaseProvider(SingletonCImpl component) {
            return component.passwordLessLoginUseCase;
        }

        public static Provider getValidatePasswordProvider(SingletonCImpl component) {
            return component.validatePassword;
        }

        public static Provider getDeepLinkManagerProvider(SingletonCImpl component) {
            return component.deepLinkManager;
        }

        public static Provider getPaymentConfirmationDataSourceProvider(SingletonCImpl component) {
            return component.paymentConfirmationDataSource;
        }

        public static Provider getValidatePostalCodeProvider(SingletonCImpl component) {
            return component.validatePostalCode;
        }

        public static Provider getDialogRepositoryProvider(SingletonCImpl component) {
            return component.dialogRepository;
        }

        public static Provider getPaymentConfirmationRepositoryProvider(SingletonCImpl component) {
            return component.paymentConfirmationRepository;
        }

        public static Provider getWebViewRefreshRepositoryProvider(SingletonCImpl component) {
            return component.webViewRefreshRepository;
        }

        public static Provider getDistillProtectionCrashlyticsProvider(SingletonCImpl component) {
            return component.distillProtectionCrashlytics;
        }

        public static Provider getPaymentConfirmationInfoServiceProvider(SingletonCImpl component) {
            return component.paymentConfirmationInfoService;
        }

        public static Provider getSplunkLoggerProvider(SingletonCImpl component) {
            return component.splunkLogger;
        }

        public static Provider getDistillTokenInterceptorProvider(SingletonCImpl component) {
            return component.distillTokenInterceptor;
        }

        public static Provider getPaymentTransactionDataSourceProvider(SingletonCImpl component) {
            return component.paymentTransactionDataSource;
        }

        /**
         * Module accessors return the module object itself, not a Provider. The value is fixed by
         * the constructor, so repeated calls always return the same instance.
         */
        public static TokenModule getTokenModule(SingletonCImpl component) {
            return component.tokenModule;
        }

        /**
         * This returns the application context module given to the constructor. Any provider
         * needing the application context reaches it through this one object.
         */
        public static ApplicationContextModule getApplicationContextModule(SingletonCImpl component) {
            return component.applicationContextModule;
        }

        public static Provider getDistillProtectionProvider(SingletonCImpl component) {
            return component.distillProtection;
        }

        public static Provider getPaymentTransactionRepositoryProvider(SingletonCImpl component) {
            return component.paymentTransactionRepository;
        }

        /**
         * Unlike the Provider accessors, this calls createAppDownloadRewardsUseCase() on every
         * call, with no stored provider. Each call gets whatever that method returns, so do not
         * assume two calls yield the same object.
         */
        public static AppDownloadRewardsUseCase getAppDownloadRewardsUseCase(SingletonCImpl component) {
            return component.createAppDownloadRewardsUseCase();
        }

        public static AppsFlyerModule getAppsFlyerModule(SingletonCImpl component) {
            return component.appsFlyerModule;
        }

        public static Provider getSharedPreferencesProvider(SingletonCImpl component) {
            return component.sharedPreferences;
        }

        public static Provider getPaymentTransactionServiceProvider(SingletonCImpl component) {
            return component.paymentTransactionService;
        }

        /**
         * This goes through createBillingClientManager() on every call, so no instance is held in
         * a field of this class. Callers that need one shared manager must keep the result
         * themselves.
         */
        public static BillingClientManager getBillingClientManager(SingletonCImpl component) {
            return component.createBillingClientManager();
        }

        public static AwsModule getAwsModule(SingletonCImpl component) {
            return component.awsModule;
        }

        public static Provider getEventsRepositoryProvider(SingletonCImpl component) {
            return component.eventsRepository;
        }

        public static Provider getWelredorPageEventBuilderProvider(SingletonCImpl component) {
            return component.welredorPageEventBuilder;
        }

        /**
         * This calls createEventDetailsUseCase() on each call, with no caching in this class.
         */
        public static EventDetailsUseCase getEventDetailsUseCase(SingletonCImpl component) {
            return component.createEventDetailsUseCase();
        }

        public static Provider getBenefitsSearchUseCaseProvider(SingletonCImpl component) {
            return component.benefitsSearchUseCase;
        }

        public static Provider getLocationUseCaseProvider(SingletonCImpl component) {
            return component.locationUseCase;
        }

        public static Provider getWelredorPageTrackerProvider(SingletonCImpl component) {
            return component.welredorPageTracker;
        }

        /**
         * Like the other create-based accessors, this runs createEventsDataSource() on each call
         * instead of returning a stored provider.
         */
        public static EventsDataSource getEventsDataSource(SingletonCImpl component) {
            return component.createEventsDataSource();
        }

        public static MeltaTecModule getMeltaTecModule(SingletonCImpl component) {
            return component.meltaTecModule;
        }

        public static Provider getFitnessTrackerDataSourceProvider(SingletonCImpl component) {
            return component.fitnessTrackerDataSource;
        }

        public static Provider getWelredorProvider(SingletonCImpl component) {
            return component.welredor;
        }

        /**
         * This calls createForceLogoutCrashlytics() each time, so repeated calls are not
         * guaranteed to share an instance.
         */
        public static ForceLogoutCrashlytics getForceLogoutCrashlytics(SingletonCImpl component) {
            return component.createForceLogoutCrashlytics();
        }

        public static GeoFenceModule getGeoFenceModule(SingletonCImpl component) {
            return component.geoFenceModule;
        }

        public static Provider getFitnessTrackerRepositoryProvider(SingletonCImpl component) {
            return component.fitnessTrackerRepository;
        }

        public static Provider getWelredorRepositoryProvider(SingletonCImpl component) {
            return component.welredorRepository;
        }

        /**
         * This calls createHealthConnectMigrationUseCase() on every call, with no stored provider.
         */
        public static HealthConnectMigrationUseCase getHealthConnectMigrationUseCase(SingletonCImpl component) {
            return component.createHealthConnectMigrationUseCase();
        }

        public static Provider getInMemoryCacheManagerProvider(SingletonCImpl component) {
            return component.inMemoryCacheManager;
        }

        public static Provider getFoundryDataSourceProvider(SingletonCImpl component) {
            return component.foundryDataSource;
        }

        public static Provider getPhoneVerificationRepositoryProvider(SingletonCImpl component) {
            return component.phoneVerificationRepository;
        }

        /**
         * This runs createLocationsForFeedDataSource() on every call, so the result is not kept by
         * this class.
         */
        public static LocationsForFeedDataSource getLocationsForFeedDataSource(SingletonCImpl component) {
            return component.createLocationsForFeedDataSource();
        }

        public static OktaModule getOktaModule(SingletonCImpl component) {
            return component.oktaModule;
        }

        public static Provider getFoundryRefreshUseCaseProvider(SingletonCImpl component) {
            return component.foundryRefreshUseCase;
        }

        public static Provider getPublicationsPagingRepositoryProvider(SingletonCImpl component) {
            return component.publicationsPagingRepository;
        }

        /**
         * This calls createLoginAnalytics() on every call. Callers that need one shared analytics
         * object must hold on to it.
         */
        public static LoginAnalytics getLoginAnalytics(SingletonCImpl component) {
            return component.createLoginAnalytics();
        }

        /**
         * This is one of the eight Retrofit accessors. It returns aemRetrofit, which by name is
         * linked to aemOkHttpClient, not to the splunk client.
         */
        public static Provider getAemRetrofitProvider(SingletonCImpl component) {
            return component.aemRetrofit;
        }

        public static Provider getFoundryRepositoryProvider(SingletonCImpl component) {
            return component.foundryRepository;
        }
    }
}
