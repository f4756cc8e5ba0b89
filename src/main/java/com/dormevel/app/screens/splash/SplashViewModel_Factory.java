/*
 * Builds SplashViewModel instances for Dagger from thirteen providers, one for each constructor
 * argument, in the same order. The constructor or create stores the providers without calling
 * them. Each get resolves all of them once and passes the values to newInstance, which calls the
 * view model's constructor. Nothing is cached, so every get produces a fresh view model; whether
 * the dependencies are shared depends on how each provider is bound.
 */
package com.dormevel.app.screens.splash;

import com.dormevel.app.common.core.appsession.IAppSessionRepository;
import com.dormevel.app.common.core.appsession.IOneTrustSessionRepository;
import com.dormevel.app.common.core.appupdate.AppUpdateManager;
import com.dormevel.app.common.core.meltatec.MeltaTecUseCase;
import com.dormevel.app.common.core.connectivity.INetworkConnectivityService;
import com.dormevel.app.common.core.okta.OktaUtility;
import com.dormevel.app.common.core.utils.CrashlyticsManager;
import com.dormevel.app.common.core.utils.ForceLogoutCrashlytics;
import com.dormevel.app.data.account.dao.ILocalDataSource;
import com.dormevel.app.data.preferences.datastore.ISharedPreferencesRepository;
import com.dormevel.app.data.splunk.util.SplunkLogger;
import com.dormevel.app.screens.login.LoginAnalytics;
import com.dormevel.app.screens.login.PostLoginUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty qualifier metadata means no constructor parameter carries a qualifier, so each
 * dependency is matched by its type alone. The empty scope metadata leaves the binding unscoped.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  /**
   * These fields are final and are assigned once in the constructor. get dereferences each one
   * without a null check, so a null provider raises a NullPointerException only when a view model
   * is requested, not when the factory is built.
   */
  public final Provider<IAppSessionRepository> appSessionRepositoryProvider;

  public final Provider<ISharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  public final Provider<OktaUtility> oktaUtilityProvider;

  public final Provider<PostLoginUseCase> postLoginUseCaseProvider;

  public final Provider<LoginAnalytics> loginAnalyticsProvider;

  public final Provider<AppUpdateManager> appUpdateManagerProvider;

  public final Provider<INetworkConnectivityService> networkConnectivityServiceProvider;

  public final Provider<ILocalDataSource> localDataSourceProvider;

  public final Provider<IOneTrustSessionRepository> oneTrustSessionRepositoryProvider;

  public final Provider<CrashlyticsManager> crashlyticsManagerProvider;

  public final Provider<ForceLogoutCrashlytics> forceLogoutCrashlyticsProvider;

  public final Provider<SplunkLogger> splunkLoggerProvider;

  public final Provider<MeltaTecUseCase> meltaTecUseCaseProvider;

  /**
   * Stores the providers without resolving any of them. The assignment order, the parameter lists
   * of create and newInstance, and the arguments passed in get all follow the SplashViewModel
   * constructor, so they must change together.
   */
  public SplashViewModel_Factory(Provider<IAppSessionRepository> appSessionRepositoryProvider,
      Provider<ISharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<OktaUtility> oktaUtilityProvider,
      Provider<PostLoginUseCase> postLoginUseCaseProvider,
      Provider<LoginAnalytics> loginAnalyticsProvider,
      Provider<AppUpdateManager> appUpdateManagerProvider,
      Provider<INetworkConnectivityService> networkConnectivityServiceProvider,
      Provider<ILocalDataSource> localDataSourceProvider,
      Provider<IOneTrustSessionRepository> oneTrustSessionRepositoryProvider,
      Provider<CrashlyticsManager> crashlyticsManagerProvider,
      Provider<ForceLogoutCrashlytics> forceLogoutCrashlyticsProvider,
      Provider<SplunkLogger> splunkLoggerProvider,
      Provider<MeltaTecUseCase> meltaTecUseCaseProvider) {
    this.appSessionRepositoryProvider = appSessionRepositoryProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.oktaUtilityProvider = oktaUtilityProvider;
    this.postLoginUseCaseProvider = postLoginUseCaseProvider;
    this.loginAnalyticsProvider = loginAnalyticsProvider;
    this.appUpdateManagerProvider = appUpdateManagerProvider;
    this.networkConnectivityServiceProvider = networkConnectivityServiceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.oneTrustSessionRepositoryProvider = oneTrustSessionRepositoryProvider;
    this.crashlyticsManagerProvider = crashlyticsManagerProvider;
    this.forceLogoutCrashlyticsProvider = forceLogoutCrashlyticsProvider;
    this.splunkLoggerProvider = splunkLoggerProvider;
    this.meltaTecUseCaseProvider = meltaTecUseCaseProvider;
  }

  /**
   * Calls each provider once, in constructor order from the app session repository to
   * MeltaTecUseCase, and passes the results straight to newInstance. An exception from any
   * provider stops creation before the later providers are asked.
   */
  @Override
  public SplashViewModel get() {
    return newInstance(appSessionRepositoryProvider.get(), sharedPreferencesRepositoryProvider.get(), oktaUtilityProvider.get(), postLoginUseCaseProvider.get(), loginAnalyticsProvider.get(), appUpdateManagerProvider.get(), networkConnectivityServiceProvider.get(), localDataSourceProvider.get(), oneTrustSessionRepositoryProvider.get(), crashlyticsManagerProvider.get(), forceLogoutCrashlyticsProvider.get(), splunkLoggerProvider.get(), meltaTecUseCaseProvider.get());
  }

  /**
   * Only forwards to the constructor. Each call returns a new factory that wraps the same provider
   * objects.
   */
  public static SplashViewModel_Factory create(
      Provider<IAppSessionRepository> appSessionRepositoryProvider,
      Provider<ISharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<OktaUtility> oktaUtilityProvider,
      Provider<PostLoginUseCase> postLoginUseCaseProvider,
      Provider<LoginAnalytics> loginAnalyticsProvider,
      Provider<AppUpdateManager> appUpdateManagerProvider,
      Provider<INetworkConnectivityService> networkConnectivityServiceProvider,
      Provider<ILocalDataSource> localDataSourceProvider,
      Provider<IOneTrustSessionRepository> oneTrustSessionRepositoryProvider,
      Provider<CrashlyticsManager> crashlyticsManagerProvider,
      Provider<ForceLogoutCrashlytics> forceLogoutCrashlyticsProvider,
      Provider<SplunkLogger> splunkLoggerProvider,
      Provider<MeltaTecUseCase> meltaTecUseCaseProvider) {
    return new SplashViewModel_Factory(appSessionRepositoryProvider, sharedPreferencesRepositoryProvider, oktaUtilityProvider, postLoginUseCaseProvider, loginAnalyticsProvider, appUpdateManagerProvider, networkConnectivityServiceProvider, localDataSourceProvider, oneTrustSessionRepositoryProvider, crashlyticsManagerProvider, forceLogoutCrashlyticsProvider, splunkLoggerProvider, meltaTecUseCaseProvider);
  }

  /**
   * Constructs the view model directly from resolved dependencies and bypasses the providers; get
   * calls this method. Any change to the SplashViewModel constructor needs matching edits here, in
   * get, in create and in the constructor above.
   */
  public static SplashViewModel newInstance(IAppSessionRepository appSessionRepository,
      ISharedPreferencesRepository sharedPreferencesRepository, OktaUtility oktaUtility,
      PostLoginUseCase postLoginUseCase, LoginAnalytics loginAnalytics,
      AppUpdateManager appUpdateManager, INetworkConnectivityService networkConnectivityService,
      ILocalDataSource localDataSource, IOneTrustSessionRepository oneTrustSessionRepository,
      CrashlyticsManager crashlyticsManager, ForceLogoutCrashlytics forceLogoutCrashlytics,
      SplunkLogger splunkLogger, MeltaTecUseCase meltaTecUseCase) {
    return new SplashViewModel(appSessionRepository, sharedPreferencesRepository, oktaUtility, postLoginUseCase, loginAnalytics, appUpdateManager, networkConnectivityService, localDataSource, oneTrustSessionRepository, crashlyticsManager, forceLogoutCrashlytics, splunkLogger, meltaTecUseCase);
  }
}
