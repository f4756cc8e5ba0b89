/*
 * Builds GamesWebViewModel instances from four providers. The constructor or create stores the
 * providers. get() pulls one value from each and passes them through newInstance to the view model
 * constructor. Arguments go by position, so every list here must follow that constructor's
 * parameter order.
 */
package com.dormevel.app.screens.games;

import androidx.lifecycle.SavedStateHandle;

import com.dormevel.app.common.core.connectivity.INetworkConnectivityService;
import com.dormevel.app.common.core.welredor.WelredorRepository;
import com.dormevel.app.screens.join.usecase.MembershipRouteUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GamesWebViewModel_Factory implements Factory<GamesWebViewModel> {
  /**
   * Providers are held rather than values, so each dependency is resolved only when get() runs,
   * according to its own binding's scope.
   */
  public final Provider<MembershipRouteUseCase> membershipRouteUseCaseProvider;

  public final Provider<INetworkConnectivityService> networkConnectivityServiceProvider;

  public final Provider<WelredorRepository> welredorRepositoryProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public GamesWebViewModel_Factory(
      Provider<MembershipRouteUseCase> membershipRouteUseCaseProvider,
      Provider<INetworkConnectivityService> networkConnectivityServiceProvider,
      Provider<WelredorRepository> welredorRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.membershipRouteUseCaseProvider = membershipRouteUseCaseProvider;
    this.networkConnectivityServiceProvider = networkConnectivityServiceProvider;
    this.welredorRepositoryProvider = welredorRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public GamesWebViewModel get() {
    // Each call reads all four providers left to right and builds a new view model, and nothing is
    // cached in the factory. If any provider throws, no view model is returned.
    return newInstance(membershipRouteUseCaseProvider.get(), networkConnectivityServiceProvider.get(), welredorRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Returns a new factory on every call, holding the same providers the constructor would.
   */
  public static GamesWebViewModel_Factory create(
      Provider<MembershipRouteUseCase> membershipRouteUseCaseProvider,
      Provider<INetworkConnectivityService> networkConnectivityServiceProvider,
      Provider<WelredorRepository> welredorRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new GamesWebViewModel_Factory(membershipRouteUseCaseProvider, networkConnectivityServiceProvider, welredorRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * Lets a caller that already holds the four resolved values build the view model without
   * providers; get() also goes through here.
   */
  public static GamesWebViewModel newInstance(MembershipRouteUseCase membershipRouteUseCase,
      INetworkConnectivityService networkConnectivityService,
      WelredorRepository welredorRepository, SavedStateHandle savedStateHandle) {
    return new GamesWebViewModel(membershipRouteUseCase, networkConnectivityService, welredorRepository, savedStateHandle);
  }
}
