/*
 * Builds ResetPasswordViewModel instances for Dagger by holding one Provider for each constructor
 * dependency and resolving them only when get() is called. create() wraps the four providers into
 * a factory. get() then asks each provider for a value and passes the values to newInstance(),
 * which calls the constructor directly. The factory keeps no state beyond its four final provider
 * references, so each get() call returns a new view model.
 */
package com.dormevel.app.screens.evlafen.resetpassword;

import androidx.lifecycle.SavedStateHandle;

import com.dormevel.app.common.core.appsession.IAppSessionRepository;
import com.dormevel.app.common.core.connectivity.INetworkConnectivityService;
import com.dormevel.app.data.account.remote.servicesshare.IServicesShareRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ResetPasswordViewModel_Factory implements Factory<ResetPasswordViewModel> {
  /**
   * These are providers rather than values, so nothing is fetched until get() runs. A dependency
   * that cannot be built therefore fails at get() time, not when the factory is constructed.
   */
  public final Provider<IServicesShareRepository> servicesShareRepositoryProvider;

  public final Provider<IAppSessionRepository> appSessionRepositoryProvider;

  public final Provider<INetworkConnectivityService> networkConnectivityServiceProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public ResetPasswordViewModel_Factory(
      Provider<IServicesShareRepository> servicesShareRepositoryProvider,
      Provider<IAppSessionRepository> appSessionRepositoryProvider,
      Provider<INetworkConnectivityService> networkConnectivityServiceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.servicesShareRepositoryProvider = servicesShareRepositoryProvider;
    this.appSessionRepositoryProvider = appSessionRepositoryProvider;
    this.networkConnectivityServiceProvider = networkConnectivityServiceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ResetPasswordViewModel get() {
    // The arguments must follow the ResetPasswordViewModel constructor order. Each provider is
    // called exactly once per get(), from left to right.
    return newInstance(servicesShareRepositoryProvider.get(), appSessionRepositoryProvider.get(), networkConnectivityServiceProvider.get(), savedStateHandleProvider.get());
  }

  public static ResetPasswordViewModel_Factory create(
      Provider<IServicesShareRepository> servicesShareRepositoryProvider,
      Provider<IAppSessionRepository> appSessionRepositoryProvider,
      Provider<INetworkConnectivityService> networkConnectivityServiceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ResetPasswordViewModel_Factory(servicesShareRepositoryProvider, appSessionRepositoryProvider, networkConnectivityServiceProvider, savedStateHandleProvider);
  }

  /**
   * Static path that skips the providers, so code that already holds the four dependencies can
   * construct the view model directly.
   */
  public static ResetPasswordViewModel newInstance(
      IServicesShareRepository servicesShareRepository, IAppSessionRepository appSessionRepository,
      INetworkConnectivityService networkConnectivityService, SavedStateHandle savedStateHandle) {
    return new ResetPasswordViewModel(servicesShareRepository, appSessionRepository, networkConnectivityService, savedStateHandle);
  }
}
