/*
 * Builds the app-wide Dagger/Hilt singleton component and a SwitchingProvider that turns an
 * integer id into one constructed object. SingletonCImpl holds the four module instances passed to
 * its constructor, plus public Provider fields for shared bindings such as Retrofit clients,
 * repositories and use cases. When SwitchingProvider.get() runs, provideInstance switches on the
 * id fixed at construction and calls the matching factory method. It feeds that method values from
 * other Provider fields, from create... methods on the component, from a stored module, or from
 * the IO dispatcher factory. Objects are therefore built lazily and pulled in dependency order, as
 * in the payment confirmation cases, where a repository reads a data-source field, that reads a
 * service field, and that reads a Retrofit field.
 */
package com.dormevel.app;
import com.dormevel.app.common.core.appsession.IBottomSheetRepository;
import com.dormevel.app.common.core.aws.AwsUrls;
import com.dormevel.app.common.core.meltatec.MeltaTecSdkManager;
import com.dormevel.app.common.core.meltatec.MeltaTecUseCase;
import com.dormevel.app.common.core.cache.ICacheManager;
import com.dormevel.app.common.core.cache.di.CacheModule_ProvideCacheManagerFactory;
import com.dormevel.app.common.core.connectivity.INetworkConnectivityService;
import com.dormevel.app.common.core.di.CoreModule_ProvideAppUpdateManagerFactory;
import com.dormevel.app.common.core.di.CoreModule_ProvideBottomSheetRepositoryFactory;
import com.dormevel.app.common.core.di.CoreModule_ProvideDeepLinkManagerFactory;
import com.dormevel.app.common.core.di.CoreModule_ProvideLifecycleRepositoryFactory;
import com.dormevel.app.common.core.di.CoreModule_ProvidePermissionUtilsFactory;
import com.dormevel.app.common.core.di.CoreModule_ProvideRecentSearchesManagerFactory;
import com.dormevel.app.common.core.di.CoroutinesModule_ProvideIODispatcherFactory;
import com.dormevel.app.common.core.di.RetrofitModule_ProvideSecureAuthTokenRetrofitFactory;
import com.dormevel.app.common.core.di.RetrofitModule_ProvideSecureNoTokenRetrofitFactory;
import com.dormevel.app.common.core.okta.IOktaRepository;
import com.dormevel.app.common.core.okta.OktaModule;
import com.dormevel.app.common.core.okta.OktaModule_ProvideOktaRepositoryFactory;
import com.dormevel.app.common.core.okta.OktaUtility;
import com.dormevel.app.common.deeplink.DeepLinkManager;
import com.dormevel.app.data.account.dao.ILocalDataSource;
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
import com.dormevel.app.data.account.remote.coveo.ICoveoService;
import com.dormevel.app.data.account.remote.secure.ISecureAuthTokenService;
import com.dormevel.app.data.account.remote.secure.ISecureDataSource;
import com.dormevel.app.data.account.remote.secure.ISecureNoTokenService;
import com.dormevel.app.data.account.remote.servicesshare.INoTokenServicesShareService;
import com.dormevel.app.data.account.remote.servicesshare.IServicesShareRepository;
import com.dormevel.app.data.appsflyer.AppsFlyerModule;
import com.dormevel.app.data.appupdate.di.AppUpdateModule_ProvideAppUpdateDataSourceFactory;
import com.dormevel.app.data.appupdate.di.AppUpdateModule_ProvideAppUpdateRepositoryFactory;
import com.dormevel.app.data.appupdate.remote.IAppUpdateDataSource;
import com.dormevel.app.data.appupdate.remote.IAppUpdateRepository;
import com.dormevel.app.data.meltatec.di.MeltaTecModule;
import com.dormevel.app.data.meltatec.di.MeltaTecModule_ProvideMeltaTecDataSourceFactory;
import com.dormevel.app.data.meltatec.di.MeltaTecModule_ProvideMeltaTecRepositoryFactory;
import com.dormevel.app.data.meltatec.remote.IMeltaTecDataSource;
import com.dormevel.app.data.meltatec.remote.IMeltaTecRepository;
import com.dormevel.app.data.foundry.remote.IFoundryService;
import com.dormevel.app.data.globalsearch.di.GlobalSearchModule_ProvideGlobalSearchDataSourceFactory;
import com.dormevel.app.data.globalsearch.di.GlobalSearchModule_ProvideGlobalSearchRepositoryFactory;
import com.dormevel.app.data.globalsearch.di.GlobalSearchModule_ProvideGlobalSearchUseCaseFactory;
import com.dormevel.app.data.globalsearch.remote.IGlobalSearchDataSource;
import com.dormevel.app.data.globalsearch.remote.IGlobalSearchRepository;
import com.dormevel.app.data.join.di.PaymentTransactionModule_ProvideBillingClientBuilderFactory;
import com.dormevel.app.data.join.di.PaymentTransactionModule_ProvidePaymentConfirmationDataSourceFactory;
import com.dormevel.app.data.join.di.PaymentTransactionModule_ProvidePaymentConfirmationRepositoryFactory;
import com.dormevel.app.data.join.di.PaymentTransactionModule_ProvidePaymentConfirmationServiceFactory;
import com.dormevel.app.data.join.di.PaymentTransactionModule_ProvidePaymentTransactionDataSourceFactory;
import com.dormevel.app.data.join.di.PaymentTransactionModule_ProvidePaymentTransactionRepositoryFactory;
import com.dormevel.app.data.join.di.PaymentTransactionModule_ProvidePaymentTransactionsServiceFactory;
import com.dormevel.app.data.join.remote.PaymentConfirmationDataSource;
import com.dormevel.app.data.join.remote.PaymentConfirmationInfoService;
import com.dormevel.app.data.join.remote.PaymentTransactionDataSource;
import com.dormevel.app.data.join.remote.PaymentTransactionService;
import com.dormevel.app.data.locationpermission.remote.di.LocationModule_ProvideGetUserStateUseCaseFactory;
import com.dormevel.app.data.membership.remote.IMembershipDataSource;
import com.dormevel.app.data.news.NewsSearchUseCase;
import com.dormevel.app.data.news.di.NewsModule_ProvideHomeUtilsFactory;
import com.dormevel.app.data.news.di.NewsModule_ProvideNewsPagingRepositoryFactory;
import com.dormevel.app.data.news.di.NewsModule_ProvideNewsRepositoryFactory;
import com.dormevel.app.data.news.di.NewsModule_ProvideNewsSearchUseCaseFactory;
import com.dormevel.app.data.news.di.NewsModule_ProvideNewsServiceFactory;
import com.dormevel.app.data.news.di.NewsModule_ProvideNewsUtilsFactory;
import com.dormevel.app.data.news.remote.INewsRepository;
import com.dormevel.app.data.passwordlesslogin.PasswordLessLoginUseCase;
import com.dormevel.app.data.passwordlesslogin.di.PasswordLessLoginModule_ProvidePasswordLessLoginDataSourceFactory;
import com.dormevel.app.data.passwordlesslogin.di.PasswordLessLoginModule_ProvidePasswordLessLoginRepositoryFactory;
import com.dormevel.app.data.passwordlesslogin.di.PasswordLessLoginModule_ProvidePasswordLessLoginServiceFactory;
import com.dormevel.app.data.passwordlesslogin.di.PasswordLessLoginModule_ProvidePasswordLessLoginUseCaseFactory;
import com.dormevel.app.data.passwordlesslogin.remote.IPasswordLessLoginDataSource;
import com.dormevel.app.data.passwordlesslogin.remote.IPasswordLessLoginRepository;
import com.dormevel.app.data.passwordlesslogin.remote.IPasswordLessLoginService;
import com.dormevel.app.data.phoneverification.di.PhoneVerificationModule_ProvidePhoneVerificationRepositoryFactory;
import com.dormevel.app.data.phoneverification.di.PhoneVerificationModule_ProvidePhoneVerificationServiceFactory;
import com.dormevel.app.data.preferences.datastore.ISharedPreferencesRepository;
import com.dormevel.app.data.preferences.encrypted.ISecuredPreferencesRepository;
import com.dormevel.app.data.publications.PublicationsSearchUseCase;
import com.dormevel.app.data.publications.di.PublicationsModule_ProvidePublicationsPagingRepositoryFactory;
import com.dormevel.app.data.publications.di.PublicationsModule_ProvidePublicationsRepositoryFactory;
import com.dormevel.app.data.publications.di.PublicationsModule_ProvidePublicationsSearchUseCaseFactory;
import com.dormevel.app.data.publications.di.PublicationsModule_ProvidePublicationsServiceFactory;
import com.dormevel.app.data.publications.remote.IPublicationsRepository;
import com.dormevel.app.data.rewards.di.RewardsModule_ProvideActivityRewardsUseCaseFactory;
import com.dormevel.app.data.rewards.di.RewardsModule_ProvideRewardsBonusRepositoryFactory;
import com.dormevel.app.data.rewards.di.RewardsModule_ProvideRewardsRepositoryFactory;
import com.dormevel.app.data.rewards.di.RewardsModule_ProvideRewardsServiceFactory;
import com.dormevel.app.data.rewards.remote.IRewardsRepository;
import com.dormevel.app.data.searchanalytics.SearchAnalyticsUseCase;
import com.dormevel.app.data.searchsuggestions.di.SearchSuggestionsModule_ProvideSearchSuggestionUseCaseFactory;
import com.dormevel.app.data.searchsuggestions.di.SearchSuggestionsModule_ProvideSearchSuggestionsRepositoryFactory;
import com.dormevel.app.data.searchsuggestions.di.SearchSuggestionsModule_ProvideSearchSuggestionsServiceFactory;
import com.dormevel.app.data.searchsuggestions.remote.ISearchSuggestionsRepository;
import com.dormevel.app.screens.changelocation.UserOptedLocationHelper;
import com.dormevel.app.screens.news.NewsUtils;
import com.dormevel.app.screens.onboarding.biometric.BiometricRepository;
import com.dormevel.app.screens.permission.LocationPermissionHelper;
import com.dormevel.app.screens.permission.LocationUseCase;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Outer holder with no members of its own; all state and behaviour live in the nested
 * SingletonCImpl and its SwitchingProvider.
 */
