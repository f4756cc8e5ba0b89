/*
 * Builds RewardsDetailsViewModel instances from nine providers. They cover saved navigation state,
 * an I/O coroutine dispatcher, the services-share and local data sources, network connectivity,
 * the web and app session use cases, WelredorRepository and ForceLogoutCrashlytics. The
 * constructor and create only store the providers, and get resolves all nine in one pass and
 * forwards them to newInstance, the single call site of the ViewModel constructor. A change to
 * that constructor therefore needs matching edits to the fields, both factory methods and get.
 */
package com.dormevel.app.screens.rewards.details;

import androidx.lifecycle.SavedStateHandle;

import com.dormevel.app.common.core.appsession.AppSessionUseCase;
import com.dormevel.app.common.core.connectivity.INetworkConnectivityService;
import com.dormevel.app.common.core.welredor.WelredorRepository;
import com.dormevel.app.common.core.utils.ForceLogoutCrashlytics;
import com.dormevel.app.data.account.dao.ILocalDataSource;
import com.dormevel.app.data.account.remote.servicesshare.IServicesShareRepository;
import com.dormevel.app.screens.webview.WebSessionUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The IoDispatcher name in the qualifier metadata records that the dispatcher dependency is
 * requested under that qualifier. The graph must therefore hold a CoroutineDispatcher bound with
 * it, not an unqualified one.
 */
@ScopeMetadata
@QualifierMetadata("com.dormevel.app.common.core.di.IoDispatcher")
@DaggerGenerated
public final class RewardsDetailsViewModel_Factory implements Factory<RewardsDetailsViewModel> {
  /**
   * None of the nine provider fields is null-checked, so a null provider surfaces as a
   * NullPointerException in get, not when the factory is built.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public final Provider<IServicesShareRepository> servicesShareRepositoryProvider;

  public final Provider<ILocalDataSource> localDataSourceProvider;

  public final Provider<INetworkConnectivityService> networkConnectivityServiceProvider;

  public final Provider<WebSessionUseCase> webSessionUseCaseProvider;

  public final Provider<AppSessionUseCase> appSessionUseCaseProvider;

  public final Provider<WelredorRepository> welredorRepositoryProvider;

  public final Provider<ForceLogoutCrashlytics> forceLogoutCrashlyticsProvider;

  public RewardsDetailsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<IServicesShareRepository> servicesShareRepositoryProvider,
      Provider<ILocalDataSource> localDataSourceProvider,
      Provider<INetworkConnectivityService> networkConnectivityServiceProvider,
      Provider<WebSessionUseCase> webSessionUseCaseProvider,
      Provider<AppSessionUseCase> appSessionUseCaseProvider,
      Provider<WelredorRepository> welredorRepositoryProvider,
      Provider<ForceLogoutCrashlytics> forceLogoutCrashlyticsProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.servicesShareRepositoryProvider = servicesShareRepositoryProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.networkConnectivityServiceProvider = networkConnectivityServiceProvider;
    this.webSessionUseCaseProvider = webSessionUseCaseProvider;
    this.appSessionUseCaseProvider = appSessionUseCaseProvider;
    this.welredorRepositoryProvider = welredorRepositoryProvider;
    this.forceLogoutCrashlyticsProvider = forceLogoutCrashlyticsProvider;
  }

  @Override
  public RewardsDetailsViewModel get() {
    // Each call resolves every provider afresh, left to right in constructor order, and returns a
    // new ViewModel. If one provider throws, the providers after it are not queried and no
    // ViewModel is created.
    return newInstance(savedStateHandleProvider.get(), ioDispatcherProvider.get(), servicesShareRepositoryProvider.get(), localDataSourceProvider.get(), networkConnectivityServiceProvider.get(), webSessionUseCaseProvider.get(), appSessionUseCaseProvider.get(), welredorRepositoryProvider.get(), forceLogoutCrashlyticsProvider.get());
  }

  /**
   * Static equivalent of the constructor, so callers can build the factory without naming its
   * constructor.
   */
  public static RewardsDetailsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<IServicesShareRepository> servicesShareRepositoryProvider,
      Provider<ILocalDataSource> localDataSourceProvider,
      Provider<INetworkConnectivityService> networkConnectivityServiceProvider,
      Provider<WebSessionUseCase> webSessionUseCaseProvider,
      Provider<AppSessionUseCase> appSessionUseCaseProvider,
      Provider<WelredorRepository> welredorRepositoryProvider,
      Provider<ForceLogoutCrashlytics> forceLogoutCrashlyticsProvider) {
    return new RewardsDetailsViewModel_Factory(savedStateHandleProvider, ioDispatcherProvider, servicesShareRepositoryProvider, localDataSourceProvider, networkConnectivityServiceProvider, webSessionUseCaseProvider, appSessionUseCaseProvider, welredorRepositoryProvider, forceLogoutCrashlyticsProvider);
  }

  /**
   * Takes already resolved dependencies, so the ViewModel can be built without providers. The
   * parameter order must stay in step with the RewardsDetailsViewModel constructor.
   */
  public static RewardsDetailsViewModel newInstance(SavedStateHandle savedStateHandle,
      CoroutineDispatcher ioDispatcher, IServicesShareRepository servicesShareRepository,
      ILocalDataSource localDataSource, INetworkConnectivityService networkConnectivityService,
      WebSessionUseCase webSessionUseCase, AppSessionUseCase appSessionUseCase,
      WelredorRepository welredorRepository, ForceLogoutCrashlytics forceLogoutCrashlytics) {
    return new RewardsDetailsViewModel(savedStateHandle, ioDispatcher, servicesShareRepository, localDataSource, networkConnectivityService, webSessionUseCase, appSessionUseCase, welredorRepository, forceLogoutCrashlytics);
  }
}
