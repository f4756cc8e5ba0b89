/*
 * Builds a MembershipTermsViewModel from ten dependencies held as javax.inject Providers. The
 * component calls create once with the providers. Every get then resolves each provider and passes
 * the results to newInstance, which calls the view model constructor. The empty QualifierMetadata
 * shows that none of the ten parameters carries a qualifier, so each is matched by type alone. One
 * input is a SavedStateHandle for the view model's saved state. ScopeMetadata names no scope, so
 * this factory caches nothing.
 */
package com.dormevel.app.screens.join;

import androidx.lifecycle.SavedStateHandle;

import com.dormevel.app.common.core.appsession.IAppSessionRepository;
import com.dormevel.app.common.core.meltatec.MeltaTecSdkManager;
import com.dormevel.app.common.core.connectivity.INetworkConnectivityService;
import com.dormevel.app.data.account.dao.ILocalDataSource;
import com.dormevel.app.data.account.remote.servicesshare.IServicesShareRepository;
import com.dormevel.app.data.splunk.util.SplunkLogger;
import com.dormevel.app.screens.join.paymentinformation.iap.InAppPurchaseUseCase;
import com.dormevel.app.screens.join.usecase.AutomaticRenewalTermsUseCase;
import com.dormevel.app.screens.login.UserProfileUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MembershipTermsViewModel_Factory implements Factory<MembershipTermsViewModel> {
  /**
   * Held as providers, so no dependency is resolved until a view model is requested, and each
   * request gets whatever the binding yields at that time.
   */
  public final Provider<IServicesShareRepository> servicesShareRepositoryProvider;

  public final Provider<MeltaTecSdkManager> meltaTecSdkManagerProvider;

  public final Provider<ILocalDataSource> localDataSourceProvider;

  public final Provider<InAppPurchaseUseCase> inAppPurchaseUseCaseProvider;

  public final Provider<UserProfileUseCase> userProfileUseCaseProvider;

  public final Provider<IAppSessionRepository> appSessionRepositoryProvider;

  public final Provider<INetworkConnectivityService> networkConnectivityServiceProvider;

  public final Provider<AutomaticRenewalTermsUseCase> automaticRenewalTermsUseCaseProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<SplunkLogger> splunkLoggerProvider;

  /**
   * The parameter list mirrors the view model constructor, one provider for each constructor
   * argument, in the same order.
   */
  public MembershipTermsViewModel_Factory(
      Provider<IServicesShareRepository> servicesShareRepositoryProvider,
      Provider<MeltaTecSdkManager> meltaTecSdkManagerProvider,
      Provider<ILocalDataSource> localDataSourceProvider,
      Provider<InAppPurchaseUseCase> inAppPurchaseUseCaseProvider,
      Provider<UserProfileUseCase> userProfileUseCaseProvider,
      Provider<IAppSessionRepository> appSessionRepositoryProvider,
      Provider<INetworkConnectivityService> networkConnectivityServiceProvider,
      Provider<AutomaticRenewalTermsUseCase> automaticRenewalTermsUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SplunkLogger> splunkLoggerProvider) {
    // Only stores the providers and calls none of them, so creating the factory has no effect on
    // the dependencies.
    this.servicesShareRepositoryProvider = servicesShareRepositoryProvider;
    this.meltaTecSdkManagerProvider = meltaTecSdkManagerProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.inAppPurchaseUseCaseProvider = inAppPurchaseUseCaseProvider;
    this.userProfileUseCaseProvider = userProfileUseCaseProvider;
    this.appSessionRepositoryProvider = appSessionRepositoryProvider;
    this.networkConnectivityServiceProvider = networkConnectivityServiceProvider;
    this.automaticRenewalTermsUseCaseProvider = automaticRenewalTermsUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.splunkLoggerProvider = splunkLoggerProvider;
  }

  @Override
  public MembershipTermsViewModel get() {
    // Resolves all ten providers left to right, then builds one new view model. If any provider
    // throws, the providers after it are not called and no view model is built. A second call
    // resolves every argument again and returns a separate instance.
    return newInstance(servicesShareRepositoryProvider.get(), meltaTecSdkManagerProvider.get(), localDataSourceProvider.get(), inAppPurchaseUseCaseProvider.get(), userProfileUseCaseProvider.get(), appSessionRepositoryProvider.get(), networkConnectivityServiceProvider.get(), automaticRenewalTermsUseCaseProvider.get(), savedStateHandleProvider.get(), splunkLoggerProvider.get());
  }

  public static MembershipTermsViewModel_Factory create(
      Provider<IServicesShareRepository> servicesShareRepositoryProvider,
      Provider<MeltaTecSdkManager> meltaTecSdkManagerProvider,
      Provider<ILocalDataSource> localDataSourceProvider,
      Provider<InAppPurchaseUseCase> inAppPurchaseUseCaseProvider,
      Provider<UserProfileUseCase> userProfileUseCaseProvider,
      Provider<IAppSessionRepository> appSessionRepositoryProvider,
      Provider<INetworkConnectivityService> networkConnectivityServiceProvider,
      Provider<AutomaticRenewalTermsUseCase> automaticRenewalTermsUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SplunkLogger> splunkLoggerProvider) {
    // Static factory method that passes the providers straight to the constructor without changing
    // them.
    return new MembershipTermsViewModel_Factory(servicesShareRepositoryProvider, meltaTecSdkManagerProvider, localDataSourceProvider, inAppPurchaseUseCaseProvider, userProfileUseCaseProvider, appSessionRepositoryProvider, networkConnectivityServiceProvider, automaticRenewalTermsUseCaseProvider, savedStateHandleProvider, splunkLoggerProvider);
  }

  public static MembershipTermsViewModel newInstance(IServicesShareRepository servicesShareRepository,
      MeltaTecSdkManager meltaTecSdkManager, ILocalDataSource localDataSource,
      InAppPurchaseUseCase inAppPurchaseUseCase, UserProfileUseCase userProfileUseCase,
      IAppSessionRepository appSessionRepository,
      INetworkConnectivityService networkConnectivityService,
      AutomaticRenewalTermsUseCase automaticRenewalTermsUseCase, SavedStateHandle savedStateHandle,
      SplunkLogger splunkLogger) {
    // Skips the providers so that a caller can supply instances directly. All ten parameter types
    // are distinct, so a reordered constructor signature fails to compile here instead of mixing
    // up arguments.
    return new MembershipTermsViewModel(servicesShareRepository, meltaTecSdkManager, localDataSource, inAppPurchaseUseCase, userProfileUseCase, appSessionRepository, networkConnectivityService, automaticRenewalTermsUseCase, savedStateHandle, splunkLogger);
  }
}
