/*
 * Supplies PublicationsViewModel objects to Dagger from six Providers: the services-share
 * repository, a coroutine dispatcher, the connectivity service, the app session repository, the
 * WelredorRepository and saved state. create() or the constructor stores the providers without
 * resolving them. get() resolves all six on each call and passes them through newInstance() to the
 * view model constructor. The recorded IoDispatcher qualifier marks the dispatcher binding this
 * class expects.
 */
package com.dormevel.app.screens.publications;

import androidx.lifecycle.SavedStateHandle;

import com.dormevel.app.common.core.appsession.IAppSessionRepository;
import com.dormevel.app.common.core.connectivity.INetworkConnectivityService;
import com.dormevel.app.common.core.welredor.WelredorRepository;
import com.dormevel.app.data.account.remote.servicesshare.IServicesShareRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dormevel.app.common.core.di.IoDispatcher")
@DaggerGenerated
public final class PublicationsViewModel_Factory implements Factory<PublicationsViewModel> {
  /**
   * Each field is a Provider rather than a value, so every get() asks again. The provider's scope
   * decides whether instances are shared between view models.
   */
  public final Provider<IServicesShareRepository> servicesShareRepositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<INetworkConnectivityService> networkConnectivityServiceProvider;

  public final Provider<IAppSessionRepository> appSessionRepositoryProvider;

  /**
   * WelredorRepository is a concrete class, unlike the interface types beside it, so its binding
   * is looked up by that class itself.
   */
  public final Provider<WelredorRepository> welredorRepositoryProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public PublicationsViewModel_Factory(
      Provider<IServicesShareRepository> servicesShareRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<INetworkConnectivityService> networkConnectivityServiceProvider,
      Provider<IAppSessionRepository> appSessionRepositoryProvider,
      Provider<WelredorRepository> welredorRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // These assignments do no null checks. A null provider only fails with a NullPointerException
    // once get() reaches it.
    this.servicesShareRepositoryProvider = servicesShareRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.networkConnectivityServiceProvider = networkConnectivityServiceProvider;
    this.appSessionRepositoryProvider = appSessionRepositoryProvider;
    this.welredorRepositoryProvider = welredorRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PublicationsViewModel get() {
    // The providers are asked left to right. If one throws, the later ones are never asked and no
    // view model is built.
    return newInstance(servicesShareRepositoryProvider.get(), dispatcherProvider.get(), networkConnectivityServiceProvider.get(), appSessionRepositoryProvider.get(), welredorRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * This static entry point is equivalent to the constructor and resolves nothing.
   */
  public static PublicationsViewModel_Factory create(
      Provider<IServicesShareRepository> servicesShareRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<INetworkConnectivityService> networkConnectivityServiceProvider,
      Provider<IAppSessionRepository> appSessionRepositoryProvider,
      Provider<WelredorRepository> welredorRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PublicationsViewModel_Factory(servicesShareRepositoryProvider, dispatcherProvider, networkConnectivityServiceProvider, appSessionRepositoryProvider, welredorRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * Arguments must stay in PublicationsViewModel's constructor order: repository, dispatcher,
   * connectivity, session, Welredor repository, saved state. The constructor, get(), create() and
   * the fields change together.
   */
  public static PublicationsViewModel newInstance(
      IServicesShareRepository servicesShareRepository, CoroutineDispatcher dispatcher,
      INetworkConnectivityService networkConnectivityService,
      IAppSessionRepository appSessionRepository, WelredorRepository welredorRepository,
      SavedStateHandle savedStateHandle) {
    // Values pass through unchanged, with no validation here.
    return new PublicationsViewModel(servicesShareRepository, dispatcher, networkConnectivityService, appSessionRepository, welredorRepository, savedStateHandle);
  }
}