@DaggerGenerated
public final class DaggerAarpApplication_HiltComponents_SingletonC {

  /**
   * Singleton-level component that owns the module instances and the Provider fields that the
   * switch cases read through their singletonCImpl reference.
   */
  public static final class SingletonCImpl extends AarpApplication_HiltComponents.SingletonC {
    /**
     * These Provider fields are public and non-final, and the constructor does not set them. Each
     * must hold a Provider before any case that calls get() on it runs, otherwise that case fails
     * with a NullPointerException. Case 126 reads this field to build the auth-token secure
     * service in case 125.
     */
    public Provider<Retrofit> provideSecureAuthTokenRetrofitProvider;

    public Provider<ISecureAuthTokenService> provideSecureAuthTokenServiceProvider;

    /**
     * Shared by two content services: case 146 (news) and case 150 (publications) both build their
     * service from this one Retrofit.
     */
    public Provider<Retrofit> aemRetrofitProvider;

    public Provider<Retrofit> provideSecureNoTokenRetrofitProvider;

    /**
     * Read by case 114 (deep link manager) and case 129 (repository built with oktaModule), so
     * both consumers get whatever this Provider returns.
     */
    public Provider<OktaUtility> provideOktaUtilityProvider;

    public Provider<ISecureNoTokenService> provideSecureNoTokenServiceProvider;

