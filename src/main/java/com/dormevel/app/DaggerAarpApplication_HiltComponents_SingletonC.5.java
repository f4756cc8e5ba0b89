/*
 * Builds the app's object graph. SingletonCImpl keeps one Provider field per binding, plus the
 * module instances that some factory methods need. SwitchingProvider turns an integer id into a
 * call to the matching factory method. When a binding needs other objects, its case calls get() on
 * sibling Provider fields of singletonCImpl, so one request can walk a chain such as service, then
 * Retrofit, then OkHttpClient, then interceptors. Context and coroutine dispatchers are not held
 * in fields; each case fetches them again through static calls. Dependency cycles are broken by
 * passing DoubleCheck.lazy wrappers instead of resolved values.
 */
package com.dormevel.app;

import android.content.Context;
import android.content.SharedPreferences;
import androidx.work.WorkerParameters;
import com.dormevel.app.common.core.appsession.IAppSessionRepository;
import com.dormevel.app.common.core.appsession.IDialogRepository;
import com.dormevel.app.common.core.appsession.IOneTrustSessionRepository;
import com.dormevel.app.common.core.aws.AwsUrls;
import com.dormevel.app.common.core.aws.SettingsSharedPreferenceUtility;
import com.dormevel.app.common.core.braze.BrazeUtils;
import com.dormevel.app.common.core.cache.InMemoryCacheManager;
import com.dormevel.app.common.core.di.CoreModule_ProvideAppSessionRepositoryFactory;
import com.dormevel.app.common.core.di.CoreModule_ProvideBrazeUtilsFactory;
import com.dormevel.app.common.core.di.CoreModule_ProvideContentCardsRepositoryFactory;
import com.dormevel.app.common.core.di.CoreModule_ProvideDialogRepositoryFactory;
import com.dormevel.app.common.core.di.CoreModule_ProvideFoundryRefreshUseCaseFactory;
import com.dormevel.app.common.core.di.CoreModule_ProvideInAppReviewManagerFactory;
import com.dormevel.app.common.core.di.CoreModule_ProvideNetworkConnectivityServiceFactory;
import com.dormevel.app.common.core.di.CoreModule_ProvideOneTrustSessionRepositoryFactory;
import com.dormevel.app.common.core.di.CoreModule_ProvideTourStateManagerFactory;
import com.dormevel.app.common.core.di.CoreModule_ProvideWebViewRefreshRepositoryFactory;
import com.dormevel.app.common.core.di.CoroutinesModule_ProvideCoroutineScopeFactory;
import com.dormevel.app.common.core.di.CoroutinesModule_ProvideDefaultDispatcherFactory;
import com.dormevel.app.common.core.di.CoroutinesModule_ProvideIODispatcherFactory;
import com.dormevel.app.common.core.di.CoroutinesModule_ProvideMainDispatcherFactory;
import com.dormevel.app.common.core.di.FirebaseModule_ProvideCrashlyticsInstanceFactory;
import com.dormevel.app.common.core.di.FirebaseModule_ProvideCrashlyticsManageFactory;
import com.dormevel.app.common.core.di.FirebaseModule_ProvideDistillProtectionCrashlyticsFactory;
import com.dormevel.app.common.core.di.InterceptorsModule_ProvideLoggingInterceptorFactory;
import com.dormevel.app.common.core.di.InterceptorsModule_ProvideMockInterceptorFactory;
import com.dormevel.app.common.core.di.MockResponseInterceptor;
import com.dormevel.app.common.core.di.OkHttpModule_ProvideAccessTokenOkHttpClientFactory;
import com.dormevel.app.common.core.di.OkHttpModule_ProvideAuthTokenOkHttpClientFactory;
import com.dormevel.app.common.core.di.OkHttpModule_ProvideDistillTokenInterceptorFactory;
import com.dormevel.app.common.core.di.OkHttpModule_ProvideNoTokenNoDistillTokenOkHttpClientFactory;
import com.dormevel.app.common.core.di.OkHttpModule_ProvideNoTokenOkHttpClientFactory;
import com.dormevel.app.common.core.di.OkHttpModule_ProvideRedirectInterceptorFactory;
import com.dormevel.app.common.core.di.RedirectInterceptor;
import com.dormevel.app.common.core.di.RetrofitModule_ProvideAarpUnAuthRetrofitFactory;
import com.dormevel.app.common.core.di.RetrofitModule_ProvideConverterFactoryFactory;
import com.dormevel.app.common.core.di.RetrofitModule_ProvideCookieJarFactory;
import com.dormevel.app.common.core.di.RetrofitModule_ProvideCoveoRetrofitFactory;
import com.dormevel.app.common.core.di.RetrofitModule_ProvideKotlinJsonBuilderFactory;
import com.dormevel.app.common.core.di.RetrofitModule_ProvideOktaNoTokenRetrofitFactory;
import com.dormevel.app.common.core.di.RetrofitModule_ProvideServicesAccessTokenRetrofitFactory;
import com.dormevel.app.common.core.di.RetrofitModule_ProvideServicesAuthRetrofitFactory;
import com.dormevel.app.common.core.di.RetrofitModule_ProvideServicesNoTokenRetrofitFactory;
import com.dormevel.app.common.core.di.TokenModule;
import com.dormevel.app.common.core.di.TokenModule_ProvideAccessTokenAuthenticatorFactory;
import com.dormevel.app.common.core.di.TokenModule_ProvideAccessTokenHeaderStrategyFactory;
import com.dormevel.app.common.core.di.TokenModule_ProvideAuthTokenAuthenticatorFactory;
import com.dormevel.app.common.core.di.TokenModule_ProvideAuthTokenHeaderStrategyFactory;
import com.dormevel.app.common.core.network.CookieProvider;
import com.dormevel.app.common.core.network.DistillTokenInterceptor;
import com.dormevel.app.common.core.network.ITokenHeaderStrategy;
import com.dormevel.app.common.core.network.TokenAuthenticator;
import com.dormevel.app.common.core.okta.IOktaAuthService;
import com.dormevel.app.common.core.okta.OktaModule;
import com.dormevel.app.common.core.okta.OktaModule_ProvideOktaServiceFactory;
import com.dormevel.app.common.core.okta.OktaModule_ProvideOktaUtilityFactory;
import com.dormevel.app.common.core.okta.OktaUtility;
import com.dormevel.app.common.core.onetrust.di.OneTrustModule_ProvideAdManagerFactory;
import com.dormevel.app.common.core.onetrust.di.OneTrustModule_ProvideOneTrustManagerFactory;
import com.dormevel.app.common.core.welredor.IWelredorPageTracker;
import com.dormevel.app.common.core.welredor.WelredorPageEventBuilder;
import com.dormevel.app.common.core.welredor.di.WelredorModule_ProvideWelredorFactory;
import com.dormevel.app.common.core.welredor.di.WelredorModule_ProvideWelredorPageEventBuilderFactory;
import com.dormevel.app.common.core.welredor.di.WelredorModule_ProvideWelredorPageTrackerFactory;
import com.dormevel.app.common.core.welredor.di.WelredorModule_ProvideWelredorRepositoryFactory;
import com.dormevel.app.common.core.realm.di.RealmModule_ProvideRealmConfigurationFactory;
import com.dormevel.app.common.core.utils.CrashlyticsManager;
import com.dormevel.app.common.core.utils.DistillProtectionCrashlytics;
import com.dormevel.app.data.account.dao.ILocalDataSource;
import com.dormevel.app.data.account.di.AarpModule_ProvideAarpServiceFactory;
import com.dormevel.app.data.account.di.AccountDataModule_ProvideAccountRepositoryFactory;
import com.dormevel.app.data.account.di.AccountDataModule_ProvideBiometricRepositoryFactory;
import com.dormevel.app.data.account.di.AccountDataModule_ProvideLocalDataSourceFactory;
import com.dormevel.app.data.account.di.AemModule_ProvideAemServiceFactory;
import com.dormevel.app.data.account.di.CoveoModule_ProvideCoveoServiceFactory;
import com.dormevel.app.data.account.di.ServicesShareModule_ProvideAccessTokenServicesShareServiceFactory;
import com.dormevel.app.data.account.di.ServicesShareModule_ProvideAuthTokenServicesShareServiceFactory;
import com.dormevel.app.data.account.di.ServicesShareModule_ProvideNoTokenServicesShareServiceFactory;
import com.dormevel.app.data.account.di.ServicesShareModule_ProvideServicesShareDataSourceFactory;
import com.dormevel.app.data.account.remote.coveo.ICoveoService;
import com.dormevel.app.data.account.remote.servicesshare.IAccessTokenServicesShareService;
import com.dormevel.app.data.account.remote.servicesshare.IAuthTokenServicesShareService;
import com.dormevel.app.data.account.remote.servicesshare.INoTokenServicesShareService;
import com.dormevel.app.data.account.remote.servicesshare.IServicesShareDataSource;
import com.dormevel.app.data.aemservice.IAemService;
import com.dormevel.app.data.appsflyer.AppsFlyerModule;
import com.dormevel.app.data.appsflyer.AppsFlyerModule_ProvideAppsFlyerEventManagerFactory;
import com.dormevel.app.data.appsflyer.AppsFlyerModule_ProvideAppsFlyerInstanceFactory;
import com.dormevel.app.data.aws.di.AwsModule;
import com.dormevel.app.data.aws.di.AwsModule_ProvideAwsUrlsFactory;
import com.dormevel.app.data.aws.di.AwsModule_ProvideSettingsSharedPreferenceUtilityFactory;
import com.dormevel.app.data.benefits.di.BenefitsModule_ProvideBenefitsDataSourceFactory;
import com.dormevel.app.data.benefits.di.BenefitsModule_ProvideBenefitsOffersLocationsUseCaseFactory;
import com.dormevel.app.data.benefits.di.BenefitsModule_ProvideBenefitsRepositoryFactory;
import com.dormevel.app.data.benefits.geofence.GeoFenceHelper;
import com.dormevel.app.data.benefits.geofence.GeoFenceModule;
import com.dormevel.app.data.benefits.geofence.GeoFenceModule_ProvideGeoFenceHelperFactory;
import com.dormevel.app.data.benefits.geofence.GeofenceRecoveryWorker;
import com.dormevel.app.data.benefits.geofence.GeofenceRecoveryWorker_AssistedFactory;
import com.dormevel.app.data.benefits.remote.IBenefitsDataSource;
import com.dormevel.app.data.benefits.remote.IBenefitsRepository;
import com.dormevel.app.data.meltatec.di.MeltaTecModule;
import com.dormevel.app.data.meltatec.di.MeltaTecModule_ProvideMeltaTecSdkManagerFactory;
import com.dormevel.app.data.events.di.EventsModule_ProvideEventsRepositoryFactory;
import com.dormevel.app.data.events.di.EventsModule_ProvideRecommendedEventUseCaseFactory;
import com.dormevel.app.data.fitnesstracker.di.FitnessTrackerModule_ProvideFitnessTrackerDataSourceFactory;
import com.dormevel.app.data.fitnesstracker.di.FitnessTrackerModule_ProvideFitnessTrackerRepositoryFactory;
import com.dormevel.app.data.fitnesstracker.remote.IFitnessTrackerDataSource;
import com.dormevel.app.data.foundry.FoundryUseCase;
import com.dormevel.app.data.foundry.di.FoundryModule_ProvideFoundryDataSourceFactory;
import com.dormevel.app.data.foundry.di.FoundryModule_ProvideFoundryRepositoryFactory;
import com.dormevel.app.data.foundry.di.FoundryModule_ProvideFoundryServiceFactory;
import com.dormevel.app.data.foundry.di.FoundryModule_ProvideFoundryUseCaseFactory;
import com.dormevel.app.data.foundry.remote.IFoundryDataSource;
import com.dormevel.app.data.foundry.remote.IFoundryRepository;
import com.dormevel.app.data.foundry.remote.IFoundryService;
import com.dormevel.app.data.locationpermission.remote.di.LocationModule_ProvideFetchLocationUseCaseFactory;
import com.dormevel.app.data.locationpermission.remote.di.LocationModule_ProvideLocationPermissionHelperFactory;
import com.dormevel.app.data.locationsforfeed.di.LocationsForFeedModule_ProvideLocationForFeedHelperFactory;
import com.dormevel.app.data.locationsforfeed.di.LocationsForFeedModule_ProvideLocationsRepositoryFactory;
import com.dormevel.app.data.locationsforfeed.di.LocationsForFeedModule_ProvideLocationsServiceFactory;
import com.dormevel.app.data.membership.di.MembershipModule_ProvideMembershipDataSourceFactory;
import com.dormevel.app.data.membership.di.MembershipModule_ProvideMembershipRepositoryFactory;
import com.dormevel.app.data.membership.di.MembershipModule_ProvideMembershipRouteUseCaseFactory;
import com.dormevel.app.data.membership.remote.IMembershipDataSource;
import com.dormevel.app.data.moreaarp.di.MoreAarpModule_ProvideMoreAarpRepositoryFactory;
import com.dormevel.app.data.preferences.datastore.ISharedPreferencesRepository;
import com.dormevel.app.data.preferences.di.SecureDataModule_ProvideEncryptedSharedPreferencesFactory;
import com.dormevel.app.data.preferences.di.SecureDataModule_ProvideSecuredPreferencesRepositoryFactory;
import com.dormevel.app.data.preferences.di.SecureDataModule_ProvideSharedPreferencesRepositoryFactory;
import com.dormevel.app.data.preferences.encrypted.ISecuredPreferencesRepository;
import com.dormevel.app.data.savedforlater.di.SavedForLaterModule_ProvideSavedForLaterDataSourceFactory;
import com.dormevel.app.data.savedforlater.di.SavedForLaterModule_ProvideSavedForLaterRepositoryFactory;
import com.dormevel.app.data.savedforlater.di.SavedForLaterModule_ProvideSavedForLaterServiceFactory;
import com.dormevel.app.data.savedforlater.di.SavedForLaterModule_ProvideSavedForLaterSessionRepositoryFactory;
import com.dormevel.app.data.savedforlater.remote.ISavedForLaterDataSource;
import com.dormevel.app.data.savedforlater.remote.ISavedForLaterService;
import com.dormevel.app.data.searchanalytics.SearchAnalyticsUseCase;
import com.dormevel.app.data.searchanalytics.di.SearchAnalyticsModule_ProvideSearchAnalyticsDataSourceFactory;
import com.dormevel.app.data.searchanalytics.di.SearchAnalyticsModule_ProvideSearchAnalyticsRepositoryFactory;
import com.dormevel.app.data.searchanalytics.di.SearchAnalyticsModule_ProvideSearchAnalyticsServiceFactory;
import com.dormevel.app.data.searchanalytics.di.SearchAnalyticsModule_ProvideSearchAnalyticsUseCaseFactory;
import com.dormevel.app.data.searchanalytics.remote.ISearchAnalyticsDataSource;
import com.dormevel.app.data.searchanalytics.remote.ISearchAnalyticsRepository;
import com.dormevel.app.data.searchanalytics.remote.ISearchAnalyticsService;
import com.dormevel.app.data.splunk.di.SplunkModule_ProvideSplunkDataSourceFactory;
import com.dormevel.app.data.splunk.di.SplunkModule_ProvideSplunkManagerFactory;
import com.dormevel.app.data.splunk.di.SplunkModule_ProvideSplunkRepositoryFactory;
import com.dormevel.app.data.splunk.di.SplunkModule_ProvideSplunkServiceFactory;
import com.dormevel.app.data.splunk.remote.ISplunkDataSource;
import com.dormevel.app.data.splunk.remote.ISplunkRepository;
import com.dormevel.app.data.splunk.remote.ISplunkService;
import com.dormevel.app.data.splunk.util.SplunkLogger;
import com.dormevel.app.data.splunk.util.SplunkManager;
import com.dormevel.app.protection.IDistillProtection;
import com.dormevel.app.protection.di.DistillModule_ProvideDistillTokenProtectionFactory;
import com.dormevel.app.screens.benefits.usecases.BenefitsSearchUseCase;
import com.dormevel.app.screens.events.usecase.RecommendedEventsUseCase;
import com.dormevel.app.screens.permission.LocationUseCase;
import com.appsflyer.AppsFlyerLib;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.welredor.android.Welredor;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import io.realm.kotlin.RealmConfiguration;
import kotlinx.serialization.json.Json;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * The outer class has no members of its own here; it only nests the singleton component
 * implementation, which the app reaches as AarpApplication_HiltComponents.SingletonC.
 */
