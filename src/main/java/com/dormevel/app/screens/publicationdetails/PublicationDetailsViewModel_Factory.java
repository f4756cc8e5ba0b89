/*
 * Supplies PublicationDetailsViewModel objects to Dagger from seven Providers: saved state, a
 * coroutine dispatcher, the details use case, the saved-for-later repository and use case, the app
 * session repository and the connectivity service. create() or the constructor only stores the
 * providers. get() resolves all seven in one fixed order and passes the values to newInstance(),
 * which forwards them unchanged to the view model constructor. The recorded IoDispatcher qualifier
 * marks the dispatcher binding this class expects. Fields, constructor, create(), get() and
 * newInstance() share one parameter order, so they must change together.
 */
package com.dormevel.app.screens.publicationdetails;

import androidx.lifecycle.SavedStateHandle;

import com.dormevel.app.common.core.appsession.IAppSessionRepository;
import com.dormevel.app.common.core.connectivity.INetworkConnectivityService;
import com.dormevel.app.data.savedforlater.remote.ISavedForLaterRepository;
import com.dormevel.app.data.savedforlater.remote.SaveForLaterUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dormevel.app.common.core.di.IoDispatcher")
@DaggerGenerated
public final class PublicationDetailsViewModel_Factory implements Factory<PublicationDetailsViewModel> {
  /**
   * Each dependency is held as a Provider rather than a value, so nothing is resolved until get()
   * runs.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * PublicationDetailsUseCase_Factory in this package can serve as this provider.
   */
  public final Provider<PublicationDetailsUseCase> publicationDetailsUseCaseProvider;

  public final Provider<ISavedForLaterRepository> savedForLaterRepositoryProvider;

  public final Provider<SaveForLaterUseCase> saveForLaterUseCaseProvider;

  public final Provider<IAppSessionRepository> appSessionRepositoryProvider;

  public final Provider<INetworkConnectivityService> networkConnectivityServiceProvider;

  public PublicationDetailsViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<PublicationDetailsUseCase> publicationDetailsUseCaseProvider,
      Provider<ISavedForLaterRepository> savedForLaterRepositoryProvider,
      Provider<SaveForLaterUseCase> saveForLaterUseCaseProvider,
      Provider<IAppSessionRepository> appSessionRepositoryProvider,
      Provider<INetworkConnectivityService> networkConnectivityServiceProvider) {
    // These assignments do no null checks. A null provider only fails with a NullPointerException
    // once get() calls it.
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.publicationDetailsUseCaseProvider = publicationDetailsUseCaseProvider;
    this.savedForLaterRepositoryProvider = savedForLaterRepositoryProvider;
    this.saveForLaterUseCaseProvider = saveForLaterUseCaseProvider;
    this.appSessionRepositoryProvider = appSessionRepositoryProvider;
    this.networkConnectivityServiceProvider = networkConnectivityServiceProvider;
  }

  @Override
  public PublicationDetailsViewModel get() {
    // Java evaluates the arguments left to right, so the providers are asked in constructor order.
    // If one throws, the later providers are never asked and no view model is built.
    return newInstance(savedStateHandleProvider.get(), dispatcherProvider.get(), publicationDetailsUseCaseProvider.get(), savedForLaterRepositoryProvider.get(), saveForLaterUseCaseProvider.get(), appSessionRepositoryProvider.get(), networkConnectivityServiceProvider.get());
  }

  /**
   * This static entry point is equivalent to the constructor and resolves nothing, so it is cheap
   * to call while a graph is being wired.
   */
  public static PublicationDetailsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<PublicationDetailsUseCase> publicationDetailsUseCaseProvider,
      Provider<ISavedForLaterRepository> savedForLaterRepositoryProvider,
      Provider<SaveForLaterUseCase> saveForLaterUseCaseProvider,
      Provider<IAppSessionRepository> appSessionRepositoryProvider,
      Provider<INetworkConnectivityService> networkConnectivityServiceProvider) {
    return new PublicationDetailsViewModel_Factory(savedStateHandleProvider, dispatcherProvider, publicationDetailsUseCaseProvider, savedForLaterRepositoryProvider, saveForLaterUseCaseProvider, appSessionRepositoryProvider, networkConnectivityServiceProvider);
  }

  /**
   * This builds the view model from values that are already resolved, with no Provider involved.
   * All seven arguments pass straight through in the same order.
   */
  public static PublicationDetailsViewModel newInstance(SavedStateHandle savedStateHandle,
      CoroutineDispatcher dispatcher, PublicationDetailsUseCase publicationDetailsUseCase,
      ISavedForLaterRepository savedForLaterRepository,
      SaveForLaterUseCase saveForLaterUseCase,
      IAppSessionRepository appSessionRepository,
      INetworkConnectivityService networkConnectivityService) {
    return new PublicationDetailsViewModel(savedStateHandle, dispatcher, publicationDetailsUseCase, savedForLaterRepository, saveForLaterUseCase, appSessionRepository, networkConnectivityService);
  }
}
