/*
 * Holds the app-wide dependency component: public provider fields for shared services, plus
 * factory methods that build use cases and data sources from those providers and from one another.
 * Provider-backed dependencies are fetched with get() at the moment a factory method runs. Each
 * factory method that calls a constructor builds a fresh object per call, so composite use cases
 * get their own copies of nested use cases. The component also serves framework requests:
 * injecting the application and two geofence receivers, handing out child component builders, and
 * building the worker factory from a map keyed by class name. Every provider field must be
 * assigned before any factory or injection method runs, because each method dereferences its
 * fields directly and a null field throws NullPointerException.
 */
package com.dormevel.app;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.work.ListenableWorker;

import com.dormevel.app.appsflyer.AppsFlyerEventManager;
import com.dormevel.app.common.core.appsession.IAppSessionRepository;
import com.dormevel.app.common.core.appsession.IBottomSheetRepository;
import com.dormevel.app.common.core.appsession.IOneTrustSessionRepository;
import com.dormevel.app.common.core.braze.BrazeUtils;
import com.dormevel.app.common.core.braze.ContentCardsRepository;
import com.dormevel.app.common.core.di.CoroutinesModule_ProvideIODispatcherFactory;
import com.dormevel.app.common.core.network.CookieProvider;
import com.dormevel.app.common.core.network.NetworkCallFactory;
import com.dormevel.app.common.core.okta.IOktaRepository;
import com.dormevel.app.common.core.onetrust.ConsentChangeReceiver;
import com.dormevel.app.common.core.onetrust.OneTrustManager;
import com.dormevel.app.common.core.welredor.WelredorRepository;
import com.dormevel.app.common.core.utils.CrashlyticsManager;
import com.dormevel.app.common.core.utils.ForceLogoutCrashlytics;
import com.dormevel.app.common.core.utils.PermissionUtils;
import com.dormevel.app.data.account.dao.ILocalDataSource;
import com.dormevel.app.data.account.dao.LocalDataSource;
import com.dormevel.app.data.account.di.AccountDataModule_ProvideLoginAnalyticsFactory;
import com.dormevel.app.data.account.remote.coveo.ICoveoService;
import com.dormevel.app.data.account.remote.secure.ISecureRepository;
import com.dormevel.app.data.account.remote.servicesshare.IAarpNoTokenService;
import com.dormevel.app.data.account.remote.servicesshare.INoTokenServicesShareService;
import com.dormevel.app.data.account.remote.servicesshare.IServicesShareRepository;
import com.dormevel.app.data.benefits.geofence.GeoFenceHelper;
import com.dormevel.app.data.benefits.geofence.GeofenceBroadcastReceiver;
import com.dormevel.app.data.benefits.geofence.GeofenceBroadcastReceiver_MembersInjector;
import com.dormevel.app.data.benefits.geofence.GeofenceRecoveryReceiver;
import com.dormevel.app.data.benefits.geofence.GeofenceRecoveryReceiver_MembersInjector;
import com.dormevel.app.data.benefits.geofence.GeofenceRecoveryWorker_AssistedFactory;
import com.dormevel.app.data.benefits.geofence.SyncGeoFenceUseCase;
import com.dormevel.app.data.benefits.remote.IBenefitsRepository;
import com.dormevel.app.data.meltatec.di.MeltaTecModule;
import com.dormevel.app.data.events.remote.EventsDataSource;
import com.dormevel.app.data.events.remote.IEventsRepository;
import com.dormevel.app.data.fitnesstracker.remote.IFitnessTrackerRepository;
import com.dormevel.app.data.foundry.FoundryUseCase;
import com.dormevel.app.data.foundry.remote.IFoundryService;
import com.dormevel.app.data.join.di.PaymentTransactionModule_ProvideBillingClientConnectionManagerFactory;
import com.dormevel.app.data.join.remote.billing.BillingClientManager;
import com.dormevel.app.data.locationsforfeed.remote.ILocationsForFeedService;
import com.dormevel.app.data.locationsforfeed.remote.LocationsForFeedDataSource;
import com.dormevel.app.data.moreaarp.remote.MoreAarpDataSource;
import com.dormevel.app.data.news.remote.INewsService;
import com.dormevel.app.data.news.remote.NewsDataSource;
import com.dormevel.app.data.phoneverification.remote.IPhoneVerificationService;
import com.dormevel.app.data.phoneverification.remote.PhoneVerificationDataSource;
import com.dormevel.app.data.preferences.datastore.ISharedPreferencesRepository;
import com.dormevel.app.data.preferences.encrypted.ISecuredPreferencesRepository;
import com.dormevel.app.data.publications.remote.IPublicationsService;
import com.dormevel.app.data.publications.remote.PublicationsDataSource;
import com.dormevel.app.data.rewards.remote.IRewardsRepository;
import com.dormevel.app.data.rewards.remote.IRewardsService;
import com.dormevel.app.data.rewards.remote.RewardsDataSource;
import com.dormevel.app.data.savedforlater.remote.ISavedForLaterRepository;
import com.dormevel.app.data.searchsuggestions.remote.ISearchSuggestionService;
import com.dormevel.app.data.searchsuggestions.remote.SearchSuggestionsDataSource;
import com.dormevel.app.data.splunk.util.SplunkLogger;
import com.dormevel.app.screens.eventdetails.usecase.EventDetailsUseCase;
import com.dormevel.app.screens.events.usecase.RecommendedEventsUseCase;
import com.dormevel.app.screens.fitnesstracker.GetFitnessProfileUseCase;
import com.dormevel.app.screens.fitnesstracker.HealthConnectMigrationUseCase;
import com.dormevel.app.screens.home.myaarp.usecase.NextBestExperienceUseCase;
import com.dormevel.app.screens.login.LoginAnalytics;
import com.dormevel.app.screens.login.PostLoginUseCase;
import com.dormevel.app.screens.login.UserProfileUseCase;
import com.dormevel.app.screens.permission.LocationUseCase;
import com.dormevel.app.screens.rewards.AppDownloadRewardsUseCase;
import com.dormevel.app.screens.rewards.DailyRewardsUseCase;
import com.dormevel.app.screens.rewards.RewardPointsBalanceUseCase;
import com.dormevel.app.screens.rewards.RewardsStatusUseCase;
import com.dormevel.app.screens.webview.WebSessionUseCase;
import com.android.billingclient.api.BillingClient;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;