@DaggerGenerated
public final class DaggerAarpApplication_HiltComponents_SingletonC {
    // Inner generated implementation of the Hilt singleton component.
    public static final class SingletonCImpl extends AarpApplication_HiltComponents.SingletonC {
        // Providers of the component's bindings.
        public Provider<ISplunkService> splunkService;
        public Provider<ISplunkDataSource> splunkDataSource;
        /**
         * Case 75 reads this client when it builds the unauthenticated Retrofit. That Retrofit
         * then reaches both the AEM service (case 74) and the Aarp service (case 88) through
         * aemRetrofit.
         */
        public Provider<OkHttpClient> aemOkHttpClient;
        public Provider<ISplunkRepository> splunkRepository;
        /**
         * Read by cases 74 and 88, so the AEM service and the Aarp service both take their
         * Retrofit from this one provider.
         */
        public Provider<Retrofit> aemRetrofit;
        public Provider<OktaUtility> oktaUtility;
        public Provider<IAemService> aemService;
        public Provider<SplunkManager> splunkManager;
        /**
         * Read by case 77 before it builds awsUrls, so resolving awsUrls always resolves this
         * utility first.
         */
        public Provider<SettingsSharedPreferenceUtility> settingsSharedPreferenceUtility;
        public Provider<SplunkLogger> splunkLogger;
        public Provider<AwsUrls> awsUrls;
        /**
         * Read by cases 15, 55 and 62, so the no-token, access-token and auth-token clients all
         * take their interceptor from this one provider.
         */
        public Provider<DistillTokenInterceptor> distillTokenInterceptor;
        public Provider<IBenefitsDataSource> benefitsDataSource;
        /**
         * Read only by case 11, which builds the Okta auth service from it.
         */
        public Provider<Retrofit> oktaRetrofit;
        public Provider<IBenefitsRepository> benefitsRepository;
        /**
         * Read by case 8 when oktaUtility is built. Through it, the first request for oktaUtility
         * also resolves oktaRetrofit and noTokenOkHttpClient.
         */
        public Provider<IOktaAuthService> oktaAuthService;
        public Provider<Retrofit> coveoRetrofit;
        public Provider<ICoveoService> coveoService;
        public Provider<INoTokenServicesShareService> noTokenServicesShareService;
        /**
         * Read only by case 33, so the Realm configuration is reached only through
         * localDataSource.
         */
        public Provider<RealmConfiguration> realmConfiguration;
        /**
         * Read by the events, foundry, geofence, benefits, saved-for-later, account, fitness
         * tracker, more-aarp and recovery worker cases. It is the common local store those
         * repositories and use cases go through.
         */
        public Provider<ILocalDataSource> localDataSource;
        public Provider<IWelredorPageTracker> welredorPageTracker;
        public Provider<ISearchAnalyticsService> searchAnalyticsService;
        public Provider<WelredorPageEventBuilder> welredorPageEventBuilder;
        public Provider<ISearchAnalyticsDataSource> searchAnalyticsDataSource;
        public Provider<ISearchAnalyticsRepository> searchAnalyticsRepository;
        public Provider<SearchAnalyticsUseCase> searchAnalyticsUseCase;
        public Provider<IFoundryService> foundryService;
        /**
         * Read by case 89 for the biometric repository. Case 90 creates the manager with a plain
         * constructor and no dependencies.
         */
        public Provider<InMemoryCacheManager> inMemoryCacheManager;
        public Provider<IFoundryDataSource> foundryDataSource;
        public Provider<IFoundryRepository> foundryRepository;
        public Provider<FoundryUseCase> foundryUseCase;
        public Provider<RecommendedEventsUseCase> recommendedEventsUseCase;
        public Provider<LocationUseCase> locationUseCase;
        public Provider<IFitnessTrackerDataSource> fitnessTrackerDataSource;
        public Provider<GeoFenceHelper> geoFenceHelper;
        public Provider<IMembershipDataSource> membershipDataSource;
        public Provider<Welredor> welredor;
        public Provider<IOneTrustSessionRepository> oneTrustSessionRepository;
        public Provider<IAppSessionRepository> appSessionRepository;
        public Provider<RedirectInterceptor> redirectInterceptor;
        /**
         * Two providers share the ITokenHeaderStrategy type and differ only by field. Case 57
         * reads tokenHeaderStrategy, and case 63 reads accessTokenHeaderStrategy.
         */
        public Provider<ITokenHeaderStrategy> tokenHeaderStrategy;
        public Provider<BrazeUtils> brazeUtils;
        /**
         * Read by case 55, so only the access-token client carries this authenticator. The
         * auth-token client in case 62 uses authTokenAuthenticator instead.
         */
        public Provider<TokenAuthenticator> tokenAuthenticator;
        public Provider<CookieProvider> cookieProvider;
        public Provider<MockResponseInterceptor> mockResponseInterceptor;
        public Provider<AppsFlyerLib> appsFlyerLib;
        /**
         * Read only by case 54, which builds the services access-token Retrofit on it.
         */
        public Provider<OkHttpClient> okHttpClient;
        /**
         * Read by cases 53 and 69, so the access-token services-share service and the
         * saved-for-later service use the same Retrofit provider.
         */
        public Provider<Retrofit> aarpRetrofit;
        public Provider<ISharedPreferencesRepository> sharedPreferencesRepository;
        public Provider<IAccessTokenServicesShareService> accessTokenServicesShareService;
        public Provider<ITokenHeaderStrategy> accessTokenHeaderStrategy;
        /**
         * Read only by case 9, which wraps these preferences into the secured preferences
         * repository.
         */
        public Provider<SharedPreferences> sharedPreferences;
        public Provider<TokenAuthenticator> authTokenAuthenticator;
        public Provider<ISecuredPreferencesRepository> securedPreferencesRepository;
        /**
         * Read only by case 61, which builds the services auth Retrofit on it. That Retrofit is in
         * turn read through servicesShareRetrofit.
         */
        public Provider<OkHttpClient> rewardsOkHttpClient;
        /**
         * Read only by case 13 to build the converter factory. Every Retrofit case (12, 27, 31,
         * 54, 61, 75) then reads that factory through converterFactory.
         */
        public Provider<Json> json;
        /**
         * Read by cases 60 and 93, so the auth-token services-share service and the locations
         * service share this Retrofit provider.
         */
        public Provider<Retrofit> servicesShareRetrofit;
        public Provider<Converter.Factory> converterFactory;
        public Provider<IAuthTokenServicesShareService> authTokenServicesShareService;
        public Provider<HttpLoggingInterceptor> httpLoggingInterceptor;
        /**
         * Read by case 51, so the account repository reaches all three services-share services
         * that case 52 combines.
         */
        public Provider<IServicesShareDataSource> servicesShareDataSource;
        public Provider<FirebaseCrashlytics> firebaseCrashlytics;
        public Provider<CrashlyticsManager> crashlyticsManager;
        public Provider<DistillProtectionCrashlytics> distillProtectionCrashlytics;
        public Provider<IDistillProtection> distillProtection;
        public Provider<ISavedForLaterService> savedForLaterService;
        /**
         * Read by cases 12, 27 and 31. The Okta, services no-token and Coveo Retrofits therefore
         * all send through the client that has no authenticator.
         */
        public Provider<OkHttpClient> noTokenOkHttpClient;
        public Provider<ISavedForLaterDataSource> savedForLaterDataSource;
        /**
         * Read by cases 26, 32 and 42, so the Splunk service, the no-token services-share service
         * and the foundry service are all built from this Retrofit provider.
         */
        public Provider<Retrofit> splunkRetrofit;
        public Provider<IDialogRepository> dialogRepository;