    public Provider<ISecureDataSource> provideDataSourceProvider;

    /**
     * Only case 159 reads this, pairing it with the no-token services share service to build the
     * app update data source.
     */
    public Provider<AwsUrls> awsUrls;

    public Provider<IOktaRepository> provideOktaRepositoryProvider;

    public Provider<IMeltaTecDataSource> provideMeltaTecDataSourceProvider;

    public Provider<IMeltaTecRepository> provideMeltaTecRepositoryProvider;

    /**
     * Read only by case 103, so the search suggestions service is the sole consumer of this
     * Retrofit within the switch.
     */
    public Provider<Retrofit> searchSuggestionsRetrofitProvider;

    public Provider<MeltaTecUseCase> meltaTecUseCaseProvider;

    public Provider<ICoveoService> provideCoveoServiceProvider;

    public Provider<INetworkConnectivityService> provideNetworkConnectivityServiceProvider;

    public Provider<IPasswordLessLoginService> providePasswordLessLoginServiceProvider;

    /**
     * Read by case 131 and case 159, so the MeltaTec data source and the app update data source
     * both depend on the same Provider.
     */
    public Provider<INoTokenServicesShareService> provideNoTokenServicesShareServiceProvider;

    /**
     * Holds IPasswordLessLoginDataSource, a different type from provideDataSourceProvider, which
     * holds ISecureDataSource. Case 134 reads this one and case 123 reads the other, so don't swap
     * them.
     */
    public Provider<IPasswordLessLoginDataSource> provideDataSourceProvider2;

    public Provider<IPasswordLessLoginRepository> providePasswordLessLoginRepositoryProvider;

    /**
     * The most widely read field: cases 100, 108, 110, 111, 114, 116 and 123 all call get() on it.
     * A change to what it returns reaches all of these bindings.
     */
    public Provider<ILocalDataSource> provideLocalDataSourceProvider;

    public Provider<PasswordLessLoginUseCase> providePasswordLessLoginUseCaseProvider;

    /**
     * Passed into three search use cases: case 105 (global search), case 144 (news) and case 152
     * (publications).
     */
    public Provider<SearchAnalyticsUseCase> searchAnalyticsUseCaseProvider;

    public Provider<PaymentTransactionService> providePaymentTransactionServiceProvider;

    public Provider<PaymentTransactionDataSource> providePaymentTransactionDataSourceProvider;

    public Provider<IFoundryService> provideFoundryServiceProvider;

    public Provider<BiometricRepository> provideBiometricRepositoryProvider;

    public Provider<INewsRepository> provideNewsRepositoryProvider;

    public Provider<NewsSearchUseCase> provideNewsSearchUseCaseProvider;

    public Provider<LocationUseCase> locationUseCaseProvider;

    public Provider<IMembershipDataSource> provideMembershipDataSourceProvider;

