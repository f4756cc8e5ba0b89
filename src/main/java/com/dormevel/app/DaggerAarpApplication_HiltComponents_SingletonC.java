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
import android.content.SharedPreferences;
import com.dormevel.app.appsflyer.AppsFlyerEventManager;
import com.dormevel.app.common.core.appsession.IAppSessionRepository;
import com.dormevel.app.common.core.appsession.IDialogRepository;
import com.dormevel.app.common.core.appsession.IWebViewRefreshRepository;
import com.dormevel.app.common.core.appupdate.AppUpdateManager;
import com.dormevel.app.common.core.di.CoroutinesModule_ProvideIODispatcherFactory;
import com.dormevel.app.common.core.di.RedirectInterceptor;
import com.dormevel.app.common.core.network.ITokenHeaderStrategy;
import com.dormevel.app.common.core.network.TokenAuthenticator;
import com.dormevel.app.common.core.utils.DistillProtectionCrashlytics;
import com.dormevel.app.common.core.utils.RecentSearchesManager;
import com.dormevel.app.common.core.utils.ValidatePassword;
import com.dormevel.app.common.deeplink.DeepLinkManager;
import com.dormevel.app.data.account.remote.servicesshare.IAccessTokenServicesShareService;
import com.dormevel.app.data.account.remote.servicesshare.IServicesShareRepository;
import com.dormevel.app.data.appupdate.remote.IAppUpdateDataSource;
import com.dormevel.app.data.appupdate.remote.IAppUpdateRepository;
import com.dormevel.app.data.benefits.geofence.GeoFenceHelper;
import com.dormevel.app.data.foundry.FoundryUseCase;
import com.dormevel.app.data.globalsearch.GlobalSearchUseCase;
import com.dormevel.app.data.globalsearch.remote.IGlobalSearchDataSource;
import com.dormevel.app.data.globalsearch.remote.IGlobalSearchRepository;
import com.dormevel.app.data.join.remote.PaymentConfirmationDataSource;
import com.dormevel.app.data.join.remote.PaymentConfirmationInfoService;
import com.dormevel.app.data.join.remote.PaymentConfirmationRepository;
import com.dormevel.app.data.locationsforfeed.remote.ILocationsForFeedRepository;
import com.dormevel.app.data.publications.PublicationsSearchUseCase;
import com.dormevel.app.data.publications.remote.IPublicationsRepository;
import com.dormevel.app.data.rewards.remote.IRewardsRepository;
import com.dormevel.app.data.rewards.remote.IRewardsService;
import com.dormevel.app.data.rewards.remote.RewardsBonusRepository;
import com.dormevel.app.data.savedforlater.remote.ISavedForLaterDataSource;
import com.dormevel.app.data.savedforlater.remote.ISavedForLaterService;
import com.dormevel.app.data.searchsuggestions.SearchSuggestionsUseCase;
import com.dormevel.app.data.searchsuggestions.remote.ISearchSuggestionsRepository;
import com.dormevel.app.protection.IDistillProtection;
import com.dormevel.app.screens.changelocation.GetUserStateUseCase;
import com.dormevel.app.screens.changelocation.UserOptedLocationHelper;
import com.dormevel.app.screens.events.usecase.RecommendedEventsUseCase;
import com.dormevel.app.screens.home.myaarp.usecase.HomeSectionUseCase;
import com.dormevel.app.screens.home.myaarp.usecase.HomeUtils;
import com.dormevel.app.screens.permission.LocationPermissionHelper;
import com.dormevel.app.screens.permission.LocationUseCase;
import com.dormevel.app.screens.rewards.ActivityRewardsUseCase;
import com.appsflyer.AppsFlyerLib;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import kotlinx.serialization.json.Json;
import okhttp3.logging.HttpLoggingInterceptor;
import com.dormevel.app.data.benefits.geofence.GeofenceRecoveryWorker_AssistedFactory;
import com.dormevel.app.data.fitnesstracker.remote.IFitnessTrackerDataSource;
import com.dormevel.app.data.fitnesstracker.remote.IFitnessTrackerRepository;
import com.dormevel.app.data.locationsforfeed.remote.ILocationsForFeedService;
import com.dormevel.app.data.searchsuggestions.remote.ISearchSuggestionService;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.internal.SingleCheck;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.work.ListenableWorker;
import com.dormevel.app.common.core.network.NetworkCallFactory;
import com.dormevel.app.common.core.onetrust.ConsentChangeReceiver;
import com.dormevel.app.common.core.onetrust.OneTrustManager;
import com.dormevel.app.data.account.dao.LocalDataSource;
import com.dormevel.app.data.account.di.AccountDataModule_ProvideLoginAnalyticsFactory;
import com.dormevel.app.data.benefits.geofence.GeofenceBroadcastReceiver;
import com.dormevel.app.data.benefits.geofence.GeofenceBroadcastReceiver_MembersInjector;
import com.dormevel.app.data.benefits.geofence.GeofenceRecoveryReceiver;
import com.dormevel.app.data.benefits.geofence.GeofenceRecoveryReceiver_MembersInjector;
import com.dormevel.app.data.benefits.geofence.SyncGeoFenceUseCase;
import com.dormevel.app.data.join.di.PaymentTransactionModule_ProvideBillingClientConnectionManagerFactory;
import com.dormevel.app.data.moreaarp.remote.MoreAarpDataSource;
import com.dormevel.app.data.news.remote.NewsDataSource;
import com.dormevel.app.data.phoneverification.remote.IPhoneVerificationService;
import com.dormevel.app.data.phoneverification.remote.PhoneVerificationDataSource;
import com.dormevel.app.data.publications.remote.IPublicationsService;
import com.dormevel.app.data.publications.remote.PublicationsDataSource;
import com.dormevel.app.data.rewards.remote.RewardsDataSource;
import com.dormevel.app.data.searchsuggestions.remote.SearchSuggestionsDataSource;
import com.dormevel.app.screens.fitnesstracker.GetFitnessProfileUseCase;
import com.dormevel.app.screens.home.myaarp.usecase.NextBestExperienceUseCase;
import com.dormevel.app.screens.login.PostLoginUseCase;
import com.dormevel.app.screens.login.UserProfileUseCase;
import com.dormevel.app.screens.rewards.DailyRewardsUseCase;
import com.dormevel.app.screens.rewards.RewardPointsBalanceUseCase;
import com.dormevel.app.screens.rewards.RewardsStatusUseCase;
import com.dormevel.app.screens.webview.WebSessionUseCase;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import java.util.Map;
import java.util.Set;
import android.content.Context;
import androidx.work.WorkerParameters;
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
import com.dormevel.app.common.core.di.CoroutinesModule_ProvideMainDispatcherFactory;
import com.dormevel.app.common.core.di.FirebaseModule_ProvideCrashlyticsInstanceFactory;
import com.dormevel.app.common.core.di.FirebaseModule_ProvideCrashlyticsManageFactory;
import com.dormevel.app.common.core.di.FirebaseModule_ProvideDistillProtectionCrashlyticsFactory;
import com.dormevel.app.common.core.di.InterceptorsModule_ProvideLoggingInterceptorFactory;
import com.dormevel.app.common.core.di.InterceptorsModule_ProvideMockInterceptorFactory;
import com.dormevel.app.common.core.di.OkHttpModule_ProvideAccessTokenOkHttpClientFactory;
import com.dormevel.app.common.core.di.OkHttpModule_ProvideAuthTokenOkHttpClientFactory;
import com.dormevel.app.common.core.di.OkHttpModule_ProvideDistillTokenInterceptorFactory;
import com.dormevel.app.common.core.di.OkHttpModule_ProvideNoTokenNoDistillTokenOkHttpClientFactory;
import com.dormevel.app.common.core.di.OkHttpModule_ProvideNoTokenOkHttpClientFactory;
import com.dormevel.app.common.core.di.OkHttpModule_ProvideRedirectInterceptorFactory;
import com.dormevel.app.common.core.di.RetrofitModule_ProvideAarpUnAuthRetrofitFactory;
import com.dormevel.app.common.core.di.RetrofitModule_ProvideConverterFactoryFactory;
import com.dormevel.app.common.core.di.RetrofitModule_ProvideCookieJarFactory;
import com.dormevel.app.common.core.di.RetrofitModule_ProvideCoveoRetrofitFactory;
import com.dormevel.app.common.core.di.RetrofitModule_ProvideKotlinJsonBuilderFactory;
import com.dormevel.app.common.core.di.RetrofitModule_ProvideOktaNoTokenRetrofitFactory;
import com.dormevel.app.common.core.di.RetrofitModule_ProvideServicesAccessTokenRetrofitFactory;
import com.dormevel.app.common.core.di.RetrofitModule_ProvideServicesAuthRetrofitFactory;
import com.dormevel.app.common.core.di.RetrofitModule_ProvideServicesNoTokenRetrofitFactory;
import com.dormevel.app.common.core.di.TokenModule_ProvideAccessTokenAuthenticatorFactory;
import com.dormevel.app.common.core.di.TokenModule_ProvideAccessTokenHeaderStrategyFactory;
import com.dormevel.app.common.core.di.TokenModule_ProvideAuthTokenAuthenticatorFactory;
import com.dormevel.app.common.core.di.TokenModule_ProvideAuthTokenHeaderStrategyFactory;
import com.dormevel.app.common.core.okta.OktaModule_ProvideOktaServiceFactory;
import com.dormevel.app.common.core.okta.OktaModule_ProvideOktaUtilityFactory;
import com.dormevel.app.common.core.onetrust.di.OneTrustModule_ProvideAdManagerFactory;
import com.dormevel.app.common.core.onetrust.di.OneTrustModule_ProvideOneTrustManagerFactory;
import com.dormevel.app.common.core.welredor.di.WelredorModule_ProvideWelredorFactory;
import com.dormevel.app.common.core.welredor.di.WelredorModule_ProvideWelredorPageEventBuilderFactory;
import com.dormevel.app.common.core.welredor.di.WelredorModule_ProvideWelredorPageTrackerFactory;
import com.dormevel.app.common.core.welredor.di.WelredorModule_ProvideWelredorRepositoryFactory;
import com.dormevel.app.common.core.realm.di.RealmModule_ProvideRealmConfigurationFactory;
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
import com.dormevel.app.data.appsflyer.AppsFlyerModule_ProvideAppsFlyerEventManagerFactory;
import com.dormevel.app.data.appsflyer.AppsFlyerModule_ProvideAppsFlyerInstanceFactory;
import com.dormevel.app.data.aws.di.AwsModule_ProvideAwsUrlsFactory;
import com.dormevel.app.data.aws.di.AwsModule_ProvideSettingsSharedPreferenceUtilityFactory;
import com.dormevel.app.data.benefits.di.BenefitsModule_ProvideBenefitsDataSourceFactory;
import com.dormevel.app.data.benefits.di.BenefitsModule_ProvideBenefitsOffersLocationsUseCaseFactory;
import com.dormevel.app.data.benefits.di.BenefitsModule_ProvideBenefitsRepositoryFactory;
import com.dormevel.app.data.benefits.geofence.GeoFenceModule_ProvideGeoFenceHelperFactory;
import com.dormevel.app.data.benefits.geofence.GeofenceRecoveryWorker;
import com.dormevel.app.data.meltatec.di.MeltaTecModule_ProvideMeltaTecSdkManagerFactory;
import com.dormevel.app.data.events.di.EventsModule_ProvideEventsRepositoryFactory;
import com.dormevel.app.data.events.di.EventsModule_ProvideRecommendedEventUseCaseFactory;
import com.dormevel.app.data.fitnesstracker.di.FitnessTrackerModule_ProvideFitnessTrackerDataSourceFactory;
import com.dormevel.app.data.fitnesstracker.di.FitnessTrackerModule_ProvideFitnessTrackerRepositoryFactory;
import com.dormevel.app.data.foundry.di.FoundryModule_ProvideFoundryDataSourceFactory;
import com.dormevel.app.data.foundry.di.FoundryModule_ProvideFoundryRepositoryFactory;
import com.dormevel.app.data.foundry.di.FoundryModule_ProvideFoundryServiceFactory;
import com.dormevel.app.data.foundry.di.FoundryModule_ProvideFoundryUseCaseFactory;
import com.dormevel.app.data.locationpermission.remote.di.LocationModule_ProvideFetchLocationUseCaseFactory;
import com.dormevel.app.data.locationpermission.remote.di.LocationModule_ProvideLocationPermissionHelperFactory;
import com.dormevel.app.data.locationsforfeed.di.LocationsForFeedModule_ProvideLocationForFeedHelperFactory;
import com.dormevel.app.data.locationsforfeed.di.LocationsForFeedModule_ProvideLocationsRepositoryFactory;
import com.dormevel.app.data.locationsforfeed.di.LocationsForFeedModule_ProvideLocationsServiceFactory;
import com.dormevel.app.data.membership.di.MembershipModule_ProvideMembershipDataSourceFactory;
import com.dormevel.app.data.membership.di.MembershipModule_ProvideMembershipRepositoryFactory;
import com.dormevel.app.data.membership.di.MembershipModule_ProvideMembershipRouteUseCaseFactory;
import com.dormevel.app.data.moreaarp.di.MoreAarpModule_ProvideMoreAarpRepositoryFactory;
import com.dormevel.app.data.preferences.di.SecureDataModule_ProvideEncryptedSharedPreferencesFactory;
import com.dormevel.app.data.preferences.di.SecureDataModule_ProvideSecuredPreferencesRepositoryFactory;
import com.dormevel.app.data.preferences.di.SecureDataModule_ProvideSharedPreferencesRepositoryFactory;
import com.dormevel.app.data.savedforlater.di.SavedForLaterModule_ProvideSavedForLaterDataSourceFactory;
import com.dormevel.app.data.savedforlater.di.SavedForLaterModule_ProvideSavedForLaterRepositoryFactory;
import com.dormevel.app.data.savedforlater.di.SavedForLaterModule_ProvideSavedForLaterServiceFactory;
import com.dormevel.app.data.savedforlater.di.SavedForLaterModule_ProvideSavedForLaterSessionRepositoryFactory;
import com.dormevel.app.data.searchanalytics.di.SearchAnalyticsModule_ProvideSearchAnalyticsDataSourceFactory;
import com.dormevel.app.data.searchanalytics.di.SearchAnalyticsModule_ProvideSearchAnalyticsRepositoryFactory;
import com.dormevel.app.data.searchanalytics.di.SearchAnalyticsModule_ProvideSearchAnalyticsServiceFactory;
import com.dormevel.app.data.searchanalytics.di.SearchAnalyticsModule_ProvideSearchAnalyticsUseCaseFactory;
import com.dormevel.app.data.splunk.di.SplunkModule_ProvideSplunkDataSourceFactory;
import com.dormevel.app.data.splunk.di.SplunkModule_ProvideSplunkManagerFactory;
import com.dormevel.app.data.splunk.di.SplunkModule_ProvideSplunkRepositoryFactory;
import com.dormevel.app.data.splunk.di.SplunkModule_ProvideSplunkServiceFactory;
import com.dormevel.app.protection.di.DistillModule_ProvideDistillTokenProtectionFactory;
import com.welredor.android.Welredor;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import com.dormevel.app.common.core.cache.di.CacheModule_ProvideCacheManagerFactory;
import com.dormevel.app.common.core.di.CoreModule_ProvideAppUpdateManagerFactory;
import com.dormevel.app.common.core.di.CoreModule_ProvideBottomSheetRepositoryFactory;
import com.dormevel.app.common.core.di.CoreModule_ProvideDeepLinkManagerFactory;
import com.dormevel.app.common.core.di.CoreModule_ProvideLifecycleRepositoryFactory;
import com.dormevel.app.common.core.di.CoreModule_ProvidePermissionUtilsFactory;
import com.dormevel.app.common.core.di.CoreModule_ProvideRecentSearchesManagerFactory;
import com.dormevel.app.common.core.di.RetrofitModule_ProvideSecureAuthTokenRetrofitFactory;
import com.dormevel.app.common.core.di.RetrofitModule_ProvideSecureNoTokenRetrofitFactory;
import com.dormevel.app.common.core.okta.OktaModule_ProvideOktaRepositoryFactory;
import com.dormevel.app.data.account.di.AccountDataModule_ProvideMeltaTecUseCaseFactory;
import com.dormevel.app.data.account.di.AccountDataModule_ProvideLoginUseCaseFactory;
import com.dormevel.app.data.account.di.LoginDataModule_ProvideValidateDateOfBirthFactory;
import com.dormevel.app.data.account.di.LoginDataModule_ProvideValidateEmailFactory;
import com.dormevel.app.data.account.di.LoginDataModule_ProvideValidateFirstNameFactory;
import com.dormevel.app.data.account.di.LoginDataModule_ProvideValidateLastNameFactory;
import com.dormevel.app.data.account.di.LoginDataModule_ProvideValidatePasswordFactory;
import com.dormevel.app.data.account.di.LoginDataModule_ProvideValidatePostalCodeFactory;
import com.dormevel.app.data.account.di.SecureDataModule_ProvideDataSourceFactory;
import com.dormevel.app.data.account.di.SecureDataModule_ProvideSecureRepositoryFactory;
import com.dormevel.app.data.account.di.SecureDataModule_ProvideSecureServiceFactory;
import com.dormevel.app.data.account.di.SecureDataModule_ProvideSecureUnAuthServiceFactory;
import com.dormevel.app.data.appupdate.di.AppUpdateModule_ProvideAppUpdateDataSourceFactory;
import com.dormevel.app.data.appupdate.di.AppUpdateModule_ProvideAppUpdateRepositoryFactory;
import com.dormevel.app.data.meltatec.di.MeltaTecModule_ProvideMeltaTecDataSourceFactory;
import com.dormevel.app.data.meltatec.di.MeltaTecModule_ProvideMeltaTecRepositoryFactory;
import com.dormevel.app.data.globalsearch.di.GlobalSearchModule_ProvideGlobalSearchDataSourceFactory;
import com.dormevel.app.data.globalsearch.di.GlobalSearchModule_ProvideGlobalSearchRepositoryFactory;
import com.dormevel.app.data.globalsearch.di.GlobalSearchModule_ProvideGlobalSearchUseCaseFactory;
import com.dormevel.app.data.join.di.PaymentTransactionModule_ProvideBillingClientBuilderFactory;
import com.dormevel.app.data.join.di.PaymentTransactionModule_ProvidePaymentConfirmationDataSourceFactory;
import com.dormevel.app.data.join.di.PaymentTransactionModule_ProvidePaymentConfirmationRepositoryFactory;
import com.dormevel.app.data.join.di.PaymentTransactionModule_ProvidePaymentConfirmationServiceFactory;
import com.dormevel.app.data.join.di.PaymentTransactionModule_ProvidePaymentTransactionDataSourceFactory;
import com.dormevel.app.data.join.di.PaymentTransactionModule_ProvidePaymentTransactionRepositoryFactory;
import com.dormevel.app.data.join.di.PaymentTransactionModule_ProvidePaymentTransactionsServiceFactory;
import com.dormevel.app.data.locationpermission.remote.di.LocationModule_ProvideGetUserStateUseCaseFactory;
import com.dormevel.app.data.news.di.NewsModule_ProvideHomeUtilsFactory;
import com.dormevel.app.data.news.di.NewsModule_ProvideNewsPagingRepositoryFactory;
import com.dormevel.app.data.news.di.NewsModule_ProvideNewsRepositoryFactory;
import com.dormevel.app.data.news.di.NewsModule_ProvideNewsSearchUseCaseFactory;
import com.dormevel.app.data.news.di.NewsModule_ProvideNewsServiceFactory;
import com.dormevel.app.data.news.di.NewsModule_ProvideNewsUtilsFactory;
import com.dormevel.app.data.passwordlesslogin.di.PasswordLessLoginModule_ProvidePasswordLessLoginDataSourceFactory;
import com.dormevel.app.data.passwordlesslogin.di.PasswordLessLoginModule_ProvidePasswordLessLoginRepositoryFactory;
import com.dormevel.app.data.passwordlesslogin.di.PasswordLessLoginModule_ProvidePasswordLessLoginServiceFactory;
import com.dormevel.app.data.passwordlesslogin.di.PasswordLessLoginModule_ProvidePasswordLessLoginUseCaseFactory;
import com.dormevel.app.data.phoneverification.di.PhoneVerificationModule_ProvidePhoneVerificationRepositoryFactory;
import com.dormevel.app.data.phoneverification.di.PhoneVerificationModule_ProvidePhoneVerificationServiceFactory;
import com.dormevel.app.data.publications.di.PublicationsModule_ProvidePublicationsPagingRepositoryFactory;
import com.dormevel.app.data.publications.di.PublicationsModule_ProvidePublicationsRepositoryFactory;
import com.dormevel.app.data.publications.di.PublicationsModule_ProvidePublicationsSearchUseCaseFactory;
import com.dormevel.app.data.publications.di.PublicationsModule_ProvidePublicationsServiceFactory;
import com.dormevel.app.data.rewards.di.RewardsModule_ProvideActivityRewardsUseCaseFactory;
import com.dormevel.app.data.rewards.di.RewardsModule_ProvideRewardsBonusRepositoryFactory;
import com.dormevel.app.data.rewards.di.RewardsModule_ProvideRewardsRepositoryFactory;
import com.dormevel.app.data.rewards.di.RewardsModule_ProvideRewardsServiceFactory;
import com.dormevel.app.data.searchsuggestions.di.SearchSuggestionsModule_ProvideSearchSuggestionUseCaseFactory;
import com.dormevel.app.data.searchsuggestions.di.SearchSuggestionsModule_ProvideSearchSuggestionsRepositoryFactory;
import com.dormevel.app.data.searchsuggestions.di.SearchSuggestionsModule_ProvideSearchSuggestionsServiceFactory;
import android.app.Service;
import androidx.lifecycle.SavedStateHandle;
import com.dormevel.app.common.screens.apierror.ApiErrorSheetContentViewModel;
import com.dormevel.app.common.screens.phoneverificationinputnumber.PhoneVerificationInputNumberViewModel;
import com.dormevel.app.common.screens.phoneverificationverifycode.PhoneVerificationVerifyCodeViewModel;
import com.dormevel.app.common.ui.MainViewModel;
import com.dormevel.app.data.benefits.geofence.geofencetest.GeoRegisteredViewModel;
import com.dormevel.app.data.benefits.geofence.geofencetest.GeofenceViewModel;
import com.dormevel.app.data.globalsearch.paging.GlobalSearchPagingRepository;
import com.dormevel.app.data.join.remote.billing.InAppPurchaseManager;
import com.dormevel.app.screens.benefits.BenefitsViewModel;
import com.dormevel.app.screens.benefits.categories.BenefitsCategoriesViewModel;
import com.dormevel.app.screens.benefits.nearby.RenbeNoViewModel;
import com.dormevel.app.screens.benefits.nearbybenefitslist.RenbeNoListViewModel;
import com.dormevel.app.screens.benefits.search.BenefitsSearchViewModel;
import com.dormevel.app.screens.benefits.subcategories.BenefitsSubCategoriesViewModel;
import com.dormevel.app.screens.benefits.viewAll.BenefitsOfferUseCase;
import com.dormevel.app.screens.benefits.viewAll.BenefitsWithLocationUseCase;
import com.dormevel.app.screens.benefits.viewAll.BenefitsWithOutLocationUseCase;
import com.dormevel.app.screens.benefitsdetails.BenefitsDetailsViewModel;
import com.dormevel.app.screens.bottomweb.BottomWebViewModel;
import com.dormevel.app.screens.changelocation.ChangeLocationViewModel;
import com.dormevel.app.screens.customizenavigation.CustomizeNavigationViewModel;
import com.dormevel.app.screens.eventdetails.EventDetailsViewModel;
import com.dormevel.app.screens.events.EventsViewModel;
import com.dormevel.app.screens.events.search.EventsSearchViewModel;
import com.dormevel.app.screens.fitnesstracker.removefitnesstracker.RemoveFitnessTrackerViewModel;
import com.dormevel.app.screens.fitnesstracker.syncfitnesstracker.SyncFitnessTrackerViewModel;
import com.dormevel.app.screens.games.GamesWebViewModel;
import com.dormevel.app.screens.globalsearch.GlobalSearchViewModel;
import com.dormevel.app.screens.home.HomeViewModel;
import com.dormevel.app.screens.home.membershipcard.MembershipCardViewModel;
import com.dormevel.app.screens.home.myaarp.usecase.HomeUseCase;
import com.dormevel.app.screens.inbox.InboxViewModel;
import com.dormevel.app.screens.join.MembershipTermsViewModel;
import com.dormevel.app.screens.join.autorenew.AutomaticRenewalTermsViewModel;
import com.dormevel.app.screens.join.confirmation.JoinOrRenewMembershipConfirmationViewModel;
import com.dormevel.app.screens.join.paymentinformation.iap.InAppPurchaseUseCase;
import com.dormevel.app.screens.login.LoginViewModel;
import com.dormevel.app.screens.map.MapViewModel;
import com.dormevel.app.screens.more.MoreViewModel;
import com.dormevel.app.screens.myaccount.MyAccountViewModel;
import com.dormevel.app.screens.myaccount.components.notificationsettings.SavedItemSettingsViewModel;
import com.dormevel.app.screens.myaccount.usecase.CheckAuthenticationRequiredUseCase;
import com.dormevel.app.screens.news.NewsViewModel;
import com.dormevel.app.screens.news.search.NewsSearchViewModel;
import com.dormevel.app.screens.newsdetail.NewsDetailViewModel;
import com.dormevel.app.screens.newsdetail.WebViewFragmentViewModel;
import com.dormevel.app.screens.onboarding.addtogooglewallet.AddToGoogleWalletViewModel;
import com.dormevel.app.screens.onboarding.biometric.BiometricViewModel;
import com.dormevel.app.screens.onboarding.flow.OnBoardingFlowViewModel;
import com.dormevel.app.screens.onboarding.phoneverification.phoneverificationconfirmation.OnBoardingPhoneVerificationConfirmationViewModel;
import com.dormevel.app.screens.onboarding.phoneverification.phoneverificationinputnumber.OnBoardingPhoneVerificationInputNumberViewModel;
import com.dormevel.app.screens.onboarding.phoneverification.phoneverificationverifycode.OnBoardingPhoneVerificationVerifyCodeViewModel;
import com.dormevel.app.screens.onboarding.welcome.OnBoardingWelcomeViewModel;
import com.dormevel.app.screens.evlafen.emailmode.EmailModeResetPasswordViewModel;
import com.dormevel.app.screens.evlafen.phonemode.PhoneNumberModeResetPasswordViewModel;
import com.dormevel.app.screens.evlafen.resetpassword.ResetPasswordViewModel;
import com.dormevel.app.screens.passwordlesslogin.PasswordLessLoginViewModel;
import com.dormevel.app.screens.permission.LocationPermissionViewModel;
import com.dormevel.app.screens.publicationdetails.PublicationDetailsViewModel;
import com.dormevel.app.screens.publications.PublicationsViewModel;
import com.dormevel.app.screens.publications.search.PublicationsSearchViewModel;
import com.dormevel.app.screens.publications.searchdetails.PublicationSearchDetailsViewModel;
import com.dormevel.app.screens.register.RegisterConfirmationViewModel;
import com.dormevel.app.screens.register.RegisterViewModel;
import com.dormevel.app.screens.register.connectyourmembership.ConnectYourMembershipViewModel;
import com.dormevel.app.screens.register.connectyourmembership.connectyourmembershipsuccess.ConnectYourMembershipSuccessViewModel;
import com.dormevel.app.screens.register.connectyourmembership.memebrshipverification.ConnectYourMideToViewModel;
import com.dormevel.app.screens.rewards.connectfitnesstracker.ConnectFitnessTrackerViewModel;
import com.dormevel.app.screens.rewards.details.RewardsDetailsViewModel;
import com.dormevel.app.screens.rewards.phoneverificationinputnumber.RewardsPhoneVerificationInputNumberViewModel;
import com.dormevel.app.screens.rewards.phoneverificationverifycode.RewardsPhoneVerificationVerifyCodeViewModel;
import com.dormevel.app.screens.rewards.signup.RewardsSignUpViewModel;
import com.dormevel.app.screens.rewards.termsandconditions.RewardsTermsAndConditionsViewModel;
import com.dormevel.app.screens.savedforlater.SavedForLaterViewModel;
import com.dormevel.app.screens.splash.SplashViewModel;
import com.dormevel.app.screens.webview.WebViewViewModel;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import androidx.lifecycle.ViewModel;
import com.dormevel.app.common.core.appsession.AppSessionUseCase;
import com.dormevel.app.common.usecase.NextBestActionsUrlUseCase;
import com.dormevel.app.data.account.remote.servicesshare.ServicesShareRepository;
import com.dormevel.app.data.savedforlater.remote.SaveForLaterUseCase;
import com.dormevel.app.screens.benefits.viewAll.BenefitsCategoriesWithLocationUseCase;
import com.dormevel.app.screens.benefits.viewAll.BenefitsCategoriesWithOutLocationUseCase;
import com.dormevel.app.screens.benefitsdetails.InitializeBenefitsDetailsUseCase;
import com.dormevel.app.screens.join.usecase.AutomaticRenewalTermsUseCase;
import com.dormevel.app.screens.myaccount.usecase.LogOutUseCase;
import com.dormevel.app.screens.myaccount.usecase.NextBestActionUseCase;
import com.dormevel.app.screens.publicationdetails.PublicationDetailsUseCase;
import com.dormevel.app.screens.rewards.SignUpForRewardsUseCase;
import dagger.internal.LazyClassKeyMap;
import com.dormevel.app.common.core.appsession.FoundryRefreshUseCase;
import com.dormevel.app.common.core.utils.ValidatePostalCode;
import com.dormevel.app.data.phoneverification.remote.IPhoneVerificationRepository;
import com.dormevel.app.data.publications.IPublicationsPagingRepository;
import android.app.Activity;
import com.dormevel.app.screens.games.GamesDetailActivity;
import com.dormevel.app.screens.games.GamesDetailActivity_MembersInjector;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;
import com.dormevel.app.common.screens.apierror.ApiErrorSheetContentViewModel_HiltModules;
import com.dormevel.app.common.screens.phoneverificationinputnumber.PhoneVerificationInputNumberViewModel_HiltModules;
import com.dormevel.app.common.screens.phoneverificationverifycode.PhoneVerificationVerifyCodeViewModel_HiltModules;
import com.dormevel.app.common.ui.MainViewModel_HiltModules;
import com.dormevel.app.data.benefits.geofence.geofencetest.GeoRegisteredViewModel_HiltModules;
import com.dormevel.app.data.benefits.geofence.geofencetest.GeofenceViewModel_HiltModules;
import com.dormevel.app.screens.benefits.BenefitsViewModel_HiltModules;
import com.dormevel.app.screens.benefits.categories.BenefitsCategoriesViewModel_HiltModules;
import com.dormevel.app.screens.benefits.nearby.RenbeNoViewModel_HiltModules;
import com.dormevel.app.screens.benefits.nearbybenefitslist.RenbeNoListViewModel_HiltModules;
import com.dormevel.app.screens.benefits.search.BenefitsSearchViewModel_HiltModules;
import com.dormevel.app.screens.benefits.subcategories.BenefitsSubCategoriesViewModel_HiltModules;
import com.dormevel.app.screens.benefitsdetails.BenefitsDetailsViewModel_HiltModules;
import com.dormevel.app.screens.bottomweb.BottomWebViewModel_HiltModules;
import com.dormevel.app.screens.changelocation.ChangeLocationViewModel_HiltModules;
import com.dormevel.app.screens.customizenavigation.CustomizeNavigationViewModel_HiltModules;
import com.dormevel.app.screens.eventdetails.EventDetailsViewModel_HiltModules;
import com.dormevel.app.screens.events.EventsViewModel_HiltModules;
import com.dormevel.app.screens.events.search.EventsSearchViewModel_HiltModules;
import com.dormevel.app.screens.fitnesstracker.removefitnesstracker.RemoveFitnessTrackerViewModel_HiltModules;
import com.dormevel.app.screens.fitnesstracker.syncfitnesstracker.SyncFitnessTrackerViewModel_HiltModules;
import com.dormevel.app.screens.games.GamesWebViewModel_HiltModules;
import com.dormevel.app.screens.globalsearch.GlobalSearchViewModel_HiltModules;
import com.dormevel.app.screens.home.HomeViewModel_HiltModules;
import com.dormevel.app.screens.home.membershipcard.MembershipCardViewModel_HiltModules;
import com.dormevel.app.screens.inbox.InboxViewModel_HiltModules;
import com.dormevel.app.screens.join.MembershipTermsViewModel_HiltModules;
import com.dormevel.app.screens.join.autorenew.AutomaticRenewalTermsViewModel_HiltModules;
import com.dormevel.app.screens.join.confirmation.JoinOrRenewMembershipConfirmationViewModel_HiltModules;
import com.dormevel.app.screens.login.LoginViewModel_HiltModules;
import com.dormevel.app.screens.map.MapViewModel_HiltModules;
import com.dormevel.app.screens.more.MoreViewModel_HiltModules;
import com.dormevel.app.screens.myaccount.MyAccountViewModel_HiltModules;
import com.dormevel.app.screens.myaccount.components.notificationsettings.SavedItemSettingsViewModel_HiltModules;
import com.dormevel.app.screens.news.NewsViewModel_HiltModules;
import com.dormevel.app.screens.news.search.NewsSearchViewModel_HiltModules;
import com.dormevel.app.screens.newsdetail.NewsDetailViewModel_HiltModules;
import com.dormevel.app.screens.newsdetail.NewsDetailsActivity;
import com.dormevel.app.screens.newsdetail.WebViewFragmentViewModel_HiltModules;
import com.dormevel.app.screens.onboarding.addtogooglewallet.AddToGoogleWalletViewModel_HiltModules;
import com.dormevel.app.screens.onboarding.biometric.BiometricViewModel_HiltModules;
import com.dormevel.app.screens.onboarding.flow.OnBoardingFlowViewModel_HiltModules;
import com.dormevel.app.screens.onboarding.phoneverification.phoneverificationconfirmation.OnBoardingPhoneVerificationConfirmationViewModel_HiltModules;
import com.dormevel.app.screens.onboarding.phoneverification.phoneverificationinputnumber.OnBoardingPhoneVerificationInputNumberViewModel_HiltModules;
import com.dormevel.app.screens.onboarding.phoneverification.phoneverificationverifycode.OnBoardingPhoneVerificationVerifyCodeViewModel_HiltModules;
import com.dormevel.app.screens.onboarding.welcome.OnBoardingWelcomeViewModel_HiltModules;
import com.dormevel.app.screens.evlafen.emailmode.EmailModeResetPasswordViewModel_HiltModules;
import com.dormevel.app.screens.evlafen.phonemode.PhoneNumberModeResetPasswordViewModel_HiltModules;
import com.dormevel.app.screens.evlafen.resetpassword.ResetPasswordViewModel_HiltModules;
import com.dormevel.app.screens.passwordlesslogin.PasswordLessLoginViewModel_HiltModules;
import com.dormevel.app.screens.permission.LocationPermissionViewModel_HiltModules;
import com.dormevel.app.screens.publicationdetails.PublicationDetailsViewModel_HiltModules;
import com.dormevel.app.screens.publications.PublicationsViewModel_HiltModules;
import com.dormevel.app.screens.publications.search.PublicationsSearchViewModel_HiltModules;
import com.dormevel.app.screens.publications.searchdetails.PublicationSearchDetailsViewModel_HiltModules;
import com.dormevel.app.screens.register.RegisterConfirmationViewModel_HiltModules;
import com.dormevel.app.screens.register.RegisterViewModel_HiltModules;
import com.dormevel.app.screens.register.connectyourmembership.ConnectYourMembershipViewModel_HiltModules;
import com.dormevel.app.screens.register.connectyourmembership.connectyourmembershipsuccess.ConnectYourMembershipSuccessViewModel_HiltModules;
import com.dormevel.app.screens.register.connectyourmembership.memebrshipverification.ConnectYourMideToViewModel_HiltModules;
import com.dormevel.app.screens.rewards.connectfitnesstracker.ConnectFitnessTrackerViewModel_HiltModules;
import com.dormevel.app.screens.rewards.details.RewardsDetailsViewModel_HiltModules;
import com.dormevel.app.screens.rewards.phoneverificationinputnumber.RewardsPhoneVerificationInputNumberViewModel_HiltModules;
import com.dormevel.app.screens.rewards.phoneverificationverifycode.RewardsPhoneVerificationVerifyCodeViewModel_HiltModules;
import com.dormevel.app.screens.rewards.signup.RewardsSignUpViewModel_HiltModules;
import com.dormevel.app.screens.rewards.termsandconditions.RewardsTermsAndConditionsViewModel_HiltModules;
import com.dormevel.app.screens.savedforlater.SavedForLaterViewModel_HiltModules;
import com.dormevel.app.screens.splash.SplashViewModel_HiltModules;
import com.dormevel.app.screens.webview.WebViewViewModel_HiltModules;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import android.view.View;
import androidx.fragment.app.Fragment;
import com.dormevel.app.screens.newsdetail.NewsDetailFragment;
import com.dormevel.app.screens.newsdetail.NewsDetailFragment_MembersInjector;
import com.dormevel.app.screens.newsdetail.WebViewFragment;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.internal.Preconditions;
import com.dormevel.app.common.core.cache.di.CacheModule;
import com.dormevel.app.common.core.di.CoreModule;
import com.dormevel.app.common.core.di.CoroutinesModule;
import com.dormevel.app.common.core.di.FirebaseModule;
import com.dormevel.app.common.core.di.InterceptorsModule;
import com.dormevel.app.common.core.di.OkHttpModule;
import com.dormevel.app.common.core.di.RetrofitModule;
import com.dormevel.app.common.core.onetrust.di.OneTrustModule;
import com.dormevel.app.common.core.realm.di.RealmModule;
import com.dormevel.app.common.core.welredor.di.WelredorModule;
import com.dormevel.app.data.account.di.AarpModule;
import com.dormevel.app.data.account.di.AccountDataModule;
import com.dormevel.app.data.account.di.AemModule;
import com.dormevel.app.data.account.di.CoveoModule;
import com.dormevel.app.data.account.di.LoginDataModule;
import com.dormevel.app.data.account.di.ServicesShareModule;
import com.dormevel.app.data.appupdate.di.AppUpdateModule;
import com.dormevel.app.data.benefits.di.BenefitsModule;
import com.dormevel.app.data.events.di.EventsModule;
import com.dormevel.app.data.fitnesstracker.di.FitnessTrackerModule;
import com.dormevel.app.data.foundry.di.FoundryModule;
import com.dormevel.app.data.globalsearch.di.GlobalSearchModule;
import com.dormevel.app.data.join.di.PaymentTransactionModule;
import com.dormevel.app.data.locationpermission.remote.di.LocationModule;
import com.dormevel.app.data.locationsforfeed.di.LocationsForFeedModule;
import com.dormevel.app.data.membership.di.MembershipModule;
import com.dormevel.app.data.moreaarp.di.MoreAarpModule;
import com.dormevel.app.data.news.di.NewsModule;
import com.dormevel.app.data.passwordlesslogin.di.PasswordLessLoginModule;
import com.dormevel.app.data.phoneverification.di.PhoneVerificationModule;
import com.dormevel.app.data.preferences.di.SecureDataModule;
import com.dormevel.app.data.publications.di.PublicationsModule;
import com.dormevel.app.data.rewards.di.RewardsModule;
import com.dormevel.app.data.savedforlater.di.SavedForLaterModule;
import com.dormevel.app.data.searchanalytics.di.SearchAnalyticsModule;
import com.dormevel.app.data.searchsuggestions.di.SearchSuggestionsModule;
import com.dormevel.app.data.splunk.di.SplunkModule;
import com.dormevel.app.protection.di.DistillModule;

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
            initialize(applicationContextModuleParam, appsFlyerModuleParam, awsModuleParam,
                    meltaTecModuleParam, geoFenceModuleParam, oktaModuleParam, tokenModuleParam);

            // This runs only after the core providers exist, so fields set in the previous step
            // can be read here.
            initialize2(applicationContextModuleParam, appsFlyerModuleParam, awsModuleParam,
                    meltaTecModuleParam, geoFenceModuleParam, oktaModuleParam, tokenModuleParam);

            // This step relies on fields from both earlier steps already being assigned.
            initializeProvidersA(applicationContextModuleParam, appsFlyerModuleParam, awsModuleParam,
                    meltaTecModuleParam, geoFenceModuleParam, oktaModuleParam, tokenModuleParam);

            initializeProvidersB(applicationContextModuleParam, appsFlyerModuleParam, awsModuleParam,
                    meltaTecModuleParam, geoFenceModuleParam, oktaModuleParam, tokenModuleParam);

            initializeProvidersC(applicationContextModuleParam, appsFlyerModuleParam, awsModuleParam,
                    meltaTecModuleParam, geoFenceModuleParam, oktaModuleParam, tokenModuleParam);

            initializeProvidersD(applicationContextModuleParam, appsFlyerModuleParam, awsModuleParam,
                    meltaTecModuleParam, geoFenceModuleParam, oktaModuleParam, tokenModuleParam);

            // This is the last step. When it returns, the constructor is done, and every provider
            // field this class assigns should be non-null.
            initializeProvidersE(applicationContextModuleParam, appsFlyerModuleParam, awsModuleParam,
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
            return component.coroutineScopeProvider;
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
            return component.webViewRefreshRepositoryProvider;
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
         * Unlike the Provider accessors, this calls appDownloadRewardsUseCase() on every
         * call, with no stored provider. Each call gets whatever that method returns, so do not
         * assume two calls yield the same object.
         */
        public static AppDownloadRewardsUseCase getAppDownloadRewardsUseCase(SingletonCImpl component) {
            return component.appDownloadRewardsUseCase();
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
         * This goes through billingClientManager() on every call, so no instance is held in
         * a field of this class. Callers that need one shared manager must keep the result
         * themselves.
         */
        public static BillingClientManager getBillingClientManager(SingletonCImpl component) {
            return component.billingClientManager();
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
         * This calls eventDetailsUseCase() on each call, with no caching in this class.
         */
        public static EventDetailsUseCase getEventDetailsUseCase(SingletonCImpl component) {
            return component.eventDetailsUseCase();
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
         * Like the other create-based accessors, this runs eventsDataSource() on each call
         * instead of returning a stored provider.
         */
        public static EventsDataSource getEventsDataSource(SingletonCImpl component) {
            return component.eventsDataSource();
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
         * This calls forceLogoutCrashlytics() each time, so repeated calls are not
         * guaranteed to share an instance.
         */
        public static ForceLogoutCrashlytics getForceLogoutCrashlytics(SingletonCImpl component) {
            return component.forceLogoutCrashlytics();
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
         * This calls healthConnectMigrationUseCase() on every call, with no stored provider.
         */
        public static HealthConnectMigrationUseCase getHealthConnectMigrationUseCase(SingletonCImpl component) {
            return component.healthConnectMigrationUseCase();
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
         * This runs locationsForFeedDataSource() on every call, so the result is not kept by
         * this class.
         */
        public static LocationsForFeedDataSource getLocationsForFeedDataSource(SingletonCImpl component) {
            return component.locationsForFeedDataSource();
        }

        public static OktaModule getOktaModule(SingletonCImpl component) {
            return component.oktaModule;
        }

        public static Provider getFoundryRefreshUseCaseProvider(SingletonCImpl component) {
            return component.foundryRefreshUseCaseProvider;
        }

        public static Provider getPublicationsPagingRepositoryProvider(SingletonCImpl component) {
            return component.publicationsPagingRepository;
        }

        /**
         * This calls loginAnalytics() on every call. Callers that need one shared analytics
         * object must hold on to it.
         */
        public static LoginAnalytics getLoginAnalytics(SingletonCImpl component) {
            return component.loginAnalytics();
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
        public Provider<ISplunkService> splunkServiceProvider;
        public Provider<ISavedForLaterRepository> savedForLaterRepositoryProvider;
        public Provider<ISplunkDataSource> splunkDataSourceProvider;
        public Provider<ISplunkRepository> splunkRepositoryProvider;
        public Provider<OktaUtility> oktaUtilityProvider;
        public Provider<IAemService> aemServiceProvider;
        public Provider<SplunkManager> splunkManagerProvider;
        public Provider<SplunkLogger> splunkLoggerProvider;
        public Provider<DistillTokenInterceptor> distillTokenInterceptorProvider;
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
          * Two ITokenHeaderStrategy bindings, access token and auth token, exist side by side. The same
          * applies to the two TokenAuthenticator providers, so the field name is the only thing that
          * tells them apart.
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

        /**
          * One of three OkHttpClient providers, along with authTokenOkHttpClientProvider and
          * okHttpClientProvider. They share a type, so callers choose by field, and swapping fields
          * silently changes which client a service uses.
          */
        public Provider<OkHttpClient> accessTokenOkHttpClientProvider;
        public Provider<GlobalSearchUseCase> globalSearchUseCaseProvider;
        public Provider<AppUpdateManager> appUpdateManagerProvider;
        public Provider<AppsFlyerEventManager> appsFlyerEventManagerProvider;

        /**
          * One of four Retrofit providers (access token, auth token, okta, splunk, plus coveo in
          * initialize2). Each is a separate binding with its own index, so they must not be
          * interchanged.
          */
        public Provider<Retrofit> accessTokenRetrofitProvider;
        public Provider<IBottomSheetRepository> bottomSheetRepositoryProvider;
        public Provider<ISharedPreferencesRepository> sharedPreferencesRepositoryProvider;
        public Provider<IAccessTokenServicesShareService> accessTokenServicesShareServiceProvider;
        public Provider<RewardsBonusRepository> rewardsBonusRepositoryProvider;
        public Provider<IWebViewRefreshRepository> webViewRefreshRepositoryProvider;
        public Provider<FoundryRefreshUseCase> foundryRefreshUseCaseProvider;
        public Provider<Welredor> welredorProvider;
        public Provider<OneTrustManager> oneTrustManagerProvider;
        public Provider<IOneTrustSessionRepository> oneTrustSessionRepositoryProvider;
        public Provider<IPhoneVerificationService> phoneVerificationService;
        public Provider<IPhoneVerificationRepository> phoneVerificationRepository;
        public Provider<IPublicationsService> publicationsService;
        public Provider<IPublicationsRepository> publicationsRepository;
        public Provider<PublicationsSearchUseCase> publicationsSearchUseCase;
        public Provider<IPublicationsPagingRepository> publicationsPagingRepository;
        public Provider<ValidatePostalCode> validatePostalCode;
        public Provider<IAppUpdateDataSource> appUpdateDataSource;
        public Provider<IAppUpdateRepository> appUpdateRepository;
        public Provider<AppUpdateManager> appUpdateManager;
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
          * Self reference handed to every SwitchingProvider. It lets them read this component's
          * provider fields when get() runs instead of when they are constructed.
          */
        public final SingletonCImpl singletonCImpl = this;

        /**
          * Unscoped: each call builds a new HomeSectionUseCase. The repositories and managers it
          * receives are still the shared DoubleCheck instances.
          */
        public final HomeSectionUseCase homeSectionUseCase() {
            // The IO dispatcher comes straight from CoroutinesModule on every call rather than from a
            // provider field held by this component.
            return new HomeSectionUseCase(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), moreAarpRepository.get(), homeUtils.get(), savedForLaterRepository.get(), sharedPreferencesRepositoryProvider.get(), crashlyticsManagerProvider.get());
        }

        /**
          * Assigns provider fields only. No object is built here, because each SwitchingProvider builds
          * its binding on the first get(). Every field that a binding reads must therefore be assigned
          * before that binding is first requested.
          */
        public final void initialize(final ApplicationContextModule applicationContextModuleParam,
                final AppsFlyerModule appsFlyerModuleParam, final AwsModule awsModuleParam,
                final MeltaTecModule meltaTecModuleParam, final GeoFenceModule geoFenceModuleParam,
                final OktaModule oktaModuleParam, final TokenModule tokenModuleParam) {
            // DoubleCheck makes the binding a single instance for this component. The first get()
            // creates it under a lock, and every later get() returns that same object.
            meltaTecSdkManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 0));
            brazeUtilsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 1));
            cookieProviderProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 2));
            // Index 4 is assigned before index 3. The index picks which binding the SwitchingProvider
            // builds, not the order in which fields are set or objects are created.
            appsFlyerLibProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 4));
            appsFlyerEventManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 3));
            sharedPreferencesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 5));
            webViewRefreshRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 6));
            // Index 10 comes before 9 here. As with the AppsFlyer pair, the index identifies the binding
            // and does not follow line order.
            sharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 10));
            securedPreferencesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 9));
            jsonProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 14));
            converterFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 13));
            httpLoggingInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 16));
            firebaseCrashlyticsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 21));
            crashlyticsManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 20));
            distillProtectionCrashlyticsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 19));
            // distillTokenInterceptorProvider (index 17) is assigned last in this method, after the
            // splunk and okHttpClient providers it may reach on first get().
            distillProtectionProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 18));
            // Dependency cycle: the delegate is set in initialize2
            okHttpClientProvider = new DelegateFactory<>();
            // Splunk chain from Retrofit (27) to repository (24), all DoubleCheck singletons. It is
            // assigned after the okHttpClient placeholder so that field is never null when any of these
            // providers is resolved.
            splunkRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 27));
            splunkServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 26));
            splunkDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 25));
            splunkRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 24));
            // Placeholder for a binding that is part of a dependency cycle. Providers assigned after it
            // can hold the placeholder. A get() on it before initialize2 attaches the real provider
            // throws IllegalStateException.
            oktaUtilityProvider = new DelegateFactory<>();
            splunkManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 23));
            // Not wrapped in DoubleCheck, so this binding is unscoped. Every get() builds a new
            // SplunkLogger, while SplunkManager and the other DoubleCheck bindings are shared.
            splunkLoggerProvider = new SwitchingProvider<>(singletonCImpl, 22);
            distillTokenInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 17));
        }

        /**
          * Second half of setup and must run after initialize. It calls setDelegate on the
          * DelegateFactory fields created there, which would fail if those fields were still null.
          */
        public final void initialize2(final ApplicationContextModule applicationContextModuleParam,
                final AppsFlyerModule appsFlyerModuleParam, final AwsModule awsModuleParam,
                final MeltaTecModule meltaTecModuleParam, final GeoFenceModule geoFenceModuleParam,
                final OktaModule oktaModuleParam, final TokenModule tokenModuleParam) {
            // Closes the cycle opened in initialize. Until this line runs, any get() on
            // okHttpClientProvider throws IllegalStateException, so nothing built from the providers
            // above may be resolved before initialize2 returns. setDelegate also throws if a delegate is
            // already set, so this must run exactly once per component.
            DelegateFactory.setDelegate(okHttpClientProvider, DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 15)));
            // Okta Retrofit and auth service are assigned right after the okHttpClient delegate is set
            // and before the OktaUtility delegate, which is the order the placeholders were opened in
            // initialize.
            oktaRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 12));
            oktaAuthServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 11));
            // Attaches the real OktaUtility provider to the placeholder from initialize. The same rule
            // as okHttpClientProvider applies: no get() on it before this line, and setDelegate only
            // once.
            DelegateFactory.setDelegate(oktaUtilityProvider, DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 8)));
            coveoRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 31));
            coveoServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 30));
            noTokenServicesShareServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 32));
            // The Realm configuration (34) is assigned just before the local data source (33) that is
            // built with it. Both are singletons, so one configuration object serves the whole app.
            realmConfigurationProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 34));
            localDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 33));
            searchAnalyticsServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 38));
            searchAnalyticsDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 37));
            searchAnalyticsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 36));
            searchAnalyticsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 35));
            eventsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 29));
            foundryServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 42));
            foundryDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 41));
            foundryRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 40));
            foundryUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 39));
            recommendedEventsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 28));
            locationUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 43));
            foundryRefreshUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 7));
            geoFenceHelperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 44));
            welredorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 45));
            oneTrustManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 46));
            oneTrustSessionRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 47));
        }

        /**
          * There are several Retrofit fields (retrofit3, aemRetrofit, secureNoTokenRetrofit,
          * aarpRetrofitProvider, servicesShareRetrofitProvider). Each is its own singleton, so swapping
          * one field for another hands a consumer a differently configured instance.
          */
        public Provider<Retrofit> retrofit3;

        /**
          * This is wrapped in DoubleCheck, so every get() returns the same BillingClient.Builder
          * object, and any change one consumer makes to it is seen by the next.
          */
        public Provider<BillingClient.Builder> builderProvider;
        public Provider<ILocationsForFeedService> locationsForFeedService;
        public Provider<ILocationsForFeedRepository> locationsForFeedRepository;
        public Provider<IFitnessTrackerDataSource> fitnessTrackerDataSource;
        public Provider<IFitnessTrackerRepository> fitnessTrackerRepository;
        public Provider<GeofenceRecoveryWorker_AssistedFactory> geofenceRecoveryWorkerFactoryProvider;
        public Provider<GetUserStateUseCase> getUserStateUseCase;

        /**
          * This is wrapped in DoubleCheck, so all consumers share one CoroutineScope. In
          * kotlinx.coroutines a cancelled scope stays cancelled, so cancelling this instance cancels it
          * for every holder.
          */
        public Provider<CoroutineScope> coroutineScopeProvider;
        public Provider<ISearchSuggestionService> searchSuggestionService;
        public Provider<ISearchSuggestionsRepository> searchSuggestionsRepository;
        public Provider<SearchSuggestionsUseCase> searchSuggestionsUseCase;

        /**
          * This field and accessTokenHeaderStrategyProvider have the same type but are distinct
          * bindings with separate ids (58 and 64). Each is cached on its own.
          */
        public Provider<ITokenHeaderStrategy> tokenHeaderStrategyProvider;
        public Provider<RecentSearchesManager> recentSearchesManager;

        /**
          * This field and authTokenAuthenticatorProvider have the same type but use separate ids (57
          * and 63) and yield separate instances.
          */
        public Provider<TokenAuthenticator> tokenAuthenticatorProvider;
        public Provider<IGlobalSearchDataSource> globalSearchDataSource;
        public Provider<IGlobalSearchRepository> globalSearchRepository;
        public Provider<GlobalSearchUseCase> globalSearchUseCase;
        public Provider<Retrofit> aarpRetrofitProvider;
        public Provider<RewardsBonusRepository> rewardsBonusRepository;
        public Provider<IRewardsService> rewardsService;
        public Provider<IRewardsRepository> rewardsRepository;
        public Provider<OkHttpClient> rewardsOkHttpClientProvider;
        public Provider<ActivityRewardsUseCase> activityRewardsUseCase;
        public Provider<Retrofit> servicesShareRetrofitProvider;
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
        public Provider<IDialogRepository> dialogRepository;
        public Provider<ValidatePassword> validatePassword;

        // Each provider is backed by a SwitchingProvider whose id selects the binding it creates.
        public final void initializeProvidersA(
                final ApplicationContextModule applicationContextModuleParam,
                final AppsFlyerModule appsFlyerModuleParam, final AwsModule awsModuleParam,
                final MeltaTecModule meltaTecModuleParam, final GeoFenceModule geoFenceModuleParam,
                final OktaModule oktaModuleParam, final TokenModule tokenModuleParam) {
            // SingleCheck caches the first value but takes no lock. Two threads racing on the first
            // get() may each build a factory, and either result can be returned. Every other binding
            // here uses DoubleCheck.
            this.geofenceRecoveryWorkerFactoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, 48));
            // DoubleCheck creates the value only on the first get() and caches it under a lock, so
            // concurrent callers all receive one instance. Wrapping it here does not create anything
            // yet.
            this.coroutineScopeProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 49));
            this.appSessionRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 50));
            // Within this method the assignment order does not follow the ids. For example 56, 58, 57
            // and 59 are set before 55, then 54 and 53. Since no assignment calls get(), only completion
            // before first use matters.
            this.redirectInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 56));
            this.tokenHeaderStrategyProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 58));
            this.tokenAuthenticatorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 57));
            this.mockResponseInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 59));
            // Id 55 selects which binding this field yields. Changing the number makes the field return
            // a different object, and the field type would no longer match it.
            this.accessTokenOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 55));
            this.aarpRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 54));
            this.accessTokenServicesShareServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 53));
            this.accessTokenHeaderStrategyProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 64));
            this.authTokenAuthenticatorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 63));
            this.rewardsOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 62));
            this.servicesShareRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 61));
            this.authTokenServicesShareService = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 60));
            this.servicesShareDataSource = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 52));
            this.servicesShareRepository = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 51));
            this.locationPermissionHelper = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 65));
            this.userOptedLocationHelper = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 66));
            this.savedForLaterService = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 69));
            this.savedForLaterDataSource = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 68));
            this.dialogRepository = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 70));
            this.savedForLaterRepository = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 67));
            this.aemOkHttpClient = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 76));
            this.aemRetrofit = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 75));
        }

        /**
          * This is the second part of provider setup and follows the same rules: assignment only, no
          * get(). All five initializeProviders methods must have run before any provider is used.
          */
        public final void initializeProvidersB(
                final ApplicationContextModule applicationContextModuleParam,
                final AppsFlyerModule appsFlyerModuleParam, final AwsModule awsModuleParam,
                final MeltaTecModule meltaTecModuleParam, final GeoFenceModule geoFenceModuleParam,
                final OktaModule oktaModuleParam, final TokenModule tokenModuleParam) {
            // Id 74 is set here, but ids 75 and 76 were already assigned in the previous method.
            // Spreading related ids across methods is harmless, since nothing is built until a later
            // get().
            this.aemService = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 74));
            this.settingsSharedPreferenceUtility = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 78));
            this.awsUrls = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 77));
            this.benefitsDataSource = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 73));
            this.benefitsRepository = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 72));
            this.benefitsOffersLocationsUseCase = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 71));
            this.savedForLaterSessionRepository = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 79));
            this.networkConnectivityService = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 80));
            this.inAppReviewManager = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 81));
            this.adManager = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 82));
            this.welredorPageTracker = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 84));
            this.welredorPageEventBuilder = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 85));
            this.welredorRepository = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 83));
            this.benefitsSearchUseCase = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 86));
            this.aarpNoTokenService = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 88));
            this.moreAarpRepository = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 87));
            this.inMemoryCacheManager = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 90));
            this.biometricRepository = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 89));
            this.membershipRouteUseCase = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 91));
            this.locationsForFeedService = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 93));
            this.locationsForFeedRepository = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 92));
            this.fitnessTrackerDataSource = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 95));
            this.fitnessTrackerRepository = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 94));
            this.membershipDataSource = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 97));
            this.membershipRepository = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 96));
        }

        /**
          * Third part of provider setup. The ids continue from 98; a few lower-numbered ids appear
          * later in this method and the next (for example 122 and 126), so id order and method order
          * are independent.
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
            this.searchSuggestionsUseCase = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 101));
            this.recentSearchesManager = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 104));
            this.globalSearchDataSource = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 107));
            this.globalSearchRepository = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 106));
            this.globalSearchUseCase = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 105));
            this.bottomSheetRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 109));
            this.rewardsBonusRepository = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 108));
            this.rewardsService = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 112));
            this.rewardsRepository = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 111));
            this.activityRewardsUseCase = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 110));
            this.newsUtils = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 113));
            this.cacheManager = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 115));
            this.deepLinkManager = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 114));
            this.homeUtils = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 116));
            this.paymentConfirmationInfoService = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 119));
            this.paymentConfirmationDataSource = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 118));
            this.paymentConfirmationRepository = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 117));
            this.validateEmail = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 120));
            this.validatePassword = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 121));
            // Id 126 is assigned here, while ids 122 through 125 are assigned in the next method. This
            // works only because every one of them stays unbuilt until all setup has finished.
            this.retrofit3 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 126));
        }

        /**
          * Fourth part of provider setup. As elsewhere, these wrappers are only created here, and any
          * failure while building a binding surfaces at its first get(), not during this method.
          */
        public final void initializeProvidersD(
                final ApplicationContextModule applicationContextModuleParam,
                final AppsFlyerModule appsFlyerModuleParam, final AwsModule awsModuleParam,
                final MeltaTecModule meltaTecModuleParam, final GeoFenceModule geoFenceModuleParam,
                final OktaModule oktaModuleParam, final TokenModule tokenModuleParam) {
            this.secureAuthTokenService = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 125));
            this.secureNoTokenRetrofit = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 128));
            this.secureNoTokenService = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 127));
            this.secureDataSource = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 124));
            this.secureRepository = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 123));
            this.oktaRepository = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 129));
            this.meltaTecDataSource = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 131));
            this.meltaTecRepository = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 130));
            this.meltaTecUseCase = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 132));
            this.passwordLessLoginService = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 136));
            this.passwordLessLoginDataSource = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 135));
            this.passwordLessLoginRepository = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 134));
            this.passwordLessLoginUseCase = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 133));
            // Id 122 is assigned after 123 through 136. As with the rest of setup, this ordering has no
            // effect on what get() later returns.
            this.loginUseCase = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 122));
            this.permissionUtils = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 137));
            this.lifecycleRepository = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 138));
            this.paymentTransactionService = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 141));
            this.paymentTransactionDataSource = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 140));
            this.paymentTransactionRepository = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 139));
            // Id 142 backs the shared BillingClient.Builder described at its field.
            this.builderProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 142));
            this.newsService = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 146));
            this.newsRepository = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 145));
            this.newsSearchUseCase = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 144));
            this.newsPagingRepository = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 143));
            this.phoneVerificationService = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 148));
        }

        /**
          * Final part of provider setup. Member injection below may call get() on these fields, so this
          * method must finish before the application instance is injected.
          */
        public final void initializeProvidersE(
                final ApplicationContextModule applicationContextModuleParam,
                final AppsFlyerModule appsFlyerModuleParam, final AwsModule awsModuleParam,
                final MeltaTecModule meltaTecModuleParam, final GeoFenceModule geoFenceModuleParam,
                final OktaModule oktaModuleParam, final TokenModule tokenModuleParam) {
            this.phoneVerificationRepository = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 147));
            this.publicationsService = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 150));
            this.publicationsRepository = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 149));
            this.publicationsSearchUseCase = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 152));
            this.publicationsPagingRepository = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 151));
            this.validateFirstName = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 153));
            this.validateLastName = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 154));
            this.validatePostalCode = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 155));
            this.validateDateOfBirth = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 156));
            this.appUpdateDataSource = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 159));
            this.appUpdateRepository = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 158));
            this.appUpdateManager = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 157));
        }

        /**
          * This injects an existing AarpApplication in place and returns that same instance, so callers
          * may ignore the result. Run it only after all initializeProviders methods, because each get()
          * below may be the first one and may build that binding's whole dependency chain.
          */
        @CanIgnoreReturnValue
        public final AarpApplication injectAarpApplication2(AarpApplication instance) {
            // The first get() on a DoubleCheck-backed field creates and caches its value. Any exception
            // thrown while building a binding surfaces here and stops the injections that follow.
            AarpApplication_MembersInjector.injectMeltaTecSdkManager(instance, meltaTecSdkManagerProvider.get());
            AarpApplication_MembersInjector.injectBrazeUtils(instance, brazeUtilsProvider.get());
            // This dependency comes from a method call rather than a stored provider field, so the
            // DoubleCheck caching that applies to the fields in this class does not apply to it here.
            AarpApplication_MembersInjector.injectNetworkCallFactory(instance, networkCallFactory());
            AarpApplication_MembersInjector.injectAppsFlyerEventManager(instance, appsFlyerEventManagerProvider.get());
            AarpApplication_MembersInjector.injectSharedPreferencesRepository(instance, sharedPreferencesRepositoryProvider.get());
            AarpApplication_MembersInjector.injectWebViewRefreshRepository(instance, webViewRefreshRepositoryProvider.get());
            AarpApplication_MembersInjector.injectFoundryRefreshUseCase(instance, foundryRefreshUseCaseProvider.get());
            AarpApplication_MembersInjector.injectFirebaseCrashlytics(instance, firebaseCrashlyticsProvider.get());
            AarpApplication_MembersInjector.injectGeoFenceHelper(instance, geoFenceHelperProvider.get());
            AarpApplication_MembersInjector.injectWelredor(instance, welredorProvider.get());
            AarpApplication_MembersInjector.injectCookieJar(instance, cookieProviderProvider.get());
            // The returned object is the argument itself, not a copy.
            return instance;
        }
        public Provider<BillingClient.Builder> billingClientBuilders;
        public Provider<IOneTrustSessionRepository> getOneTrustSessionRepositoryProvider;
        public Provider<IAppSessionRepository> getAppSessionRepositoryProvider;
        public Provider<GeoFenceHelper> getGeoFenceHelperProvider;
        public Provider<WelredorRepository> welredorRepositoryProvider;
        public Provider<ISavedForLaterRepository> getSavedForLaterRepositoryProvider;
        public Provider<ISecureRepository> getSecureRepositoryProvider2;
        public Provider<IOktaRepository> getOktaRepositoryProvider;
        public Provider<IServicesShareRepository> getServicesShareRepositoryProvider;
        public Provider<ContentCardsRepository> contentCardsRepositoryProvider;
        public Provider<BrazeUtils> getBrazeUtilsProvider;
        public Provider<IBenefitsRepository> getBenefitsRepositoryProvider;
        public Provider<PermissionUtils> permissionUtilsProvider;
        public Provider<ILocalDataSource> getLocalDataSourceProvider;
        public Provider<RealmConfiguration> getRealmConfigurationProvider;
        public Provider<ISharedPreferencesRepository> getSharedPreferencesRepositoryProvider;
        public Provider<IBottomSheetRepository> getBottomSheetRepositoryProvider;
        public Provider<ICoveoService> getCoveoServiceProvider;
        public Provider<ISecuredPreferencesRepository> getSecuredPreferencesRepositoryProvider;
        public Provider<IRewardsRepository> getRewardsRepositoryProvider;
        public Provider<IRewardsService> getRewardsServiceProvider;
        public Provider<INewsService> getNewsServiceProvider;
        public Provider<ISearchSuggestionService> getSearchSuggestionServiceProvider;
        public Provider<INoTokenServicesShareService> getNoTokenServicesShareServiceProvider;
        public Provider<IPublicationsService> getPublicationsServiceProvider;
        public Provider<IAarpNoTokenService> getAarpNoTokenServiceProvider2;
        public Provider<IFitnessTrackerRepository> getFitnessTrackerRepositoryProvider;
        public Provider<IEventsRepository> getEventsRepositoryProvider;
        public Provider<ILocationsForFeedService> getLocationsForFeedServiceProvider;
        public Provider<IFoundryService> getFoundryServiceProvider;
        public Provider<IPhoneVerificationService> getPhoneVerificationServiceProvider;
        public Provider<LocationUseCase> getLocationUseCaseProvider;
        public Provider<OneTrustManager> optionsProvider;
        public Provider<GeofenceRecoveryWorker_AssistedFactory> geofenceRecoveryWorker_AssistedFactoryProvider;
        public Provider<CrashlyticsManager> getCrashlyticsManagerProvider;

        /**
          * Passed to the child builders below. It is the same object as this, so every child component
          * links back to this one instance.
          */
        public final SingletonCImpl self = this;

        /**
          * Every factory method below builds a new object on each call. Only the values obtained
          * through the Provider fields can be shared between callers, so the use cases and data sources
          * made here are never reused across calls.
          */
        public final AppDownloadRewardsUseCase appDownloadRewardsUseCase() {
            return new AppDownloadRewardsUseCase(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), rewardsRepository.get(), new RewardPointsBalanceUseCase(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), rewardsRepository.get(), sharedPreferencesRepositoryProvider.get(), localDataSourceProvider.get(), welredorRepository.get()), sharedPreferencesRepositoryProvider.get(), localDataSourceProvider.get());
        }

        public final BillingClientManager billingClientManager() {
            // Each call wraps a builder from billingClientBuilders in a new manager, so two calls give
            // two managers.
            return PaymentTransactionModule.INSTANCE.provideBillingClientConnectionManager(builderProvider.get());
        }

        public final DailyRewardsUseCase dailyRewardsUseCase() {
            return new DailyRewardsUseCase(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), rewardsRepository.get());
        }

        public final EventDetailsUseCase eventDetailsUseCase() {
            return new EventDetailsUseCase(eventsRepositoryProvider.get(), localDataSourceProvider.get());
        }

        public final EventsDataSource eventsDataSource() {
            return new EventsDataSource(coveoServiceProvider.get(), noTokenServicesShareServiceProvider.get());
        }

        public final ForceLogoutCrashlytics forceLogoutCrashlytics() {
            return new ForceLogoutCrashlytics(crashlyticsManagerProvider.get());
        }

        public final GetFitnessProfileUseCase getFitnessProfileUseCase() {
            return new GetFitnessProfileUseCase(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), fitnessTrackerRepository.get(), localDataSourceProvider.get());
        }

        public final HealthConnectMigrationUseCase healthConnectMigrationUseCase() {
            return new HealthConnectMigrationUseCase(sharedPreferencesRepositoryProvider.get(), bottomSheetRepositoryProvider.get(), localDataSourceProvider.get());
        }

        public final LocalDataSource localDataSource() {
            return new LocalDataSource(realmConfigurationProvider.get());
        }

        public final LocationsForFeedDataSource locationsForFeedDataSource() {
            return new LocationsForFeedDataSource(locationsForFeedService.get());
        }

        public final LoginAnalytics loginAnalytics() {
            return AccountDataModule.INSTANCE.provideLoginAnalytics(localDataSourceProvider.get(), permissionUtils.get());
        }

        /** Worker class names mapped to the assisted factories that create them. */
        @SuppressWarnings({"unchecked", "rawtypes"})
        public final Map<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>> workerAssistedFactoryMap() {
            // The key must equal the worker's fully qualified class name. HiltWorkerFactory looks
            // workers up by that string, so renaming or moving GeofenceRecoveryWorker without changing
            // this key means the worker is not created through this map. The raw cast is needed because
            // Java generics are invariant: a Provider of the concrete factory type is not assignable to
            // a Provider of WorkerAssistedFactory with a wildcard.
            return ImmutableMap.<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>>of("com.dormevel.app.data.benefits.geofence.GeofenceRecoveryWorker", (javax.inject.Provider) geofenceRecoveryWorkerFactoryProvider);
        }

        public final MoreAarpDataSource moreAarpDataSource() {
            return new MoreAarpDataSource(aarpNoTokenService.get());
        }

        public final NetworkCallFactory networkCallFactory() {
            return new NetworkCallFactory(cookieProviderProvider.get());
        }

        public final NewsDataSource newsDataSource() {
            return new NewsDataSource(newsService.get(), coveoServiceProvider.get());
        }

        public final NextBestExperienceUseCase nextBestExperienceUseCase() {
            return new NextBestExperienceUseCase(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), new EventDetailsUseCase(eventsRepositoryProvider.get(), localDataSourceProvider.get()), foundryUseCaseProvider.get(), localDataSourceProvider.get());
        }

        public final PhoneVerificationDataSource phoneVerificationDataSource() {
            return new PhoneVerificationDataSource(phoneVerificationService.get());
        }

        public final PostLoginUseCase postLoginUseCase() {
            // Builds a full tree of fresh use cases on every call, and argument order must match the
            // PostLoginUseCase constructor. For example, one call creates two separate
            // RewardPointsBalanceUseCase objects: one passed directly and one inside
            // appDownloadRewardsUseCase(). It also creates one EventDetailsUseCase, through
            // nextBestExperienceUseCase().
            return new PostLoginUseCase(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), benefitsRepository.get(), new DailyRewardsUseCase(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), rewardsRepository.get()), eventsRepositoryProvider.get(), new GetFitnessProfileUseCase(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), fitnessTrackerRepository.get(), localDataSourceProvider.get()), recommendedEventsUseCaseProvider.get(), new RewardPointsBalanceUseCase(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), rewardsRepository.get(), sharedPreferencesRepositoryProvider.get(), localDataSourceProvider.get(), welredorRepository.get()), new RewardsStatusUseCase(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), rewardsRepository.get()), sharedPreferencesRepositoryProvider.get(), new UserProfileUseCase(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), servicesShareRepository.get(), sharedPreferencesRepositoryProvider.get(), brazeUtilsProvider.get(), welredorRepository.get(), appSessionRepositoryProvider.get(), securedPreferencesRepositoryProvider.get(), splunkLoggerProvider.get(), contentCardsRepository.get()), new WebSessionUseCase(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), securedPreferencesRepositoryProvider.get(), secureRepository.get(), oktaRepository.get(), appSessionRepositoryProvider.get(), new ForceLogoutCrashlytics(crashlyticsManagerProvider.get()), splunkLoggerProvider.get()), localDataSourceProvider.get(), servicesShareRepository.get(), new AppDownloadRewardsUseCase(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), rewardsRepository.get(), new RewardPointsBalanceUseCase(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), rewardsRepository.get(), sharedPreferencesRepositoryProvider.get(), localDataSourceProvider.get(), welredorRepository.get()), sharedPreferencesRepositoryProvider.get(), localDataSourceProvider.get()), new HomeSectionUseCase(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), moreAarpRepository.get(), homeUtils.get(), savedForLaterRepository.get(), sharedPreferencesRepositoryProvider.get(), crashlyticsManagerProvider.get()), oneTrustManagerProvider.get(), foundryUseCaseProvider.get(), oneTrustSessionRepositoryProvider.get(), welredorRepository.get(), crashlyticsManagerProvider.get(), new NextBestExperienceUseCase(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), new EventDetailsUseCase(eventsRepositoryProvider.get(), localDataSourceProvider.get()), foundryUseCaseProvider.get(), localDataSourceProvider.get()), locationUseCaseProvider.get(), appsFlyerEventManagerProvider.get(), new SyncGeoFenceUseCase(savedForLaterRepository.get(), geoFenceHelperProvider.get(), new LocalDataSource(realmConfigurationProvider.get())));
        }

        public final PublicationsDataSource publicationsDataSource() {
            return new PublicationsDataSource(publicationsService.get(), coveoServiceProvider.get());
        }

        public final RewardPointsBalanceUseCase rewardPointsBalanceUseCase() {
            return new RewardPointsBalanceUseCase(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), rewardsRepository.get(), sharedPreferencesRepositoryProvider.get(), localDataSourceProvider.get(), welredorRepository.get());
        }

        public final RewardsDataSource rewardsDataSource() {
            return new RewardsDataSource(rewardsService.get());
        }

        public final RewardsStatusUseCase rewardsStatusUseCase() {
            return new RewardsStatusUseCase(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), rewardsRepository.get());
        }

        public final SearchSuggestionsDataSource searchSuggestionsDataSource() {
            return new SearchSuggestionsDataSource(searchSuggestionService.get());
        }

        public final SyncGeoFenceUseCase syncGeoFenceUseCase() {
            // Takes a freshly built LocalDataSource from localDataSource() rather than the instance
            // behind getLocalDataSourceProvider. It therefore shares only the RealmConfiguration with
            // other consumers of local data.
            return new SyncGeoFenceUseCase(savedForLaterRepository.get(), geoFenceHelperProvider.get(), new LocalDataSource(realmConfigurationProvider.get()));
        }

        public final UserProfileUseCase userProfileUseCase() {
            return new UserProfileUseCase(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), servicesShareRepository.get(), sharedPreferencesRepositoryProvider.get(), brazeUtilsProvider.get(), welredorRepository.get(), appSessionRepositoryProvider.get(), securedPreferencesRepositoryProvider.get(), splunkLoggerProvider.get(), contentCardsRepository.get());
        }

        public final WebSessionUseCase webSessionUseCase() {
            // Each call also builds a new ForceLogoutCrashlytics. Only the CrashlyticsManager behind it
            // comes from a Provider field.
            return new WebSessionUseCase(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), securedPreferencesRepositoryProvider.get(), secureRepository.get(), oktaRepository.get(), appSessionRepositoryProvider.get(), new ForceLogoutCrashlytics(crashlyticsManagerProvider.get()), splunkLoggerProvider.get());
        }

        @Override
        public void injectAarpApplication(AarpApplication aarpApplication) {
            injectAarpApplication2(aarpApplication);
        }

        @Override
        public Set<Boolean> getDisableFragmentGetContextFix() {
            // An empty set means nothing here overrides the flag, so the library's default behaviour for
            // Fragment.getContext applies.
            return ImmutableSet.of();
        }

        @Override
        public ActivityRetainedComponentBuilder retainedComponentBuilder() {
            // Returns a new builder on every call. Each one is tied to this component through self.
            return new ActivityRetainedCBuilder(self);
        }

        @Override
        public ServiceComponentBuilder serviceComponentBuilder() {
            return new ServiceCBuilder(self);
        }

        @Override
        public HiltWorkerFactory workerFactory() {
            // Rebuilds the worker map and wraps it in a new HiltWorkerFactory on each call. Workers are
            // resolved only by the names listed in workerAssistedFactoryMap().
            return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(workerAssistedFactoryMap());
        }

        /**
          * Nothing is injected, so the receiver instance is left unchanged.
          */
        @Override
        public void injectConsentChangeReceiver(ConsentChangeReceiver consentChangeReceiver) {
        }

        @Override
        public void injectGeofenceBroadcastReceiver(
                GeofenceBroadcastReceiver geofenceBroadcastReceiver) {
            // Delegates so that the injection steps live in one method that also returns the instance.
            injectGeofenceBroadcastReceiver2(geofenceBroadcastReceiver);
        }

        @Override
        public void injectGeofenceRecoveryReceiver(GeofenceRecoveryReceiver geofenceRecoveryReceiver) {
            injectGeofenceRecoveryReceiver2(geofenceRecoveryReceiver);
        }

        @Override
        public AppsFlyerEventManager getAppsFlyerEventManager() {
            // Goes through the Provider field, so callers get whatever sharing that provider gives, not
            // a new object per call.
            return appsFlyerEventManagerProvider.get();
        }

        @Override
        public IOneTrustSessionRepository getOneTrustSessionRepository() {
            return oneTrustSessionRepositoryProvider.get();
        }

        @Override
        public OneTrustManager getOneTrustManager() {
            // Despite its name, optionsProvider is the field that supplies OneTrustManager.
            // PostLoginUseCase receives its value from the same field.
            return oneTrustManagerProvider.get();
        }

        /**
          * Sets the three members on the given instance and returns that same instance. The return
          * value may be ignored. The receiver must not use these members before this runs, or it will
          * see them unset.
          */
        @CanIgnoreReturnValue
        public final GeofenceBroadcastReceiver injectGeofenceBroadcastReceiver2(GeofenceBroadcastReceiver instance) {
            GeofenceBroadcastReceiver_MembersInjector.injectLocalDataSource(instance, localDataSourceProvider.get());
            // The dispatcher comes from a static module call, not a Provider field, so it does not
            // depend on this component's fields being set.
            GeofenceBroadcastReceiver_MembersInjector.injectIoDispatcher(instance, CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher());
            GeofenceBroadcastReceiver_MembersInjector.injectCrashlyticsManager(instance, crashlyticsManagerProvider.get());
            return instance;
        }

        @CanIgnoreReturnValue
        public final GeofenceRecoveryReceiver injectGeofenceRecoveryReceiver2(GeofenceRecoveryReceiver instance) {
            GeofenceRecoveryReceiver_MembersInjector.injectGeoFenceHelper(instance, geoFenceHelperProvider.get());
            return instance;
        }

        /**
          * One provider class serves many bindings. The integer id, together with the owning component,
          * is its only state, so two instances with the same component and id are interchangeable.
          */
        public static final class SwitchingProvider<T> implements Provider<T> {
            public final SingletonCImpl singletonCImpl;
            public final int id;

            public SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
                this.singletonCImpl = singletonCImpl;
                this.id = id;
            }

            /**
              * Static accessor for the owning component, for code that holds only the provider.
              */
            public static SingletonCImpl getSingletonCImpl(SwitchingProvider switchingProvider) {
                return switchingProvider.singletonCImpl;
            }

            // Builds the binding selected by id.
            @SuppressWarnings("unchecked")
            public final T provide() {
                // Each call runs the selected factory, fetching its dependencies through the
                // component's provider fields. Whether a result is reused depends on how that
                // field's provider is wrapped, not on this switch. Coroutine dispatchers have no
                // field here, so each case calls the CoroutinesModule function directly.
                switch (id) {
                  case 0:
                  return (T) singletonCImpl.meltaTecModule.provideMeltaTecSdkManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

                  case 1:
                  return (T) CoreModule.INSTANCE.provideBrazeUtils(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

                  case 2:
                  return (T) RetrofitModule.INSTANCE.provideCookieJar();

                  case 3:
                  // The AppsFlyerLib comes from case 4 through the appsFlyerLib field. The event
                  // manager and the library instance are therefore both built from the same
                  // appsFlyerModule.
                  return (T) singletonCImpl.appsFlyerModule.provideAppsFlyerEventManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.appsFlyerLibProvider.get());

                  case 4:
                  return (T) singletonCImpl.appsFlyerModule.provideAppsFlyerInstance();

                  case 5:
                  return (T) SecureDataModule.INSTANCE.provideSharedPreferencesRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

                  case 6:
                  return (T) CoreModule.INSTANCE.provideWebViewRefreshRepository();

                  case 7:
                  // foundryUseCase is fed here and also into recommendedEventsUseCase (case 28),
                  // so one provider serves both paths. createNextBestExperienceUseCase is a
                  // component method call rather than a provider field, so it runs each time this
                  // case runs.
                  return (T) CoreModule.INSTANCE.provideFoundryRefreshUseCase(singletonCImpl.sharedPreferencesRepositoryProvider.get(), singletonCImpl.oktaUtilityProvider.get(), singletonCImpl.recommendedEventsUseCaseProvider.get(), singletonCImpl.foundryUseCaseProvider.get(), new NextBestExperienceUseCase(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), new EventDetailsUseCase(singletonCImpl.eventsRepositoryProvider.get(), singletonCImpl.localDataSourceProvider.get()), singletonCImpl.foundryUseCaseProvider.get(), singletonCImpl.localDataSourceProvider.get()), singletonCImpl.locationUseCaseProvider.get());

                  case 8:
                  // OktaUtility sits inside a dependency loop: oktaAuthService (11) → oktaRetrofit
                  // (12) → noTokenOkHttpClient (15) → distillTokenInterceptor (17) → splunkLogger
                  // (22) → splunkManager (23) → oktaUtility. The loop is broken only by the lazy
                  // splunkLogger in case 17.
                  return (T) singletonCImpl.oktaModule.provideOktaUtility(CoroutinesModule_ProvideMainDispatcherFactory.provideMainDispatcher(), singletonCImpl.sharedPreferencesRepositoryProvider.get(), singletonCImpl.securedPreferencesRepositoryProvider.get(), singletonCImpl.oktaAuthServiceProvider.get(), singletonCImpl.cookieProviderProvider.get());

                  case 9:
                  // Wraps the encrypted SharedPreferences from case 10. The first use of any
                  // client that carries the distill-token interceptor therefore also opens
                  // encrypted storage, through case 18.
                  return (T) SecureDataModule.INSTANCE.provideSecuredPreferencesRepository(singletonCImpl.sharedPreferencesProvider.get());

                  case 10:
                  return (T) SecureDataModule.INSTANCE.provideEncryptedSharedPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

                  case 11:
                  return (T) singletonCImpl.oktaModule.provideOktaService(singletonCImpl.oktaRetrofitProvider.get());

                  case 12:
                  return (T) RetrofitModule.INSTANCE.provideOktaNoTokenRetrofit(singletonCImpl.converterFactoryProvider.get(), singletonCImpl.okHttpClientProvider.get());

                  case 13:
                  return (T) RetrofitModule.INSTANCE.provideConverterFactory(singletonCImpl.jsonProvider.get());

                  case 14:
                  return (T) RetrofitModule.INSTANCE.provideKotlinJsonBuilder();

                  case 15:
                  // The no-token client still carries the distill-token interceptor next to the
                  // logging interceptor; only case 76 leaves it out.
                  return (T) OkHttpModule.INSTANCE.provideNoTokenOkHttpClient(singletonCImpl.httpLoggingInterceptorProvider.get(), singletonCImpl.distillTokenInterceptorProvider.get());

                  case 16:
                  return (T) InterceptorsModule.INSTANCE.provideLoggingInterceptor();

                  case 17:
                  // DoubleCheck.lazy defers splunkLogger until the interceptor first calls get()
                  // on it, and caches the logger after that. Building it eagerly here would need
                  // splunkManagerProvider, which needs oktaUtilityProvider, which through its Retrofit and OkHttp
                  // client needs this interceptor again, so construction would recurse without
                  // end.
                  return (T) OkHttpModule.INSTANCE.provideDistillTokenInterceptor(singletonCImpl.distillProtectionProvider.get(), CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), singletonCImpl.distillProtectionCrashlyticsProvider.get(), DoubleCheck.lazy(singletonCImpl.splunkLoggerProvider));

                  case 18:
                  // Shares securedPreferencesRepository with splunkManager (case 23). Both also
                  // receive distillProtectionCrashlyticsProvider, the same provider case 17 uses.
                  return (T) DistillModule.INSTANCE.provideDistillTokenProtection(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.securedPreferencesRepositoryProvider.get(), CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), singletonCImpl.distillProtectionCrashlyticsProvider.get());

                  case 19:
                  // The Crashlytics chain runs 21 → 20 → 19. The FirebaseCrashlytics instance
                  // feeds CrashlyticsManager, which feeds the distill-specific wrapper used by
                  // cases 17 and 18; CrashlyticsManager also goes to the geofence helper in case
                  // 44.
                  return (T) FirebaseModule.INSTANCE.provideDistillProtectionCrashlytics(singletonCImpl.crashlyticsManagerProvider.get());

                  case 20:
                  return (T) FirebaseModule.INSTANCE.provideCrashlyticsManage(singletonCImpl.firebaseCrashlyticsProvider.get());

                  case 21:
                  return (T) FirebaseModule.INSTANCE.provideCrashlyticsInstance();

                  case 22:
                  return (T) new SplunkLogger(singletonCImpl.splunkManagerProvider.get());

                  case 23:
                  // This case takes oktaUtility eagerly, which is the edge that closes the loop
                  // described at case 8. The graph builds only because case 17 reaches this case
                  // lazily.
                  return (T) SplunkModule.INSTANCE.provideSplunkManager(singletonCImpl.splunkRepositoryProvider.get(), singletonCImpl.securedPreferencesRepositoryProvider.get(), singletonCImpl.oktaUtilityProvider.get());

                  case 24:
                  return (T) SplunkModule.INSTANCE.provideSplunkRepository(singletonCImpl.splunkDataSourceProvider.get(), CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher());

                  case 25:
                  return (T) SplunkModule.INSTANCE.provideSplunkDataSource(singletonCImpl.splunkServiceProvider.get());

                  case 26:
                  return (T) SplunkModule.INSTANCE.provideSplunkService(singletonCImpl.splunkRetrofitProvider.get());

                  case 27:
                  return (T) RetrofitModule.INSTANCE.provideServicesNoTokenRetrofit(singletonCImpl.converterFactoryProvider.get(), singletonCImpl.okHttpClientProvider.get());

                  case 28:
                  // Fed by the same foundryUseCase as case 7. The events repository in case 29
                  // reports through searchAnalyticsUseCaseProvider, which benefits (case 72) also uses.
                  return (T) EventsModule.INSTANCE.provideRecommendedEventUseCase(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), new EventDetailsUseCase(singletonCImpl.eventsRepositoryProvider.get(), singletonCImpl.localDataSourceProvider.get()), singletonCImpl.localDataSourceProvider.get(), singletonCImpl.foundryUseCaseProvider.get());

                  case 29:
                  return (T) EventsModule.INSTANCE.provideEventsRepository(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), new EventsDataSource(singletonCImpl.coveoServiceProvider.get(), singletonCImpl.noTokenServicesShareServiceProvider.get()), singletonCImpl.localDataSourceProvider.get(), singletonCImpl.searchAnalyticsUseCaseProvider.get());

                  case 30:
                  return (T) CoveoModule.INSTANCE.provideCoveoService(singletonCImpl.coveoRetrofitProvider.get());

                  case 31:
                  return (T) RetrofitModule.INSTANCE.provideCoveoRetrofit(singletonCImpl.converterFactoryProvider.get(), singletonCImpl.okHttpClientProvider.get());

                  case 32:
                  return (T) ServicesShareModule.INSTANCE.provideNoTokenServicesShareService(singletonCImpl.splunkRetrofitProvider.get());

                  case 33:
                  // localDataSource feeds the events, foundry, geofence, account, saved-for-later,
                  // benefits, more and fitness repositories. All of them read the one
                  // RealmConfiguration from case 34.
                  return (T) AccountDataModule.INSTANCE.provideLocalDataSource(singletonCImpl.realmConfigurationProvider.get());

                  case 34:
                  return (T) RealmModule.INSTANCE.provideRealmConfiguration();

                  case 35:
                  return (T) SearchAnalyticsModule.INSTANCE.provideSearchAnalyticsUseCase(singletonCImpl.searchAnalyticsRepositoryProvider.get());

                  case 36:
                  return (T) SearchAnalyticsModule.INSTANCE.provideSearchAnalyticsRepository(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), singletonCImpl.searchAnalyticsDataSourceProvider.get());

                  case 37:
                  return (T) SearchAnalyticsModule.INSTANCE.provideSearchAnalyticsDataSource(singletonCImpl.searchAnalyticsServiceProvider.get());

                  case 38:
                  return (T) SearchAnalyticsModule.INSTANCE.provideSearchAnalyticsService(singletonCImpl.coveoRetrofitProvider.get());

                  case 39:
                  return (T) FoundryModule.INSTANCE.provideFoundryUseCase(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), singletonCImpl.foundryRepositoryProvider.get(), singletonCImpl.localDataSourceProvider.get());

                  case 40:
                  return (T) FoundryModule.INSTANCE.provideFoundryRepository(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), singletonCImpl.foundryDataSourceProvider.get(), singletonCImpl.localDataSourceProvider.get());

                  case 41:
                  return (T) FoundryModule.INSTANCE.provideFoundryDataSource(singletonCImpl.foundryServiceProvider.get());

                  case 42:
                  return (T) FoundryModule.INSTANCE.provideFoundryService(singletonCImpl.splunkRetrofitProvider.get());

                  case 43:
                  return (T) LocationModule.INSTANCE.provideFetchLocationUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher());

                  case 44:
                  return (T) singletonCImpl.geoFenceModule.provideGeoFenceHelper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.crashlyticsManagerProvider.get(), singletonCImpl.localDataSourceProvider.get(), CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher());

                  case 45:
                  return (T) WelredorModule.INSTANCE.provideWelredor(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

                  case 46:
                  return (T) OneTrustModule.INSTANCE.provideOneTrustManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.oktaUtilityProvider.get());

                  case 47:
                  return (T) CoreModule.INSTANCE.provideOneTrustSessionRepository(singletonCImpl.sharedPreferencesRepositoryProvider.get());

                  case 48:
                  // The factory object is returned once, but each create call fetches
                  // geoFenceHelper and localDataSource at that moment. appContext and params
                  // arrive per worker through this assisted factory.
                  return (T) new GeofenceRecoveryWorker_AssistedFactory() {
                    @Override
                    public GeofenceRecoveryWorker create(Context appContext, WorkerParameters params) {
                      return new GeofenceRecoveryWorker(appContext, params, singletonCImpl.geoFenceHelperProvider.get(), singletonCImpl.localDataSourceProvider.get());
                    }
                  };

                  case 49:
                  // The scope is built on the default dispatcher, not the IO or main dispatcher
                  // used elsewhere in provide().
                  return (T) CoroutinesModule.INSTANCE.provideCoroutineScope(CoroutinesModule_ProvideDefaultDispatcherFactory.provideDefaultDispatcher());

                  case 50:
                  return (T) CoreModule.INSTANCE.provideAppSessionRepository();

                  case 51:
                  return (T) AccountDataModule.INSTANCE.provideAccountRepository(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), singletonCImpl.servicesShareDataSource.get(), singletonCImpl.localDataSourceProvider.get(), singletonCImpl.securedPreferencesRepositoryProvider.get());

                  case 52:
                  // Combines all three services share variants: access-token (case 53), auth-token
                  // (case 60) and no-token (case 32). Each one goes through a different Retrofit
                  // field, and so through a different client.
                  return (T) ServicesShareModule.INSTANCE.provideServicesShareDataSource(singletonCImpl.accessTokenServicesShareServiceProvider.get(), singletonCImpl.authTokenServicesShareService.get(), singletonCImpl.noTokenServicesShareServiceProvider.get());

                  case 53:
                  return (T) ServicesShareModule.INSTANCE.provideAccessTokenServicesShareService(singletonCImpl.aarpRetrofitProvider.get());

                  case 54:
                  return (T) RetrofitModule.INSTANCE.provideServicesAccessTokenRetrofit(singletonCImpl.converterFactoryProvider.get(), singletonCImpl.accessTokenOkHttpClientProvider.get());

                  case 55:
                  // Both token clients (cases 55 and 62) take the same logging, redirect, mock and
                  // distill-token interceptors and differ only in their authenticator.
                  return (T) OkHttpModule.INSTANCE.provideAccessTokenOkHttpClient(singletonCImpl.httpLoggingInterceptorProvider.get(), singletonCImpl.redirectInterceptorProvider.get(), singletonCImpl.tokenAuthenticatorProvider.get(), singletonCImpl.mockResponseInterceptorProvider.get(), singletonCImpl.distillTokenInterceptorProvider.get());

                  case 56:
                  return (T) OkHttpModule.INSTANCE.provideRedirectInterceptor();

                  case 57:
                  // appSessionRepository and oktaUtility are wrapped in DoubleCheck.lazy, so they
                  // resolve on first use inside the authenticator rather than while the client is
                  // built. splunkLoggerProvider, by contrast, is fetched eagerly here.
                  // createForceLogoutCrashlytics is called separately for each authenticator.
                  return (T) singletonCImpl.tokenModule.provideAccessTokenAuthenticator(DoubleCheck.lazy(singletonCImpl.appSessionRepositoryProvider), DoubleCheck.lazy(singletonCImpl.oktaUtilityProvider), singletonCImpl.tokenHeaderStrategyProvider.get(), new ForceLogoutCrashlytics(singletonCImpl.crashlyticsManagerProvider.get()), singletonCImpl.splunkLoggerProvider.get());

                  case 58:
                  return (T) singletonCImpl.tokenModule.provideAccessTokenHeaderStrategy();

                  case 59:
                  return (T) InterceptorsModule.INSTANCE.provideMockInterceptor(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

                  case 60:
                  return (T) ServicesShareModule.INSTANCE.provideAuthTokenServicesShareService(singletonCImpl.servicesShareRetrofitProvider.get());

                  case 61:
                  return (T) RetrofitModule.INSTANCE.provideServicesAuthRetrofit(singletonCImpl.converterFactoryProvider.get(), singletonCImpl.rewardsOkHttpClientProvider.get());

                  case 62:
                  return (T) OkHttpModule.INSTANCE.provideAuthTokenOkHttpClient(singletonCImpl.httpLoggingInterceptorProvider.get(), singletonCImpl.redirectInterceptorProvider.get(), singletonCImpl.authTokenAuthenticatorProvider.get(), singletonCImpl.mockResponseInterceptorProvider.get(), singletonCImpl.distillTokenInterceptorProvider.get());

                  case 63:
                  // Mirrors case 57 for the auth-token client, with accessTokenHeaderStrategy in
                  // place of tokenHeaderStrategy. Both authenticators receive lazy
                  // appSessionRepository and oktaUtility.
                  return (T) singletonCImpl.tokenModule.provideAuthTokenAuthenticator(DoubleCheck.lazy(singletonCImpl.appSessionRepositoryProvider), DoubleCheck.lazy(singletonCImpl.oktaUtilityProvider), singletonCImpl.accessTokenHeaderStrategyProvider.get(), new ForceLogoutCrashlytics(singletonCImpl.crashlyticsManagerProvider.get()), singletonCImpl.splunkLoggerProvider.get());

                  case 64:
                  return (T) singletonCImpl.tokenModule.provideAuthTokenHeaderStrategy();

                  case 65:
                  return (T) LocationModule.INSTANCE.provideLocationPermissionHelper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

                  case 66:
                  return (T) LocationsForFeedModule.INSTANCE.provideLocationForFeedHelper(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.sharedPreferencesRepositoryProvider.get());

                  case 67:
                  return (T) SavedForLaterModule.INSTANCE.provideSavedForLaterRepository(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), singletonCImpl.savedForLaterDataSource.get(), singletonCImpl.localDataSourceProvider.get(), singletonCImpl.dialogRepository.get());

                  case 68:
                  return (T) SavedForLaterModule.INSTANCE.provideSavedForLaterDataSource(singletonCImpl.savedForLaterService.get());

                  case 69:
                  return (T) SavedForLaterModule.INSTANCE.provideSavedForLaterService(singletonCImpl.aarpRetrofitProvider.get());

                  case 70:
                  return (T) CoreModule.INSTANCE.provideDialogRepository();

                  case 71:
                  return (T) BenefitsModule.INSTANCE.provideBenefitsOffersLocationsUseCase(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), singletonCImpl.benefitsRepository.get());

                  case 72:
                  return (T) BenefitsModule.INSTANCE.provideBenefitsRepository(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), singletonCImpl.benefitsDataSource.get(), singletonCImpl.localDataSourceProvider.get(), singletonCImpl.searchAnalyticsUseCaseProvider.get());

                  case 73:
                  // Draws on four services plus the AWS URLs. awsUrls (case 77) depends on
                  // settingsSharedPreferenceUtility (case 78), and both are built from the
                  // awsModule instance.
                  return (T) BenefitsModule.INSTANCE.provideBenefitsDataSource(singletonCImpl.aemService.get(), singletonCImpl.coveoServiceProvider.get(), singletonCImpl.accessTokenServicesShareServiceProvider.get(), singletonCImpl.noTokenServicesShareServiceProvider.get(), singletonCImpl.awsUrls.get());

                  case 74:
                  return (T) AemModule.INSTANCE.provideAemService(singletonCImpl.aemRetrofit.get());

                  case 75:
                  return (T) RetrofitModule.INSTANCE.provideAarpUnAuthRetrofit(singletonCImpl.converterFactoryProvider.get(), singletonCImpl.aemOkHttpClient.get());

                  case 76:
                  // The only client in provide() built without distillTokenInterceptor; it takes
                  // the logging interceptor alone.
                  return (T) OkHttpModule.INSTANCE.provideNoTokenNoDistillTokenOkHttpClient(singletonCImpl.httpLoggingInterceptorProvider.get());

                  case 77:
                  return (T) singletonCImpl.awsModule.provideAwsUrls(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.settingsSharedPreferenceUtility.get());

                  case 78:
                  return (T) singletonCImpl.awsModule.provideSettingsSharedPreferenceUtility(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

                  case 79:
                  return (T) SavedForLaterModule.INSTANCE.provideSavedForLaterSessionRepository();

                  case 80:
                  return (T) CoreModule.INSTANCE.provideNetworkConnectivityService(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

                  case 81:
                  return (T) CoreModule.INSTANCE.provideInAppReviewManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.sharedPreferencesRepositoryProvider.get());

                  case 82:
                  return (T) OneTrustModule.INSTANCE.provideAdManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.oneTrustSessionRepositoryProvider.get());

                  case 83:
                  return (T) WelredorModule.INSTANCE.provideWelredorRepository(singletonCImpl.welredorPageTracker.get(), singletonCImpl.welredorPageEventBuilder.get());

                  case 84:
                  return (T) WelredorModule.INSTANCE.provideWelredorPageTracker(singletonCImpl.welredorProvider.get());

                  case 85:
                  return (T) WelredorModule.INSTANCE.provideWelredorPageEventBuilder();

                  case 86:
                  // Built with a direct constructor call, as are SplunkLogger (case 22) and
                  // InMemoryCacheManager (case 90), rather than through a module function.
                  return (T) new BenefitsSearchUseCase(singletonCImpl.benefitsRepository.get());

                  case 87:
                  return (T) MoreAarpModule.INSTANCE.provideMoreAarpRepository(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), new MoreAarpDataSource(singletonCImpl.aarpNoTokenService.get()), singletonCImpl.sharedPreferencesRepositoryProvider.get(), singletonCImpl.localDataSourceProvider.get());

                  case 88:
                  return (T) AarpModule.INSTANCE.provideAarpService(singletonCImpl.aemRetrofit.get());

                  case 89:
                  // Takes the InMemoryCacheManager from case 90 alongside both preference
                  // repositories.
                  return (T) AccountDataModule.INSTANCE.provideBiometricRepository(singletonCImpl.sharedPreferencesRepositoryProvider.get(), singletonCImpl.securedPreferencesRepositoryProvider.get(), singletonCImpl.inMemoryCacheManager.get());

                  case 90:
                  return (T) new InMemoryCacheManager();

                  case 91:
                  return (T) MembershipModule.INSTANCE.provideMembershipRouteUseCase(singletonCImpl.appSessionRepositoryProvider.get());

                  case 92:
                  return (T) LocationsForFeedModule.INSTANCE.provideLocationsRepository(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), new LocationsForFeedDataSource(singletonCImpl.locationsForFeedService.get()));

                  case 93:
                  return (T) LocationsForFeedModule.INSTANCE.provideLocationsService(singletonCImpl.servicesShareRetrofitProvider.get());

                  case 94:
                  return (T) FitnessTrackerModule.INSTANCE.provideFitnessTrackerRepository(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), singletonCImpl.fitnessTrackerDataSource.get(), singletonCImpl.localDataSourceProvider.get());

                  case 95:
                  return (T) FitnessTrackerModule.INSTANCE.provideFitnessTrackerDataSource(singletonCImpl.authTokenServicesShareService.get(), singletonCImpl.noTokenServicesShareServiceProvider.get());

                  case 96:
                  return (T) MembershipModule.INSTANCE.provideMembershipRepository(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), singletonCImpl.membershipDataSource.get());

                  case 97:
                  return (T) MembershipModule.INSTANCE.provideMembershipDataSource(singletonCImpl.accessTokenServicesShareServiceProvider.get());

                  case 98:
                  return (T) CoreModule.INSTANCE.provideContentCardsRepository(singletonCImpl.brazeUtilsProvider.get());

                  case 99:
                  return (T) CoreModule.INSTANCE.provideTourStateManager(singletonCImpl.sharedPreferencesRepositoryProvider.get());

                  // Reached only by an id with no case; the AssertionError carries that id.
                  default: throw new AssertionError(id);
                }
            }

            // Builds the binding selected by id.
            public final T provideInstance() {
                // The (T) casts are unchecked. If an id is paired with a Provider of the wrong type,
                // nothing fails here; a ClassCastException appears later at the caller that uses the
                // value.
                switch (id) {
                    // Asks five other providers in turn, and each get() may resolve its own chain of
                    // dependencies. The first request for this id can therefore build many objects.
                    case 100:
                    // The IO dispatcher is not held in a field. Every case that needs it calls
                    // provideIODispatcher() again at build time.
                    return (T) LocationModule.INSTANCE.provideGetUserStateUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.userOptedLocationHelper.get(), singletonCImpl.locationPermissionHelper.get(), singletonCImpl.locationUseCaseProvider.get(), singletonCImpl.localDataSourceProvider.get(), CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher());

                    case 101:
                    return (T) SearchSuggestionsModule.INSTANCE.provideSearchSuggestionUseCase(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), singletonCImpl.searchSuggestionsRepository.get());

                    case 102:
                    // The data source comes from searchSuggestionsDataSource() on every build of this
                    // id, not from a Provider field.
                    return (T) SearchSuggestionsModule.INSTANCE.provideSearchSuggestionsRepository(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), new SearchSuggestionsDataSource(singletonCImpl.searchSuggestionService.get()));

                    case 103:
                    return (T) SearchSuggestionsModule.INSTANCE.provideSearchSuggestionsService(singletonCImpl.coveoRetrofitProvider.get());

                    case 104:
                    return (T) CoreModule.INSTANCE.provideRecentSearchesManager(singletonCImpl.sharedPreferencesRepositoryProvider.get());

                    case 105:
                    return (T) GlobalSearchModule.INSTANCE.provideGlobalSearchUseCase(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), singletonCImpl.globalSearchRepository.get(), singletonCImpl.searchAnalyticsUseCaseProvider.get());

                    case 106:
                    return (T) GlobalSearchModule.INSTANCE.provideGlobalSearchRepository(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), singletonCImpl.globalSearchDataSource.get());

                    case 107:
                    return (T) GlobalSearchModule.INSTANCE.provideGlobalSearchDataSource(singletonCImpl.coveoServiceProvider.get());

                    case 108:
                    // healthConnectMigrationUseCase() is called inline, so it runs each time this id
                    // builds.
                    return (T) RewardsModule.INSTANCE.provideRewardsBonusRepository(singletonCImpl.sharedPreferencesRepositoryProvider.get(), singletonCImpl.bottomSheetRepositoryProvider.get(), singletonCImpl.localDataSourceProvider.get(), new HealthConnectMigrationUseCase(singletonCImpl.sharedPreferencesRepositoryProvider.get(), singletonCImpl.bottomSheetRepositoryProvider.get(), singletonCImpl.localDataSourceProvider.get()));

                    case 109:
                    return (T) CoreModule.INSTANCE.provideBottomSheetRepository();

                    case 110:
                    return (T) RewardsModule.INSTANCE.provideActivityRewardsUseCase(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), singletonCImpl.rewardsRepository.get(), new RewardPointsBalanceUseCase(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), singletonCImpl.rewardsRepository.get(), singletonCImpl.sharedPreferencesRepositoryProvider.get(), singletonCImpl.localDataSourceProvider.get(), singletonCImpl.welredorRepository.get()), singletonCImpl.sharedPreferencesRepositoryProvider.get(), singletonCImpl.localDataSourceProvider.get());

                    case 111:
                    return (T) RewardsModule.INSTANCE.provideRewardsRepository(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), new RewardsDataSource(singletonCImpl.rewardsService.get()), singletonCImpl.localDataSourceProvider.get());

                    case 112:
                    // The Retrofit in provideMemberServicesRetrofitProvider is shared by cases 112, 119, 141
                    // and 148, so a change to it affects all four services.
                    return (T) RewardsModule.INSTANCE.provideRewardsService(singletonCImpl.servicesShareRetrofitProvider.get());

                    case 113:
                    return (T) NewsModule.INSTANCE.provideNewsUtils();

                    case 114:
                    // Needs cache, local data, preferences, news utils and the Okta utility. Case 157
                    // depends on this binding, so requesting 157 also resolves this one through
                    // provideDeepLinkManagerProvider.
                    return (T) CoreModule.INSTANCE.provideDeepLinkManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.cacheManager.get(), singletonCImpl.localDataSourceProvider.get(), singletonCImpl.sharedPreferencesRepositoryProvider.get(), singletonCImpl.newsUtils.get(), singletonCImpl.oktaUtilityProvider.get());

                    case 115:
                    return (T) CacheModule.INSTANCE.provideCacheManager();

                    case 116:
                    return (T) NewsModule.INSTANCE.provideHomeUtils(singletonCImpl.localDataSourceProvider.get());

                    case 117:
                    return (T) PaymentTransactionModule.INSTANCE.providePaymentConfirmationRepository(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), singletonCImpl.paymentConfirmationDataSource.get());

                    case 118:
                    return (T) PaymentTransactionModule.INSTANCE.providePaymentConfirmationDataSource(singletonCImpl.paymentConfirmationInfoService.get());

                    case 119:
                    return (T) PaymentTransactionModule.INSTANCE.providePaymentConfirmationService(singletonCImpl.servicesShareRetrofitProvider.get());

                    case 120:
                    return (T) LoginDataModule.INSTANCE.provideValidateEmail();

                    case 121:
                    return (T) LoginDataModule.INSTANCE.provideValidatePassword();

                    case 122:
                    // This is the widest binding here, with eleven arguments. The arguments are positional
                    // and must stay in the parameter order of provideLoginUseCase. A new dependency needs
                    // its own Provider field, and that field must be assigned before this id is requested.
                    return (T) AccountDataModule.INSTANCE.provideLoginUseCase(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), singletonCImpl.networkConnectivityService.get(), new PostLoginUseCase(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), singletonCImpl.benefitsRepository.get(), new DailyRewardsUseCase(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), singletonCImpl.rewardsRepository.get()), singletonCImpl.eventsRepositoryProvider.get(), new GetFitnessProfileUseCase(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), singletonCImpl.fitnessTrackerRepository.get(), singletonCImpl.localDataSourceProvider.get()), singletonCImpl.recommendedEventsUseCaseProvider.get(), new RewardPointsBalanceUseCase(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), singletonCImpl.rewardsRepository.get(), singletonCImpl.sharedPreferencesRepositoryProvider.get(), singletonCImpl.localDataSourceProvider.get(), singletonCImpl.welredorRepository.get()), new RewardsStatusUseCase(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), singletonCImpl.rewardsRepository.get()), singletonCImpl.sharedPreferencesRepositoryProvider.get(), new UserProfileUseCase(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), singletonCImpl.servicesShareRepository.get(), singletonCImpl.sharedPreferencesRepositoryProvider.get(), singletonCImpl.brazeUtilsProvider.get(), singletonCImpl.welredorRepository.get(), singletonCImpl.appSessionRepositoryProvider.get(), singletonCImpl.securedPreferencesRepositoryProvider.get(), singletonCImpl.splunkLoggerProvider.get(), singletonCImpl.contentCardsRepository.get()), new WebSessionUseCase(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), singletonCImpl.securedPreferencesRepositoryProvider.get(), singletonCImpl.secureRepository.get(), singletonCImpl.oktaRepository.get(), singletonCImpl.appSessionRepositoryProvider.get(), new ForceLogoutCrashlytics(singletonCImpl.crashlyticsManagerProvider.get()), singletonCImpl.splunkLoggerProvider.get()), singletonCImpl.localDataSourceProvider.get(), singletonCImpl.servicesShareRepository.get(), new AppDownloadRewardsUseCase(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), singletonCImpl.rewardsRepository.get(), new RewardPointsBalanceUseCase(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), singletonCImpl.rewardsRepository.get(), singletonCImpl.sharedPreferencesRepositoryProvider.get(), singletonCImpl.localDataSourceProvider.get(), singletonCImpl.welredorRepository.get()), singletonCImpl.sharedPreferencesRepositoryProvider.get(), singletonCImpl.localDataSourceProvider.get()), new HomeSectionUseCase(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), singletonCImpl.moreAarpRepository.get(), singletonCImpl.homeUtils.get(), singletonCImpl.savedForLaterRepository.get(), singletonCImpl.sharedPreferencesRepositoryProvider.get(), singletonCImpl.crashlyticsManagerProvider.get()), singletonCImpl.oneTrustManagerProvider.get(), singletonCImpl.foundryUseCaseProvider.get(), singletonCImpl.oneTrustSessionRepositoryProvider.get(), singletonCImpl.welredorRepository.get(), singletonCImpl.crashlyticsManagerProvider.get(), new NextBestExperienceUseCase(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), new EventDetailsUseCase(singletonCImpl.eventsRepositoryProvider.get(), singletonCImpl.localDataSourceProvider.get()), singletonCImpl.foundryUseCaseProvider.get(), singletonCImpl.localDataSourceProvider.get()), singletonCImpl.locationUseCaseProvider.get(), singletonCImpl.appsFlyerEventManagerProvider.get(), new SyncGeoFenceUseCase(singletonCImpl.savedForLaterRepository.get(), singletonCImpl.geoFenceHelperProvider.get(), new LocalDataSource(singletonCImpl.realmConfigurationProvider.get()))), singletonCImpl.servicesShareRepository.get(), singletonCImpl.oktaRepository.get(), singletonCImpl.biometricRepository.get(), singletonCImpl.sharedPreferencesRepositoryProvider.get(), singletonCImpl.meltaTecRepository.get(), singletonCImpl.meltaTecSdkManagerProvider.get(), singletonCImpl.meltaTecUseCase.get(), singletonCImpl.passwordLessLoginUseCase.get());

                    case 123:
                    // Start of the secure chain: 123 reads provideDataSourceProvider (124). Case 124 reads
                    // the auth service (125) and the no-token service (127). Those in turn read the Retrofit
                    // built in 126 and the one built in 128.
                    return (T) com.dormevel.app.data.account.di.SecureDataModule.INSTANCE.provideSecureRepository(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), singletonCImpl.secureDataSource.get(), singletonCImpl.localDataSourceProvider.get());

                    case 124:
                    return (T) com.dormevel.app.data.account.di.SecureDataModule.INSTANCE.provideDataSource(singletonCImpl.secureAuthTokenService.get(), singletonCImpl.secureNoTokenService.get());

                    case 125:
                    return (T) com.dormevel.app.data.account.di.SecureDataModule.INSTANCE.provideSecureService(singletonCImpl.retrofit3.get());

                    case 126:
                    // Built from converterFactoryProvider together with the client in
                    // provideRewardsOkHttpClientProvider.
                    return (T) RetrofitModule.INSTANCE.provideSecureAuthTokenRetrofit(singletonCImpl.converterFactoryProvider.get(), singletonCImpl.rewardsOkHttpClientProvider.get());

                    case 127:
                    return (T) com.dormevel.app.data.account.di.SecureDataModule.INSTANCE.provideSecureUnAuthService(singletonCImpl.secureNoTokenRetrofit.get());

                    case 128:
                    // Uses the same converter factory as case 126 but the client in noTokenOkHttpProvider.
                    return (T) RetrofitModule.INSTANCE.provideSecureNoTokenRetrofit(singletonCImpl.converterFactoryProvider.get(), singletonCImpl.okHttpClientProvider.get());

                    case 129:
                    // The only case that takes oktaModule, so that instance must exist before this id
                    // resolves.
                    return (T) singletonCImpl.oktaModule.provideOktaRepository(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), singletonCImpl.oktaUtilityProvider.get());

                    case 130:
                    // Cases 130 and 131 both receive meltaTecModule. This repository reaches case 131
                    // through provideMeltaTecDataSourceProvider.
                    return (T) singletonCImpl.meltaTecModule.provideMeltaTecRepository(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), singletonCImpl.meltaTecDataSource.get());

                    case 131:
                    return (T) singletonCImpl.meltaTecModule.provideMeltaTecDataSource(singletonCImpl.noTokenServicesShareServiceProvider.get());

                    case 132:
                    // Reads the same two Provider fields as case 122 for the MeltaTec repository and SDK
                    // manager. Whether both get the same object depends on how those fields are built.
                    return (T) AccountDataModule.INSTANCE.provideMeltaTecUseCase(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), singletonCImpl.meltaTecRepository.get(), singletonCImpl.meltaTecSdkManagerProvider.get());

                    case 133:
                    // Passwordless chain: 133 reads 134, 134 reads 135, 135 reads 136, and 136 reads
                    // passwordLessLoginRetrofitProvider.
                    return (T) PasswordLessLoginModule.INSTANCE.providePasswordLessLoginUseCase(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), singletonCImpl.oktaRepository.get(), singletonCImpl.passwordLessLoginRepository.get());

                    case 134:
                    // The dispatcher comes second here, unlike most repositories in this switch where it
                    // comes first; the order follows providePasswordLessLoginRepository's parameters.
                    return (T) PasswordLessLoginModule.INSTANCE.providePasswordLessLoginRepository(singletonCImpl.passwordLessLoginDataSource.get(), CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher());

                    case 135:
                    return (T) PasswordLessLoginModule.INSTANCE.providePasswordLessLoginDataSource(singletonCImpl.passwordLessLoginService.get());

                    case 136:
                    return (T) PasswordLessLoginModule.INSTANCE.providePasswordLessLoginService(singletonCImpl.splunkRetrofitProvider.get());

                    case 137:
                    // The only argument is the context from applicationContextModule, obtained anew on every
                    // build.
                    return (T) CoreModule.INSTANCE.providePermissionUtils(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

                    case 138:
                    return (T) CoreModule.INSTANCE.provideLifecycleRepository();

                    case 139:
                    return (T) PaymentTransactionModule.INSTANCE.providePaymentTransactionRepository(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), singletonCImpl.paymentTransactionDataSource.get());

                    case 140:
                    // Besides the service from case 141, this data source also takes the secured-preferences
                    // repository.
                    return (T) PaymentTransactionModule.INSTANCE.providePaymentTransactionDataSource(singletonCImpl.paymentTransactionService.get(), singletonCImpl.securedPreferencesRepositoryProvider.get());

                    case 141:
                    return (T) PaymentTransactionModule.INSTANCE.providePaymentTransactionsService(singletonCImpl.servicesShareRetrofitProvider.get());

                    case 142:
                    return (T) PaymentTransactionModule.INSTANCE.provideBillingClientBuilder(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

                    case 143:
                    // News chain: 143 reads 144, 144 reads 145, and 145 calls newsDataSource() on each
                    // build. Case 146 builds its service over aemRetrofitProvider.
                    return (T) NewsModule.INSTANCE.provideNewsPagingRepository(singletonCImpl.newsSearchUseCase.get());

                    case 144:
                    return (T) NewsModule.INSTANCE.provideNewsSearchUseCase(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), singletonCImpl.newsRepository.get(), singletonCImpl.searchAnalyticsUseCaseProvider.get());

                    case 145:
                    return (T) NewsModule.INSTANCE.provideNewsRepository(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), new NewsDataSource(singletonCImpl.newsService.get(), singletonCImpl.coveoServiceProvider.get()));

                    case 146:
                    return (T) NewsModule.INSTANCE.provideNewsService(singletonCImpl.aemRetrofit.get());

                    case 147:
                    return (T) PhoneVerificationModule.INSTANCE.providePhoneVerificationRepository(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), new PhoneVerificationDataSource(singletonCImpl.phoneVerificationService.get()));

                    case 148:
                    return (T) PhoneVerificationModule.INSTANCE.providePhoneVerificationService(singletonCImpl.servicesShareRetrofitProvider.get());

                    case 149:
                    return (T) PublicationsModule.INSTANCE.providePublicationsRepository(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), new PublicationsDataSource(singletonCImpl.publicationsService.get(), singletonCImpl.coveoServiceProvider.get()));

                    case 150:
                    return (T) PublicationsModule.INSTANCE.providePublicationsService(singletonCImpl.aemRetrofit.get());

                    case 151:
                    // Same shape as the news chain: 151 reads 152, and 152 reads 149, which calls
                    // publicationsDataSource(). Case 150 also builds over aemRetrofitProvider.
                    return (T) PublicationsModule.INSTANCE.providePublicationsPagingRepository(singletonCImpl.publicationsSearchUseCase.get());

                    case 152:
                    return (T) PublicationsModule.INSTANCE.providePublicationsSearchUseCase(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), singletonCImpl.publicationsRepository.get(), singletonCImpl.searchAnalyticsUseCaseProvider.get());

                    case 153:
                    return (T) LoginDataModule.INSTANCE.provideValidateFirstName();

                    case 154:
                    return (T) LoginDataModule.INSTANCE.provideValidateLastName();

                    case 155:
                    return (T) LoginDataModule.INSTANCE.provideValidatePostalCode();

                    case 156:
                    return (T) LoginDataModule.INSTANCE.provideValidateDateOfBirth();

                    case 157:
                    // Requesting this id can resolve 158, then 159, and also 114 through the deep link
                    // provider.
                    return (T) CoreModule.INSTANCE.provideAppUpdateManager(singletonCImpl.appUpdateRepository.get(), singletonCImpl.sharedPreferencesRepositoryProvider.get(), singletonCImpl.deepLinkManager.get());

                    case 158:
                    return (T) AppUpdateModule.INSTANCE.provideAppUpdateRepository(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), singletonCImpl.appUpdateDataSource.get());

                    case 159:
                    // Built from the no-token services-share service together with awsUrls. Case 131 reads
                    // the same service field.
                    return (T) AppUpdateModule.INSTANCE.provideAppUpdateDataSource(singletonCImpl.noTokenServicesShareServiceProvider.get(), singletonCImpl.awsUrls.get());

                    // Reached only when an instance was created with an id that has no case. The id is
                    // carried in the error so the missing mapping can be seen.
                    default: throw new AssertionError(id);
                }
            }

            @Override
            public T get() {
                // Bindings are split into groups of 100 ids each
                switch(id / 100) {
                    // Ids 0 to 99 resolve here. For example, id 24 gives 24 / 100 = 0, while id
                    // 150 gives 1 and is handled by the second batch.
                    case 0:
                    return provide();
                    case 1:
                    return provideInstance();
                    // Any id from 200 upward has no batch and fails fast with the id in the
                    // message. Java integer division truncates toward zero, so ids -1 to -99 also
                    // land in case 0; only ids of -100 and below reach this branch from the
                    // negative side.
                    default:
                    throw new AssertionError(id);
                }
            }
        }
        public Provider<FoundryUseCase> foundryUseCase;
        public Provider<RecommendedEventsUseCase> recommendedEventsUseCase;
        public Provider<LocationUseCase> locationUseCase;
        public Provider<GeoFenceHelper> geoFenceHelper;
        public Provider<Welredor> welredor;
        public Provider<IAppSessionRepository> appSessionRepository;
        public Provider<RedirectInterceptor> redirectInterceptor;

        /**
         * tokenHeaderStrategy goes to the access-token authenticator (case 57), and
         * accessTokenHeaderStrategy goes to the auth-token authenticator (case 63). Keep each
         * pairing as the cases pass it.
         */
        public Provider<ITokenHeaderStrategy> tokenHeaderStrategy;
        public Provider<TokenAuthenticator> tokenAuthenticator;
        public Provider<AppsFlyerLib> appsFlyerLib;
        public Provider<OkHttpClient> okHttpClient;
        public Provider<Retrofit> aarpRetrofit;
        public Provider<IAccessTokenServicesShareService> accessTokenServicesShareService;
        public Provider<ITokenHeaderStrategy> accessTokenHeaderStrategy;
        public Provider<SharedPreferences> sharedPreferences;
        public Provider<TokenAuthenticator> authTokenAuthenticator;
        public Provider<OkHttpClient> rewardsOkHttpClient;

        /**
         * json feeds only converterFactory (case 13). converterFactory in turn feeds every
         * Retrofit built here (cases 12, 27, 31, 54, 61, 75), so all of them share one JSON
         * configuration.
         */
        public Provider<Json> json;
        public Provider<Retrofit> servicesShareRetrofit;
        public Provider<HttpLoggingInterceptor> httpLoggingInterceptor;
        public Provider<DistillProtectionCrashlytics> distillProtectionCrashlytics;
        public Provider<IDistillProtection> distillProtection;

        /**
         * Shared by the Okta (case 12), services no-token (case 27) and Coveo (case 31) Retrofit
         * builders.
         */
        public Provider<OkHttpClient> noTokenOkHttpClient;

        /**
          * Several fields share the type Provider<Retrofit>, and only the field name tells them apart.
          * Passing one where another is expected still compiles but builds the service over a different
          * Retrofit.
          */
        public Provider<Retrofit> provideSecureAuthTokenRetrofitProvider;
        public Provider<ISecureAuthTokenService> provideSecureAuthTokenServiceProvider;
        public Provider<Retrofit> aemRetrofitProvider;
        public Provider<Retrofit> provideSecureNoTokenRetrofitProvider;
        public Provider<OktaUtility> provideOktaUtilityProvider;
        public Provider<ISecureNoTokenService> provideSecureNoTokenServiceProvider;
        public Provider<ISecureDataSource> provideDataSourceProvider;
        public Provider<IOktaRepository> provideOktaRepositoryProvider;
        public Provider<IMeltaTecDataSource> provideMeltaTecDataSourceProvider;
        public Provider<IMeltaTecRepository> provideMeltaTecRepositoryProvider;
        public Provider<Retrofit> searchSuggestionsRetrofitProvider;
        public Provider<MeltaTecUseCase> meltaTecUseCaseProvider;
        public Provider<ICoveoService> provideCoveoServiceProvider;
        public Provider<INetworkConnectivityService> provideNetworkConnectivityServiceProvider;
        public Provider<IPasswordLessLoginService> providePasswordLessLoginServiceProvider;
        public Provider<INoTokenServicesShareService> provideNoTokenServicesShareServiceProvider;

        /**
          * The suffix 2 separates this field from secureDataSource, which holds an
          * ISecureDataSource. This one holds an IPasswordLessLoginDataSource and is the one case 134
          * must read.
          */
        public Provider<IPasswordLessLoginDataSource> provideDataSourceProvider2;
        public Provider<IPasswordLessLoginRepository> providePasswordLessLoginRepositoryProvider;
        public Provider<ILocalDataSource> provideLocalDataSourceProvider;
        public Provider<PasswordLessLoginUseCase> providePasswordLessLoginUseCaseProvider;
        public Provider<PaymentTransactionService> providePaymentTransactionServiceProvider;
        public Provider<PaymentTransactionDataSource> providePaymentTransactionDataSourceProvider;
        public Provider<IFoundryService> provideFoundryServiceProvider;
        public Provider<BiometricRepository> provideBiometricRepositoryProvider;
        public Provider<INewsRepository> provideNewsRepositoryProvider;
        public Provider<NewsSearchUseCase> provideNewsSearchUseCaseProvider;
        public Provider<IMembershipDataSource> provideMembershipDataSourceProvider;
        public Provider<IPublicationsRepository> providePublicationsRepositoryProvider;
        public Provider<PublicationsSearchUseCase> providePublicationsSearchUseCaseProvider;
        public Provider<ISearchSuggestionsRepository> provideSearchSuggestionsRepositoryProvider;
        public Provider<IGlobalSearchDataSource> provideGlobalSearchDataSourceProvider;
        public Provider<IAppUpdateDataSource> provideAppUpdateDataSourceProvider;
        public Provider<IGlobalSearchRepository> provideGlobalSearchRepositoryProvider;
        public Provider<IAppUpdateRepository> provideAppUpdateRepositoryProvider;
        public Provider<IBottomSheetRepository> provideBottomSheetRepositoryProvider;
        public Provider<ISharedPreferencesRepository> provideSharedPreferenceRepositoryProvider;
        public Provider<IRewardsRepository> provideRewardsRepositoryProvider;
        public Provider<ISecuredPreferencesRepository> provideSecuredPreferencesRepositoryProvider;
        public Provider<OkHttpClient> provideRewardsOkHttpClientProvider;
        public Provider<Retrofit> provideMemberServicesRetrofitProvider;
        public Provider<NewsUtils> provideNewsUtilsProvider;
        public Provider<ICacheManager> provideCacheManagerProvider;
        public Provider<DeepLinkManager> provideDeepLinkManagerProvider;
        public Provider<IServicesShareRepository> provideServicesShareRepositoryProvider;
        public Provider<PaymentConfirmationInfoService> providePaymentConfirmationServiceProvider;
        public Provider<PaymentConfirmationDataSource> providePaymentConfirmationDataSourceProvider;
        public Provider<OkHttpClient> noTokenOkHttpProvider;
        public Provider<Retrofit> passwordLessLoginRetrofitProvider;
    }

    /**
     * Per-view-model component. It is built with the parent components, the SavedStateHandle of
     * the view model being created and its ViewModelLifecycle.
     */
    public static final class ViewModelCImpl extends AarpApplication_HiltComponents.ViewModelC {
        /**
         * Field initializers run before the constructor body, so this self-reference is already
         * set when initialize passes it to each provider.
         */
        public final ViewModelCImpl viewModelCImpl = this;
        public final SingletonCImpl singletonCImpl;
        public final ActivityRetainedCImpl activityRetainedCImpl;
        public final SavedStateHandle savedStateHandle;
        public Provider<AddToGoogleWalletViewModel> addToGoogleWalletViewModelProvider;
        public Provider<ApiErrorSheetContentViewModel> apiErrorSheetContentViewModelProvider;
        public Provider<AutomaticRenewalTermsViewModel> automaticRenewalTermsViewModelProvider;
        public Provider<BenefitsCategoriesViewModel> benefitsCategoriesViewModelProvider;
        public Provider<BenefitsDetailsViewModel> benefitsDetailsViewModelProvider;
        public Provider<BenefitsSearchViewModel> benefitsSearchViewModelProvider;
        public Provider<BenefitsSubCategoriesViewModel> benefitsSubCategoriesViewModelProvider;
        public Provider<BenefitsViewModel> benefitsViewModelProvider;
        public Provider<BiometricViewModel> biometricViewModelProvider;
        public Provider<BottomWebViewModel> bottomWebViewModelProvider;
        public Provider<ChangeLocationViewModel> changeLocationViewModelProvider;
        public Provider<ConnectFitnessTrackerViewModel> connectFitnessTrackerViewModelProvider;
        public Provider<ConnectYourMembershipSuccessViewModel> connectYourMembershipSuccessViewModelProvider;
        public Provider<ConnectYourMideToViewModel> connectYourMideToViewModelProvider;
        public Provider<ConnectYourMembershipViewModel> connectYourMembershipViewModelProvider;
        public Provider<CustomizeNavigationViewModel> customizeNavigationViewModelProvider;
        public Provider<EmailModeResetPasswordViewModel> emailModeResetPasswordViewModelProvider;
        public Provider<EventDetailsViewModel> eventDetailsViewModelProvider;
        public Provider<EventsSearchViewModel> eventsSearchViewModelProvider;
        public Provider<EventsViewModel> eventsViewModelProvider;
        public Provider<GamesWebViewModel> gamesWebViewModelProvider;
        public Provider<GeoRegisteredViewModel> geoRegisteredViewModelProvider;
        public Provider<GeofenceViewModel> geofenceViewModelProvider;
        public Provider<GlobalSearchViewModel> globalSearchViewModelProvider;
        public Provider<HomeViewModel> homeViewModelProvider;
        public Provider<InboxViewModel> inboxViewModelProvider;
        public Provider<JoinOrRenewMembershipConfirmationViewModel> joinOrRenewMembershipConfirmationViewModelProvider;
        public Provider<LocationPermissionViewModel> locationPermissionViewModelProvider;
        public Provider<LoginViewModel> loginViewModelProvider;
        public Provider<MainViewModel> mainViewModelProvider;
        public Provider<MapViewModel> mapViewModelProvider;
        public Provider<MembershipCardViewModel> membershipCardViewModelProvider;
        public Provider<MembershipTermsViewModel> membershipTermsViewModelProvider;
        public Provider<MoreViewModel> moreViewModelProvider;
        public Provider<MyAccountViewModel> myAccountViewModelProvider;
        public Provider<RenbeNoListViewModel> renbeNoListViewModelProvider;
        public Provider<RenbeNoViewModel> renbeNoViewModelProvider;
        public Provider<NewsDetailViewModel> newsDetailViewModelProvider;
        public Provider<NewsSearchViewModel> newsSearchViewModelProvider;
        public Provider<NewsViewModel> newsViewModelProvider;
        public Provider<OnBoardingFlowViewModel> onBoardingFlowViewModelProvider;
        public Provider<OnBoardingPhoneVerificationConfirmationViewModel> onBoardingPhoneVerificationConfirmationViewModelProvider;
        public Provider<OnBoardingPhoneVerificationInputNumberViewModel> onBoardingPhoneVerificationInputNumberViewModelProvider;
        public Provider<OnBoardingPhoneVerificationVerifyCodeViewModel> onBoardingPhoneVerificationVerifyCodeViewModelProvider;
        public Provider<OnBoardingWelcomeViewModel> onBoardingWelcomeViewModelProvider;
        public Provider<PasswordLessLoginViewModel> passwordLessLoginViewModelProvider;
        public Provider<PhoneNumberModeResetPasswordViewModel> phoneNumberModeResetPasswordViewModelProvider;
        public Provider<PhoneVerificationInputNumberViewModel> phoneVerificationInputNumberViewModelProvider;
        public Provider<PhoneVerificationVerifyCodeViewModel> phoneVerificationVerifyCodeViewModelProvider;
        public Provider<PublicationDetailsViewModel> publicationDetailsViewModelProvider;
        public Provider<PublicationSearchDetailsViewModel> publicationSearchDetailsViewModelProvider;
        public Provider<PublicationsSearchViewModel> publicationsSearchViewModelProvider;
        public Provider<PublicationsViewModel> publicationsViewModelProvider;
        public Provider<RegisterConfirmationViewModel> registerConfirmationViewModelProvider;
        public Provider<RegisterViewModel> registerViewModelProvider;
        public Provider<RemoveFitnessTrackerViewModel> removeFitnessTrackerViewModelProvider;
        public Provider<ResetPasswordViewModel> resetPasswordViewModelProvider;
        public Provider<RewardsDetailsViewModel> rewardsDetailsViewModelProvider;
        public Provider<RewardsPhoneVerificationInputNumberViewModel> rewardsPhoneVerificationInputNumberViewModelProvider;
        public Provider<RewardsPhoneVerificationVerifyCodeViewModel> rewardsPhoneVerificationVerifyCodeViewModelProvider;
        public Provider<RewardsSignUpViewModel> rewardsSignUpViewModelProvider;
        public Provider<RewardsTermsAndConditionsViewModel> rewardsTermsAndConditionsViewModelProvider;
        public Provider<SavedForLaterViewModel> savedForLaterViewModelProvider;
        public Provider<SavedItemSettingsViewModel> savedItemSettingsViewModelProvider;
        public Provider<SplashViewModel> splashViewModelProvider;
        public Provider<SyncFitnessTrackerViewModel> syncFitnessTrackerViewModelProvider;
        public Provider<WebViewFragmentViewModel> webViewFragmentViewModelProvider;
        public Provider<WebViewViewModel> webViewViewModelProvider;

        /**
         * Takes both parent components so that use cases built here can reach application-wide
         * repositories through singletonCImpl.
         */
        public ViewModelCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
                SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelLifecycleParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.savedStateHandle = savedStateHandleParam;
            // singletonCImpl and activityRetainedCImpl are assigned before this call because the
            // providers created in initialize capture both fields. If these calls came first,
            // every provider would capture null and fail on its first get.
            initialize(savedStateHandleParam, viewModelLifecycleParam);
            initializeMiddleProviders(savedStateHandleParam, viewModelLifecycleParam);
            initializeLastProviders(savedStateHandleParam, viewModelLifecycleParam);
        }

        /**
         * Every call builds a new use case. Only the repository and preferences come from shared
         * singleton providers; the IO dispatcher comes from the module factory on each call.
         */
        private GetFitnessProfileUseCase getFitnessProfileUseCase() {
            return new GetFitnessProfileUseCase(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(),
                    singletonCImpl.fitnessTrackerRepository.get(), singletonCImpl.localDataSourceProvider.get());
        }

        /**
         * Builds a new instance per call from eight singleton dependencies plus the IO dispatcher.
         * The argument order must follow the UserProfileUseCase constructor exactly, since several
         * parameters may share a type.
         */
        private UserProfileUseCase userProfileUseCase() {
            return new UserProfileUseCase(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(),
                    singletonCImpl.servicesShareRepository.get(), singletonCImpl.sharedPreferencesRepositoryProvider.get(),
                    singletonCImpl.brazeUtilsProvider.get(), singletonCImpl.welredorRepository.get(),
                    singletonCImpl.appSessionRepositoryProvider.get(), singletonCImpl.securedPreferencesRepositoryProvider.get(),
                    singletonCImpl.splunkLoggerProvider.get(), singletonCImpl.contentCardsRepository.get());
        }

        /**
         * A new instance per call. A view model that needs the same offer use case twice must keep
         * the first one rather than call this again.
         */
        public final BenefitsOfferUseCase benefitsOfferUseCase() {
            return new BenefitsOfferUseCase(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), singletonCImpl.benefitsRepository.get());
        }

        /**
         * The argument order here is repository, preferences, location. The without-location
         * variant below takes location before preferences, so the two lists cannot be swapped by
         * copying.
         */
        public final BenefitsWithLocationUseCase benefitsWithLocationUseCase() {
            return new BenefitsWithLocationUseCase(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), singletonCImpl.benefitsRepository.get(), singletonCImpl.localDataSourceProvider.get(), singletonCImpl.foundryUseCaseProvider.get());
        }

        /**
         * The parameter order is benefits repository, location repository, app preferences. It
         * differs from benefitsWithLocationUseCase on purpose, to match this constructor.
         */
        public final BenefitsWithOutLocationUseCase benefitsWithOutLocationUseCase() {
            return new BenefitsWithOutLocationUseCase(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), singletonCImpl.benefitsRepository.get(), singletonCImpl.foundryUseCaseProvider.get(), singletonCImpl.localDataSourceProvider.get());
        }

        /**
         * authenticationConfig is a method call on the singleton, not a provider get, so its
         * result is produced by that method each time this use case is built.
         */
        public final CheckAuthenticationRequiredUseCase checkAuthenticationRequiredUseCase() {
            return new CheckAuthenticationRequiredUseCase(singletonCImpl.oktaRepository.get(), singletonCImpl.secureRepository.get(), singletonCImpl.securedPreferencesRepositoryProvider.get(), singletonCImpl.sharedPreferencesRepositoryProvider.get(), new ForceLogoutCrashlytics(singletonCImpl.crashlyticsManagerProvider.get()), singletonCImpl.splunkLoggerProvider.get());
        }

        /**
         * Creates a new paging repository on every call, so paging state is not shared between
         * view models that each call this.
         */
        public final GlobalSearchPagingRepository globalSearchPagingRepository() {
            return new GlobalSearchPagingRepository(singletonCImpl.globalSearchUseCase.get(), singletonCImpl.savedForLaterRepository.get(), singletonCImpl.localDataSourceProvider.get());
        }

        /**
         * Building a HomeUseCase also builds a fresh next-best-action use case through
         * nextBestActionUseCase, so the two are created together on each call.
         */
        public final HomeUseCase homeUseCase() {
            return new HomeUseCase(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), singletonCImpl.savedForLaterRepository.get(), singletonCImpl.localDataSourceProvider.get(), new NextBestActionUseCase(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), singletonCImpl.foundryUseCaseProvider.get()));
        }

        /**
         * The repository comes from a singleton provider, but billingClientManager is built by a
         * method call. Each manager therefore gets whatever instance that method returns.
         */
        public final InAppPurchaseManager inAppPurchaseManager() {
            return new InAppPurchaseManager(singletonCImpl.paymentTransactionRepository.get(), singletonCImpl.billingClientManager());
        }

        /**
         * Creates a new InAppPurchaseManager on every call, so two InAppPurchaseUseCase instances
         * never share a manager.
         */
        public final InAppPurchaseUseCase inAppPurchaseUseCase() {
            return new InAppPurchaseUseCase(inAppPurchaseManager(), singletonCImpl.localDataSourceProvider.get(), singletonCImpl.meltaTecSdkManagerProvider.get());
        }

        /**
         * Assigns the first block of view model providers. The providers are stored as they are,
         * without the DoubleCheck wrapper used at 304.
         */
        public final void initialize(final SavedStateHandle savedStateHandleParam,
                final ViewModelLifecycle viewModelLifecycleParam) {
            // Each provider's number must equal the case that builds the matching view model.
            // Reordering or renumbering these lines without changing the cases would hand out the
            // wrong view model type. Here the ids run 0 to 24 in field order.
            addToGoogleWalletViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
            apiErrorSheetContentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
            automaticRenewalTermsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
            benefitsCategoriesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
            benefitsDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
            benefitsSearchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
            benefitsSubCategoriesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
            benefitsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
            biometricViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
            bottomWebViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
            changeLocationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
            connectFitnessTrackerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
            connectYourMembershipSuccessViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
            connectYourMideToViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
            connectYourMembershipViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
            customizeNavigationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
            emailModeResetPasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
            eventDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
            eventsSearchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
            eventsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
            gamesWebViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
            geoRegisteredViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
            geofenceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
            globalSearchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
            homeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
        }

        // Creates the view model providers with ids 25 to 49.
        public final void initializeMiddleProviders(final SavedStateHandle savedStateHandleParam,
                final ViewModelLifecycle viewModelLifecycleParam) {
            // Ids follow the alphabetical order of the provider fields: inbox is the 26th field, so it
            // gets id 25, and this method covers ids 25 to 49, which is 25 providers. The id is the only
            // value that tells one SwitchingProvider from another, so renumbering a line here changes
            // which view model that field yields.
            this.inboxViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
            this.joinOrRenewMembershipConfirmationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
            this.locationPermissionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
            this.loginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
            this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
            this.mapViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
            this.membershipCardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
            this.membershipTermsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
            this.moreViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
            this.myAccountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
            this.renbeNoListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
            this.renbeNoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
            this.newsDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
            this.newsSearchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
            this.newsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
            this.onBoardingFlowViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
            this.onBoardingPhoneVerificationConfirmationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41);
            this.onBoardingPhoneVerificationInputNumberViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 42);
            this.onBoardingPhoneVerificationVerifyCodeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 43);
            this.onBoardingWelcomeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 44);
            this.passwordLessLoginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 45);
            this.phoneNumberModeResetPasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 46);
            this.phoneVerificationInputNumberViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 47);
            this.phoneVerificationVerifyCodeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 48);
            this.publicationDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 49);
        }

        // Creates the view model providers with ids 50 to 67.
        public final void initializeLastProviders(final SavedStateHandle savedStateHandleParam,
                final ViewModelLifecycle viewModelLifecycleParam) {
            // This block covers ids 50 to 67, which is 18 providers. Together with ids 0 to 24 and 25 to
            // 49 that makes the 68 entries the map expects. A new view model appended after webView
            // would take id 68, and the builder size would then need to be 69.
            this.publicationSearchDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 50);
            this.publicationsSearchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 51);
            this.publicationsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 52);
            this.registerConfirmationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 53);
            this.registerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 54);
            this.removeFitnessTrackerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 55);
            this.resetPasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 56);
            this.rewardsDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 57);
            this.rewardsPhoneVerificationInputNumberViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 58);
            this.rewardsPhoneVerificationVerifyCodeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 59);
            this.rewardsSignUpViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 60);
            this.rewardsTermsAndConditionsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 61);
            this.savedForLaterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 62);
            this.savedItemSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 63);
            this.splashViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 64);
            this.syncFitnessTrackerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 65);
            this.webViewFragmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 66);
            this.webViewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 67);
        }

        /**
          * Each call builds a fresh use case and does no caching. Two view models that both need it get
          * separate instances, while the repositories, data source, cache and session manager come from
          * whatever singletonCImpl's providers return.
          */
        public final InitializeBenefitsDetailsUseCase initializeBenefitsDetailsUseCase() {
            return new InitializeBenefitsDetailsUseCase(singletonCImpl.userOptedLocationHelper.get(), singletonCImpl.locationPermissionHelper.get(), singletonCImpl.benefitsRepository.get(), singletonCImpl.locationUseCaseProvider.get(), singletonCImpl.localDataSourceProvider.get());
        }

        /**
          * Like the other factory methods, this creates a new instance on every call. The account
          * repository, cleanup manager and session manager come from the singleton level.
          */
        public final LogOutUseCase logOutUseCase() {
            return new LogOutUseCase(singletonCImpl.servicesShareRepository.get(), singletonCImpl.fitnessTrackerRepository.get(), singletonCImpl.localDataSourceProvider.get());
        }

        /**
          * The IO dispatcher is fetched through the module's static provide method on each call rather
          * than from a stored provider.
          */
        public final NextBestActionUseCase nextBestActionUseCase() {
            return new NextBestActionUseCase(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), singletonCImpl.foundryUseCaseProvider.get());
        }

        /**
          * Both dependencies come from singleton-level providers, so this use case only combines them
          * and holds no state of its own here.
          */
        public final NextBestActionsUrlUseCase nextBestActionsUrlUseCase() {
            return new NextBestActionsUrlUseCase(singletonCImpl.appSessionRepositoryProvider.get(), singletonCImpl.deepLinkManager.get());
        }

        /**
          * This gets a new instance on each call, with the IO dispatcher passed in first.
          */
        public final PublicationDetailsUseCase publicationDetailsUseCase() {
            return new PublicationDetailsUseCase(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), singletonCImpl.publicationsRepository.get());
        }

        /**
          * The session manager and saved items store are passed alongside the repository. Every
          * consumer of this use case therefore works against the same singleton-level state, even
          * though the use case objects differ.
          */
        public final SaveForLaterUseCase saveForLaterUseCase() {
            return new SaveForLaterUseCase(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), singletonCImpl.savedForLaterRepository.get(), singletonCImpl.localDataSourceProvider.get(), singletonCImpl.geoFenceHelperProvider.get());
        }

        /**
          * A repository is built here on each call rather than taken from a singleton provider. Each
          * consumer gets its own ServicesShareRepository wrapping the shared API services and session
          * manager.
          */
        public final ServicesShareRepository servicesShareRepository() {
            return new ServicesShareRepository(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), singletonCImpl.servicesShareDataSource.get(), singletonCImpl.localDataSourceProvider.get(), singletonCImpl.securedPreferencesRepositoryProvider.get());
        }

        /**
          * This mixes three sources. Rewards, member profile and analytics come from singleton
          * providers. The enrollment and status repositories come from singletonCImpl factory methods
          * that are called directly. getFitnessProfileUseCase() is called on this component.
          */
        public final SignUpForRewardsUseCase signUpForRewardsUseCase() {
            return new SignUpForRewardsUseCase(singletonCImpl.rewardsRepository.get(), new GetFitnessProfileUseCase(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), singletonCImpl.fitnessTrackerRepository.get(), singletonCImpl.localDataSourceProvider.get()), new RewardPointsBalanceUseCase(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), singletonCImpl.rewardsRepository.get(), singletonCImpl.sharedPreferencesRepositoryProvider.get(), singletonCImpl.localDataSourceProvider.get(), singletonCImpl.welredorRepository.get()), new AppDownloadRewardsUseCase(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), singletonCImpl.rewardsRepository.get(), new RewardPointsBalanceUseCase(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), singletonCImpl.rewardsRepository.get(), singletonCImpl.sharedPreferencesRepositoryProvider.get(), singletonCImpl.localDataSourceProvider.get(), singletonCImpl.welredorRepository.get()), singletonCImpl.sharedPreferencesRepositoryProvider.get(), singletonCImpl.localDataSourceProvider.get()), singletonCImpl.welredorRepository.get(), singletonCImpl.crashlyticsManagerProvider.get());
        }

        /**
          * Returns the factories for view models that need extra runtime arguments. Here there are
          * none.
          */
        @Override
        public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
            // The assisted map is always empty. No view model in this component is built through an
            // assisted factory, so a lookup here never finds one.
            return ImmutableMap.<Class<?>, Object>of();
        }

        /**
          * Returns the lookup from view model class to provider.
          */
        @Override
        public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
            // Builds the lookup that a view model factory uses to turn a requested ViewModel class into
            // the provider that creates it. Keys are class-name strings from ViewModelClassNames, and
            // LazyClassKeyMap matches them against the requested Class. The expected size of 68 equals
            // the number of provider fields and the id range 0 to 67, so a new view model needs a new
            // field, a new id and a new put here. Guava's ImmutableMap.Builder throws at build() on a
            // duplicate key and throws on a null value, so every initialize method must run before this
            // is called. The raw Provider cast is what lets each typed provider sit in one map of
            // javax.inject.Provider<ViewModel>.
            return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(68).put(ViewModelClassNames.addToGoogleWalletViewModelClassName, ((Provider) addToGoogleWalletViewModelProvider)).put(ViewModelClassNames.apiErrorSheetContentViewModelClassName, ((Provider) apiErrorSheetContentViewModelProvider)).put(ViewModelClassNames.automaticRenewalTermsViewModelClassName, ((Provider) automaticRenewalTermsViewModelProvider)).put(ViewModelClassNames.benefitsCategoriesViewModelClassName, ((Provider) benefitsCategoriesViewModelProvider)).put(ViewModelClassNames.benefitsDetailsViewModelClassName, ((Provider) benefitsDetailsViewModelProvider)).put(ViewModelClassNames.benefitsSearchViewModelClassName, ((Provider) benefitsSearchViewModelProvider)).put(ViewModelClassNames.benefitsSubCategoriesViewModelClassName, ((Provider) benefitsSubCategoriesViewModelProvider)).put(ViewModelClassNames.benefitsViewModelClassName, ((Provider) benefitsViewModelProvider)).put(ViewModelClassNames.biometricViewModelClassName, ((Provider) biometricViewModelProvider)).put(ViewModelClassNames.bottomWebViewModelClassName, ((Provider) bottomWebViewModelProvider)).put(ViewModelClassNames.changeLocationViewModelClassName, ((Provider) changeLocationViewModelProvider)).put(ViewModelClassNames.connectFitnessTrackerViewModelClassName, ((Provider) connectFitnessTrackerViewModelProvider)).put(ViewModelClassNames.connectYourMembershipSuccessViewModelClassName, ((Provider) connectYourMembershipSuccessViewModelProvider)).put(ViewModelClassNames.connectYourMideToViewModelClassName, ((Provider) connectYourMideToViewModelProvider)).put(ViewModelClassNames.connectYourMembershipViewModelClassName, ((Provider) connectYourMembershipViewModelProvider)).put(ViewModelClassNames.customizeNavigationViewModelClassName, ((Provider) customizeNavigationViewModelProvider)).put(ViewModelClassNames.emailModeResetPasswordViewModelClassName, ((Provider) emailModeResetPasswordViewModelProvider)).put(ViewModelClassNames.eventDetailsViewModelClassName, ((Provider) eventDetailsViewModelProvider)).put(ViewModelClassNames.eventsSearchViewModelClassName, ((Provider) eventsSearchViewModelProvider)).put(ViewModelClassNames.eventsViewModelClassName, ((Provider) eventsViewModelProvider)).put(ViewModelClassNames.gamesWebViewModelClassName, ((Provider) gamesWebViewModelProvider)).put(ViewModelClassNames.geoRegisteredViewModelClassName, ((Provider) geoRegisteredViewModelProvider)).put(ViewModelClassNames.geofenceViewModelClassName, ((Provider) geofenceViewModelProvider)).put(ViewModelClassNames.globalSearchViewModelClassName, ((Provider) globalSearchViewModelProvider)).put(ViewModelClassNames.homeViewModelClassName, ((Provider) homeViewModelProvider)).put(ViewModelClassNames.inboxViewModelClassName, ((Provider) inboxViewModelProvider)).put(ViewModelClassNames.joinOrRenewMembershipConfirmationViewModelClassName, ((Provider) joinOrRenewMembershipConfirmationViewModelProvider)).put(ViewModelClassNames.locationPermissionViewModelClassName, ((Provider) locationPermissionViewModelProvider)).put(ViewModelClassNames.loginViewModelClassName, ((Provider) loginViewModelProvider)).put(ViewModelClassNames.mainViewModelClassName, ((Provider) mainViewModelProvider)).put(ViewModelClassNames.mapViewModelClassName, ((Provider) mapViewModelProvider)).put(ViewModelClassNames.membershipCardViewModelClassName, ((Provider) membershipCardViewModelProvider)).put(ViewModelClassNames.membershipTermsViewModelClassName, ((Provider) membershipTermsViewModelProvider)).put(ViewModelClassNames.moreViewModelClassName, ((Provider) moreViewModelProvider)).put(ViewModelClassNames.myAccountViewModelClassName, ((Provider) myAccountViewModelProvider)).put(ViewModelClassNames.renbeNoListViewModelClassName, ((Provider) renbeNoListViewModelProvider)).put(ViewModelClassNames.renbeNoViewModelClassName, ((Provider) renbeNoViewModelProvider)).put(ViewModelClassNames.newsDetailViewModelClassName, ((Provider) newsDetailViewModelProvider)).put(ViewModelClassNames.newsSearchViewModelClassName, ((Provider) newsSearchViewModelProvider)).put(ViewModelClassNames.newsViewModelClassName, ((Provider) newsViewModelProvider)).put(ViewModelClassNames.onBoardingFlowViewModelClassName, ((Provider) onBoardingFlowViewModelProvider)).put(ViewModelClassNames.onBoardingPhoneVerificationConfirmationViewModelClassName, ((Provider) onBoardingPhoneVerificationConfirmationViewModelProvider)).put(ViewModelClassNames.onBoardingPhoneVerificationInputNumberViewModelClassName, ((Provider) onBoardingPhoneVerificationInputNumberViewModelProvider)).put(ViewModelClassNames.onBoardingPhoneVerificationVerifyCodeViewModelClassName, ((Provider) onBoardingPhoneVerificationVerifyCodeViewModelProvider)).put(ViewModelClassNames.onBoardingWelcomeViewModelClassName, ((Provider) onBoardingWelcomeViewModelProvider)).put(ViewModelClassNames.passwordLessLoginViewModelClassName, ((Provider) passwordLessLoginViewModelProvider)).put(ViewModelClassNames.phoneNumberModeResetPasswordViewModelClassName, ((Provider) phoneNumberModeResetPasswordViewModelProvider)).put(ViewModelClassNames.phoneVerificationInputNumberViewModelClassName, ((Provider) phoneVerificationInputNumberViewModelProvider)).put(ViewModelClassNames.phoneVerificationVerifyCodeViewModelClassName, ((Provider) phoneVerificationVerifyCodeViewModelProvider)).put(ViewModelClassNames.publicationDetailsViewModelClassName, ((Provider) publicationDetailsViewModelProvider)).put(ViewModelClassNames.publicationSearchDetailsViewModelClassName, ((Provider) publicationSearchDetailsViewModelProvider)).put(ViewModelClassNames.publicationsSearchViewModelClassName, ((Provider) publicationsSearchViewModelProvider)).put(ViewModelClassNames.publicationsViewModelClassName, ((Provider) publicationsViewModelProvider)).put(ViewModelClassNames.registerConfirmationViewModelClassName, ((Provider) registerConfirmationViewModelProvider)).put(ViewModelClassNames.registerViewModelClassName, ((Provider) registerViewModelProvider)).put(ViewModelClassNames.removeFitnessTrackerViewModelClassName, ((Provider) removeFitnessTrackerViewModelProvider)).put(ViewModelClassNames.resetPasswordViewModelClassName, ((Provider) resetPasswordViewModelProvider)).put(ViewModelClassNames.rewardsDetailsViewModelClassName, ((Provider) rewardsDetailsViewModelProvider)).put(ViewModelClassNames.rewardsPhoneVerificationInputNumberViewModelClassName, ((Provider) rewardsPhoneVerificationInputNumberViewModelProvider)).put(ViewModelClassNames.rewardsPhoneVerificationVerifyCodeViewModelClassName, ((Provider) rewardsPhoneVerificationVerifyCodeViewModelProvider)).put(ViewModelClassNames.rewardsSignUpViewModelClassName, ((Provider) rewardsSignUpViewModelProvider)).put(ViewModelClassNames.rewardsTermsAndConditionsViewModelClassName, ((Provider) rewardsTermsAndConditionsViewModelProvider)).put(ViewModelClassNames.savedForLaterViewModelClassName, ((Provider) savedForLaterViewModelProvider)).put(ViewModelClassNames.savedItemSettingsViewModelClassName, ((Provider) savedItemSettingsViewModelProvider)).put(ViewModelClassNames.splashViewModelClassName, ((Provider) splashViewModelProvider)).put(ViewModelClassNames.syncFitnessTrackerViewModelClassName, ((Provider) syncFitnessTrackerViewModelProvider)).put(ViewModelClassNames.webViewFragmentViewModelClassName, ((Provider) webViewFragmentViewModelProvider)).put(ViewModelClassNames.webViewViewModelClassName, ((Provider) webViewViewModelProvider)).build());
        }

        /**
          * This is built from the session and config repositories on each call, with no dispatcher
          * argument, unlike most of the use cases here.
          */
        public final AppSessionUseCase appSessionUseCase() {
            return new AppSessionUseCase(singletonCImpl.biometricRepository.get(), singletonCImpl.appSessionRepositoryProvider.get());
        }

        public final AutomaticRenewalTermsUseCase automaticRenewalTermsUseCase() {
            // The application context is used here, not an activity context, so this use case cannot
            // hold a reference to a screen beyond the screen's lifetime.
            return new AutomaticRenewalTermsUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), singletonCImpl.servicesShareRepository.get(), singletonCImpl.localDataSourceProvider.get(), singletonCImpl.securedPreferencesRepositoryProvider.get());
        }

        /**
          * This has the same constructor inputs as the without-location variant below. Only the class
          * differs, so any location-specific behaviour lives in the use case itself.
          */
        public final BenefitsCategoriesWithLocationUseCase benefitsCategoriesWithLocationUseCase() {
            return new BenefitsCategoriesWithLocationUseCase(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), singletonCImpl.benefitsRepository.get(), singletonCImpl.localDataSourceProvider.get());
        }

        /**
          * Each call returns a new instance and shares the benefits repository and session manager with
          * the with-location variant.
          */
        public final BenefitsCategoriesWithOutLocationUseCase benefitsCategoriesWithOutLocationUseCase() {
            return new BenefitsCategoriesWithOutLocationUseCase(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), singletonCImpl.benefitsRepository.get(), singletonCImpl.localDataSourceProvider.get());
        }

        /**
          * A single provider class serves every view model in this component. The integer id picks
          * which one it stands for, so no separate provider class is needed for each view model. It
          * keeps all three component levels so the object it builds can draw on dependencies from any
          * of them.
          */
        public static final class SwitchingProvider<T> implements Provider<T> {
            public final SingletonCImpl singletonCImpl;
            public final ActivityRetainedCImpl activityRetainedCImpl;
            public final ViewModelCImpl viewModelCImpl;

            /**
              * This is the selector that tells instances apart. It is fixed at construction and must be
              * unique among the providers of one ViewModelCImpl.
              */
            public final int id;

            /**
              * Stores the three component references and the id unchanged. The same component objects are
              * shared by all 68 instances created in the initialize methods.
              */
            public SwitchingProvider(SingletonCImpl singletonCImpl,
                    ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
                this.singletonCImpl = singletonCImpl;
                this.activityRetainedCImpl = activityRetainedCImpl;
                this.viewModelCImpl = viewModelCImpl;
                this.id = id;
            }

            /**
              * Every call builds a new instance, because each branch ends in new and nothing is cached
              * here. Two calls give two view models with separate state. Each (T) cast is unchecked
              * because of erasure. A provider whose T does not match its id's class returns without
              * error, and the ClassCastException shows up only where the caller uses the result as T.
              */
            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                // The case label alone decides which of the 68 classes gets built. Arguments are
                // positional, so within a case they must follow that constructor's parameter order.
                switch (id) {
                    case 0: // com.dormevel.app.screens.onboarding.addtogooglewallet.AddToGoogleWalletViewModel
                    // A reference cast that fails throws ClassCastException at run time. That happens only
                    // when this case is reached, not when another id is requested.
                    return (T) new AddToGoogleWalletViewModel(singletonCImpl.localDataSourceProvider.get(), singletonCImpl.sharedPreferencesRepositoryProvider.get());

                    case 1: // com.dormevel.app.common.screens.apierror.ApiErrorSheetContentViewModel
                    return (T) new ApiErrorSheetContentViewModel(singletonCImpl.appSessionRepositoryProvider.get());

                    case 2: // com.dormevel.app.screens.join.autorenew.AutomaticRenewalTermsViewModel
                    // Both arguments come from this view model component, not from a singleton provider.
                    // MembershipTermsViewModel in case 32 takes the same renewal-terms use case.
                    return (T) new AutomaticRenewalTermsViewModel(viewModelCImpl.savedStateHandle, new AutomaticRenewalTermsUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), singletonCImpl.servicesShareRepository.get(), singletonCImpl.localDataSourceProvider.get(), singletonCImpl.securedPreferencesRepositoryProvider.get()));

                    case 3: // com.dormevel.app.screens.benefits.categories.BenefitsCategoriesViewModel
                    // The ViewModelCImpl calls supply use cases from this view model's own component. The
                    // SingletonCImpl calls come from the application component. The IO dispatcher is
                    // obtained directly from its factory method, with no provider, and it is the last
                    // parameter here.
                    return (T) new BenefitsCategoriesViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.locationPermissionHelper.get(), singletonCImpl.userOptedLocationHelper.get(), new SaveForLaterUseCase(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), singletonCImpl.savedForLaterRepository.get(), singletonCImpl.localDataSourceProvider.get(), singletonCImpl.geoFenceHelperProvider.get()), singletonCImpl.appSessionRepositoryProvider.get(), singletonCImpl.benefitsOffersLocationsUseCase.get(), singletonCImpl.savedForLaterRepository.get(), singletonCImpl.savedForLaterSessionRepository.get(), new BenefitsCategoriesWithLocationUseCase(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), singletonCImpl.benefitsRepository.get(), singletonCImpl.localDataSourceProvider.get()), singletonCImpl.locationUseCaseProvider.get(), new BenefitsCategoriesWithOutLocationUseCase(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), singletonCImpl.benefitsRepository.get(), singletonCImpl.localDataSourceProvider.get()), singletonCImpl.localDataSourceProvider.get(), singletonCImpl.networkConnectivityService.get(), singletonCImpl.inAppReviewManager.get(), singletonCImpl.foundryUseCaseProvider.get(), singletonCImpl.adManager.get(), singletonCImpl.foundryRefreshUseCaseProvider.get(), singletonCImpl.welredorRepository.get(), CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher());

                    case 4: // com.dormevel.app.screens.benefitsdetails.BenefitsDetailsViewModel
                    // Unlike case 3, the IO dispatcher sits in the middle of the argument list, because each
                    // constructor fixes its own order. The details initializer comes from this view model
                    // component.
                    return (T) new BenefitsDetailsViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.saveForLaterUseCase(), singletonCImpl.appSessionRepositoryProvider.get(), viewModelCImpl.initializeBenefitsDetailsUseCase(), singletonCImpl.savedForLaterRepository.get(), singletonCImpl.savedForLaterSessionRepository.get(), singletonCImpl.servicesShareRepository.get(), CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), singletonCImpl.localDataSourceProvider.get(), singletonCImpl.networkConnectivityService.get(), singletonCImpl.locationPermissionHelper.get(), singletonCImpl.geoFenceHelperProvider.get(), singletonCImpl.appsFlyerEventManagerProvider.get(), singletonCImpl.inAppReviewManager.get(), singletonCImpl.crashlyticsManagerProvider.get());

                    case 5: // com.dormevel.app.screens.benefits.search.BenefitsSearchViewModel
                    return (T) new BenefitsSearchViewModel(new SaveForLaterUseCase(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), singletonCImpl.savedForLaterRepository.get(), singletonCImpl.localDataSourceProvider.get(), singletonCImpl.geoFenceHelperProvider.get()), singletonCImpl.appSessionRepositoryProvider.get(), singletonCImpl.savedForLaterRepository.get(), singletonCImpl.savedForLaterSessionRepository.get(), singletonCImpl.localDataSourceProvider.get(), singletonCImpl.benefitsSearchUseCase.get(), singletonCImpl.networkConnectivityService.get(), singletonCImpl.inAppReviewManager.get());

                    case 6: // com.dormevel.app.screens.benefits.subcategories.BenefitsSubCategoriesViewModel
                    // Only two arguments: the handle and the benefits repository from the singleton
                    // component.
                    return (T) new BenefitsSubCategoriesViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.benefitsRepository.get());

                    case 7: // com.dormevel.app.screens.benefits.BenefitsViewModel
                    // Location-aware and location-free benefit use cases are both taken from this view model
                    // component. The caller does not choose between them here.
                    return (T) new BenefitsViewModel(new SaveForLaterUseCase(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), singletonCImpl.savedForLaterRepository.get(), singletonCImpl.localDataSourceProvider.get(), singletonCImpl.geoFenceHelperProvider.get()), singletonCImpl.appSessionRepositoryProvider.get(), singletonCImpl.savedForLaterRepository.get(), singletonCImpl.savedForLaterSessionRepository.get(), singletonCImpl.meltaTecSdkManagerProvider.get(), singletonCImpl.sharedPreferencesRepositoryProvider.get(), new BenefitsWithLocationUseCase(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), singletonCImpl.benefitsRepository.get(), singletonCImpl.localDataSourceProvider.get(), singletonCImpl.foundryUseCaseProvider.get()), singletonCImpl.locationUseCaseProvider.get(), singletonCImpl.localDataSourceProvider.get(), new BenefitsWithOutLocationUseCase(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), singletonCImpl.benefitsRepository.get(), singletonCImpl.foundryUseCaseProvider.get(), singletonCImpl.localDataSourceProvider.get()), singletonCImpl.locationPermissionHelper.get(), singletonCImpl.benefitsOffersLocationsUseCase.get(), singletonCImpl.userOptedLocationHelper.get(), singletonCImpl.benefitsRepository.get(), singletonCImpl.moreAarpRepository.get(), singletonCImpl.networkConnectivityService.get(), singletonCImpl.appsFlyerEventManagerProvider.get(), singletonCImpl.inAppReviewManager.get(), singletonCImpl.adManager.get(), singletonCImpl.foundryRefreshUseCaseProvider.get(), singletonCImpl.welredorRepository.get(), CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher());

                    case 8: // com.dormevel.app.screens.onboarding.biometric.BiometricViewModel
                    return (T) new BiometricViewModel(singletonCImpl.biometricRepository.get());

                    case 9: // com.dormevel.app.screens.bottomweb.BottomWebViewModel
                    // The SavedStateHandle is the second argument here, not the first. Its position differs
                    // from case to case.
                    return (T) new BottomWebViewModel(singletonCImpl.networkConnectivityService.get(), viewModelCImpl.savedStateHandle, singletonCImpl.membershipRouteUseCase.get(), singletonCImpl.welredorRepository.get());

                    case 10: // com.dormevel.app.screens.changelocation.ChangeLocationViewModel
                    // The SavedStateHandle is the last of ten arguments and comes after the IO dispatcher.
                    return (T) new ChangeLocationViewModel(singletonCImpl.locationPermissionHelper.get(), singletonCImpl.locationUseCaseProvider.get(), singletonCImpl.locationsForFeedRepository.get(), singletonCImpl.userOptedLocationHelper.get(), singletonCImpl.localDataSourceProvider.get(), singletonCImpl.sharedPreferencesRepositoryProvider.get(), singletonCImpl.appSessionRepositoryProvider.get(), singletonCImpl.networkConnectivityService.get(), CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), viewModelCImpl.savedStateHandle);

                    case 11: // com.dormevel.app.screens.rewards.connectfitnesstracker.ConnectFitnessTrackerViewModel
                    // The fitness profile use case comes from this view model component.
                    // SyncFitnessTrackerViewModel in case 65 takes it the same way.
                    return (T) new ConnectFitnessTrackerViewModel(singletonCImpl.fitnessTrackerRepository.get(), singletonCImpl.localDataSourceProvider.get(), viewModelCImpl.getFitnessProfileUseCase(), singletonCImpl.appSessionRepositoryProvider.get(), singletonCImpl.sharedPreferencesRepositoryProvider.get());

                    case 12: // com.dormevel.app.screens.register.connectyourmembership.connectyourmembershipsuccess.ConnectYourMembershipSuccessViewModel
                    return (T) new ConnectYourMembershipSuccessViewModel(singletonCImpl.localDataSourceProvider.get(), singletonCImpl.sharedPreferencesRepositoryProvider.get(), singletonCImpl.appSessionRepositoryProvider.get());

                    case 13: // com.dormevel.app.screens.register.connectyourmembership.memebrshipverification.ConnectYourMideToViewModel
                    // The user profile use case comes from this view model component. Cases 14 and 32 also
                    // take provideUserProfileUseCase.
                    return (T) new ConnectYourMideToViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.localDataSourceProvider.get(), singletonCImpl.membershipRepository.get(), new UserProfileUseCase(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), singletonCImpl.servicesShareRepository.get(), singletonCImpl.sharedPreferencesRepositoryProvider.get(), singletonCImpl.brazeUtilsProvider.get(), singletonCImpl.welredorRepository.get(), singletonCImpl.appSessionRepositoryProvider.get(), singletonCImpl.securedPreferencesRepositoryProvider.get(), singletonCImpl.splunkLoggerProvider.get(), singletonCImpl.contentCardsRepository.get()), singletonCImpl.splunkLoggerProvider.get());

                    case 14: // com.dormevel.app.screens.register.connectyourmembership.ConnectYourMembershipViewModel
                    return (T) new ConnectYourMembershipViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.membershipRepository.get(), singletonCImpl.appSessionRepositoryProvider.get(), new UserProfileUseCase(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), singletonCImpl.servicesShareRepository.get(), singletonCImpl.sharedPreferencesRepositoryProvider.get(), singletonCImpl.brazeUtilsProvider.get(), singletonCImpl.welredorRepository.get(), singletonCImpl.appSessionRepositoryProvider.get(), singletonCImpl.securedPreferencesRepositoryProvider.get(), singletonCImpl.splunkLoggerProvider.get(), singletonCImpl.contentCardsRepository.get()), singletonCImpl.networkConnectivityService.get(), singletonCImpl.localDataSourceProvider.get());

                    case 15: // com.dormevel.app.screens.customizenavigation.CustomizeNavigationViewModel
                    return (T) new CustomizeNavigationViewModel(singletonCImpl.sharedPreferencesRepositoryProvider.get(), singletonCImpl.tourStateManager.get());

                    case 16: // com.dormevel.app.screens.evlafen.emailmode.EmailModeResetPasswordViewModel
                    return (T) new EmailModeResetPasswordViewModel(singletonCImpl.biometricRepository.get(), viewModelCImpl.savedStateHandle);

                    case 17: // com.dormevel.app.screens.eventdetails.EventDetailsViewModel
                    // The event details initializer is a direct method call on the singleton component. In
                    // contrast, the benefit and publication details screens (cases 4 and 49) get their
                    // initializers from this view model component.
                    return (T) new EventDetailsViewModel(singletonCImpl.eventDetailsUseCase(), singletonCImpl.savedForLaterRepository.get(), viewModelCImpl.saveForLaterUseCase(), singletonCImpl.appSessionRepositoryProvider.get(), singletonCImpl.savedForLaterSessionRepository.get(), singletonCImpl.localDataSourceProvider.get(), singletonCImpl.sharedPreferencesRepositoryProvider.get(), singletonCImpl.networkConnectivityService.get(), singletonCImpl.appsFlyerEventManagerProvider.get(), viewModelCImpl.savedStateHandle);

                    case 18: // com.dormevel.app.screens.events.search.EventsSearchViewModel
                    return (T) new EventsSearchViewModel(singletonCImpl.eventsRepositoryProvider.get(), singletonCImpl.locationUseCaseProvider.get(), singletonCImpl.userOptedLocationHelper.get(), singletonCImpl.locationPermissionHelper.get(), new SaveForLaterUseCase(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), singletonCImpl.savedForLaterRepository.get(), singletonCImpl.localDataSourceProvider.get(), singletonCImpl.geoFenceHelperProvider.get()), singletonCImpl.appSessionRepositoryProvider.get(), singletonCImpl.savedForLaterSessionRepository.get(), singletonCImpl.savedForLaterRepository.get(), singletonCImpl.localDataSourceProvider.get(), singletonCImpl.networkConnectivityService.get(), CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), singletonCImpl.adManager.get(), singletonCImpl.getUserStateUseCase.get());

                    case 19: // com.dormevel.app.screens.events.EventsViewModel
                    return (T) new EventsViewModel(singletonCImpl.meltaTecSdkManagerProvider.get(), singletonCImpl.eventsRepositoryProvider.get(), singletonCImpl.locationUseCaseProvider.get(), singletonCImpl.locationPermissionHelper.get(), singletonCImpl.userOptedLocationHelper.get(), singletonCImpl.savedForLaterRepository.get(), viewModelCImpl.saveForLaterUseCase(), singletonCImpl.appSessionRepositoryProvider.get(), singletonCImpl.savedForLaterSessionRepository.get(), singletonCImpl.localDataSourceProvider.get(), singletonCImpl.sharedPreferencesRepositoryProvider.get(), singletonCImpl.networkConnectivityService.get(), singletonCImpl.appsFlyerEventManagerProvider.get(), viewModelCImpl.savedStateHandle, singletonCImpl.adManager.get(), singletonCImpl.foundryRefreshUseCaseProvider.get(), singletonCImpl.welredorRepository.get(), singletonCImpl.getUserStateUseCase.get(), CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher());

                    case 20: // com.dormevel.app.screens.games.GamesWebViewModel
                    return (T) new GamesWebViewModel(singletonCImpl.membershipRouteUseCase.get(), singletonCImpl.networkConnectivityService.get(), singletonCImpl.welredorRepository.get(), viewModelCImpl.savedStateHandle);

                    case 21: // com.dormevel.app.data.benefits.geofence.geofencetest.GeoRegisteredViewModel
                    // Only a SavedStateHandle is injected here. Cases 30, 43, 44 and 58 are the same:
                    // everything else these view models read must come through the handle.
                    return (T) new GeoRegisteredViewModel(viewModelCImpl.savedStateHandle);

                    case 22: // com.dormevel.app.data.benefits.geofence.geofencetest.GeofenceViewModel
                    return (T) new GeofenceViewModel(singletonCImpl.geoFenceHelperProvider.get());

                    case 23: // com.dormevel.app.screens.globalsearch.GlobalSearchViewModel
                    // The content paging repository comes from this view model component. The news and
                    // publication searches (cases 38 and 51) take their paging repositories from singleton
                    // providers instead.
                    return (T) new GlobalSearchViewModel(singletonCImpl.appSessionRepositoryProvider.get(), singletonCImpl.networkConnectivityService.get(), singletonCImpl.searchSuggestionsUseCase.get(), singletonCImpl.recentSearchesManager.get(), singletonCImpl.localDataSourceProvider.get(), viewModelCImpl.globalSearchPagingRepository(), singletonCImpl.savedForLaterRepository.get(), viewModelCImpl.saveForLaterUseCase(), singletonCImpl.savedForLaterSessionRepository.get(), singletonCImpl.membershipRouteUseCase.get(), singletonCImpl.getUserStateUseCase.get());

                    case 24: // com.dormevel.app.screens.home.HomeViewModel
                    // The Context near the end comes from Hilt's ApplicationContextModule, so it is the
                    // application context and outlives any one screen. Case 29 receives it the same way. The
                    // next-best-action use case and its URL use case come from this view model component.
                    return (T) new HomeViewModel(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), singletonCImpl.rewardsBonusRepository.get(), singletonCImpl.meltaTecSdkManagerProvider.get(), viewModelCImpl.homeUseCase(), viewModelCImpl.benefitsOfferUseCase(), singletonCImpl.bottomSheetRepositoryProvider.get(), singletonCImpl.activityRewardsUseCase.get(), singletonCImpl.newsUtils.get(), singletonCImpl.membershipRouteUseCase.get(), singletonCImpl.deepLinkManager.get(), singletonCImpl.appSessionRepositoryProvider.get(), singletonCImpl.sharedPreferencesRepositoryProvider.get(), viewModelCImpl.saveForLaterUseCase(), singletonCImpl.rewardsRepository.get(), singletonCImpl.savedForLaterSessionRepository.get(), viewModelCImpl.nextBestActionsUrlUseCase(), singletonCImpl.localDataSourceProvider.get(), viewModelCImpl.servicesShareRepository(), singletonCImpl.brazeUtilsProvider.get(), singletonCImpl.networkConnectivityService.get(), singletonCImpl.appsFlyerEventManagerProvider.get(), singletonCImpl.homeUtils.get(), viewModelCImpl.savedStateHandle, singletonCImpl.inAppReviewManager.get(), singletonCImpl.adManager.get(), singletonCImpl.savedForLaterRepository.get(), singletonCImpl.tourStateManager.get(), singletonCImpl.foundryRefreshUseCaseProvider.get(), singletonCImpl.welredorRepository.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.contentCardsRepository.get());

                    case 25: // com.dormevel.app.screens.inbox.InboxViewModel
                    // The IO dispatcher is the first argument here, as in cases 24 and 29.
                    return (T) new InboxViewModel(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), singletonCImpl.appSessionRepositoryProvider.get(), singletonCImpl.servicesShareRepository.get(), singletonCImpl.deepLinkManager.get(), singletonCImpl.appsFlyerEventManagerProvider.get(), singletonCImpl.contentCardsRepository.get());

                    case 26: // com.dormevel.app.screens.join.confirmation.JoinOrRenewMembershipConfirmationViewModel
                    return (T) new JoinOrRenewMembershipConfirmationViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.paymentConfirmationRepository.get(), singletonCImpl.sharedPreferencesRepositoryProvider.get(), singletonCImpl.localDataSourceProvider.get(), singletonCImpl.appsFlyerEventManagerProvider.get());

                    case 27: // com.dormevel.app.screens.permission.LocationPermissionViewModel
                    return (T) new LocationPermissionViewModel(singletonCImpl.sharedPreferencesRepositoryProvider.get());

                    case 28: // com.dormevel.app.screens.login.LoginViewModel
                    // provideLoginAnalytics is a direct method call on the singleton component, not a
                    // provider lookup. SplashViewModel in case 64 calls the same method. The
                    // SavedStateHandle comes last.
                    return (T) new LoginViewModel(singletonCImpl.validateEmail.get(), singletonCImpl.validatePassword.get(), singletonCImpl.sharedPreferencesRepositoryProvider.get(), singletonCImpl.appSessionRepositoryProvider.get(), singletonCImpl.biometricRepository.get(), singletonCImpl.loginUseCase.get(), singletonCImpl.meltaTecSdkManagerProvider.get(), AccountDataModule.INSTANCE.provideLoginAnalytics(singletonCImpl.localDataSourceProvider.get(), singletonCImpl.permissionUtils.get()), singletonCImpl.networkConnectivityService.get(), singletonCImpl.crashlyticsManagerProvider.get(), singletonCImpl.splunkLoggerProvider.get(), viewModelCImpl.savedStateHandle);

                    case 29: // com.dormevel.app.common.ui.MainViewModel
                    // The post-login use case is a direct method call on the singleton component. The
                    // application context is the final argument.
                    return (T) new MainViewModel(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), singletonCImpl.appSessionRepositoryProvider.get(), singletonCImpl.rewardsBonusRepository.get(), singletonCImpl.bottomSheetRepositoryProvider.get(), singletonCImpl.dialogRepository.get(), singletonCImpl.lifecycleRepository.get(), singletonCImpl.sharedPreferencesRepositoryProvider.get(), singletonCImpl.securedPreferencesRepositoryProvider.get(), singletonCImpl.moreAarpRepository.get(), singletonCImpl.localDataSourceProvider.get(), singletonCImpl.oktaUtilityProvider.get(), singletonCImpl.deepLinkManager.get(), singletonCImpl.meltaTecSdkManagerProvider.get(), singletonCImpl.recentSearchesManager.get(), singletonCImpl.geoFenceHelperProvider.get(), singletonCImpl.oneTrustSessionRepositoryProvider.get(), singletonCImpl.adManager.get(), new HealthConnectMigrationUseCase(singletonCImpl.sharedPreferencesRepositoryProvider.get(), singletonCImpl.bottomSheetRepositoryProvider.get(), singletonCImpl.localDataSourceProvider.get()), singletonCImpl.webViewRefreshRepositoryProvider.get(), singletonCImpl.tourStateManager.get(), singletonCImpl.membershipRouteUseCase.get(), singletonCImpl.welredorRepository.get(), singletonCImpl.contentCardsRepository.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

                    case 30: // com.dormevel.app.screens.map.MapViewModel
                    return (T) new MapViewModel(viewModelCImpl.savedStateHandle);

                    case 31: // com.dormevel.app.screens.home.membershipcard.MembershipCardViewModel
                    // The authentication check and app session use cases come from this view model
                    // component. MyAccountViewModel in case 34 takes both as well.
                    return (T) new MembershipCardViewModel(singletonCImpl.appsFlyerEventManagerProvider.get(), singletonCImpl.appSessionRepositoryProvider.get(), new CheckAuthenticationRequiredUseCase(singletonCImpl.oktaRepository.get(), singletonCImpl.secureRepository.get(), singletonCImpl.securedPreferencesRepositoryProvider.get(), singletonCImpl.sharedPreferencesRepositoryProvider.get(), new ForceLogoutCrashlytics(singletonCImpl.crashlyticsManagerProvider.get()), singletonCImpl.splunkLoggerProvider.get()), singletonCImpl.oktaRepository.get(), singletonCImpl.sharedPreferencesRepositoryProvider.get(), singletonCImpl.securedPreferencesRepositoryProvider.get(), singletonCImpl.networkConnectivityService.get(), singletonCImpl.biometricRepository.get(), new AppSessionUseCase(singletonCImpl.biometricRepository.get(), singletonCImpl.appSessionRepositoryProvider.get()));

                    case 32: // com.dormevel.app.screens.join.MembershipTermsViewModel
                    // The logout, user profile and renewal-terms use cases all come from this view model
                    // component. The handle is passed second to last.
                    return (T) new MembershipTermsViewModel(singletonCImpl.servicesShareRepository.get(), singletonCImpl.meltaTecSdkManagerProvider.get(), singletonCImpl.localDataSourceProvider.get(), viewModelCImpl.inAppPurchaseUseCase(), viewModelCImpl.userProfileUseCase(), singletonCImpl.appSessionRepositoryProvider.get(), singletonCImpl.networkConnectivityService.get(), viewModelCImpl.automaticRenewalTermsUseCase(), viewModelCImpl.savedStateHandle, singletonCImpl.splunkLoggerProvider.get());

                    case 33: // com.dormevel.app.screens.more.MoreViewModel
                    return (T) new MoreViewModel(singletonCImpl.sharedPreferencesRepositoryProvider.get(), CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), singletonCImpl.deepLinkManager.get(), singletonCImpl.appSessionRepositoryProvider.get(), singletonCImpl.moreAarpRepository.get(), singletonCImpl.networkConnectivityService.get(), singletonCImpl.tourStateManager.get(), singletonCImpl.welredorRepository.get());

                    case 34: // com.dormevel.app.screens.myaccount.MyAccountViewModel
                    // Four use cases come from this view model component: next best action, my account, app
                    // session and account details. The authentication check is a fifth. Everything else
                    // comes from singleton providers or the IO dispatcher factory.
                    return (T) new MyAccountViewModel(singletonCImpl.oktaRepository.get(), singletonCImpl.sharedPreferencesRepositoryProvider.get(), singletonCImpl.appSessionRepositoryProvider.get(), singletonCImpl.securedPreferencesRepositoryProvider.get(), singletonCImpl.biometricRepository.get(), singletonCImpl.servicesShareRepository.get(), viewModelCImpl.nextBestActionsUrlUseCase(), CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), singletonCImpl.meltaTecSdkManagerProvider.get(), singletonCImpl.brazeUtilsProvider.get(), singletonCImpl.localDataSourceProvider.get(), singletonCImpl.networkConnectivityService.get(), singletonCImpl.rewardsRepository.get(), viewModelCImpl.logOutUseCase(), viewModelCImpl.appSessionUseCase(), viewModelCImpl.nextBestActionUseCase(), singletonCImpl.foundryRefreshUseCaseProvider.get(), viewModelCImpl.checkAuthenticationRequiredUseCase(), singletonCImpl.membershipRouteUseCase.get(), singletonCImpl.tourStateManager.get(), singletonCImpl.contentCardsRepository.get(), singletonCImpl.rewardsBonusRepository.get());

                    case 35: // com.dormevel.app.screens.benefits.nearbybenefitslist.RenbeNoListViewModel
                    return (T) new RenbeNoListViewModel(viewModelCImpl.saveForLaterUseCase(), singletonCImpl.appSessionRepositoryProvider.get(), singletonCImpl.savedForLaterRepository.get(), singletonCImpl.savedForLaterSessionRepository.get(), singletonCImpl.localDataSourceProvider.get(), singletonCImpl.networkConnectivityService.get(), singletonCImpl.locationPermissionHelper.get(), singletonCImpl.inAppReviewManager.get());

                    case 36: // com.dormevel.app.screens.benefits.nearby.RenbeNoViewModel
                    return (T) new RenbeNoViewModel(singletonCImpl.locationUseCaseProvider.get(), viewModelCImpl.saveForLaterUseCase(), singletonCImpl.benefitsOffersLocationsUseCase.get(), singletonCImpl.appSessionRepositoryProvider.get(), singletonCImpl.savedForLaterRepository.get(), singletonCImpl.savedForLaterSessionRepository.get(), singletonCImpl.locationPermissionHelper.get(), singletonCImpl.userOptedLocationHelper.get(), singletonCImpl.networkConnectivityService.get(), singletonCImpl.localDataSourceProvider.get(), singletonCImpl.inAppReviewManager.get(), singletonCImpl.welredorRepository.get());

                    case 37: // com.dormevel.app.screens.newsdetail.NewsDetailViewModel
                    // No SavedStateHandle is passed here, unlike the other details screens in cases 4, 17
                    // and 49.
                    return (T) new NewsDetailViewModel(new SaveForLaterUseCase(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), singletonCImpl.savedForLaterRepository.get(), singletonCImpl.localDataSourceProvider.get(), singletonCImpl.geoFenceHelperProvider.get()), singletonCImpl.appSessionRepositoryProvider.get(), singletonCImpl.savedForLaterSessionRepository.get(), singletonCImpl.localDataSourceProvider.get(), singletonCImpl.networkConnectivityService.get(), singletonCImpl.savedForLaterRepository.get(), singletonCImpl.newsUtils.get(), singletonCImpl.inAppReviewManager.get(), singletonCImpl.tourStateManager.get());

                    case 38: // com.dormevel.app.screens.news.search.NewsSearchViewModel
                    // The paging repository comes from a singleton provider. This differs from case 23,
                    // where the search paging repository comes from this view model component.
                    return (T) new NewsSearchViewModel(singletonCImpl.appSessionRepositoryProvider.get(), singletonCImpl.localDataSourceProvider.get(), singletonCImpl.recentSearchesManager.get(), singletonCImpl.searchSuggestionsUseCase.get(), singletonCImpl.newsPagingRepository.get(), singletonCImpl.savedForLaterRepository.get(), singletonCImpl.networkConnectivityService.get(), singletonCImpl.adManager.get(), singletonCImpl.membershipRouteUseCase.get());

                    case 39: // com.dormevel.app.screens.news.NewsViewModel
                    return (T) new NewsViewModel(singletonCImpl.meltaTecSdkManagerProvider.get(), singletonCImpl.newsUtils.get(), singletonCImpl.membershipRouteUseCase.get(), singletonCImpl.localDataSourceProvider.get(), singletonCImpl.savedForLaterSessionRepository.get(), singletonCImpl.networkConnectivityService.get(), singletonCImpl.appsFlyerEventManagerProvider.get(), singletonCImpl.welredorRepository.get());

                    case 40: // com.dormevel.app.screens.onboarding.flow.OnBoardingFlowViewModel
                    return (T) new OnBoardingFlowViewModel(singletonCImpl.sharedPreferencesRepositoryProvider.get(), singletonCImpl.biometricRepository.get(), singletonCImpl.brazeUtilsProvider.get(), singletonCImpl.localDataSourceProvider.get());

                    case 41: // com.dormevel.app.screens.onboarding.phoneverification.phoneverificationconfirmation.OnBoardingPhoneVerificationConfirmationViewModel
                    return (T) new OnBoardingPhoneVerificationConfirmationViewModel(singletonCImpl.sharedPreferencesRepositoryProvider.get(), singletonCImpl.localDataSourceProvider.get(), viewModelCImpl.savedStateHandle);

                    case 42: // com.dormevel.app.screens.onboarding.phoneverification.phoneverificationinputnumber.OnBoardingPhoneVerificationInputNumberViewModel
                    return (T) new OnBoardingPhoneVerificationInputNumberViewModel(singletonCImpl.sharedPreferencesRepositoryProvider.get(), singletonCImpl.localDataSourceProvider.get());

                    case 43: // com.dormevel.app.screens.onboarding.phoneverification.phoneverificationverifycode.OnBoardingPhoneVerificationVerifyCodeViewModel
                    // Only the handle is passed. The verify-code screens in cases 48 and 59 take
                    // repositories or use cases instead.
                    return (T) new OnBoardingPhoneVerificationVerifyCodeViewModel(viewModelCImpl.savedStateHandle);

                    case 44: // com.dormevel.app.screens.onboarding.welcome.OnBoardingWelcomeViewModel
                    return (T) new OnBoardingWelcomeViewModel(viewModelCImpl.savedStateHandle);

                    case 45: // com.dormevel.app.screens.passwordlesslogin.PasswordLessLoginViewModel
                    // provideForceLogoutCrashlytics is a direct method call on the singleton component.
                    // Cases 57 and 64 call it too.
                    return (T) new PasswordLessLoginViewModel(singletonCImpl.loginUseCase.get(), singletonCImpl.networkConnectivityService.get(), singletonCImpl.sharedPreferencesRepositoryProvider.get(), singletonCImpl.appSessionRepositoryProvider.get(), new ForceLogoutCrashlytics(singletonCImpl.crashlyticsManagerProvider.get()), singletonCImpl.splunkLoggerProvider.get(), viewModelCImpl.savedStateHandle);

                    case 46: // com.dormevel.app.screens.evlafen.phonemode.PhoneNumberModeResetPasswordViewModel
                    return (T) new PhoneNumberModeResetPasswordViewModel(singletonCImpl.validatePassword.get(), singletonCImpl.servicesShareRepository.get(), singletonCImpl.sharedPreferencesRepositoryProvider.get(), singletonCImpl.appSessionRepositoryProvider.get(), singletonCImpl.loginUseCase.get(), singletonCImpl.biometricRepository.get(), singletonCImpl.networkConnectivityService.get(), viewModelCImpl.savedStateHandle);

                    case 47: // com.dormevel.app.common.screens.phoneverificationinputnumber.PhoneVerificationInputNumberViewModel
                    // Cases 47 and 48 take the same four dependencies. Case 48 additionally takes the
                    // secured preferences repository.
                    return (T) new PhoneVerificationInputNumberViewModel(singletonCImpl.phoneVerificationRepository.get(), singletonCImpl.localDataSourceProvider.get(), singletonCImpl.appSessionRepositoryProvider.get(), singletonCImpl.networkConnectivityService.get());

                    case 48: // com.dormevel.app.common.screens.phoneverificationverifycode.PhoneVerificationVerifyCodeViewModel
                    return (T) new PhoneVerificationVerifyCodeViewModel(singletonCImpl.phoneVerificationRepository.get(), singletonCImpl.localDataSourceProvider.get(), singletonCImpl.appSessionRepositoryProvider.get(), singletonCImpl.networkConnectivityService.get(), singletonCImpl.securedPreferencesRepositoryProvider.get());

                    case 49: // com.dormevel.app.screens.publicationdetails.PublicationDetailsViewModel
                    // The publication details use case comes from this view model component. The IO
                    // dispatcher is the second argument.
                    return (T) new PublicationDetailsViewModel(viewModelCImpl.savedStateHandle, CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), viewModelCImpl.publicationDetailsUseCase(), singletonCImpl.savedForLaterRepository.get(), viewModelCImpl.saveForLaterUseCase(), singletonCImpl.appSessionRepositoryProvider.get(), singletonCImpl.networkConnectivityService.get());

                    case 50: // com.dormevel.app.screens.publications.searchdetails.PublicationSearchDetailsViewModel
                    return (T) new PublicationSearchDetailsViewModel(singletonCImpl.savedForLaterRepository.get(), new SaveForLaterUseCase(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), singletonCImpl.savedForLaterRepository.get(), singletonCImpl.localDataSourceProvider.get(), singletonCImpl.geoFenceHelperProvider.get()), singletonCImpl.savedForLaterSessionRepository.get(), singletonCImpl.appSessionRepositoryProvider.get(), singletonCImpl.networkConnectivityService.get(), viewModelCImpl.savedStateHandle);

                    case 51: // com.dormevel.app.screens.publications.search.PublicationsSearchViewModel
                    return (T) new PublicationsSearchViewModel(singletonCImpl.appSessionRepositoryProvider.get(), singletonCImpl.localDataSourceProvider.get(), singletonCImpl.searchSuggestionsUseCase.get(), singletonCImpl.publicationsPagingRepository.get(), singletonCImpl.savedForLaterRepository.get(), singletonCImpl.networkConnectivityService.get());

                    case 52: // com.dormevel.app.screens.publications.PublicationsViewModel
                    return (T) new PublicationsViewModel(singletonCImpl.servicesShareRepository.get(), CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), singletonCImpl.networkConnectivityService.get(), singletonCImpl.appSessionRepositoryProvider.get(), singletonCImpl.welredorRepository.get(), viewModelCImpl.savedStateHandle);

                    case 53: // com.dormevel.app.screens.register.RegisterConfirmationViewModel
                    return (T) new RegisterConfirmationViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.localDataSourceProvider.get(), CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), singletonCImpl.sharedPreferencesRepositoryProvider.get());

                    case 54: // com.dormevel.app.screens.register.RegisterViewModel
                    // Six validators come from singleton providers. ValidateEmail and ValidatePassword are
                    // also used by LoginViewModel in case 28, and ValidatePassword by case 46.
                    // MeltaTecUseCase also feeds SplashViewModel in case 64.
                    return (T) new RegisterViewModel(singletonCImpl.servicesShareRepository.get(), singletonCImpl.validateEmail.get(), singletonCImpl.validateFirstName.get(), singletonCImpl.validateLastName.get(), singletonCImpl.validatePostalCode.get(), singletonCImpl.validateDateOfBirth.get(), singletonCImpl.validatePassword.get(), singletonCImpl.appSessionRepositoryProvider.get(), singletonCImpl.loginUseCase.get(), singletonCImpl.biometricRepository.get(), singletonCImpl.meltaTecSdkManagerProvider.get(), singletonCImpl.networkConnectivityService.get(), singletonCImpl.appsFlyerEventManagerProvider.get(), singletonCImpl.meltaTecUseCase.get());

                    case 55: // com.dormevel.app.screens.fitnesstracker.removefitnesstracker.RemoveFitnessTrackerViewModel
                    return (T) new RemoveFitnessTrackerViewModel(singletonCImpl.fitnessTrackerRepository.get(), singletonCImpl.localDataSourceProvider.get(), singletonCImpl.appSessionRepositoryProvider.get(), singletonCImpl.networkConnectivityService.get());

                    case 56: // com.dormevel.app.screens.evlafen.resetpassword.ResetPasswordViewModel
                    return (T) new ResetPasswordViewModel(singletonCImpl.servicesShareRepository.get(), singletonCImpl.appSessionRepositoryProvider.get(), singletonCImpl.networkConnectivityService.get(), viewModelCImpl.savedStateHandle);

                    case 57: // com.dormevel.app.screens.rewards.details.RewardsDetailsViewModel
                    // The single sign-on and force-logout objects are direct method calls on the singleton
                    // component. The app session use case comes from this view model component.
                    return (T) new RewardsDetailsViewModel(viewModelCImpl.savedStateHandle, CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), singletonCImpl.servicesShareRepository.get(), singletonCImpl.localDataSourceProvider.get(), singletonCImpl.networkConnectivityService.get(), new WebSessionUseCase(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), singletonCImpl.securedPreferencesRepositoryProvider.get(), singletonCImpl.secureRepository.get(), singletonCImpl.oktaRepository.get(), singletonCImpl.appSessionRepositoryProvider.get(), new ForceLogoutCrashlytics(singletonCImpl.crashlyticsManagerProvider.get()), singletonCImpl.splunkLoggerProvider.get()), new AppSessionUseCase(singletonCImpl.biometricRepository.get(), singletonCImpl.appSessionRepositoryProvider.get()), singletonCImpl.welredorRepository.get(), new ForceLogoutCrashlytics(singletonCImpl.crashlyticsManagerProvider.get()));

                    case 58: // com.dormevel.app.screens.rewards.phoneverificationinputnumber.RewardsPhoneVerificationInputNumberViewModel
                    return (T) new RewardsPhoneVerificationInputNumberViewModel(viewModelCImpl.savedStateHandle);

                    case 59: // com.dormevel.app.screens.rewards.phoneverificationverifycode.RewardsPhoneVerificationVerifyCodeViewModel
                    // The rewards sign-up use case comes from this view model component.
                    // RewardsTermsAndConditionsViewModel in case 61 takes the same one.
                    return (T) new RewardsPhoneVerificationVerifyCodeViewModel(viewModelCImpl.savedStateHandle, new SignUpForRewardsUseCase(singletonCImpl.rewardsRepository.get(), new GetFitnessProfileUseCase(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), singletonCImpl.fitnessTrackerRepository.get(), singletonCImpl.localDataSourceProvider.get()), new RewardPointsBalanceUseCase(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), singletonCImpl.rewardsRepository.get(), singletonCImpl.sharedPreferencesRepositoryProvider.get(), singletonCImpl.localDataSourceProvider.get(), singletonCImpl.welredorRepository.get()), new AppDownloadRewardsUseCase(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), singletonCImpl.rewardsRepository.get(), new RewardPointsBalanceUseCase(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), singletonCImpl.rewardsRepository.get(), singletonCImpl.sharedPreferencesRepositoryProvider.get(), singletonCImpl.localDataSourceProvider.get(), singletonCImpl.welredorRepository.get()), singletonCImpl.sharedPreferencesRepositoryProvider.get(), singletonCImpl.localDataSourceProvider.get()), singletonCImpl.welredorRepository.get(), singletonCImpl.crashlyticsManagerProvider.get()), singletonCImpl.appSessionRepositoryProvider.get());

                    case 60: // com.dormevel.app.screens.rewards.signup.RewardsSignUpViewModel
                    return (T) new RewardsSignUpViewModel(singletonCImpl.appSessionRepositoryProvider.get(), singletonCImpl.networkConnectivityService.get());

                    case 61: // com.dormevel.app.screens.rewards.termsandconditions.RewardsTermsAndConditionsViewModel
                    return (T) new RewardsTermsAndConditionsViewModel(new SignUpForRewardsUseCase(singletonCImpl.rewardsRepository.get(), new GetFitnessProfileUseCase(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), singletonCImpl.fitnessTrackerRepository.get(), singletonCImpl.localDataSourceProvider.get()), new RewardPointsBalanceUseCase(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), singletonCImpl.rewardsRepository.get(), singletonCImpl.sharedPreferencesRepositoryProvider.get(), singletonCImpl.localDataSourceProvider.get(), singletonCImpl.welredorRepository.get()), new AppDownloadRewardsUseCase(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), singletonCImpl.rewardsRepository.get(), new RewardPointsBalanceUseCase(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), singletonCImpl.rewardsRepository.get(), singletonCImpl.sharedPreferencesRepositoryProvider.get(), singletonCImpl.localDataSourceProvider.get(), singletonCImpl.welredorRepository.get()), singletonCImpl.sharedPreferencesRepositoryProvider.get(), singletonCImpl.localDataSourceProvider.get()), singletonCImpl.welredorRepository.get(), singletonCImpl.crashlyticsManagerProvider.get()), singletonCImpl.appSessionRepositoryProvider.get(), singletonCImpl.rewardsRepository.get(), singletonCImpl.networkConnectivityService.get());

                    case 62: // com.dormevel.app.screens.savedforlater.SavedForLaterViewModel
                    // This is the only case that takes CoroutinesModule's default dispatcher. Every other
                    // dispatcher argument in this switch is the IO one.
                    return (T) new SavedForLaterViewModel(singletonCImpl.savedForLaterRepository.get(), viewModelCImpl.savedStateHandle, singletonCImpl.appSessionRepositoryProvider.get(), new SaveForLaterUseCase(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), singletonCImpl.savedForLaterRepository.get(), singletonCImpl.localDataSourceProvider.get(), singletonCImpl.geoFenceHelperProvider.get()), singletonCImpl.savedForLaterSessionRepository.get(), singletonCImpl.rewardsBonusRepository.get(), singletonCImpl.bottomSheetRepositoryProvider.get(), singletonCImpl.activityRewardsUseCase.get(), singletonCImpl.membershipRouteUseCase.get(), singletonCImpl.localDataSourceProvider.get(), singletonCImpl.networkConnectivityService.get(), singletonCImpl.inAppReviewManager.get(), CoroutinesModule_ProvideDefaultDispatcherFactory.provideDefaultDispatcher());

                    case 63: // com.dormevel.app.screens.myaccount.components.notificationsettings.SavedItemSettingsViewModel
                    return (T) new SavedItemSettingsViewModel(singletonCImpl.savedForLaterRepository.get(), singletonCImpl.deepLinkManager.get(), singletonCImpl.appSessionRepositoryProvider.get(), singletonCImpl.localDataSourceProvider.get(), singletonCImpl.sharedPreferencesRepositoryProvider.get(), singletonCImpl.geoFenceHelperProvider.get(), singletonCImpl.locationPermissionHelper.get(), singletonCImpl.networkConnectivityService.get(), viewModelCImpl.savedStateHandle);

                    case 64: // com.dormevel.app.screens.splash.SplashViewModel
                    // Both analytics objects and the force-logout object are direct method calls on the
                    // singleton component, not provider lookups.
                    return (T) new SplashViewModel(singletonCImpl.appSessionRepositoryProvider.get(), singletonCImpl.sharedPreferencesRepositoryProvider.get(), singletonCImpl.oktaUtilityProvider.get(), new PostLoginUseCase(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), singletonCImpl.benefitsRepository.get(), new DailyRewardsUseCase(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), singletonCImpl.rewardsRepository.get()), singletonCImpl.eventsRepositoryProvider.get(), new GetFitnessProfileUseCase(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), singletonCImpl.fitnessTrackerRepository.get(), singletonCImpl.localDataSourceProvider.get()), singletonCImpl.recommendedEventsUseCaseProvider.get(), new RewardPointsBalanceUseCase(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), singletonCImpl.rewardsRepository.get(), singletonCImpl.sharedPreferencesRepositoryProvider.get(), singletonCImpl.localDataSourceProvider.get(), singletonCImpl.welredorRepository.get()), new RewardsStatusUseCase(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), singletonCImpl.rewardsRepository.get()), singletonCImpl.sharedPreferencesRepositoryProvider.get(), new UserProfileUseCase(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), singletonCImpl.servicesShareRepository.get(), singletonCImpl.sharedPreferencesRepositoryProvider.get(), singletonCImpl.brazeUtilsProvider.get(), singletonCImpl.welredorRepository.get(), singletonCImpl.appSessionRepositoryProvider.get(), singletonCImpl.securedPreferencesRepositoryProvider.get(), singletonCImpl.splunkLoggerProvider.get(), singletonCImpl.contentCardsRepository.get()), new WebSessionUseCase(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), singletonCImpl.securedPreferencesRepositoryProvider.get(), singletonCImpl.secureRepository.get(), singletonCImpl.oktaRepository.get(), singletonCImpl.appSessionRepositoryProvider.get(), new ForceLogoutCrashlytics(singletonCImpl.crashlyticsManagerProvider.get()), singletonCImpl.splunkLoggerProvider.get()), singletonCImpl.localDataSourceProvider.get(), singletonCImpl.servicesShareRepository.get(), new AppDownloadRewardsUseCase(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), singletonCImpl.rewardsRepository.get(), new RewardPointsBalanceUseCase(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), singletonCImpl.rewardsRepository.get(), singletonCImpl.sharedPreferencesRepositoryProvider.get(), singletonCImpl.localDataSourceProvider.get(), singletonCImpl.welredorRepository.get()), singletonCImpl.sharedPreferencesRepositoryProvider.get(), singletonCImpl.localDataSourceProvider.get()), new HomeSectionUseCase(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), singletonCImpl.moreAarpRepository.get(), singletonCImpl.homeUtils.get(), singletonCImpl.savedForLaterRepository.get(), singletonCImpl.sharedPreferencesRepositoryProvider.get(), singletonCImpl.crashlyticsManagerProvider.get()), singletonCImpl.oneTrustManagerProvider.get(), singletonCImpl.foundryUseCaseProvider.get(), singletonCImpl.oneTrustSessionRepositoryProvider.get(), singletonCImpl.welredorRepository.get(), singletonCImpl.crashlyticsManagerProvider.get(), new NextBestExperienceUseCase(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), new EventDetailsUseCase(singletonCImpl.eventsRepositoryProvider.get(), singletonCImpl.localDataSourceProvider.get()), singletonCImpl.foundryUseCaseProvider.get(), singletonCImpl.localDataSourceProvider.get()), singletonCImpl.locationUseCaseProvider.get(), singletonCImpl.appsFlyerEventManagerProvider.get(), new SyncGeoFenceUseCase(singletonCImpl.savedForLaterRepository.get(), singletonCImpl.geoFenceHelperProvider.get(), new LocalDataSource(singletonCImpl.realmConfigurationProvider.get()))), AccountDataModule.INSTANCE.provideLoginAnalytics(singletonCImpl.localDataSourceProvider.get(), singletonCImpl.permissionUtils.get()), singletonCImpl.appUpdateManager.get(), singletonCImpl.networkConnectivityService.get(), singletonCImpl.localDataSourceProvider.get(), singletonCImpl.oneTrustSessionRepositoryProvider.get(), singletonCImpl.crashlyticsManagerProvider.get(), new ForceLogoutCrashlytics(singletonCImpl.crashlyticsManagerProvider.get()), singletonCImpl.splunkLoggerProvider.get(), singletonCImpl.meltaTecUseCase.get());

                    case 65: // com.dormevel.app.screens.fitnesstracker.syncfitnesstracker.SyncFitnessTrackerViewModel
                    // Takes the lifecycle repository. Apart from this case, only MainViewModel in case 29
                    // receives it.
                    return (T) new SyncFitnessTrackerViewModel(singletonCImpl.fitnessTrackerRepository.get(), singletonCImpl.lifecycleRepository.get(), singletonCImpl.localDataSourceProvider.get(), new GetFitnessProfileUseCase(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), singletonCImpl.fitnessTrackerRepository.get(), singletonCImpl.localDataSourceProvider.get()), singletonCImpl.sharedPreferencesRepositoryProvider.get(), viewModelCImpl.savedStateHandle, singletonCImpl.appSessionRepositoryProvider.get());

                    case 66: // com.dormevel.app.screens.newsdetail.WebViewFragmentViewModel
                    return (T) new WebViewFragmentViewModel(new SaveForLaterUseCase(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), singletonCImpl.savedForLaterRepository.get(), singletonCImpl.localDataSourceProvider.get(), singletonCImpl.geoFenceHelperProvider.get()), singletonCImpl.appSessionRepositoryProvider.get(), singletonCImpl.savedForLaterRepository.get(), singletonCImpl.savedForLaterSessionRepository.get(), singletonCImpl.networkConnectivityService.get(), singletonCImpl.newsUtils.get());

                    case 67: // com.dormevel.app.screens.webview.WebViewViewModel
                    // The SavedStateHandle is the second of four arguments.
                    return (T) new WebViewViewModel(singletonCImpl.networkConnectivityService.get(), viewModelCImpl.savedStateHandle, singletonCImpl.localDataSourceProvider.get(), singletonCImpl.oktaUtilityProvider.get());

                    // Any id outside 0 through 67 ends up here. AssertionError(int) turns the id into the
                    // message, so an id of 68 fails with the message "68". Because this is an Error and not
                    // an Exception, a catch (Exception) block does not catch it.
                    default: throw new AssertionError(id);
                }
            }
        }
        public Provider<ChangeLocationViewModel> provideChangeLocationViewModelProvider;

        @IdentifierNameString
        public static final class ViewModelClassNames {
            public static String geoRegisteredViewModelClassName = "com.dormevel.app.data.benefits.geofence.geofencetest.GeoRegisteredViewModel";
            public static String onBoardingPhoneVerificationVerifyCodeViewModelClassName = "com.dormevel.app.screens.onboarding.phoneverification.phoneverificationverifycode.OnBoardingPhoneVerificationVerifyCodeViewModel";
            public static String renbeNoListViewModelClassName = "com.dormevel.app.screens.benefits.nearbybenefitslist.RenbeNoListViewModel";
            public static String customizeNavigationViewModelClassName = "com.dormevel.app.screens.customizenavigation.CustomizeNavigationViewModel";
            public static String benefitsSubCategoriesViewModelClassName = "com.dormevel.app.screens.benefits.subcategories.BenefitsSubCategoriesViewModel";
            public static String benefitsViewModelClassName = "com.dormevel.app.screens.benefits.BenefitsViewModel";
            public static String homeViewModelClassName = "com.dormevel.app.screens.home.HomeViewModel";
            public static String rewardsTermsAndConditionsViewModelClassName = "com.dormevel.app.screens.rewards.termsandconditions.RewardsTermsAndConditionsViewModel";
            public static String phoneVerificationInputNumberViewModelClassName = "com.dormevel.app.common.screens.phoneverificationinputnumber.PhoneVerificationInputNumberViewModel";
            public static String membershipCardViewModelClassName = "com.dormevel.app.screens.home.membershipcard.MembershipCardViewModel";
            public static String connectYourMembershipSuccessViewModelClassName = "com.dormevel.app.screens.register.connectyourmembership.connectyourmembershipsuccess.ConnectYourMembershipSuccessViewModel";
            public static String newsSearchViewModelClassName = "com.dormevel.app.screens.news.search.NewsSearchViewModel";
            public static String bottomWebViewModelClassName = "com.dormevel.app.screens.bottomweb.BottomWebViewModel";
            public static String changeLocationViewModelClassName = "com.dormevel.app.screens.changelocation.ChangeLocationViewModel";
            public static String apiErrorSheetContentViewModelClassName = "com.dormevel.app.common.screens.apierror.ApiErrorSheetContentViewModel";
            public static String geofenceViewModelClassName = "com.dormevel.app.data.benefits.geofence.geofencetest.GeofenceViewModel";
            public static String membershipTermsViewModelClassName = "com.dormevel.app.screens.join.MembershipTermsViewModel";
            public static String eventsSearchViewModelClassName = "com.dormevel.app.screens.events.search.EventsSearchViewModel";
            public static String publicationDetailsViewModelClassName = "com.dormevel.app.screens.publicationdetails.PublicationDetailsViewModel";
            public static String newsViewModelClassName = "com.dormevel.app.screens.news.NewsViewModel";
            public static String rewardsSignUpViewModelClassName = "com.dormevel.app.screens.rewards.signup.RewardsSignUpViewModel";
            public static String splashViewModelClassName = "com.dormevel.app.screens.splash.SplashViewModel";
            public static String onBoardingPhoneVerificationConfirmationViewModelClassName = "com.dormevel.app.screens.onboarding.phoneverification.phoneverificationconfirmation.OnBoardingPhoneVerificationConfirmationViewModel";
            public static String benefitsDetailsViewModelClassName = "com.dormevel.app.screens.benefitsdetails.BenefitsDetailsViewModel";
            public static String rewardsDetailsViewModelClassName = "com.dormevel.app.screens.rewards.details.RewardsDetailsViewModel";
            public static String registerConfirmationViewModelClassName = "com.dormevel.app.screens.register.RegisterConfirmationViewModel";
            public static String connectFitnessTrackerViewModelClassName = "com.dormevel.app.screens.rewards.connectfitnesstracker.ConnectFitnessTrackerViewModel";
            public static String publicationSearchDetailsViewModelClassName = "com.dormevel.app.screens.publications.searchdetails.PublicationSearchDetailsViewModel";
            public static String eventDetailsViewModelClassName = "com.dormevel.app.screens.eventdetails.EventDetailsViewModel";
            public static String mainViewModelClassName = "com.dormevel.app.common.ui.MainViewModel";
            public static String locationPermissionViewModelClassName = "com.dormevel.app.screens.permission.LocationPermissionViewModel";
            public static String onBoardingWelcomeViewModelClassName = "com.dormevel.app.screens.onboarding.welcome.OnBoardingWelcomeViewModel";
            public static String publicationsSearchViewModelClassName = "com.dormevel.app.screens.publications.search.PublicationsSearchViewModel";

            /**
              * This path must follow the package directory as it stands. If the string and the package
              * differ, no key matches that view model class.
              */
            public static String connectYourMideToViewModelClassName = "com.dormevel.app.screens.register.connectyourmembership.memebrshipverification.ConnectYourMideToViewModel";
            public static String gamesWebViewModelClassName = "com.dormevel.app.screens.games.GamesWebViewModel";
            public static String loginViewModelClassName = "com.dormevel.app.screens.login.LoginViewModel";
            public static String rewardsPhoneVerificationVerifyCodeViewModelClassName = "com.dormevel.app.screens.rewards.phoneverificationverifycode.RewardsPhoneVerificationVerifyCodeViewModel";
            public static String registerViewModelClassName = "com.dormevel.app.screens.register.RegisterViewModel";
            public static String phoneVerificationVerifyCodeViewModelClassName = "com.dormevel.app.common.screens.phoneverificationverifycode.PhoneVerificationVerifyCodeViewModel";
            public static String rewardsPhoneVerificationInputNumberViewModelClassName = "com.dormevel.app.screens.rewards.phoneverificationinputnumber.RewardsPhoneVerificationInputNumberViewModel";
            public static String renbeNoViewModelClassName = "com.dormevel.app.screens.benefits.nearby.RenbeNoViewModel";
            public static String mapViewModelClassName = "com.dormevel.app.screens.map.MapViewModel";
            public static String phoneNumberModeResetPasswordViewModelClassName = "com.dormevel.app.screens.evlafen.phonemode.PhoneNumberModeResetPasswordViewModel";
            public static String moreViewModelClassName = "com.dormevel.app.screens.more.MoreViewModel";
            public static String newsDetailViewModelClassName = "com.dormevel.app.screens.newsdetail.NewsDetailViewModel";
            public static String emailModeResetPasswordViewModelClassName = "com.dormevel.app.screens.evlafen.emailmode.EmailModeResetPasswordViewModel";
            public static String inboxViewModelClassName = "com.dormevel.app.screens.inbox.InboxViewModel";
            public static String removeFitnessTrackerViewModelClassName = "com.dormevel.app.screens.fitnesstracker.removefitnesstracker.RemoveFitnessTrackerViewModel";
            public static String biometricViewModelClassName = "com.dormevel.app.screens.onboarding.biometric.BiometricViewModel";
            public static String resetPasswordViewModelClassName = "com.dormevel.app.screens.evlafen.resetpassword.ResetPasswordViewModel";
            public static String addToGoogleWalletViewModelClassName = "com.dormevel.app.screens.onboarding.addtogooglewallet.AddToGoogleWalletViewModel";
            public static String onBoardingPhoneVerificationInputNumberViewModelClassName = "com.dormevel.app.screens.onboarding.phoneverification.phoneverificationinputnumber.OnBoardingPhoneVerificationInputNumberViewModel";
            public static String webViewFragmentViewModelClassName = "com.dormevel.app.screens.newsdetail.WebViewFragmentViewModel";
            public static String savedItemSettingsViewModelClassName = "com.dormevel.app.screens.myaccount.components.notificationsettings.SavedItemSettingsViewModel";
            public static String benefitsSearchViewModelClassName = "com.dormevel.app.screens.benefits.search.BenefitsSearchViewModel";
            public static String publicationsViewModelClassName = "com.dormevel.app.screens.publications.PublicationsViewModel";
            public static String benefitsCategoriesViewModelClassName = "com.dormevel.app.screens.benefits.categories.BenefitsCategoriesViewModel";
            public static String passwordLessLoginViewModelClassName = "com.dormevel.app.screens.passwordlesslogin.PasswordLessLoginViewModel";
            public static String myAccountViewModelClassName = "com.dormevel.app.screens.myaccount.MyAccountViewModel";
            public static String syncFitnessTrackerViewModelClassName = "com.dormevel.app.screens.fitnesstracker.syncfitnesstracker.SyncFitnessTrackerViewModel";
            public static String automaticRenewalTermsViewModelClassName = "com.dormevel.app.screens.join.autorenew.AutomaticRenewalTermsViewModel";
            public static String savedForLaterViewModelClassName = "com.dormevel.app.screens.savedforlater.SavedForLaterViewModel";
            public static String connectYourMembershipViewModelClassName = "com.dormevel.app.screens.register.connectyourmembership.ConnectYourMembershipViewModel";
            public static String joinOrRenewMembershipConfirmationViewModelClassName = "com.dormevel.app.screens.join.confirmation.JoinOrRenewMembershipConfirmationViewModel";
            public static String webViewViewModelClassName = "com.dormevel.app.screens.webview.WebViewViewModel";
            public static String onBoardingFlowViewModelClassName = "com.dormevel.app.screens.onboarding.flow.OnBoardingFlowViewModel";
            public static String globalSearchViewModelClassName = "com.dormevel.app.screens.globalsearch.GlobalSearchViewModel";
            public static String eventsViewModelClassName = "com.dormevel.app.screens.events.EventsViewModel";

            // Typed fields that keep each view model class from being removed by the shrinker
            @KeepFieldType
            OnBoardingPhoneVerificationConfirmationViewModel onBoardingPhoneVerificationConfirmationViewModel;
            @KeepFieldType
            BenefitsDetailsViewModel benefitsDetailsViewModel;
            @KeepFieldType
            RewardsDetailsViewModel rewardsDetailsViewModel;
            @KeepFieldType
            RegisterConfirmationViewModel registerConfirmationViewModel;
            @KeepFieldType
            ConnectFitnessTrackerViewModel connectFitnessTrackerViewModel;
            @KeepFieldType
            PublicationSearchDetailsViewModel publicationSearchDetailsViewModel;
            @KeepFieldType
            EventDetailsViewModel eventDetailsViewModel;
            @KeepFieldType
            MainViewModel mainViewModel;
            @KeepFieldType
            LocationPermissionViewModel locationPermissionViewModel;
            @KeepFieldType
            OnBoardingWelcomeViewModel onBoardingWelcomeViewModel;
            @KeepFieldType
            PublicationsSearchViewModel publicationsSearchViewModel;
            @KeepFieldType
            ConnectYourMideToViewModel connectYourMideToViewModel;
            @KeepFieldType
            GamesWebViewModel gamesWebViewModel;
            @KeepFieldType
            LoginViewModel loginViewModel;
            @KeepFieldType
            RewardsPhoneVerificationVerifyCodeViewModel rewardsPhoneVerificationVerifyCodeViewModel;
            @KeepFieldType
            RegisterViewModel registerViewModel;
            @KeepFieldType
            PhoneVerificationVerifyCodeViewModel phoneVerificationVerifyCodeViewModel;
            @KeepFieldType
            RewardsPhoneVerificationInputNumberViewModel rewardsPhoneVerificationInputNumberViewModel;
            @KeepFieldType
            RenbeNoViewModel renbeNoViewModel;
            @KeepFieldType
            MapViewModel mapViewModel;
            @KeepFieldType
            PhoneNumberModeResetPasswordViewModel phoneNumberModeResetPasswordViewModel;
            @KeepFieldType
            MoreViewModel moreViewModel;
            @KeepFieldType
            NewsDetailViewModel newsDetailViewModel;
            @KeepFieldType
            EmailModeResetPasswordViewModel emailModeResetPasswordViewModel;
            @KeepFieldType
            InboxViewModel inboxViewModel;
            @KeepFieldType
            RemoveFitnessTrackerViewModel removeFitnessTrackerViewModel;
            @KeepFieldType
            BiometricViewModel biometricViewModel;
            @KeepFieldType
            ResetPasswordViewModel resetPasswordViewModel;
            @KeepFieldType
            AddToGoogleWalletViewModel addToGoogleWalletViewModel;
            @KeepFieldType
            OnBoardingPhoneVerificationInputNumberViewModel onBoardingPhoneVerificationInputNumberViewModel;
            @KeepFieldType
            WebViewFragmentViewModel webViewFragmentViewModel;
            @KeepFieldType
            SavedItemSettingsViewModel savedItemSettingsViewModel;
            @KeepFieldType
            BenefitsSearchViewModel benefitsSearchViewModel;
            @KeepFieldType
            PublicationsViewModel publicationsViewModel;
            @KeepFieldType
            BenefitsCategoriesViewModel benefitsCategoriesViewModel;
            @KeepFieldType
            PasswordLessLoginViewModel passwordLessLoginViewModel;
            @KeepFieldType
            MyAccountViewModel myAccountViewModel;
            @KeepFieldType
            SyncFitnessTrackerViewModel syncFitnessTrackerViewModel;
            @KeepFieldType
            AutomaticRenewalTermsViewModel automaticRenewalTermsViewModel;
            @KeepFieldType
            SavedForLaterViewModel savedForLaterViewModel;
            @KeepFieldType
            ConnectYourMembershipViewModel connectYourMembershipViewModel;
            @KeepFieldType
            JoinOrRenewMembershipConfirmationViewModel joinOrRenewMembershipConfirmationViewModel;
            @KeepFieldType
            WebViewViewModel webViewViewModel;
            @KeepFieldType
            OnBoardingFlowViewModel onBoardingFlowViewModel;
            @KeepFieldType
            GlobalSearchViewModel globalSearchViewModel;
            @KeepFieldType
            EventsViewModel eventsViewModel;
            @KeepFieldType
            GeoRegisteredViewModel geoRegisteredViewModel;
            @KeepFieldType
            OnBoardingPhoneVerificationVerifyCodeViewModel onBoardingPhoneVerificationVerifyCodeViewModel;
            @KeepFieldType
            RenbeNoListViewModel renbeNoListViewModel;
            @KeepFieldType
            CustomizeNavigationViewModel customizeNavigationViewModel;
            @KeepFieldType
            BenefitsSubCategoriesViewModel benefitsSubCategoriesViewModel;
            @KeepFieldType
            BenefitsViewModel benefitsViewModel;
            @KeepFieldType
            HomeViewModel homeViewModel;
            @KeepFieldType
            RewardsTermsAndConditionsViewModel rewardsTermsAndConditionsViewModel;
            @KeepFieldType
            PhoneVerificationInputNumberViewModel phoneVerificationInputNumberViewModel;
            @KeepFieldType
            MembershipCardViewModel membershipCardViewModel;
            @KeepFieldType
            ConnectYourMembershipSuccessViewModel connectYourMembershipSuccessViewModel;
            @KeepFieldType
            NewsSearchViewModel newsSearchViewModel;
            @KeepFieldType
            BottomWebViewModel bottomWebViewModel;
            @KeepFieldType
            ChangeLocationViewModel changeLocationViewModel;
            @KeepFieldType
            ApiErrorSheetContentViewModel apiErrorSheetContentViewModel;
            @KeepFieldType
            GeofenceViewModel geofenceViewModel;
            @KeepFieldType
            MembershipTermsViewModel membershipTermsViewModel;
            @KeepFieldType
            EventsSearchViewModel eventsSearchViewModel;
            @KeepFieldType
            PublicationDetailsViewModel publicationDetailsViewModel;
            @KeepFieldType
            NewsViewModel newsViewModel;
            @KeepFieldType
            RewardsSignUpViewModel rewardsSignUpViewModel;
            @KeepFieldType
            SplashViewModel splashViewModel;
        }
    }

    /**
     * Component that outlives configuration changes of an activity. It supplies activity builders
     * and the retained lifecycle.
     */
    public static final class ActivityRetainedCImpl extends AarpApplication_HiltComponents.ActivityRetainedC {
        public final ActivityRetainedCImpl activityRetainedCImpl = this;
        public final SingletonCImpl singletonCImpl;
        public Provider<ActivityRetainedLifecycle> activityRetainedLifecycle;

        /**
         * The singleton reference must be set before initialize runs, because the provider created
         * there captures singletonCImpl.
         */
        public ActivityRetainedCImpl(SingletonCImpl singletonCImpl, SavedStateHandleHolder savedStateHandleHolderParam) {
            this.singletonCImpl = singletonCImpl;
            initialize(savedStateHandleHolderParam);
        }

        public final void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
            // DoubleCheck memoizes the lifecycle, so every getActivityRetainedLifecycle call on
            // this component returns the same instance. The SwitchingProvider below would
            // otherwise create a new lifecycle on every get.
            activityRetainedLifecycle = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
        }

        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
        }

        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            return activityRetainedLifecycle.get();
        }

        /**
         * Binding lookup for this component, keyed by id like the singleton variant but without
         * batching, because there is only one id.
         */
        public static final class SwitchingProvider<T> implements Provider<T> {
            public final SingletonCImpl singletonCImpl;
            public final ActivityRetainedCImpl activityRetainedCImpl;
            public final int id;

            public SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, int id) {
                this.singletonCImpl = singletonCImpl;
                this.activityRetainedCImpl = activityRetainedCImpl;
                this.id = id;
            }

            @Override
            @SuppressWarnings("unchecked")
            public T get() {
                // Id 0 is the only binding this component builds itself. Any other id throws, so a
                // new id needs its own case here.
                switch(id) {
                    case 0:
                    // The cast is unchecked: the caller's T is trusted to match what case 0
                    // returns, which is why the provider at 304 is typed
                    // ActivityRetainedLifecycle.
                    return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
                    default:
                    throw new AssertionError(id);
                }
            }
        }
    }

    /**
     * Service-scoped component. It keeps only the singleton reference, so services reach shared
     * bindings through singletonCImpl.
     */
    public static final class ServiceCImpl extends AarpApplication_HiltComponents.ServiceC {
        public final ServiceCImpl serviceCImpl = this;
        public final SingletonCImpl singletonCImpl;

        public ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
            this.singletonCImpl = singletonCImpl;
        }
    }

    /**
      * One instance is created for each activity. It holds its parent singleton and retained
      * components, so everything it hands out comes from those shared parents or is built fresh here.
      */
    public static final class ActivityCImpl extends AarpApplication_HiltComponents.ActivityC {
        public final SingletonCImpl singletonCImpl;
        public final ActivityRetainedCImpl activityRetainedCImpl;

        /**
          * This points back to the same object. FragmentCBuilder gets it as the parent, so fragment
          * components see this activity's bindings.
          */
        public final ActivityCImpl activityCImpl = this;

        /**
          * Callers must pass the parents of this activity. A component built with another activity's
          * retained component would give its view models and fragments that other activity's retained
          * bindings.
          */
        public ActivityCImpl(SingletonCImpl singletonCImpl,
                ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            // Each call creates a new ViewModelCBuilder, bound to the same singleton and retained
            // components. View model classes whose names are in the key set are built through a
            // ViewModelC from that builder. Any other class falls back to the default factory.
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
        }

        /**
          * This binding has no scope. Every call builds a new ConsentChangeReceiver, while its
          * repository and coroutine scope come from the singleton component's providers.
          */
        public final ConsentChangeReceiver consentChangeReceiver() {
            // The arguments go in the order of the receiver's constructor: repository first, then scope.
            // Swapping them fails to compile only if the parameter types differ.
            return new ConsentChangeReceiver(singletonCImpl.oneTrustSessionRepositoryProvider.get(), singletonCImpl.coroutineScopeProvider.get());
        }

        @Override
        public ViewModelComponentBuilder getViewModelComponentBuilder() {
            // This creates a new builder on every call and caches nothing. Two callers get separate
            // builders over the same parent components.
            return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
        }

        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            // The fragment builder gets all three components, so a fragment can resolve activity,
            // retained and singleton bindings through this chain.
            return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
        }

        /**
          * The returned instance is the argument itself, so callers may ignore it. The injection only
          * changes the fields of the passed activity.
          */
        @CanIgnoreReturnValue
        public final GamesDetailActivity injectGamesDetailActivity2(GamesDetailActivity instance) {
            // The local data source is read from the singleton provider at injection time. The activity
            // holds whatever that provider returns at that moment.
            GamesDetailActivity_MembersInjector.injectLocalDataSource(instance, singletonCImpl.localDataSourceProvider.get());
            // The caller gets back the same object that was passed in.
            return instance;
        }

        /**
          * Members are set after the activity object already exists. Code in the activity that runs
          * before this call sees these fields unset.
          */
        @CanIgnoreReturnValue
        public final MainActivity injectMainActivity2(MainActivity instance) {
            // A new receiver is built for each MainActivity injection, because consentChangeReceiver()
            // is unscoped. Both this receiver and the next line use the same singleton provider for the
            // OneTrust repository.
            MainActivity_MembersInjector.injectConsentChangeReceiver(instance, new ConsentChangeReceiver(singletonCImpl.oneTrustSessionRepositoryProvider.get(), singletonCImpl.coroutineScopeProvider.get()));
            MainActivity_MembersInjector.injectOneTrustSessionRepository(instance, singletonCImpl.oneTrustSessionRepositoryProvider.get());
            // The remaining dependencies come straight from singleton providers, with no activity-level
            // wrapping. Their lifetime is set by how the singleton component provides them, not by this
            // activity.
            MainActivity_MembersInjector.injectSharedPreferencesRepository(instance, singletonCImpl.sharedPreferencesRepositoryProvider.get());
            MainActivity_MembersInjector.injectAppsFlyerEventManager(instance, singletonCImpl.appsFlyerEventManagerProvider.get());
            // The return is the same MainActivity with all four members set. The injection order holds
            // no dependency between the members, since each comes from its own provider or factory call.
            return instance;
        }

        /**
          * Fully qualified view model class names, used as map keys instead of Class objects. Each
          * string must exactly equal the real class name. If a view model is renamed or moved to
          * another package and its string is not updated, lookups by class will miss it.
          */
        @IdentifierNameString
        public static final class ViewModelClassNames {
            /**
              * Every constant in this holder follows the same pattern: the full package path, then the
              * simple class name, with no trailing segment.
              */
            public static String onBoardingPhoneVerificationConfirmationViewModelClassName = "com.dormevel.app.screens.onboarding.phoneverification.phoneverificationconfirmation.OnBoardingPhoneVerificationConfirmationViewModel";
            public static String onBoardingPhoneVerificationVerifyCodeViewModelClassName = "com.dormevel.app.screens.onboarding.phoneverification.phoneverificationverifycode.OnBoardingPhoneVerificationVerifyCodeViewModel";
            public static String removeFitnessTrackerViewModelClassName = "com.dormevel.app.screens.fitnesstracker.removefitnesstracker.RemoveFitnessTrackerViewModel";
            public static String rewardsSignUpViewModelClassName = "com.dormevel.app.screens.rewards.signup.RewardsSignUpViewModel";
            public static String gamesWebViewModelClassName = "com.dormevel.app.screens.games.GamesWebViewModel";
            public static String rewardsPhoneVerificationInputNumberViewModelClassName = "com.dormevel.app.screens.rewards.phoneverificationinputnumber.RewardsPhoneVerificationInputNumberViewModel";
            public static String passwordLessLoginViewModelClassName = "com.dormevel.app.screens.passwordlesslogin.PasswordLessLoginViewModel";
            public static String savedItemSettingsViewModelClassName = "com.dormevel.app.screens.myaccount.components.notificationsettings.SavedItemSettingsViewModel";
            public static String onBoardingWelcomeViewModelClassName = "com.dormevel.app.screens.onboarding.welcome.OnBoardingWelcomeViewModel";
            public static String phoneVerificationInputNumberViewModelClassName = "com.dormevel.app.common.screens.phoneverificationinputnumber.PhoneVerificationInputNumberViewModel";
            public static String newsSearchViewModelClassName = "com.dormevel.app.screens.news.search.NewsSearchViewModel";
            public static String newsViewModelClassName = "com.dormevel.app.screens.news.NewsViewModel";
            public static String rewardsPhoneVerificationVerifyCodeViewModelClassName = "com.dormevel.app.screens.rewards.phoneverificationverifycode.RewardsPhoneVerificationVerifyCodeViewModel";
            public static String savedForLaterViewModelClassName = "com.dormevel.app.screens.savedforlater.SavedForLaterViewModel";
            public static String phoneVerificationVerifyCodeViewModelClassName = "com.dormevel.app.common.screens.phoneverificationverifycode.PhoneVerificationVerifyCodeViewModel";
            public static String phoneNumberModeResetPasswordViewModelClassName = "com.dormevel.app.screens.evlafen.phonemode.PhoneNumberModeResetPasswordViewModel";
            public static String publicationDetailsViewModelClassName = "com.dormevel.app.screens.publicationdetails.PublicationDetailsViewModel";
            public static String loginViewModelClassName = "com.dormevel.app.screens.login.LoginViewModel";
            public static String newsDetailViewModelClassName = "com.dormevel.app.screens.newsdetail.NewsDetailViewModel";
            public static String moreViewModelClassName = "com.dormevel.app.screens.more.MoreViewModel";
            public static String webViewFragmentViewModelClassName = "com.dormevel.app.screens.newsdetail.WebViewFragmentViewModel";
            public static String benefitsViewModelClassName = "com.dormevel.app.screens.benefits.BenefitsViewModel";
            public static String geoRegisteredViewModelClassName = "com.dormevel.app.data.benefits.geofence.geofencetest.GeoRegisteredViewModel";
            public static String globalSearchViewModelClassName = "com.dormevel.app.screens.globalsearch.GlobalSearchViewModel";
            public static String onBoardingPhoneVerificationInputNumberViewModelClassName = "com.dormevel.app.screens.onboarding.phoneverification.phoneverificationinputnumber.OnBoardingPhoneVerificationInputNumberViewModel";
            public static String benefitsSubCategoriesViewModelClassName = "com.dormevel.app.screens.benefits.subcategories.BenefitsSubCategoriesViewModel";
            public static String apiErrorSheetContentViewModelClassName = "com.dormevel.app.common.screens.apierror.ApiErrorSheetContentViewModel";
            public static String onBoardingFlowViewModelClassName = "com.dormevel.app.screens.onboarding.flow.OnBoardingFlowViewModel";
            public static String automaticRenewalTermsViewModelClassName = "com.dormevel.app.screens.join.autorenew.AutomaticRenewalTermsViewModel";
            public static String changeLocationViewModelClassName = "com.dormevel.app.screens.changelocation.ChangeLocationViewModel";
            public static String mapViewModelClassName = "com.dormevel.app.screens.map.MapViewModel";
            public static String connectYourMembershipSuccessViewModelClassName = "com.dormevel.app.screens.register.connectyourmembership.connectyourmembershipsuccess.ConnectYourMembershipSuccessViewModel";
            public static String connectYourMideToViewModelClassName = "com.dormevel.app.screens.register.connectyourmembership.memebrshipverification.ConnectYourMideToViewModel";
            public static String benefitsCategoriesViewModelClassName = "com.dormevel.app.screens.benefits.categories.BenefitsCategoriesViewModel";
            public static String eventDetailsViewModelClassName = "com.dormevel.app.screens.eventdetails.EventDetailsViewModel";
            public static String locationPermissionViewModelClassName = "com.dormevel.app.screens.permission.LocationPermissionViewModel";
            public static String biometricViewModelClassName = "com.dormevel.app.screens.onboarding.biometric.BiometricViewModel";
            public static String splashViewModelClassName = "com.dormevel.app.screens.splash.SplashViewModel";
            public static String emailModeResetPasswordViewModelClassName = "com.dormevel.app.screens.evlafen.emailmode.EmailModeResetPasswordViewModel";
            public static String membershipCardViewModelClassName = "com.dormevel.app.screens.home.membershipcard.MembershipCardViewModel";
            public static String publicationsViewModelClassName = "com.dormevel.app.screens.publications.PublicationsViewModel";
            public static String addToGoogleWalletViewModelClassName = "com.dormevel.app.screens.onboarding.addtogooglewallet.AddToGoogleWalletViewModel";
            public static String rewardsDetailsViewModelClassName = "com.dormevel.app.screens.rewards.details.RewardsDetailsViewModel";
            public static String benefitsSearchViewModelClassName = "com.dormevel.app.screens.benefits.search.BenefitsSearchViewModel";
            @KeepFieldType
            GeoRegisteredViewModel geoRegisteredViewModel;
            @KeepFieldType
            GlobalSearchViewModel globalSearchViewModel;
            @KeepFieldType
            OnBoardingPhoneVerificationInputNumberViewModel onBoardingPhoneVerificationInputNumberViewModel;
            @KeepFieldType
            BenefitsSubCategoriesViewModel benefitsSubCategoriesViewModel;
            @KeepFieldType
            ApiErrorSheetContentViewModel apiErrorSheetContentViewModel;
            @KeepFieldType
            OnBoardingFlowViewModel onBoardingFlowViewModel;
            @KeepFieldType
            AutomaticRenewalTermsViewModel automaticRenewalTermsViewModel;
            @KeepFieldType
            ChangeLocationViewModel changeLocationViewModel;
            @KeepFieldType
            MapViewModel mapViewModel;
            @KeepFieldType
            ConnectYourMembershipSuccessViewModel connectYourMembershipSuccessViewModel;
            @KeepFieldType
            ConnectYourMideToViewModel connectYourMideToViewModel;
            @KeepFieldType
            BenefitsCategoriesViewModel benefitsCategoriesViewModel;
            @KeepFieldType
            EventDetailsViewModel eventDetailsViewModel;
            @KeepFieldType
            LocationPermissionViewModel locationPermissionViewModel;
            @KeepFieldType
            BiometricViewModel biometricViewModel;
            @KeepFieldType
            SplashViewModel splashViewModel;
            @KeepFieldType
            EmailModeResetPasswordViewModel emailModeResetPasswordViewModel;
            @KeepFieldType
            MembershipCardViewModel membershipCardViewModel;
            @KeepFieldType
            PublicationsViewModel publicationsViewModel;
            @KeepFieldType
            AddToGoogleWalletViewModel addToGoogleWalletViewModel;
            @KeepFieldType
            RewardsDetailsViewModel rewardsDetailsViewModel;
            @KeepFieldType
            BenefitsSearchViewModel benefitsSearchViewModel;
            @KeepFieldType
            GeofenceViewModel geofenceViewModel;
            @KeepFieldType
            PublicationsSearchViewModel publicationsSearchViewModel;
            @KeepFieldType
            SyncFitnessTrackerViewModel syncFitnessTrackerViewModel;
            @KeepFieldType
            HomeViewModel homeViewModel;
            @KeepFieldType
            MembershipTermsViewModel membershipTermsViewModel;
            @KeepFieldType
            JoinOrRenewMembershipConfirmationViewModel joinOrRenewMembershipConfirmationViewModel;
            @KeepFieldType
            BenefitsDetailsViewModel benefitsDetailsViewModel;
            @KeepFieldType
            InboxViewModel inboxViewModel;
            @KeepFieldType
            RenbeNoListViewModel renbeNoListViewModel;
            @KeepFieldType
            BottomWebViewModel bottomWebViewModel;
            @KeepFieldType
            RenbeNoViewModel renbeNoViewModel;
            @KeepFieldType
            EventsSearchViewModel eventsSearchViewModel;
            @KeepFieldType
            RegisterConfirmationViewModel registerConfirmationViewModel;
            @KeepFieldType
            MainViewModel mainViewModel;
            @KeepFieldType
            CustomizeNavigationViewModel customizeNavigationViewModel;
            @KeepFieldType
            MyAccountViewModel myAccountViewModel;
            @KeepFieldType
            RewardsTermsAndConditionsViewModel rewardsTermsAndConditionsViewModel;
            @KeepFieldType
            EventsViewModel eventsViewModel;
            @KeepFieldType
            RegisterViewModel registerViewModel;
            @KeepFieldType
            ConnectYourMembershipViewModel connectYourMembershipViewModel;
            @KeepFieldType
            PublicationSearchDetailsViewModel publicationSearchDetailsViewModel;
            @KeepFieldType
            WebViewViewModel webViewViewModel;
            @KeepFieldType
            ConnectFitnessTrackerViewModel connectFitnessTrackerViewModel;
            @KeepFieldType
            ResetPasswordViewModel resetPasswordViewModel;
            @KeepFieldType
            OnBoardingPhoneVerificationConfirmationViewModel onBoardingPhoneVerificationConfirmationViewModel;
            @KeepFieldType
            OnBoardingPhoneVerificationVerifyCodeViewModel onBoardingPhoneVerificationVerifyCodeViewModel;
            @KeepFieldType
            RemoveFitnessTrackerViewModel removeFitnessTrackerViewModel;
            @KeepFieldType
            RewardsSignUpViewModel rewardsSignUpViewModel;
            @KeepFieldType
            GamesWebViewModel gamesWebViewModel;
            @KeepFieldType
            RewardsPhoneVerificationInputNumberViewModel rewardsPhoneVerificationInputNumberViewModel;
            @KeepFieldType
            PasswordLessLoginViewModel passwordLessLoginViewModel;
            @KeepFieldType
            SavedItemSettingsViewModel savedItemSettingsViewModel;
            @KeepFieldType
            OnBoardingWelcomeViewModel onBoardingWelcomeViewModel;
            @KeepFieldType
            PhoneVerificationInputNumberViewModel phoneVerificationInputNumberViewModel;
            @KeepFieldType
            NewsSearchViewModel newsSearchViewModel;
            @KeepFieldType
            NewsViewModel newsViewModel;
            @KeepFieldType
            RewardsPhoneVerificationVerifyCodeViewModel rewardsPhoneVerificationVerifyCodeViewModel;
            @KeepFieldType
            SavedForLaterViewModel savedForLaterViewModel;
            @KeepFieldType
            PhoneVerificationVerifyCodeViewModel phoneVerificationVerifyCodeViewModel;
            @KeepFieldType
            PhoneNumberModeResetPasswordViewModel phoneNumberModeResetPasswordViewModel;
            @KeepFieldType
            PublicationDetailsViewModel publicationDetailsViewModel;
            @KeepFieldType
            LoginViewModel loginViewModel;
            @KeepFieldType
            NewsDetailViewModel newsDetailViewModel;
            @KeepFieldType
            MoreViewModel moreViewModel;
            @KeepFieldType
            WebViewFragmentViewModel webViewFragmentViewModel;
            @KeepFieldType
            BenefitsViewModel benefitsViewModel;
            public static String geofenceViewModelClassName = "com.dormevel.app.data.benefits.geofence.geofencetest.GeofenceViewModel";
            public static String publicationsSearchViewModelClassName = "com.dormevel.app.screens.publications.search.PublicationsSearchViewModel";
            public static String syncFitnessTrackerViewModelClassName = "com.dormevel.app.screens.fitnesstracker.syncfitnesstracker.SyncFitnessTrackerViewModel";
            public static String homeViewModelClassName = "com.dormevel.app.screens.home.HomeViewModel";
            public static String membershipTermsViewModelClassName = "com.dormevel.app.screens.join.MembershipTermsViewModel";
            public static String joinOrRenewMembershipConfirmationViewModelClassName = "com.dormevel.app.screens.join.confirmation.JoinOrRenewMembershipConfirmationViewModel";
            public static String benefitsDetailsViewModelClassName = "com.dormevel.app.screens.benefitsdetails.BenefitsDetailsViewModel";
            public static String inboxViewModelClassName = "com.dormevel.app.screens.inbox.InboxViewModel";
            public static String renbeNoListViewModelClassName = "com.dormevel.app.screens.benefits.nearbybenefitslist.RenbeNoListViewModel";
            public static String bottomWebViewModelClassName = "com.dormevel.app.screens.bottomweb.BottomWebViewModel";
            public static String renbeNoViewModelClassName = "com.dormevel.app.screens.benefits.nearby.RenbeNoViewModel";
            public static String eventsSearchViewModelClassName = "com.dormevel.app.screens.events.search.EventsSearchViewModel";
            public static String registerConfirmationViewModelClassName = "com.dormevel.app.screens.register.RegisterConfirmationViewModel";
            public static String mainViewModelClassName = "com.dormevel.app.common.ui.MainViewModel";
            public static String customizeNavigationViewModelClassName = "com.dormevel.app.screens.customizenavigation.CustomizeNavigationViewModel";
            public static String myAccountViewModelClassName = "com.dormevel.app.screens.myaccount.MyAccountViewModel";
            public static String rewardsTermsAndConditionsViewModelClassName = "com.dormevel.app.screens.rewards.termsandconditions.RewardsTermsAndConditionsViewModel";
            public static String eventsViewModelClassName = "com.dormevel.app.screens.events.EventsViewModel";
            public static String registerViewModelClassName = "com.dormevel.app.screens.register.RegisterViewModel";
            public static String connectYourMembershipViewModelClassName = "com.dormevel.app.screens.register.connectyourmembership.ConnectYourMembershipViewModel";
            public static String publicationSearchDetailsViewModelClassName = "com.dormevel.app.screens.publications.searchdetails.PublicationSearchDetailsViewModel";
            public static String webViewViewModelClassName = "com.dormevel.app.screens.webview.WebViewViewModel";
            public static String connectFitnessTrackerViewModelClassName = "com.dormevel.app.screens.rewards.connectfitnesstracker.ConnectFitnessTrackerViewModel";
            public static String resetPasswordViewModelClassName = "com.dormevel.app.screens.evlafen.resetpassword.ResetPasswordViewModel";
        }

        /**
          * Activity-level entry point. The member injection itself happens in the delegate.
          */
        @Override
        public void injectMainActivity(MainActivity mainActivity) {
            injectMainActivity2(mainActivity);
        }

        /**
          * Same delegation pattern as the main activity.
          */
        @Override
        public void injectGamesDetailActivity(GamesDetailActivity gamesDetailActivity) {
            injectGamesDetailActivity2(gamesDetailActivity);
        }

        /**
          * The body is empty, so a call here changes nothing on the activity.
          */
        @Override
        public void injectNewsDetailsActivity(NewsDetailsActivity newsDetailsActivity) {
        }

        /**
          * Returns a map keyed by view model class. Every view model with an entry here is one this
          * component is prepared to create; any other class has no key.
          */
        @Override
        public Map<Class<?>, Boolean> getViewModelKeys() {
            // The map is keyed by class-name strings and looked up by Class. A lookup therefore matches
            // on the class's name and does not need every listed view model class to be loaded up front.
            // The expected size of 68 only pre-sizes the builder: if the real count differs, the map
            // still builds correctly. build() throws if two entries share the same key string, so every
            // new view model constant must be unique. The entries are sorted by name and the immutable
            // map keeps that insertion order, which makes additions easy to place. A new map is built on
            // every call, and each value comes from its module's provide() call each time.
            return LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>builderWithExpectedSize(68).put(ViewModelClassNames.addToGoogleWalletViewModelClassName, AddToGoogleWalletViewModel_HiltModules.KeyModule.provide()).put(ViewModelClassNames.apiErrorSheetContentViewModelClassName, ApiErrorSheetContentViewModel_HiltModules.KeyModule.provide()).put(ViewModelClassNames.automaticRenewalTermsViewModelClassName, AutomaticRenewalTermsViewModel_HiltModules.KeyModule.provide()).put(ViewModelClassNames.benefitsCategoriesViewModelClassName, BenefitsCategoriesViewModel_HiltModules.KeyModule.provide()).put(ViewModelClassNames.benefitsDetailsViewModelClassName, BenefitsDetailsViewModel_HiltModules.KeyModule.provide()).put(ViewModelClassNames.benefitsSearchViewModelClassName, BenefitsSearchViewModel_HiltModules.KeyModule.provide()).put(ViewModelClassNames.benefitsSubCategoriesViewModelClassName, BenefitsSubCategoriesViewModel_HiltModules.KeyModule.provide()).put(ViewModelClassNames.benefitsViewModelClassName, BenefitsViewModel_HiltModules.KeyModule.provide()).put(ViewModelClassNames.biometricViewModelClassName, BiometricViewModel_HiltModules.KeyModule.provide()).put(ViewModelClassNames.bottomWebViewModelClassName, BottomWebViewModel_HiltModules.KeyModule.provide()).put(ViewModelClassNames.changeLocationViewModelClassName, ChangeLocationViewModel_HiltModules.KeyModule.provide()).put(ViewModelClassNames.connectFitnessTrackerViewModelClassName, ConnectFitnessTrackerViewModel_HiltModules.KeyModule.provide()).put(ViewModelClassNames.connectYourMembershipSuccessViewModelClassName, ConnectYourMembershipSuccessViewModel_HiltModules.KeyModule.provide()).put(ViewModelClassNames.connectYourMideToViewModelClassName, ConnectYourMideToViewModel_HiltModules.KeyModule.provide()).put(ViewModelClassNames.connectYourMembershipViewModelClassName, ConnectYourMembershipViewModel_HiltModules.KeyModule.provide()).put(ViewModelClassNames.customizeNavigationViewModelClassName, CustomizeNavigationViewModel_HiltModules.KeyModule.provide()).put(ViewModelClassNames.emailModeResetPasswordViewModelClassName, EmailModeResetPasswordViewModel_HiltModules.KeyModule.provide()).put(ViewModelClassNames.eventDetailsViewModelClassName, EventDetailsViewModel_HiltModules.KeyModule.provide()).put(ViewModelClassNames.eventsSearchViewModelClassName, EventsSearchViewModel_HiltModules.KeyModule.provide()).put(ViewModelClassNames.eventsViewModelClassName, EventsViewModel_HiltModules.KeyModule.provide()).put(ViewModelClassNames.gamesWebViewModelClassName, GamesWebViewModel_HiltModules.KeyModule.provide()).put(ViewModelClassNames.geoRegisteredViewModelClassName, GeoRegisteredViewModel_HiltModules.KeyModule.provide()).put(ViewModelClassNames.geofenceViewModelClassName, GeofenceViewModel_HiltModules.KeyModule.provide()).put(ViewModelClassNames.globalSearchViewModelClassName, GlobalSearchViewModel_HiltModules.KeyModule.provide()).put(ViewModelClassNames.homeViewModelClassName, HomeViewModel_HiltModules.KeyModule.provide()).put(ViewModelClassNames.inboxViewModelClassName, InboxViewModel_HiltModules.KeyModule.provide()).put(ViewModelClassNames.joinOrRenewMembershipConfirmationViewModelClassName, JoinOrRenewMembershipConfirmationViewModel_HiltModules.KeyModule.provide()).put(ViewModelClassNames.locationPermissionViewModelClassName, LocationPermissionViewModel_HiltModules.KeyModule.provide()).put(ViewModelClassNames.loginViewModelClassName, LoginViewModel_HiltModules.KeyModule.provide()).put(ViewModelClassNames.mainViewModelClassName, MainViewModel_HiltModules.KeyModule.provide()).put(ViewModelClassNames.mapViewModelClassName, MapViewModel_HiltModules.KeyModule.provide()).put(ViewModelClassNames.membershipCardViewModelClassName, MembershipCardViewModel_HiltModules.KeyModule.provide()).put(ViewModelClassNames.membershipTermsViewModelClassName, MembershipTermsViewModel_HiltModules.KeyModule.provide()).put(ViewModelClassNames.moreViewModelClassName, MoreViewModel_HiltModules.KeyModule.provide()).put(ViewModelClassNames.myAccountViewModelClassName, MyAccountViewModel_HiltModules.KeyModule.provide()).put(ViewModelClassNames.renbeNoListViewModelClassName, RenbeNoListViewModel_HiltModules.KeyModule.provide()).put(ViewModelClassNames.renbeNoViewModelClassName, RenbeNoViewModel_HiltModules.KeyModule.provide()).put(ViewModelClassNames.newsDetailViewModelClassName, NewsDetailViewModel_HiltModules.KeyModule.provide()).put(ViewModelClassNames.newsSearchViewModelClassName, NewsSearchViewModel_HiltModules.KeyModule.provide()).put(ViewModelClassNames.newsViewModelClassName, NewsViewModel_HiltModules.KeyModule.provide()).put(ViewModelClassNames.onBoardingFlowViewModelClassName, OnBoardingFlowViewModel_HiltModules.KeyModule.provide()).put(ViewModelClassNames.onBoardingPhoneVerificationConfirmationViewModelClassName, OnBoardingPhoneVerificationConfirmationViewModel_HiltModules.KeyModule.provide()).put(ViewModelClassNames.onBoardingPhoneVerificationInputNumberViewModelClassName, OnBoardingPhoneVerificationInputNumberViewModel_HiltModules.KeyModule.provide()).put(ViewModelClassNames.onBoardingPhoneVerificationVerifyCodeViewModelClassName, OnBoardingPhoneVerificationVerifyCodeViewModel_HiltModules.KeyModule.provide()).put(ViewModelClassNames.onBoardingWelcomeViewModelClassName, OnBoardingWelcomeViewModel_HiltModules.KeyModule.provide()).put(ViewModelClassNames.passwordLessLoginViewModelClassName, PasswordLessLoginViewModel_HiltModules.KeyModule.provide()).put(ViewModelClassNames.phoneNumberModeResetPasswordViewModelClassName, PhoneNumberModeResetPasswordViewModel_HiltModules.KeyModule.provide()).put(ViewModelClassNames.phoneVerificationInputNumberViewModelClassName, PhoneVerificationInputNumberViewModel_HiltModules.KeyModule.provide()).put(ViewModelClassNames.phoneVerificationVerifyCodeViewModelClassName, PhoneVerificationVerifyCodeViewModel_HiltModules.KeyModule.provide()).put(ViewModelClassNames.publicationDetailsViewModelClassName, PublicationDetailsViewModel_HiltModules.KeyModule.provide()).put(ViewModelClassNames.publicationSearchDetailsViewModelClassName, PublicationSearchDetailsViewModel_HiltModules.KeyModule.provide()).put(ViewModelClassNames.publicationsSearchViewModelClassName, PublicationsSearchViewModel_HiltModules.KeyModule.provide()).put(ViewModelClassNames.publicationsViewModelClassName, PublicationsViewModel_HiltModules.KeyModule.provide()).put(ViewModelClassNames.registerConfirmationViewModelClassName, RegisterConfirmationViewModel_HiltModules.KeyModule.provide()).put(ViewModelClassNames.registerViewModelClassName, RegisterViewModel_HiltModules.KeyModule.provide()).put(ViewModelClassNames.removeFitnessTrackerViewModelClassName, RemoveFitnessTrackerViewModel_HiltModules.KeyModule.provide()).put(ViewModelClassNames.resetPasswordViewModelClassName, ResetPasswordViewModel_HiltModules.KeyModule.provide()).put(ViewModelClassNames.rewardsDetailsViewModelClassName, RewardsDetailsViewModel_HiltModules.KeyModule.provide()).put(ViewModelClassNames.rewardsPhoneVerificationInputNumberViewModelClassName, RewardsPhoneVerificationInputNumberViewModel_HiltModules.KeyModule.provide()).put(ViewModelClassNames.rewardsPhoneVerificationVerifyCodeViewModelClassName, RewardsPhoneVerificationVerifyCodeViewModel_HiltModules.KeyModule.provide()).put(ViewModelClassNames.rewardsSignUpViewModelClassName, RewardsSignUpViewModel_HiltModules.KeyModule.provide()).put(ViewModelClassNames.rewardsTermsAndConditionsViewModelClassName, RewardsTermsAndConditionsViewModel_HiltModules.KeyModule.provide()).put(ViewModelClassNames.savedForLaterViewModelClassName, SavedForLaterViewModel_HiltModules.KeyModule.provide()).put(ViewModelClassNames.savedItemSettingsViewModelClassName, SavedItemSettingsViewModel_HiltModules.KeyModule.provide()).put(ViewModelClassNames.splashViewModelClassName, SplashViewModel_HiltModules.KeyModule.provide()).put(ViewModelClassNames.syncFitnessTrackerViewModelClassName, SyncFitnessTrackerViewModel_HiltModules.KeyModule.provide()).put(ViewModelClassNames.webViewFragmentViewModelClassName, WebViewFragmentViewModel_HiltModules.KeyModule.provide()).put(ViewModelClassNames.webViewViewModelClassName, WebViewViewModel_HiltModules.KeyModule.provide()).build());
        }

        /**
          * Each call returns a fresh builder. It receives the singleton, retained and activity
          * components, so a view component built from it can reach bindings from all three scopes.
          */
        @Override
        public ViewComponentBuilder viewComponentBuilder() {
            return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
        }
    }

    /**
      * View-level component directly under an activity, with no fragment in between. The View given
      * to the constructor is not stored. Only the enclosing components are kept.
      */
    public static final class ViewCImpl extends AarpApplication_HiltComponents.ViewC {
        /**
          * Always this instance. It is set before the constructor body runs.
          */
        public final ViewCImpl viewCImpl = this;
        public final SingletonCImpl singletonCImpl;
        public final ActivityRetainedCImpl activityRetainedCImpl;
        public final ActivityCImpl activityCImpl;

        public ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
                ActivityCImpl activityCImpl, View viewParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }
    }

    /**
      * Fragment-level component under an activity. The Fragment given to the constructor is not
      * stored. Only the three enclosing components are kept.
      */
    public static final class FragmentCImpl extends AarpApplication_HiltComponents.FragmentC {
        /**
          * Always this instance. It is set by the field initializer before the constructor body runs.
          */
        public final FragmentCImpl fragmentCImpl = this;
        public final SingletonCImpl singletonCImpl;
        public final ActivityRetainedCImpl activityRetainedCImpl;
        public final ActivityCImpl activityCImpl;

        public FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
                ActivityCImpl activityCImpl, Fragment fragmentParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }

        /**
          * Sets the fragment's local data source from the singleton component's provider. Every call
          * asks the provider again, so injecting the same fragment twice replaces the field. It returns
          * the same instance it was given, which is why callers may ignore the result.
          */
        @CanIgnoreReturnValue
        public final NewsDetailFragment injectNewsDetailFragmentMembers(NewsDetailFragment instance) {
            NewsDetailFragment_MembersInjector.injectLocalDataSource(instance, singletonCImpl.localDataSourceProvider.get());
            return instance;
        }

        /**
          * Delegates to the host activity, so view models requested from this fragment are made by the
          * same factory as the activity's.
          */
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return activityCImpl.getHiltInternalFactoryFactory();
        }

        @Override
        public void injectNewsDetailFragment(NewsDetailFragment newsDetailFragment) {
            injectNewsDetailFragmentMembers(newsDetailFragment);
        }

        /**
          * WebViewFragment has no members to fill from this component, so this call does nothing.
          */
        @Override
        public void injectWebViewFragment(WebViewFragment webViewFragment) {}

        /**
          * Passes this fragment component as the parent, so views inside the fragment can reach
          * fragment-scoped bindings as well as activity ones.
          */
        @Override
        public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
            return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
        }
    }

    /**
      * View-level component for views hosted in a fragment. It keeps the fragment component in
      * addition to the activity chain. The View itself is not stored.
      */
    public static final class ViewWithFragmentCImpl extends AarpApplication_HiltComponents.ViewWithFragmentC {
        public final ViewWithFragmentCImpl viewWithFragmentCImpl = this;
        public final SingletonCImpl singletonCImpl;
        public final ActivityRetainedCImpl activityRetainedCImpl;
        public final ActivityCImpl activityCImpl;
        public final FragmentCImpl fragmentCImpl;

        public ViewWithFragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
                ActivityCImpl activityCImpl, FragmentCImpl fragmentCImpl, View viewParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
            this.fragmentCImpl = fragmentCImpl;
        }
    }

    /**
      * Services hang directly off the singleton component, so this builder carries no activity or
      * fragment parents.
      */
    public static final class ServiceCBuilder implements AarpApplication_HiltComponents.ServiceC.Builder {
        public Service service;
        public final SingletonCImpl singletonCImpl;

        public ServiceCBuilder(SingletonCImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
        }

        @Override
        public AarpApplication_HiltComponents.ServiceC build() {
            // Throws IllegalStateException when service() was never called. The builder keeps its value,
            // so building twice gives two separate components sharing the same Service.
            Preconditions.checkBuilderRequirement(service, Service.class);
            return new ServiceCImpl(singletonCImpl, service);
        }

        @Override
        public ServiceCBuilder service(Service service) {
            // A null argument fails here with NullPointerException, at the call that passed it, rather
            // than later in build().
            this.service = Preconditions.checkNotNull(service);
            return this;
        }
    }

    /**
      * Builds one component per view model. A SavedStateHandle and a ViewModelLifecycle are both
      * required, and they may be set in either order.
      */
    public static final class ViewModelCBuilder implements AarpApplication_HiltComponents.ViewModelC.Builder {
        public SavedStateHandle savedStateHandle;
        public ViewModelLifecycle viewModelLifecycle;
        public final SingletonCImpl singletonCImpl;
        public final ActivityRetainedCImpl activityRetainedCImpl;

        public ViewModelCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public AarpApplication_HiltComponents.ViewModelC build() {
            // The checks run in this order, so when both values are missing only the SavedStateHandle is
            // reported.
            Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
            Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
            return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
        }

        @Override
        public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
            // A null handle is rejected here, at the call that passed it, with NullPointerException.
            savedStateHandle = Preconditions.checkNotNull(handle);
            return this;
        }

        @Override
        public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
            this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
            return this;
        }
    }

    /**
      * Builds a view component whose parent is the activity alone. The view must be set before
      * build().
      */
    public static final class ViewCBuilder implements AarpApplication_HiltComponents.ViewC.Builder {
        public View view;
        public final SingletonCImpl singletonCImpl;
        public final ActivityRetainedCImpl activityRetainedCImpl;
        public final ActivityCImpl activityCImpl;

        public ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
                ActivityCImpl activityCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }

        @Override
        public AarpApplication_HiltComponents.ViewC build() {
            // Throws IllegalStateException if view() was never called. Each build returns a new
            // component.
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
        }

        @Override
        public ViewCBuilder view(View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }
    }

    /**
      * Builds a view component that also has a fragment parent. All four enclosing components come in
      * through the constructor, and only the view is set afterwards.
      */
    public static final class ViewWithFragmentCBuilder implements AarpApplication_HiltComponents.ViewWithFragmentC.Builder {
        public View view;
        public final SingletonCImpl singletonCImpl;
        public final ActivityRetainedCImpl activityRetainedCImpl;
        public final ActivityCImpl activityCImpl;
        public final FragmentCImpl fragmentCImpl;

        public ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
                ActivityCImpl activityCImpl, FragmentCImpl fragmentCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
            this.fragmentCImpl = fragmentCImpl;
        }

        @Override
        public AarpApplication_HiltComponents.ViewWithFragmentC build() {
            // Throws IllegalStateException if view() was never called. The same builder can be built
            // again for another component with the same parents.
            Preconditions.checkBuilderRequirement(view, View.class);
            return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
        }

        @Override
        public ViewWithFragmentCBuilder view(View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }
    }

    /**
      * Builds a fragment component under an existing activity and activity-retained component.
      */
    public static final class FragmentCBuilder implements AarpApplication_HiltComponents.FragmentC.Builder {
        public Fragment fragment;
        public final SingletonCImpl singletonCImpl;
        public final ActivityRetainedCImpl activityRetainedCImpl;
        public final ActivityCImpl activityCImpl;

        public FragmentCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
                ActivityCImpl activityCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.activityCImpl = activityCImpl;
        }

        @Override
        public AarpApplication_HiltComponents.FragmentC build() {
            // Throws IllegalStateException if fragment() was never called.
            Preconditions.checkBuilderRequirement(fragment, Fragment.class);
            return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
        }

        @Override
        public FragmentCBuilder fragment(Fragment fragment) {
            this.fragment = Preconditions.checkNotNull(fragment);
            return this;
        }
    }

    /**
      * Builds an activity component. It needs the activity-retained component that outlives
      * configuration changes, plus the Activity itself.
      */
    public static final class ActivityCBuilder implements AarpApplication_HiltComponents.ActivityC.Builder {
        public Activity activity;
        public final SingletonCImpl singletonCImpl;
        public final ActivityRetainedCImpl activityRetainedCImpl;

        public ActivityCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public ActivityCBuilder activity(Activity activity) {
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public AarpApplication_HiltComponents.ActivityC build() {
            // Throws IllegalStateException if activity() was never called. Setter order relative to
            // build() does not matter as long as the setter comes first.
            Preconditions.checkBuilderRequirement(activity, Activity.class);
            return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
        }
    }

    /**
      * Builds the activity-retained component, which sits directly under the singleton one. It needs
      * a SavedStateHandleHolder, and every activity, fragment and view component below it shares that
      * retained component.
      */
    public static final class ActivityRetainedCBuilder implements AarpApplication_HiltComponents.ActivityRetainedC.Builder {
        public SavedStateHandleHolder savedStateHandleHolder;
        public final SingletonCImpl singletonCImpl;

        public ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
            this.singletonCImpl = singletonCImpl;
        }

        @Override
        public AarpApplication_HiltComponents.ActivityRetainedC build() {
            // Throws IllegalStateException if savedStateHandleHolder() was never called.
            Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
            return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
        }

        @Override
        public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
            // A null holder fails here, at the call that passed it, with NullPointerException.
            this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
            return this;
        }
    }
}