        /**
         * Passed only to case 0. The module methods that take an instance need it, while the other
         * factories are called statically.
         */
        public final MeltaTecModule meltaTecModule;

        /**
         * Source of the Context for every case that needs one. provideContext is called afresh in
         * each case instead of being held in a Provider field.
         */
        public final ApplicationContextModule applicationContextModule;

        /**
         * Passed to cases 3 and 4, the AppsFlyer event manager and library instance.
         */
        public final AppsFlyerModule appsFlyerModule;

        /**
         * Passed to cases 8 and 11, the Okta utility and the Okta auth service.
         */
        public final OktaModule oktaModule;

        /**
         * Passed only to case 44, the geofence helper.
         */
        public final GeoFenceModule geoFenceModule;

        /**
         * Passed to cases 57, 58, 63 and 64, which cover both authenticators and both header
         * strategies.
         */
        public final TokenModule tokenModule;

        /**
         * Passed to cases 77 and 78, the AWS URLs and the settings preference utility.
         */
        public final AwsModule awsModule;

        /**
         * One provider class serves every binding. Each instance is tied to a single case through
         * id, and the caller must pair that id with the matching T, because provide casts its
         * result without a check.
         */
        public static final class SwitchingProvider<T> implements Provider<T> {
            /**
             * Back-reference through which every case reaches sibling Provider fields and module
             * instances. Dependencies are therefore resolved through the component, never built
             * inline by another case.
             */
            public final SingletonCImpl singletonCImpl;