    public Provider<IPublicationsRepository> providePublicationsRepositoryProvider;

    public Provider<PublicationsSearchUseCase> providePublicationsSearchUseCaseProvider;

    public Provider<ISearchSuggestionsRepository> provideSearchSuggestionsRepositoryProvider;

    public Provider<MeltaTecSdkManager> meltaTecSdkManagerProvider;

    public Provider<IGlobalSearchDataSource> provideGlobalSearchDataSourceProvider;

    public Provider<IAppUpdateDataSource> provideAppUpdateDataSourceProvider;

    public Provider<IGlobalSearchRepository> provideGlobalSearchRepositoryProvider;

    public Provider<IAppUpdateRepository> provideAppUpdateRepositoryProvider;

    public Provider<IBottomSheetRepository> provideBottomSheetRepositoryProvider;

    /**
     * Read by cases 104, 108, 110, 114, 122 and 157. It is the second most shared dependency in
     * the switch, after the local data source.
     */
    public Provider<ISharedPreferencesRepository> provideSharedPreferenceRepositoryProvider;

    public Provider<IRewardsRepository> provideRewardsRepositoryProvider;

    public Provider<ISecuredPreferencesRepository> provideSecuredPreferencesRepositoryProvider;

    /**
     * Supplies the OkHttp client for the secure auth-token Retrofit in case 126, even though it is
     * named for rewards.
     */
    public Provider<OkHttpClient> provideRewardsOkHttpClientProvider;

    /**
     * Backs four services: rewards (112), payment confirmation (119), payment transactions (141)
     * and phone verification (148).
     */
    public Provider<Retrofit> provideMemberServicesRetrofitProvider;

    public Provider<NewsUtils> provideNewsUtilsProvider;

    /**
     * Shared by both secure Retrofit builds, cases 126 and 128, so both use the same converter
     * factory and differ only in OkHttp client.
     */
    public Provider<Converter.Factory> converterFactoryProvider;

    public Provider<ICacheManager> provideCacheManagerProvider;

    public Provider<DeepLinkManager> provideDeepLinkManagerProvider;

    public Provider<IServicesShareRepository> provideServicesShareRepositoryProvider;

    public Provider<LocationPermissionHelper> locationPermissionHelperProvider;

    public Provider<PaymentConfirmationInfoService> providePaymentConfirmationServiceProvider;

    public Provider<UserOptedLocationHelper> userOptedLocationHelperProvider;

    public Provider<PaymentConfirmationDataSource> providePaymentConfirmationDataSourceProvider;

    /**
     * OkHttp client for the secure no-token Retrofit in case 128. Case 126 uses
     * provideRewardsOkHttpClientProvider instead.
     */
    public Provider<OkHttpClient> noTokenOkHttpProvider;

    /**
     * Read only by case 136 to build the passwordless login service.
     */
    public Provider<Retrofit> passwordLessLoginRetrofitProvider;

    /**
     * Module instances are kept so the cases can pass them into factory methods that need the
     * module object. meltaTecModule is read by cases 130 and 131, applicationContextModule by 100,
     * 114, 137 and 142, and oktaModule by 129.
     */
    public final MeltaTecModule meltaTecModule;

    public final ApplicationContextModule applicationContextModule;

    public final AppsFlyerModule appsFlyerModule;

    public final OktaModule oktaModule;

    /**
     * Stores only the four modules; none of the Provider fields above gets a value here, so they
     * must be filled in before any SwitchingProvider reads them.
     */
    public SingletonCImpl(ApplicationContextModule applicationContextModuleParam,
        AppsFlyerModule appsFlyerModuleParam, MeltaTecModule meltaTecModuleParam,
        OktaModule oktaModuleParam) {
      // The modules are stored as given, with no null check here. A null module goes unnoticed
      // until a case that passes it on actually runs.
      this.applicationContextModule = applicationContextModuleParam;
      this.appsFlyerModule = appsFlyerModuleParam;
      this.meltaTecModule = meltaTecModuleParam;
      this.oktaModule = oktaModuleParam;
    }

    /**
     * A single generic Provider class covering ids 100 to 159. The integer id picks which binding
     * to build, so one class stands in for sixty separate provider classes.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * Back-reference used by every case to reach Provider fields, stored modules and create...
       * helper methods on the component.
       */
      public final SingletonCImpl singletonCImpl;

      /**
       * Fixed at construction and never changed, so a given SwitchingProvider builds the same
       * binding on each get().
       */
      public final int id;

      /**
       * The caller must pair id with the type T it expects. The cast in provideInstance is
       * unchecked, so a mismatch surfaces as a ClassCastException where the caller uses the
       * result, not here.
       */
      public SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      /**
       * Provider contract entry point; delegates straight to provideInstance.
       */
      @Override
      public T get() {
        // SwitchingProvider keeps no instance, so each get() re-runs the switch and calls the
        // factory method again. Whether callers share one object depends on how the Provider
        // fields wrap this provider.
        return provideInstance();
      }

