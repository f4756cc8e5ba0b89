/*
 * Builds MoreViewModel instances for the dependency graph by taking one value from each of eight
 * providers and passing them to the view model constructor. The constructor and create() only
 * store the providers, so no dependency is resolved until get() runs. get() hands the resolved
 * values to newInstance(), which can also be called directly with dependencies that are already
 * built.
 */
package com.dormevel.app.screens.more;

import com.dormevel.app.common.core.appsession.IAppSessionRepository;
import com.dormevel.app.common.core.connectivity.INetworkConnectivityService;
import com.dormevel.app.common.core.welredor.WelredorRepository;
import com.dormevel.app.common.deeplink.DeepLinkManager;
import com.dormevel.app.data.moreaarp.remote.IMoreAarpRepository;
import com.dormevel.app.data.preferences.datastore.ISharedPreferencesRepository;
import com.dormevel.app.data.tour.TourStateManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * An empty scope marker means the factory caches nothing, so every get() call builds a separate
 * MoreViewModel. The qualifier entry records that one constructor dependency is bound under
 * IoDispatcher.
 */
@ScopeMetadata
@QualifierMetadata("com.dormevel.app.common.core.di.IoDispatcher")
@DaggerGenerated
public final class MoreViewModel_Factory implements Factory<MoreViewModel> {
  /**
   * Each field holds a provider rather than a value, so each get() asks the provider again.
   * Whether that returns a shared object or a new one depends on how that dependency is bound.
   */
  public final Provider<ISharedPreferencesRepository> preferencesRepositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<DeepLinkManager> deepLinkManagerProvider;

  public final Provider<IAppSessionRepository> appSessionRepositoryProvider;

  public final Provider<IMoreAarpRepository> moreAarpRepositoryProvider;

  public final Provider<INetworkConnectivityService> networkConnectivityServiceProvider;

  public final Provider<TourStateManager> tourStateManagerProvider;

  public final Provider<WelredorRepository> welredorRepositoryProvider;

  /**
   * Assigns the eight providers one to one without calling any of them. The parameter order here
   * matches create(), the get() argument list and newInstance().
   */
  public MoreViewModel_Factory(
      Provider<ISharedPreferencesRepository> preferencesRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<DeepLinkManager> deepLinkManagerProvider,
      Provider<IAppSessionRepository> appSessionRepositoryProvider,
      Provider<IMoreAarpRepository> moreAarpRepositoryProvider,
      Provider<INetworkConnectivityService> networkConnectivityServiceProvider,
      Provider<TourStateManager> tourStateManagerProvider,
      Provider<WelredorRepository> welredorRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.deepLinkManagerProvider = deepLinkManagerProvider;
    this.appSessionRepositoryProvider = appSessionRepositoryProvider;
    this.moreAarpRepositoryProvider = moreAarpRepositoryProvider;
    this.networkConnectivityServiceProvider = networkConnectivityServiceProvider;
    this.tourStateManagerProvider = tourStateManagerProvider;
    this.welredorRepositoryProvider = welredorRepositoryProvider;
  }

  /**
   * Java evaluates these arguments left to right, so the providers are queried in field order. If
   * the fifth one, moreAarpRepositoryProvider, throws, the four values already obtained are
   * dropped, the last three providers are never called and no view model is returned.
   */
  @Override
  public MoreViewModel get() {
    return newInstance(preferencesRepositoryProvider.get(), dispatcherProvider.get(), deepLinkManagerProvider.get(), appSessionRepositoryProvider.get(), moreAarpRepositoryProvider.get(), networkConnectivityServiceProvider.get(), tourStateManagerProvider.get(), welredorRepositoryProvider.get());
  }

  /**
   * Static way to build the factory. It takes the same providers in the same order and does
   * nothing beyond the constructor.
   */
  public static MoreViewModel_Factory create(
      Provider<ISharedPreferencesRepository> preferencesRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<DeepLinkManager> deepLinkManagerProvider,
      Provider<IAppSessionRepository> appSessionRepositoryProvider,
      Provider<IMoreAarpRepository> moreAarpRepositoryProvider,
      Provider<INetworkConnectivityService> networkConnectivityServiceProvider,
      Provider<TourStateManager> tourStateManagerProvider,
      Provider<WelredorRepository> welredorRepositoryProvider) {
    return new MoreViewModel_Factory(preferencesRepositoryProvider, dispatcherProvider, deepLinkManagerProvider, appSessionRepositoryProvider, moreAarpRepositoryProvider, networkConnectivityServiceProvider, tourStateManagerProvider, welredorRepositoryProvider);
  }

  /**
   * Arguments are positional, so their order must follow the MoreViewModel constructor's parameter
   * order exactly.
   */
  public static MoreViewModel newInstance(ISharedPreferencesRepository preferencesRepository,
      CoroutineDispatcher dispatcher, DeepLinkManager deepLinkManager,
      IAppSessionRepository appSessionRepository, IMoreAarpRepository moreAarpRepository,
      INetworkConnectivityService networkConnectivityService, TourStateManager tourStateManager,
      WelredorRepository welredorRepository) {
    return new MoreViewModel(preferencesRepository, dispatcher, deepLinkManager, appSessionRepository, moreAarpRepository, networkConnectivityService, tourStateManager, welredorRepository);
  }
}