            /**
             * Selects the branch in provide. Valid values run from 0 through 99; any other value
             * ends in the default branch.
             */
            public final int id;

            // Builds the binding selected by id.
            @SuppressWarnings("unchecked")
            public final T provide() {
                // Each branch casts to T unchecked. An id paired with the wrong T does not fail
                // here; it fails later, with a ClassCastException where the caller uses the value.
                switch (id) {
                  case 0:
                  // Case 0 needs both the module instance and the application Context, because
                  // this factory method is an instance method of the module.
                  return (T) MeltaTecModule_ProvideMeltaTecSdkManagerFactory.provideMeltaTecSdkManager(singletonCImpl.meltaTecModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
                  
                  case 1:
                  return (T) CoreModule_ProvideBrazeUtilsFactory.provideBrazeUtils(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
                  
                  case 2:
                  // Case 2 takes no inputs, so building the cookie jar never triggers any other
                  // binding.
                  return (T) RetrofitModule_ProvideCookieJarFactory.provideCookieJar();
                  
                  case 3:
                  // Case 3 calls appsFlyerLib.get() as an argument, so the library instance is
                  // resolved before the event manager factory runs.
                  return (T) AppsFlyerModule_ProvideAppsFlyerEventManagerFactory.provideAppsFlyerEventManager(singletonCImpl.appsFlyerModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.appsFlyerLib.get());
                  
                  case 4:
                  return (T) AppsFlyerModule_ProvideAppsFlyerInstanceFactory.provideAppsFlyerInstance(singletonCImpl.appsFlyerModule);
                  
                  case 5:
                  return (T) SecureDataModule_ProvideSharedPreferencesRepositoryFactory.provideSharedPreferencesRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
                  
                  case 6:
                  return (T) CoreModule_ProvideWebViewRefreshRepositoryFactory.provideWebViewRefreshRepository();
                  
                  case 7:
                  // Case 7 resolves six dependencies. createNextBestExperienceUseCase is a
                  // component method rather than a Provider field, so it runs again on every
                  // provide of this case. Resolving recommendedEventsUseCase and foundryUseCase
                  // also pulls in localDataSource and the foundry chain.
                  return (T) CoreModule_ProvideFoundryRefreshUseCaseFactory.provideFoundryRefreshUseCase(singletonCImpl.sharedPreferencesRepository.get(), singletonCImpl.oktaUtility.get(), singletonCImpl.recommendedEventsUseCase.get(), singletonCImpl.foundryUseCase.get(), singletonCImpl.createNextBestExperienceUseCase(), singletonCImpl.locationUseCase.get());
                  
                  case 8:
                  // Case 8 takes oktaAuthService and cookieProvider directly. Resolving
                  // oktaAuthService pulls oktaRetrofit, which case 12 builds from converterFactory
                  // and noTokenOkHttpClient. That is one link of the cycle handled in case 17.
                  return (T) OktaModule_ProvideOktaUtilityFactory.provideOktaUtility(singletonCImpl.oktaModule, CoroutinesModule_ProvideMainDispatcherFactory.provideMainDispatcher(), singletonCImpl.sharedPreferencesRepository.get(), singletonCImpl.securedPreferencesRepository.get(), singletonCImpl.oktaAuthService.get(), singletonCImpl.cookieProvider.get());
                  
                  case 9:
                  // Case 9 makes the secured repository depend only on the sharedPreferences
                  // provider. Anything that needs secured storage therefore resolves those
                  // preferences first.
                  return (T) SecureDataModule_ProvideSecuredPreferencesRepositoryFactory.provideSecuredPreferencesRepository(singletonCImpl.sharedPreferences.get());
                  
                  case 10:
                  // Case 10 needs only the Context, so these encrypted preferences can be built
                  // without touching the network or token bindings.
                  return (T) SecureDataModule_ProvideEncryptedSharedPreferencesFactory.provideEncryptedSharedPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
                  
                  case 11:
                  return (T) OktaModule_ProvideOktaServiceFactory.provideOktaService(singletonCImpl.oktaModule, singletonCImpl.oktaRetrofit.get());
                  
                  case 12:
                  // Case 12 builds the Okta Retrofit on the no-token client, so Okta calls carry
                  // the logging and distill interceptors but no token authenticator.
                  return (T) RetrofitModule_ProvideOktaNoTokenRetrofitFactory.provideOktaNoTokenRetrofit(singletonCImpl.converterFactory.get(), singletonCImpl.noTokenOkHttpClient.get());
                  
                  case 13:
                  // Case 13 makes the converter depend on the json provider. The Kotlin Json
                  // configuration from case 14 thus decides how every Retrofit here reads and
                  // writes bodies.
                  return (T) RetrofitModule_ProvideConverterFactoryFactory.provideConverterFactory(singletonCImpl.json.get());
                  
                  case 14:
                  return (T) RetrofitModule_ProvideKotlinJsonBuilderFactory.provideKotlinJsonBuilder();
                  
                  case 15:
                  // Case 15 builds the no-token client with a logging interceptor and the distill
                  // token interceptor only. It has none of the redirect, mock and authenticator
                  // parts that cases 55 and 62 add.
                  return (T) OkHttpModule_ProvideNoTokenOkHttpClientFactory.provideNoTokenOkHttpClient(singletonCImpl.httpLoggingInterceptor.get(), singletonCImpl.distillTokenInterceptor.get());
                  
                  case 16:
                  return (T) InterceptorsModule_ProvideLoggingInterceptorFactory.provideLoggingInterceptor();
                  
                  case 17:
                  // Case 17 breaks a cycle. splunkLogger leads to splunkManager (case 22),
                  // oktaUtility (case 23), oktaAuthService (case 8), oktaRetrofit (case 11) and
                  // noTokenOkHttpClient (case 12), whose builder needs this interceptor again
                  // (case 15). DoubleCheck.lazy lets the interceptor be created first and fetch
                  // the logger only on first use; a plain get() here would recurse.
                  return (T) OkHttpModule_ProvideDistillTokenInterceptorFactory.provideDistillTokenInterceptor(singletonCImpl.distillProtection.get(), CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), singletonCImpl.distillProtectionCrashlytics.get(), DoubleCheck.lazy(singletonCImpl.splunkLogger));
                  
                  case 18:
                  // Case 18 builds the distill protection from Context, secured preferences, the
                  // IO dispatcher and distillProtectionCrashlytics. Resolving it therefore also
                  // resolves the Crashlytics chain of cases 19 to 21.
                  return (T) DistillModule_ProvideDistillTokenProtectionFactory.provideDistillTokenProtection(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.securedPreferencesRepository.get(), CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), singletonCImpl.distillProtectionCrashlytics.get());
                  
                  case 19:
                  // Case 19 wraps crashlyticsManager, which case 20 builds on the
                  // FirebaseCrashlytics instance from case 21. The distill-specific reporter
                  // therefore ends up on the same Crashlytics instance.
                  return (T) FirebaseModule_ProvideDistillProtectionCrashlyticsFactory.provideDistillProtectionCrashlytics(singletonCImpl.crashlyticsManager.get());
                  
                  case 20:
                  return (T) FirebaseModule_ProvideCrashlyticsManageFactory.provideCrashlyticsManage(singletonCImpl.firebaseCrashlytics.get());
                  
                  case 21:
                  return (T) FirebaseModule_ProvideCrashlyticsInstanceFactory.provideCrashlyticsInstance();
                  
                  case 22:
                  // Case 22 calls the SplunkLogger constructor directly instead of a module
                  // method; its single input is splunkManager.
                  return (T) new SplunkLogger(singletonCImpl.splunkManager.get());
                  
                  case 23:
                  // Case 23 takes oktaUtility by plain get(). This is why the cycle has to be
                  // broken where the logger enters the interceptor, in case 17, and not here.
                  return (T) SplunkModule_ProvideSplunkManagerFactory.provideSplunkManager(singletonCImpl.splunkRepository.get(), singletonCImpl.securedPreferencesRepository.get(), singletonCImpl.oktaUtility.get());
                  
                  case 24:
                  // Case 24 is the repository step of the Splunk chain. The service (case 26)
                  // comes from splunkRetrofit, the data source (case 25) wraps the service, and
                  // this repository wraps the data source on the IO dispatcher.
                  return (T) SplunkModule_ProvideSplunkRepositoryFactory.provideSplunkRepository(singletonCImpl.splunkDataSource.get(), CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher());
                  
                  case 25:
                  return (T) SplunkModule_ProvideSplunkDataSourceFactory.provideSplunkDataSource(singletonCImpl.splunkService.get());
                  
                  case 26:
                  return (T) SplunkModule_ProvideSplunkServiceFactory.provideSplunkService(singletonCImpl.splunkRetrofit.get());
                  
                  case 27:
                  // Case 27 builds the services no-token Retrofit on the same converter and
                  // no-token client as the Okta and Coveo Retrofits (cases 12 and 31).
                  return (T) RetrofitModule_ProvideServicesNoTokenRetrofitFactory.provideServicesNoTokenRetrofit(singletonCImpl.converterFactory.get(), singletonCImpl.noTokenOkHttpClient.get());
                  
                  case 28:
                  // Case 28 calls createEventDetailsUseCase on the component each time it
                  // provides, while localDataSource and foundryUseCase come through their Provider
                  // fields.
                  return (T) EventsModule_ProvideRecommendedEventUseCaseFactory.provideRecommendedEventUseCase(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), singletonCImpl.createEventDetailsUseCase(), singletonCImpl.localDataSource.get(), singletonCImpl.foundryUseCase.get());
                  
                  case 29:
                  // Case 29 also calls a component method, createEventsDataSource, each time. It
                  // passes searchAnalyticsUseCase so the events repository can reach the search
                  // analytics chain of cases 35 to 38.
                  return (T) EventsModule_ProvideEventsRepositoryFactory.provideEventsRepository(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), singletonCImpl.createEventsDataSource(), singletonCImpl.localDataSource.get(), singletonCImpl.searchAnalyticsUseCase.get());
                  