      // Builds the binding selected by id.
      public final T provideInstance() {
        // Cases are independent; there is no fall-through because each case returns. Arguments
        // within a case are evaluated left to right, so its get() calls happen in the order
        // written. If one throws, the later ones are not reached and nothing is built.
        switch (id) {
          // Needs the application context, taken from applicationContextModule on every call, plus
          // four Provider fields and the IO dispatcher. That is six inputs, resolved in this
          // order.
          case 100:
          return (T) LocationModule_ProvideGetUserStateUseCaseFactory.provideGetUserStateUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.userOptedLocationHelperProvider.get(), singletonCImpl.locationPermissionHelperProvider.get(), singletonCImpl.locationUseCaseProvider.get(), singletonCImpl.provideLocalDataSourceProvider.get(), CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher());

          // The dispatcher comes first and the repository second, matching the factory's parameter
          // order.
          case 101:
          return (T) SearchSuggestionsModule_ProvideSearchSuggestionUseCaseFactory.provideSearchSuggestionUseCase(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), singletonCImpl.provideSearchSuggestionsRepositoryProvider.get());

          // The data source comes from singletonCImpl.createSearchSuggestionsDataSource() rather
          // than a Provider field. Every repository built here triggers a fresh call to that
          // method.
          case 102:
          return (T) SearchSuggestionsModule_ProvideSearchSuggestionsRepositoryFactory.provideSearchSuggestionsRepository(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), singletonCImpl.createSearchSuggestionsDataSource());

          // Only consumer of searchSuggestionsRetrofitProvider.
          case 103:
          return (T) SearchSuggestionsModule_ProvideSearchSuggestionsServiceFactory.provideSearchSuggestionsService(singletonCImpl.searchSuggestionsRetrofitProvider.get());

          // Depends solely on the shared preferences repository.
          case 104:
          return (T) CoreModule_ProvideRecentSearchesManagerFactory.provideRecentSearchesManager(singletonCImpl.provideSharedPreferenceRepositoryProvider.get());