import io.realm.kotlin.RealmConfiguration;

import java.util.Map;
import java.util.Set;

/**
 * Serves here only as the enclosing holder of the singleton component implementation.
 */
@DaggerGenerated
public final class DaggerAarpApplication_HiltComponents_SingletonC {

  /**
   * Implements the singleton component contract. Its provider fields are public and not final, and
   * the methods below read them on every call, so a field reassigned later changes what subsequent
   * calls receive.
   */
  public static final class SingletonCImpl extends AarpApplication_HiltComponents.SingletonC {
    /**
     * Supplies the builder that billingClientManager() hands to the payment module, read anew on
     * each call of that method.
     */
    public Provider<BillingClient.Builder> billingClientBuilders;

    public Provider<CookieProvider> cookieProvider;

    public Provider<IOneTrustSessionRepository> getOneTrustSessionRepositoryProvider;

    public Provider<IAppSessionRepository> getAppSessionRepositoryProvider;

    public Provider<GeoFenceHelper> getGeoFenceHelperProvider;

    public Provider<SplunkLogger> splunkLoggerProvider;

    public Provider<WelredorRepository> welredorRepositoryProvider;

    public Provider<ISavedForLaterRepository> getSavedForLaterRepositoryProvider;

    public Provider<ISecureRepository> getSecureRepositoryProvider2;

    public Provider<IOktaRepository> getOktaRepositoryProvider;

    public Provider<IServicesShareRepository> getServicesShareRepositoryProvider;

    public Provider<ContentCardsRepository> contentCardsRepositoryProvider;

    public Provider<BrazeUtils> getBrazeUtilsProvider;

    public Provider<IBenefitsRepository> getBenefitsRepositoryProvider;

    public Provider<PermissionUtils> permissionUtilsProvider;

    /**
     * Interface-typed local data source used by most use cases and both receivers here; distinct
     * from localDataSource(), which constructs a concrete LocalDataSource from the realm
     * configuration instead.
     */
    public Provider<ILocalDataSource> getLocalDataSourceProvider;

    /**
     * Read only by localDataSource(), which passes the configuration straight into a new
     * LocalDataSource.
     */
    public Provider<RealmConfiguration> getRealmConfigurationProvider;

    public Provider<ISharedPreferencesRepository> getSharedPreferencesRepositoryProvider;

    public Provider<IBottomSheetRepository> getBottomSheetRepositoryProvider;

    public Provider<AppsFlyerEventManager> appsFlyerEventManagerProvider;

    public Provider<FoundryUseCase> foundryUseCaseProvider;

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

    public Provider<RecommendedEventsUseCase> recommendedEventsUseCaseProvider;

    public Provider<LocationUseCase> getLocationUseCaseProvider;