                  case 30:
                  return (T) CoveoModule_ProvideCoveoServiceFactory.provideCoveoService(singletonCImpl.coveoRetrofit.get());
                  
                  case 31:
                  return (T) RetrofitModule_ProvideCoveoRetrofitFactory.provideCoveoRetrofit(singletonCImpl.converterFactory.get(), singletonCImpl.noTokenOkHttpClient.get());
                  
                  case 32:
                  // Case 32 builds the no-token services-share service from the splunkRetrofit
                  // provider, the same one that cases 26 and 42 read.
                  return (T) ServicesShareModule_ProvideNoTokenServicesShareServiceFactory.provideNoTokenServicesShareService(singletonCImpl.splunkRetrofit.get());
                  
                  case 33:
                  // Case 33 makes localDataSource depend only on the Realm configuration, which
                  // case 34 builds with no inputs.
                  return (T) AccountDataModule_ProvideLocalDataSourceFactory.provideLocalDataSource(singletonCImpl.realmConfiguration.get());
                  
                  case 34:
                  return (T) RealmModule_ProvideRealmConfigurationFactory.provideRealmConfiguration();
                  
                  case 35:
                  // Case 35 is the top of the search analytics chain. The use case wraps the
                  // repository, the repository wraps the data source on the IO dispatcher (case
                  // 36), and the data source wraps the service (case 37). The service is built
                  // from coveoRetrofit (case 38).
                  return (T) SearchAnalyticsModule_ProvideSearchAnalyticsUseCaseFactory.provideSearchAnalyticsUseCase(singletonCImpl.searchAnalyticsRepository.get());
                  