          // Top of the global search chain: this use case reads
          // provideGlobalSearchRepositoryProvider and the shared search analytics use case.
          case 105:
          return (T) GlobalSearchModule_ProvideGlobalSearchUseCaseFactory.provideGlobalSearchUseCase(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), singletonCImpl.provideGlobalSearchRepositoryProvider.get(), singletonCImpl.searchAnalyticsUseCaseProvider.get());

          // Middle of the chain: the repository reads provideGlobalSearchDataSourceProvider, which
          // is the binding case 107 constructs.
          case 106:
          return (T) GlobalSearchModule_ProvideGlobalSearchRepositoryFactory.provideGlobalSearchRepository(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), singletonCImpl.provideGlobalSearchDataSourceProvider.get());

          // Bottom of the chain: the data source wraps provideCoveoServiceProvider directly, with
          // no dispatcher.
          case 107:
          return (T) GlobalSearchModule_ProvideGlobalSearchDataSourceFactory.provideGlobalSearchDataSource(singletonCImpl.provideCoveoServiceProvider.get());

          // Mixes three Provider fields with a fresh createHealthConnectMigrationUseCase() call,
          // so the migration use case is rebuilt whenever this case runs.
          case 108:
          return (T) RewardsModule_ProvideRewardsBonusRepositoryFactory.provideRewardsBonusRepository(singletonCImpl.provideSharedPreferenceRepositoryProvider.get(), singletonCImpl.provideBottomSheetRepositoryProvider.get(), singletonCImpl.provideLocalDataSourceProvider.get(), singletonCImpl.createHealthConnectMigrationUseCase());

          // Built with no arguments.
          case 109:
          return (T) CoreModule_ProvideBottomSheetRepositoryFactory.provideBottomSheetRepository();

          // Five inputs. The reward points balance use case comes from
          // createRewardPointsBalanceUseCase() on each call, while the rest come from Provider
          // fields.
          case 110:
          return (T) RewardsModule_ProvideActivityRewardsUseCaseFactory.provideActivityRewardsUseCase(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), singletonCImpl.provideRewardsRepositoryProvider.get(), singletonCImpl.createRewardPointsBalanceUseCase(), singletonCImpl.provideSharedPreferenceRepositoryProvider.get(), singletonCImpl.provideLocalDataSourceProvider.get());

          // The rewards data source is created fresh through createRewardsDataSource(). The local
          // data source comes from its shared Provider field.
          case 111:
          return (T) RewardsModule_ProvideRewardsRepositoryFactory.provideRewardsRepository(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), singletonCImpl.createRewardsDataSource(), singletonCImpl.provideLocalDataSourceProvider.get());

          // Rewards service built on the member services Retrofit, like cases 119, 141 and 148.
          case 112:
          return (T) RewardsModule_ProvideRewardsServiceFactory.provideRewardsService(singletonCImpl.provideMemberServicesRetrofitProvider.get());

          // No dependencies. Its result feeds case 114 through provideNewsUtilsProvider.
          case 113:
          return (T) NewsModule_ProvideNewsUtilsFactory.provideNewsUtils();

          // The deep link manager takes six inputs: application context, cache manager, local data
          // source, shared preferences, news utils and OktaUtility. Case 157 in turn reads
          // provideDeepLinkManagerProvider.
          case 114:
          return (T) CoreModule_ProvideDeepLinkManagerFactory.provideDeepLinkManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideCacheManagerProvider.get(), singletonCImpl.provideLocalDataSourceProvider.get(), singletonCImpl.provideSharedPreferenceRepositoryProvider.get(), singletonCImpl.provideNewsUtilsProvider.get(), singletonCImpl.provideOktaUtilityProvider.get());

          // Built with no arguments; provideCacheManagerProvider holds it for case 114.
          case 115:
          return (T) CacheModule_ProvideCacheManagerFactory.provideCacheManager();

          // Home utils come from the news module but depend only on the local data source.
          case 116:
          return (T) NewsModule_ProvideHomeUtilsFactory.provideHomeUtils(singletonCImpl.provideLocalDataSourceProvider.get());

          // Payment confirmation repository, the top of a three-step chain: it reads the
          // data-source field, the data source reads the service field (case 118), and the service
          // reads the member services Retrofit (case 119).
          case 117:
          return (T) PaymentTransactionModule_ProvidePaymentConfirmationRepositoryFactory.providePaymentConfirmationRepository(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), singletonCImpl.providePaymentConfirmationDataSourceProvider.get());

          // Wraps providePaymentConfirmationServiceProvider with no dispatcher; threading is left
          // to the repository in case 117.
          case 118:
          return (T) PaymentTransactionModule_ProvidePaymentConfirmationDataSourceFactory.providePaymentConfirmationDataSource(singletonCImpl.providePaymentConfirmationServiceProvider.get());

          // Shares the member services Retrofit with cases 112, 141 and 148.
          case 119:
          return (T) PaymentTransactionModule_ProvidePaymentConfirmationServiceFactory.providePaymentConfirmationService(singletonCImpl.provideMemberServicesRetrofitProvider.get());

          // The email and password validators (120, 121) take no inputs, like the name, postal
          // code and date-of-birth validators in cases 153 to 156.
          case 120:
          return (T) LoginDataModule_ProvideValidateEmailFactory.provideValidateEmail();

          case 121:
          return (T) LoginDataModule_ProvideValidatePasswordFactory.provideValidatePassword();

          // The largest binding, with eleven inputs. createPostLoginUseCase() is called fresh each
          // time, and ten values come from the dispatcher factory and Provider fields. Because
          // arguments are evaluated in order, a failure in an early get() stops the later ones
          // from being reached.
          case 122:
          return (T) AccountDataModule_ProvideLoginUseCaseFactory.provideLoginUseCase(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), singletonCImpl.provideNetworkConnectivityServiceProvider.get(), singletonCImpl.createPostLoginUseCase(), singletonCImpl.provideServicesShareRepositoryProvider.get(), singletonCImpl.provideOktaRepositoryProvider.get(), singletonCImpl.provideBiometricRepositoryProvider.get(), singletonCImpl.provideSharedPreferenceRepositoryProvider.get(), singletonCImpl.provideMeltaTecRepositoryProvider.get(), singletonCImpl.meltaTecSdkManagerProvider.get(), singletonCImpl.meltaTecUseCaseProvider.get(), singletonCImpl.providePasswordLessLoginUseCaseProvider.get());

          // The secure repository combines provideDataSourceProvider (the ISecureDataSource built
          // in case 124) with the local data source.
          case 123:
          return (T) SecureDataModule_ProvideSecureRepositoryFactory.provideSecureRepository(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), singletonCImpl.provideDataSourceProvider.get(), singletonCImpl.provideLocalDataSourceProvider.get());

          // The secure data source takes two services, one built on the auth-token Retrofit (case
          // 125) and one on the no-token Retrofit (case 127), in that order.
          case 124:
          return (T) SecureDataModule_ProvideDataSourceFactory.provideDataSource(singletonCImpl.provideSecureAuthTokenServiceProvider.get(), singletonCImpl.provideSecureNoTokenServiceProvider.get());

          // Service built from provideSecureAuthTokenRetrofitProvider, which case 126 constructs.
          case 125:
          return (T) SecureDataModule_ProvideSecureServiceFactory.provideSecureService(singletonCImpl.provideSecureAuthTokenRetrofitProvider.get());

          // Uses converterFactoryProvider plus provideRewardsOkHttpClientProvider. Case 128 uses
          // the same converter with a different client.
          case 126:
          return (T) RetrofitModule_ProvideSecureAuthTokenRetrofitFactory.provideSecureAuthTokenRetrofit(singletonCImpl.converterFactoryProvider.get(), singletonCImpl.provideRewardsOkHttpClientProvider.get());

          // Unauthenticated counterpart of case 125, built from
          // provideSecureNoTokenRetrofitProvider.
          case 127:
          return (T) SecureDataModule_ProvideSecureUnAuthServiceFactory.provideSecureUnAuthService(singletonCImpl.provideSecureNoTokenRetrofitProvider.get());

          // Same converter factory as case 126, but with noTokenOkHttpProvider as the OkHttp
          // client.
          case 128:
          return (T) RetrofitModule_ProvideSecureNoTokenRetrofitFactory.provideSecureNoTokenRetrofit(singletonCImpl.converterFactoryProvider.get(), singletonCImpl.noTokenOkHttpProvider.get());

          // Passes the stored oktaModule as the first argument, because this factory needs the
          // module object as well as the dispatcher and OktaUtility.
          case 129:
          return (T) OktaModule_ProvideOktaRepositoryFactory.provideOktaRepository(singletonCImpl.oktaModule, CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), singletonCImpl.provideOktaUtilityProvider.get());

          case 130:
          // Cases 130 and 131 both receive meltaTecModule. This repository reaches case 131
          // through provideMeltaTecDataSourceProvider.
          return (T) MeltaTecModule_ProvideMeltaTecRepositoryFactory.provideMeltaTecRepository(singletonCImpl.meltaTecModule, CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), singletonCImpl.provideMeltaTecDataSourceProvider.get());

          case 131:
          return (T) MeltaTecModule_ProvideMeltaTecDataSourceFactory.provideMeltaTecDataSource(singletonCImpl.meltaTecModule, singletonCImpl.provideNoTokenServicesShareServiceProvider.get());

          case 132:
          // Reads the same two Provider fields as case 122 for the MeltaTec repository and SDK
          // manager. Whether both get the same object depends on how those fields are built.
          return (T) AccountDataModule_ProvideMeltaTecUseCaseFactory.provideMeltaTecUseCase(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), singletonCImpl.provideMeltaTecRepositoryProvider.get(), singletonCImpl.meltaTecSdkManagerProvider.get());

          // Shares provideOktaRepositoryProvider with case 122 and adds the passwordless login
          // repository.
          case 133:
          return (T) PasswordLessLoginModule_ProvidePasswordLessLoginUseCaseFactory.providePasswordLessLoginUseCase(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), singletonCImpl.provideOktaRepositoryProvider.get(), singletonCImpl.providePasswordLessLoginRepositoryProvider.get());

          // The argument order is reversed here: the data source comes first and the dispatcher
          // second, unlike most repository cases. Keep this order if the factory signature is
          // matched by hand.
          case 134:
          return (T) PasswordLessLoginModule_ProvidePasswordLessLoginRepositoryFactory.providePasswordLessLoginRepository(singletonCImpl.provideDataSourceProvider2.get(), CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher());

          // Wraps the passwordless login service field; no dispatcher is involved.
          case 135:
          return (T) PasswordLessLoginModule_ProvidePasswordLessLoginDataSourceFactory.providePasswordLessLoginDataSource(singletonCImpl.providePasswordLessLoginServiceProvider.get());

          // Only case to read passwordLessLoginRetrofitProvider.
          case 136:
          return (T) PasswordLessLoginModule_ProvidePasswordLessLoginServiceFactory.providePasswordLessLoginService(singletonCImpl.passwordLessLoginRetrofitProvider.get());

          // Needs only the application context, taken from the stored module.
          case 137:
          return (T) CoreModule_ProvidePermissionUtilsFactory.providePermissionUtils(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          // Built with no arguments.
          case 138:
          return (T) CoreModule_ProvideLifecycleRepositoryFactory.provideLifecycleRepository();

          // Payment transaction repository, built on providePaymentTransactionDataSourceProvider
          // and the IO dispatcher.
          case 139:
          return (T) PaymentTransactionModule_ProvidePaymentTransactionRepositoryFactory.providePaymentTransactionRepository(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), singletonCImpl.providePaymentTransactionDataSourceProvider.get());

          // Unlike the confirmation data source in case 118, this one also takes the secured
          // preferences repository alongside the service.
          case 140:
          return (T) PaymentTransactionModule_ProvidePaymentTransactionDataSourceFactory.providePaymentTransactionDataSource(singletonCImpl.providePaymentTransactionServiceProvider.get(), singletonCImpl.provideSecuredPreferencesRepositoryProvider.get());

          // Another service on the member services Retrofit.
          case 141:
          return (T) PaymentTransactionModule_ProvidePaymentTransactionsServiceFactory.providePaymentTransactionsService(singletonCImpl.provideMemberServicesRetrofitProvider.get());

          // Builds a billing client builder from the application context alone.
          case 142:
          return (T) PaymentTransactionModule_ProvideBillingClientBuilderFactory.provideBillingClientBuilder(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          // The paging repository wraps the news search use case from
          // provideNewsSearchUseCaseProvider; it has no dispatcher argument of its own.
          case 143:
          return (T) NewsModule_ProvideNewsPagingRepositoryFactory.provideNewsPagingRepository(singletonCImpl.provideNewsSearchUseCaseProvider.get());

          // News search use case: dispatcher, news repository field and the shared search
          // analytics use case, the same shape as cases 105 and 152.
          case 144:
          return (T) NewsModule_ProvideNewsSearchUseCaseFactory.provideNewsSearchUseCase(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), singletonCImpl.provideNewsRepositoryProvider.get(), singletonCImpl.searchAnalyticsUseCaseProvider.get());

          // The news data source comes from createNewsDataSource() on every call, not from a
          // Provider field.
          case 145:
          return (T) NewsModule_ProvideNewsRepositoryFactory.provideNewsRepository(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), singletonCImpl.createNewsDataSource());

          // Shares aemRetrofitProvider with the publications service in case 150.
          case 146:
          return (T) NewsModule_ProvideNewsServiceFactory.provideNewsService(singletonCImpl.aemRetrofitProvider.get());

          // The phone verification data source is created fresh through
          // createPhoneVerificationDataSource().
          case 147:
          return (T) PhoneVerificationModule_ProvidePhoneVerificationRepositoryFactory.providePhoneVerificationRepository(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), singletonCImpl.createPhoneVerificationDataSource());

          // Phone verification service on the member services Retrofit.
          case 148:
          return (T) PhoneVerificationModule_ProvidePhoneVerificationServiceFactory.providePhoneVerificationService(singletonCImpl.provideMemberServicesRetrofitProvider.get());

          // Publications repository built like the news repository in case 145: dispatcher plus a
          // freshly created data source.
          case 149:
          return (T) PublicationsModule_ProvidePublicationsRepositoryFactory.providePublicationsRepository(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), singletonCImpl.createPublicationsDataSource());

          // Second consumer of aemRetrofitProvider.
          case 150:
          return (T) PublicationsModule_ProvidePublicationsServiceFactory.providePublicationsService(singletonCImpl.aemRetrofitProvider.get());

          // Mirrors case 143 for publications, wrapping providePublicationsSearchUseCaseProvider.
          case 151:
          return (T) PublicationsModule_ProvidePublicationsPagingRepositoryFactory.providePublicationsPagingRepository(singletonCImpl.providePublicationsSearchUseCaseProvider.get());

          // Same input shape as case 144: dispatcher, repository field and search analytics.
          case 152:
          return (T) PublicationsModule_ProvidePublicationsSearchUseCaseFactory.providePublicationsSearchUseCase(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), singletonCImpl.providePublicationsRepositoryProvider.get(), singletonCImpl.searchAnalyticsUseCaseProvider.get());

          // Name validators take no inputs, like those in cases 120, 121, 155 and 156.
          case 153:
          return (T) LoginDataModule_ProvideValidateFirstNameFactory.provideValidateFirstName();

          case 154:
          return (T) LoginDataModule_ProvideValidateLastNameFactory.provideValidateLastName();

          case 155:
          return (T) LoginDataModule_ProvideValidatePostalCodeFactory.provideValidatePostalCode();

          case 156:
          return (T) LoginDataModule_ProvideValidateDateOfBirthFactory.provideValidateDateOfBirth();

          // App update manager combining the app update repository, shared preferences and the
          // deep link manager built in case 114.
          case 157:
          return (T) CoreModule_ProvideAppUpdateManagerFactory.provideAppUpdateManager(singletonCImpl.provideAppUpdateRepositoryProvider.get(), singletonCImpl.provideSharedPreferenceRepositoryProvider.get(), singletonCImpl.provideDeepLinkManagerProvider.get());

          // Repository over provideAppUpdateDataSourceProvider with the IO dispatcher.
          case 158:
          return (T) AppUpdateModule_ProvideAppUpdateRepositoryFactory.provideAppUpdateRepository(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), singletonCImpl.provideAppUpdateDataSourceProvider.get());

          // The app update data source reuses the no-token services share service from case 131
          // and adds awsUrls.
          case 159:
          return (T) AppUpdateModule_ProvideAppUpdateDataSourceFactory.provideAppUpdateDataSource(singletonCImpl.provideNoTokenServicesShareServiceProvider.get(), singletonCImpl.awsUrls.get());

          // Any id outside 100 to 159 lands here. For example, id 160 throws an AssertionError
          // whose message is "160". Adding a binding means adding a case with a new id, or
          // construction fails at the first get().
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
