/*
 * Builds BottomWebViewModel for injection from four stored providers. Each get call asks each
 * provider once, in field order, and passes the values to newInstance, which constructs a new
 * ViewModel every time. The providers are set once and never replaced.
 */
package com.dormevel.app.screens.bottomweb;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BottomWebViewModel_Factory implements Factory<BottomWebViewModel> {
  public final Provider<INetworkConnectivityService> networkConnectivityServiceProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<MembershipRouteUseCase> membershipRouteUseCaseProvider;

  public final Provider<WelredorRepository> welredorRepositoryProvider;

  public BottomWebViewModel_Factory(
      Provider<INetworkConnectivityService> networkConnectivityServiceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MembershipRouteUseCase> membershipRouteUseCaseProvider,
      Provider<WelredorRepository> welredorRepositoryProvider) {
    // Providers are stored unchecked; a null one surfaces only as a NullPointerException on the
    // first get.
    this.networkConnectivityServiceProvider = networkConnectivityServiceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.membershipRouteUseCaseProvider = membershipRouteUseCaseProvider;
    this.welredorRepositoryProvider = welredorRepositoryProvider;
  }

  @Override
  public BottomWebViewModel get() {
    // The network service provider is asked first and the WelredorRepository provider last; an
    // exception from any of them aborts the build.
    return newInstance(networkConnectivityServiceProvider.get(), savedStateHandleProvider.get(), membershipRouteUseCaseProvider.get(), welredorRepositoryProvider.get());
  }

  // Same four providers, same order as the constructor, passed straight through.
  public static BottomWebViewModel_Factory create(
      Provider<INetworkConnectivityService> networkConnectivityServiceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MembershipRouteUseCase> membershipRouteUseCaseProvider,
      Provider<WelredorRepository> welredorRepositoryProvider) {
    return new BottomWebViewModel_Factory(networkConnectivityServiceProvider, savedStateHandleProvider, membershipRouteUseCaseProvider, welredorRepositoryProvider);
  }

  // Direct construction from ready values; argument order must match the BottomWebViewModel
  // constructor.
  public static BottomWebViewModel newInstance(
      INetworkConnectivityService networkConnectivityService, SavedStateHandle savedStateHandle,
      MembershipRouteUseCase membershipRouteUseCase, WelredorRepository welredorRepository) {
    return new BottomWebViewModel(networkConnectivityService, savedStateHandle, membershipRouteUseCase, welredorRepository);
  }
}