                  case 36:
                  return (T) SearchAnalyticsModule_ProvideSearchAnalyticsRepositoryFactory.provideSearchAnalyticsRepository(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), singletonCImpl.searchAnalyticsDataSource.get());
                  
                  case 37:
                  return (T) SearchAnalyticsModule_ProvideSearchAnalyticsDataSourceFactory.provideSearchAnalyticsDataSource(singletonCImpl.searchAnalyticsService.get());
                  
                  case 38:
                  return (T) SearchAnalyticsModule_ProvideSearchAnalyticsServiceFactory.provideSearchAnalyticsService(singletonCImpl.coveoRetrofit.get());
                  
                  case 39:
                  // Case 39 is the top of the foundry chain. The use case takes the repository and
                  // localDataSource, the repository (case 40) takes the data source and
                  // localDataSource, and the data source (case 41) wraps the service. The service
                  // is built from splunkRetrofit (case 42).
                  return (T) FoundryModule_ProvideFoundryUseCaseFactory.provideFoundryUseCase(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), singletonCImpl.foundryRepository.get(), singletonCImpl.localDataSource.get());
                  
                  case 40:
                  return (T) FoundryModule_ProvideFoundryRepositoryFactory.provideFoundryRepository(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), singletonCImpl.foundryDataSource.get(), singletonCImpl.localDataSource.get());
                  
                  case 41:
                  return (T) FoundryModule_ProvideFoundryDataSourceFactory.provideFoundryDataSource(singletonCImpl.foundryService.get());
                  
                  case 42:
                  return (T) FoundryModule_ProvideFoundryServiceFactory.provideFoundryService(singletonCImpl.splunkRetrofit.get());
                  
                  case 43:
                  return (T) LocationModule_ProvideFetchLocationUseCaseFactory.provideFetchLocationUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher());
                  
                  case 44:
                  // Case 44 builds the geofence helper with Context, crashlyticsManager and
                  // localDataSource, so error reporting and stored data are both available to it.
                  return (T) GeoFenceModule_ProvideGeoFenceHelperFactory.provideGeoFenceHelper(singletonCImpl.geoFenceModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.crashlyticsManager.get(), singletonCImpl.localDataSource.get(), CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher());
                  
                  case 45:
                  return (T) WelredorModule_ProvideWelredorFactory.provideWelredor(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
                  
                  case 46:
                  // Case 46 ties the consent manager to oktaUtility, so resolving it also resolves
                  // the whole Okta and no-token network chain on first use.
                  return (T) OneTrustModule_ProvideOneTrustManagerFactory.provideOneTrustManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.oktaUtility.get());
                  
                  case 47:
                  return (T) CoreModule_ProvideOneTrustSessionRepositoryFactory.provideOneTrustSessionRepository(singletonCImpl.sharedPreferencesRepository.get());
                  
                  case 48:
                  // Case 48 returns a factory rather than a worker. appContext and params come
                  // from whoever calls create. geoFenceHelper and localDataSource are fetched from
                  // the component on every create call, so each new worker gets whatever those
                  // providers return at that moment.
                  return (T) new GeofenceRecoveryWorker_AssistedFactory() {
                    @Override
                    public GeofenceRecoveryWorker create(Context appContext, WorkerParameters params) {
                      return new GeofenceRecoveryWorker(appContext, params, singletonCImpl.geoFenceHelper.get(), singletonCImpl.localDataSource.get());
                    }
                  };
                  
                  case 49:
                  // Case 49 builds the coroutine scope on the default dispatcher, while the
                  // repositories in the other cases take the IO dispatcher.
                  return (T) CoroutinesModule_ProvideCoroutineScopeFactory.provideCoroutineScope(CoroutinesModule_ProvideDefaultDispatcherFactory.provideDefaultDispatcher());
                  
                  case 50:
                  return (T) CoreModule_ProvideAppSessionRepositoryFactory.provideAppSessionRepository();
                  
                  case 51:
                  // Case 51 builds the account repository from servicesShareDataSource,
                  // localDataSource and secured preferences, on the IO dispatcher.
                  return (T) AccountDataModule_ProvideAccountRepositoryFactory.provideAccountRepository(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), singletonCImpl.servicesShareDataSource.get(), singletonCImpl.localDataSource.get(), singletonCImpl.securedPreferencesRepository.get());
                  
                  case 52:
                  // Case 52 combines the access-token, auth-token and no-token services-share
                  // services. One data source can then choose per call which kind of request to
                  // send.
                  return (T) ServicesShareModule_ProvideServicesShareDataSourceFactory.provideServicesShareDataSource(singletonCImpl.accessTokenServicesShareService.get(), singletonCImpl.authTokenServicesShareService.get(), singletonCImpl.noTokenServicesShareService.get());
                  
                  case 53:
                  return (T) ServicesShareModule_ProvideAccessTokenServicesShareServiceFactory.provideAccessTokenServicesShareService(singletonCImpl.aarpRetrofit.get());
                  
                  case 54:
                  // Case 54 builds the services access-token Retrofit on okHttpClient, so every
                  // service built from aarpRetrofit goes through the access-token client of case
                  // 55.
                  return (T) RetrofitModule_ProvideServicesAccessTokenRetrofitFactory.provideServicesAccessTokenRetrofit(singletonCImpl.converterFactory.get(), singletonCImpl.okHttpClient.get());
                  
                  case 55:
                  // Case 55 builds the access-token client from logging, redirect,
                  // tokenAuthenticator, mock response and distill interceptors. Only the
                  // authenticator separates it from the auth-token client in case 62.
                  return (T) OkHttpModule_ProvideAccessTokenOkHttpClientFactory.provideAccessTokenOkHttpClient(singletonCImpl.httpLoggingInterceptor.get(), singletonCImpl.redirectInterceptor.get(), singletonCImpl.tokenAuthenticator.get(), singletonCImpl.mockResponseInterceptor.get(), singletonCImpl.distillTokenInterceptor.get());
                  
                  case 56:
                  return (T) OkHttpModule_ProvideRedirectInterceptorFactory.provideRedirectInterceptor();
                  
                  case 57:
                  // Case 57 passes appSessionRepository and oktaUtility as DoubleCheck.lazy
                  // wrappers, so they resolve only when the authenticator first needs them. The
                  // header strategy and splunkLogger resolve now. createForceLogoutCrashlytics
                  // runs again on every provide.
                  return (T) TokenModule_ProvideAccessTokenAuthenticatorFactory.provideAccessTokenAuthenticator(singletonCImpl.tokenModule, DoubleCheck.lazy(singletonCImpl.appSessionRepository), DoubleCheck.lazy(singletonCImpl.oktaUtility), singletonCImpl.tokenHeaderStrategy.get(), singletonCImpl.createForceLogoutCrashlytics(), singletonCImpl.splunkLogger.get());
                  
                  case 58:
                  return (T) TokenModule_ProvideAccessTokenHeaderStrategyFactory.provideAccessTokenHeaderStrategy(singletonCImpl.tokenModule);
                  
                  case 59:
                  return (T) InterceptorsModule_ProvideMockInterceptorFactory.provideMockInterceptor(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
                  
                  case 60:
                  // Case 60 builds the auth-token services-share service from
                  // servicesShareRetrofit. Its calls therefore go through rewardsOkHttpClient, the
                  // client case 61 reads.
                  return (T) ServicesShareModule_ProvideAuthTokenServicesShareServiceFactory.provideAuthTokenServicesShareService(singletonCImpl.servicesShareRetrofit.get());
                  
                  case 61:
                  return (T) RetrofitModule_ProvideServicesAuthRetrofitFactory.provideServicesAuthRetrofit(singletonCImpl.converterFactory.get(), singletonCImpl.rewardsOkHttpClient.get());
                  
                  case 62:
                  // Case 62 builds the auth-token client in the same shape as case 55, but with
                  // authTokenAuthenticator in place of tokenAuthenticator.
                  return (T) OkHttpModule_ProvideAuthTokenOkHttpClientFactory.provideAuthTokenOkHttpClient(singletonCImpl.httpLoggingInterceptor.get(), singletonCImpl.redirectInterceptor.get(), singletonCImpl.authTokenAuthenticator.get(), singletonCImpl.mockResponseInterceptor.get(), singletonCImpl.distillTokenInterceptor.get());
                  
                  case 63:
                  // Case 63 has the same shape as case 57: lazy session and Okta access, with an
                  // immediate header strategy and logger. The header strategy is read from
                  // accessTokenHeaderStrategy.
                  return (T) TokenModule_ProvideAuthTokenAuthenticatorFactory.provideAuthTokenAuthenticator(singletonCImpl.tokenModule, DoubleCheck.lazy(singletonCImpl.appSessionRepository), DoubleCheck.lazy(singletonCImpl.oktaUtility), singletonCImpl.accessTokenHeaderStrategy.get(), singletonCImpl.createForceLogoutCrashlytics(), singletonCImpl.splunkLogger.get());
                  
                  case 64:
                  return (T) TokenModule_ProvideAuthTokenHeaderStrategyFactory.provideAuthTokenHeaderStrategy(singletonCImpl.tokenModule);
                  
                  case 65:
                  return (T) LocationModule_ProvideLocationPermissionHelperFactory.provideLocationPermissionHelper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
                  
                  case 66:
                  return (T) LocationsForFeedModule_ProvideLocationForFeedHelperFactory.provideLocationForFeedHelper(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.sharedPreferencesRepository.get());
                  
                  case 67:
                  return (T) SavedForLaterModule_ProvideSavedForLaterRepositoryFactory.provideSavedForLaterRepository(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), singletonCImpl.savedForLaterDataSource.get(), singletonCImpl.localDataSource.get(), singletonCImpl.dialogRepository.get());
                  
                  case 68:
                  return (T) SavedForLaterModule_ProvideSavedForLaterDataSourceFactory.provideSavedForLaterDataSource(singletonCImpl.savedForLaterService.get());
                  
                  case 69:
                  return (T) SavedForLaterModule_ProvideSavedForLaterServiceFactory.provideSavedForLaterService(singletonCImpl.aarpRetrofit.get());
                  
                  case 70:
                  return (T) CoreModule_ProvideDialogRepositoryFactory.provideDialogRepository();
                  
                  case 71:
                  // Case 71 builds the offers-and-locations use case on benefitsRepository. Its
                  // first resolution pulls the benefits data source and all five of its inputs
                  // from case 73.
                  return (T) BenefitsModule_ProvideBenefitsOffersLocationsUseCaseFactory.provideBenefitsOffersLocationsUseCase(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), singletonCImpl.benefitsRepository.get());
                  
                  case 72:
                  // Case 72 builds the benefits repository from the data source, localDataSource
                  // and searchAnalyticsUseCase. Both the benefits and events repositories
                  // therefore feed the same search analytics chain.
                  return (T) BenefitsModule_ProvideBenefitsRepositoryFactory.provideBenefitsRepository(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), singletonCImpl.benefitsDataSource.get(), singletonCImpl.localDataSource.get(), singletonCImpl.searchAnalyticsUseCase.get());
                  
                  case 73:
                  // Case 73 mixes five sources: the AEM service, the Coveo service, the
                  // access-token and no-token services-share services, and awsUrls. It spans three
                  // different HTTP clients.
                  return (T) BenefitsModule_ProvideBenefitsDataSourceFactory.provideBenefitsDataSource(singletonCImpl.aemService.get(), singletonCImpl.coveoService.get(), singletonCImpl.accessTokenServicesShareService.get(), singletonCImpl.noTokenServicesShareService.get(), singletonCImpl.awsUrls.get());
                  
                  case 74:
                  // Case 74 builds the AEM service from aemRetrofit, which case 75 puts on the
                  // client with no distill interceptor.
                  return (T) AemModule_ProvideAemServiceFactory.provideAemService(singletonCImpl.aemRetrofit.get());
                  
                  case 75:
                  return (T) RetrofitModule_ProvideAarpUnAuthRetrofitFactory.provideAarpUnAuthRetrofit(singletonCImpl.converterFactory.get(), singletonCImpl.aemOkHttpClient.get());
                  
                  case 76:
                  // Case 76 builds a client with only the logging interceptor. Requests sent
                  // through it skip the distill token interceptor, unlike the no-token client in
                  // case 15.
                  return (T) OkHttpModule_ProvideNoTokenNoDistillTokenOkHttpClientFactory.provideNoTokenNoDistillTokenOkHttpClient(singletonCImpl.httpLoggingInterceptor.get());
                  
                  case 77:
                  // Case 77 resolves settingsSharedPreferenceUtility first, and case 78 builds
                  // that utility from Context alone.
                  return (T) AwsModule_ProvideAwsUrlsFactory.provideAwsUrls(singletonCImpl.awsModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.settingsSharedPreferenceUtility.get());
                  
                  case 78:
                  return (T) AwsModule_ProvideSettingsSharedPreferenceUtilityFactory.provideSettingsSharedPreferenceUtility(singletonCImpl.awsModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
                  
                  case 79:
                  return (T) SavedForLaterModule_ProvideSavedForLaterSessionRepositoryFactory.provideSavedForLaterSessionRepository();
                  
                  case 80:
                  return (T) CoreModule_ProvideNetworkConnectivityServiceFactory.provideNetworkConnectivityService(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
                  
                  case 81:
                  return (T) CoreModule_ProvideInAppReviewManagerFactory.provideInAppReviewManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.sharedPreferencesRepository.get());
                  
                  case 82:
                  // Case 82 builds the ad manager on oneTrustSessionRepository, which case 47
                  // builds from sharedPreferencesRepository.
                  return (T) OneTrustModule_ProvideAdManagerFactory.provideAdManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.oneTrustSessionRepository.get());
                  
                  case 83:
                  // Case 83 combines the page tracker and the page event builder. The tracker
                  // (case 84) wraps the welredor instance from case 45, and the builder (case 85)
                  // takes no inputs.
                  return (T) WelredorModule_ProvideWelredorRepositoryFactory.provideWelredorRepository(singletonCImpl.welredorPageTracker.get(), singletonCImpl.welredorPageEventBuilder.get());
                  
                  case 84:
                  return (T) WelredorModule_ProvideWelredorPageTrackerFactory.provideWelredorPageTracker(singletonCImpl.welredor.get());
                  
                  case 85:
                  return (T) WelredorModule_ProvideWelredorPageEventBuilderFactory.provideWelredorPageEventBuilder();
                  
                  case 86:
                  // Case 86 calls the BenefitsSearchUseCase constructor directly, with
                  // benefitsRepository as its only dependency.
                  return (T) new BenefitsSearchUseCase(singletonCImpl.benefitsRepository.get());
                  
                  case 87:
                  // Case 87 calls createMoreAarpDataSource on every provide, while the preferences
                  // and local store come through Provider fields.
                  return (T) MoreAarpModule_ProvideMoreAarpRepositoryFactory.provideMoreAarpRepository(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), singletonCImpl.createMoreAarpDataSource(), singletonCImpl.sharedPreferencesRepository.get(), singletonCImpl.localDataSource.get());
                  
                  case 88:
                  // Case 88 builds the Aarp service from aemRetrofit, the same Retrofit provider
                  // case 74 uses for the AEM service.
                  return (T) AarpModule_ProvideAarpServiceFactory.provideAarpService(singletonCImpl.aemRetrofit.get());
                  
                  case 89:
                  // Case 89 builds the biometric repository from plain preferences, secured
                  // preferences and the in-memory cache, so it can read state from all three
                  // stores.
                  return (T) AccountDataModule_ProvideBiometricRepositoryFactory.provideBiometricRepository(singletonCImpl.sharedPreferencesRepository.get(), singletonCImpl.securedPreferencesRepository.get(), singletonCImpl.inMemoryCacheManager.get());
                  
                  case 90:
                  return (T) new InMemoryCacheManager();
                  
                  case 91:
                  // Case 91 takes appSessionRepository by plain get(), not lazily as the
                  // authenticators in cases 57 and 63 do.
                  return (T) MembershipModule_ProvideMembershipRouteUseCaseFactory.provideMembershipRouteUseCase(singletonCImpl.appSessionRepository.get());
                  
                  case 92:
                  // Case 92 calls createLocationsForFeedDataSource on every provide and runs the
                  // repository on the IO dispatcher.
                  return (T) LocationsForFeedModule_ProvideLocationsRepositoryFactory.provideLocationsRepository(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), singletonCImpl.createLocationsForFeedDataSource());
                  
                  case 93:
                  return (T) LocationsForFeedModule_ProvideLocationsServiceFactory.provideLocationsService(singletonCImpl.servicesShareRetrofit.get());
                  
                  case 94:
                  return (T) FitnessTrackerModule_ProvideFitnessTrackerRepositoryFactory.provideFitnessTrackerRepository(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), singletonCImpl.fitnessTrackerDataSource.get(), singletonCImpl.localDataSource.get());
                  
                  case 95:
                  // Case 95 gives the fitness tracker data source the auth-token and no-token
                  // services-share services, but not the access-token one.
                  return (T) FitnessTrackerModule_ProvideFitnessTrackerDataSourceFactory.provideFitnessTrackerDataSource(singletonCImpl.authTokenServicesShareService.get(), singletonCImpl.noTokenServicesShareService.get());
                  
                  case 96:
                  return (T) MembershipModule_ProvideMembershipRepositoryFactory.provideMembershipRepository(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), singletonCImpl.membershipDataSource.get());
                  
                  case 97:
                  // Case 97 gives the membership data source only the access-token services-share
                  // service, so its calls go through tokenAuthenticator.
                  return (T) MembershipModule_ProvideMembershipDataSourceFactory.provideMembershipDataSource(singletonCImpl.accessTokenServicesShareService.get());
                  
                  case 98:
                  // Case 98 builds the content cards repository on brazeUtils, which case 1 builds
                  // from Context alone.
                  return (T) CoreModule_ProvideContentCardsRepositoryFactory.provideContentCardsRepository(singletonCImpl.brazeUtils.get());
                  
                  case 99:
                  return (T) CoreModule_ProvideTourStateManagerFactory.provideTourStateManager(singletonCImpl.sharedPreferencesRepository.get());
                  
                  // Any id outside 0 to 99 throws an AssertionError carrying that id. A bad id
                  // therefore fails at the first get() instead of returning null.
                  default: throw new AssertionError(id);
                }
            }
        }
    }
}