    /**
     * Despite its name this supplies the OneTrustManager; getOneTrustManager() and
     * postLoginUseCase() both read it.
     */
    public Provider<OneTrustManager> optionsProvider;

    /**
     * The only value placed in workerAssistedFactoryMap(), so it is the only worker the worker
     * factory can create with injected dependencies.
     */
    public Provider<GeofenceRecoveryWorker_AssistedFactory> geofenceRecoveryWorker_AssistedFactoryProvider;

    public Provider<CrashlyticsManager> getCrashlyticsManagerProvider;

    /**
     * Passed to child component builders so that child components are built against this same
     * instance and its providers.
     */
    public final SingletonCImpl self = this;

    public final MeltaTecModule meltaTecModule;

    public final ApplicationContextModule applicationContextModule;

    /**
     * Builds a new instance per call. Its balance dependency comes from
     * rewardPointsBalanceUseCase(), so each instance gets its own balance use case rather than
     * sharing one with its caller.
     */
    public final AppDownloadRewardsUseCase appDownloadRewardsUseCase() {
      // The IO dispatcher is requested from the coroutines module on each call rather than held in
      // a field.
      return new AppDownloadRewardsUseCase(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), getRewardsRepositoryProvider.get(), rewardPointsBalanceUseCase(), getSharedPreferencesRepositoryProvider.get(), getLocalDataSourceProvider.get());
    }

    /**
     * Delegates to the payment module, passing the builder obtained from billingClientBuilders at
     * call time.
     */
    public final BillingClientManager billingClientManager() {
      return PaymentTransactionModule_ProvideBillingClientConnectionManagerFactory.provideBillingClientConnectionManager(billingClientBuilders.get());
    }

    public final DailyRewardsUseCase dailyRewardsUseCase() {
      return new DailyRewardsUseCase(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), getRewardsRepositoryProvider.get());
    }

    /**
     * Called directly and through nextBestExperienceUseCase(); each call creates a separate
     * instance over the same provider-backed repositories.
     */
    public final EventDetailsUseCase eventDetailsUseCase() {
      return new EventDetailsUseCase(getEventsRepositoryProvider.get(), getLocalDataSourceProvider.get());
    }

    public final EventsDataSource eventsDataSource() {
      return new EventsDataSource(getCoveoServiceProvider.get(), getNoTokenServicesShareServiceProvider.get());
    }

    /**
     * Wraps the crash-reporting manager; webSessionUseCase() calls this, so each web session use
     * case receives a new wrapper.
     */
    public final ForceLogoutCrashlytics forceLogoutCrashlytics() {
      return new ForceLogoutCrashlytics(getCrashlyticsManagerProvider.get());
    }

    public final GetFitnessProfileUseCase getFitnessProfileUseCase() {
      return new GetFitnessProfileUseCase(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), getFitnessTrackerRepositoryProvider.get(), getLocalDataSourceProvider.get());
    }

    public final HealthConnectMigrationUseCase healthConnectMigrationUseCase() {
      return new HealthConnectMigrationUseCase(getSharedPreferencesRepositoryProvider.get(), getBottomSheetRepositoryProvider.get(), getLocalDataSourceProvider.get());
    }

    /**
     * Unlike the provider-backed ILocalDataSource, this constructs a new LocalDataSource on every
     * call; syncGeoFenceUseCase() is its caller here.
     */
    public final LocalDataSource localDataSource() {
      return new LocalDataSource(getRealmConfigurationProvider.get());
    }

    public final LocationsForFeedDataSource locationsForFeedDataSource() {
      return new LocationsForFeedDataSource(getLocationsForFeedServiceProvider.get());
    }

    /**
     * Built by the account data module from the local data source and permission utilities rather
     * than by a constructor here.
     */
    public final LoginAnalytics loginAnalytics() {
      return AccountDataModule_ProvideLoginAnalyticsFactory.provideLoginAnalytics(getLocalDataSourceProvider.get(), permissionUtilsProvider.get());
    }

    /** Worker class names mapped to the assisted factories that create them. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Map<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>> workerAssistedFactoryMap() {
      // Keys must equal the worker's fully qualified class name, since the worker factory looks up
      // assisted factories by that string; renaming or moving the worker class without changing
      // this key leaves it unmatched. The raw cast lets the dagger Provider field serve as the
      // map's javax.inject.Provider value, and the suppressed warnings cover that cast.
      return ImmutableMap.<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>>of("com.dormevel.app.data.benefits.geofence.GeofenceRecoveryWorker", (javax.inject.Provider) geofenceRecoveryWorker_AssistedFactoryProvider);
    }

    public final MoreAarpDataSource moreAarpDataSource() {
      return new MoreAarpDataSource(getAarpNoTokenServiceProvider2.get());
    }

    public final NetworkCallFactory networkCallFactory() {
      return new NetworkCallFactory(cookieProvider.get());
    }

    public final NewsDataSource newsDataSource() {
      return new NewsDataSource(getNewsServiceProvider.get(), getCoveoServiceProvider.get());
    }

    /**
     * Builds its own EventDetailsUseCase through eventDetailsUseCase() instead of receiving a
     * shared one.
     */
    public final NextBestExperienceUseCase nextBestExperienceUseCase() {
      return new NextBestExperienceUseCase(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), eventDetailsUseCase(), foundryUseCaseProvider.get(), getLocalDataSourceProvider.get());
    }

    public final PhoneVerificationDataSource phoneVerificationDataSource() {
      return new PhoneVerificationDataSource(getPhoneVerificationServiceProvider.get());
    }

    /**
     * Assembles the post-login flow from 24 constructor arguments, and the order must match the
     * constructor exactly. Java evaluates them left to right, so provider get() calls and nested
     * constructions happen in that order, and an exception in any one stops the whole
     * construction.
     */
    public final PostLoginUseCase postLoginUseCase() {
      // Nested factory calls duplicate work: for example, rewardPointsBalanceUseCase() runs once
      // as the seventh argument and again inside appDownloadRewardsUseCase() as the fourteenth,
      // producing two distinct RewardPointsBalanceUseCase objects per post-login use case.
      return new PostLoginUseCase(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), getBenefitsRepositoryProvider.get(), dailyRewardsUseCase(), getEventsRepositoryProvider.get(), getFitnessProfileUseCase(), recommendedEventsUseCaseProvider.get(), rewardPointsBalanceUseCase(), rewardsStatusUseCase(), getSharedPreferencesRepositoryProvider.get(), userProfileUseCase(), webSessionUseCase(), getLocalDataSourceProvider.get(), getServicesShareRepositoryProvider.get(), appDownloadRewardsUseCase(), homeSectionUseCase(), optionsProvider.get(), foundryUseCaseProvider.get(), getOneTrustSessionRepositoryProvider.get(), welredorRepositoryProvider.get(), getCrashlyticsManagerProvider.get(), nextBestExperienceUseCase(), getLocationUseCaseProvider.get(), appsFlyerEventManagerProvider.get(), syncGeoFenceUseCase());
    }

    public final PublicationsDataSource publicationsDataSource() {
      return new PublicationsDataSource(getPublicationsServiceProvider.get(), getCoveoServiceProvider.get());
    }

    /**
     * Combines the rewards repository, both preference stores and the local data source; each
     * caller of this method gets a new instance.
     */
    public final RewardPointsBalanceUseCase rewardPointsBalanceUseCase() {
      return new RewardPointsBalanceUseCase(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), getRewardsRepositoryProvider.get(), getSharedPreferencesRepositoryProvider.get(), getLocalDataSourceProvider.get(), welredorRepositoryProvider.get());
    }

    public final RewardsDataSource rewardsDataSource() {
      return new RewardsDataSource(getRewardsServiceProvider.get());
    }

    /**
     * Needs only the IO dispatcher and rewards repository; postLoginUseCase() is its caller here.
     */
    public final RewardsStatusUseCase rewardsStatusUseCase() {
      return new RewardsStatusUseCase(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), getRewardsRepositoryProvider.get());
    }

    public final SearchSuggestionsDataSource searchSuggestionsDataSource() {
      return new SearchSuggestionsDataSource(getSearchSuggestionServiceProvider.get());
    }

    /**
     * Mixes sources: saved-for-later and geofence helper come from providers, while the local data
     * source comes from localDataSource(), so each call also creates a new LocalDataSource.
     */
    public final SyncGeoFenceUseCase syncGeoFenceUseCase() {
      return new SyncGeoFenceUseCase(getSavedForLaterRepositoryProvider.get(), getGeoFenceHelperProvider.get(), localDataSource());
    }

    /**
     * Draws nine dependencies, all from providers except the IO dispatcher, so no nested use case
     * is created here.
     */
    public final UserProfileUseCase userProfileUseCase() {
      return new UserProfileUseCase(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), getServicesShareRepositoryProvider.get(), getSharedPreferencesRepositoryProvider.get(), getBrazeUtilsProvider.get(), welredorRepositoryProvider.get(), getAppSessionRepositoryProvider.get(), getSecuredPreferencesRepositoryProvider.get(), splunkLoggerProvider.get(), contentCardsRepositoryProvider.get());
    }

    /**
     * Combines secured preferences, the secure and Okta repositories and the app session, plus a
     * new ForceLogoutCrashlytics built per call.
     */
    public final WebSessionUseCase webSessionUseCase() {
      return new WebSessionUseCase(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), getSecuredPreferencesRepositoryProvider.get(), getSecureRepositoryProvider2.get(), getOktaRepositoryProvider.get(), getAppSessionRepositoryProvider.get(), forceLogoutCrashlytics(), splunkLoggerProvider.get());
    }

    @Override
    public void injectAarpApplication(AarpApplication aarpApplication) {
      // Delegates member injection of the application to injectAarpApplication2.
      injectAarpApplication2(aarpApplication);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // An empty set leaves this Hilt flag unset, so Hilt's default fragment getContext behavior
      // applies.
      return ImmutableSet.of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Returns a new builder on every call, each bound to this component through self.
      return new ActivityRetainedCBuilder(self);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Same pattern as the retained builder: a fresh builder per call, sharing this component.
      return new ServiceCBuilder(self);
    }

    @Override
    public HiltWorkerFactory workerFactory() {
      // Rebuilds the worker map and the factory on each call. HiltWorkerFactory returns null for
      // class names it does not hold, letting WorkManager fall back to its default instantiation
      // for those workers.
      return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(workerAssistedFactoryMap());
    }

    /**
     * Accepts the receiver but sets no members on it, so the receiver gets no injected
     * dependencies from this component.
     */
    @Override
    public void injectConsentChangeReceiver(ConsentChangeReceiver consentChangeReceiver) {
    }

    @Override
    public void injectGeofenceBroadcastReceiver(
        GeofenceBroadcastReceiver geofenceBroadcastReceiver) {
      // Delegates to the helper below, which sets three members.
      injectGeofenceBroadcastReceiver2(geofenceBroadcastReceiver);
    }

    @Override
    public void injectGeofenceRecoveryReceiver(GeofenceRecoveryReceiver geofenceRecoveryReceiver) {
      // Delegates to the helper below, which sets only the geofence helper.
      injectGeofenceRecoveryReceiver2(geofenceRecoveryReceiver);
    }

    @Override
    public AppsFlyerEventManager getAppsFlyerEventManager() {
      // Each call performs a fresh get() on the provider, so the result is whatever that provider
      // yields at call time.
      return appsFlyerEventManagerProvider.get();
    }

    @Override
    public IOneTrustSessionRepository getOneTrustSessionRepository() {
      // Returns the same provider that postLoginUseCase() reads for its session repository
      // argument.
      return getOneTrustSessionRepositoryProvider.get();
    }

    @Override
    public OneTrustManager getOneTrustManager() {
      // Reads optionsProvider, the field that holds the OneTrustManager.
      return optionsProvider.get();
    }

    /**
     * Sets the receiver's members and returns the same instance for chaining; callers may ignore
     * the return value.
     */
    @CanIgnoreReturnValue
    public final GeofenceBroadcastReceiver injectGeofenceBroadcastReceiver2(GeofenceBroadcastReceiver instance) {
      // The three setters are independent, so their order does not matter, but all must run before
      // the receiver handles a broadcast that uses them.
      GeofenceBroadcastReceiver_MembersInjector.injectLocalDataSource(instance, getLocalDataSourceProvider.get());
      // The dispatcher comes from the coroutines module at injection time, not from a field.
      GeofenceBroadcastReceiver_MembersInjector.injectIoDispatcher(instance, CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher());
      GeofenceBroadcastReceiver_MembersInjector.injectCrashlyticsManager(instance, getCrashlyticsManagerProvider.get());
      return instance;
    }

    /**
     * Sets one member and returns the instance; the return value may be ignored.
     */
    @CanIgnoreReturnValue
    public final GeofenceRecoveryReceiver injectGeofenceRecoveryReceiver2(GeofenceRecoveryReceiver instance) {
      GeofenceRecoveryReceiver_MembersInjector.injectGeoFenceHelper(instance, getGeoFenceHelperProvider.get());
      return instance;
    }

    /**
     * Pairs this component with an integer id; both are fixed at construction and never change
     * afterwards.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonCImpl singletonCImpl;

      public final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      /**
       * Static accessor that returns the component a given switching provider was created with.
       */
      public static SingletonCImpl getSingletonCImpl(SwitchingProvider switchingProvider) {
        return switchingProvider.singletonCImpl;
      }
    }
  }
}
