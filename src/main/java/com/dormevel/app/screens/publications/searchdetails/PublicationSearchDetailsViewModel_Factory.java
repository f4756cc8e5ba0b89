/*
 * Builds PublicationSearchDetailsViewModel instances for Dagger from six dependency providers, one
 * of them a SavedStateHandle. The constructor or create stores the providers in final fields. Each
 * get call asks every provider for a value and passes the values in a fixed order to newInstance,
 * which calls the view model constructor. Code that already holds all six dependencies can call
 * newInstance directly.
 */
package com.dormevel.app.screens.publications.searchdetails;

import androidx.lifecycle.SavedStateHandle;

import com.dormevel.app.common.core.appsession.IAppSessionRepository;
import com.dormevel.app.common.core.connectivity.INetworkConnectivityService;
import com.dormevel.app.data.savedforlater.remote.ISavedForLaterRepository;
import com.dormevel.app.data.savedforlater.remote.ISavedForLaterSessionRepository;
import com.dormevel.app.data.savedforlater.remote.SaveForLaterUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty ScopeMetadata marks the binding as unscoped, and empty QualifierMetadata means none of the
 * six dependencies is qualified. Since newInstance always uses new, each get call yields its own
 * view model object.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PublicationSearchDetailsViewModel_Factory implements Factory<PublicationSearchDetailsViewModel> {
  /**
   * The provider fields are public and final. The constructor assigns them once, and get reads all
   * six on every call without keeping any value it obtains.
   */
  public final Provider<ISavedForLaterRepository> savedForLaterRepositoryProvider;

  public final Provider<SaveForLaterUseCase> saveForLaterUseCaseProvider;

  public final Provider<ISavedForLaterSessionRepository> savedForLaterSessionRepositoryProvider;

  public final Provider<IAppSessionRepository> appSessionRepositoryProvider;

  public final Provider<INetworkConnectivityService> networkConnectivityServiceProvider;

  /**
   * The SavedStateHandle comes from this provider like the other dependencies. That handle is what
   * ties a view model to saved screen state.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Assigns the providers as given, with no null checks. A null provider only surfaces as a
   * NullPointerException when get first calls it.
   */
  public PublicationSearchDetailsViewModel_Factory(
      Provider<ISavedForLaterRepository> savedForLaterRepositoryProvider,
      Provider<SaveForLaterUseCase> saveForLaterUseCaseProvider,
      Provider<ISavedForLaterSessionRepository> savedForLaterSessionRepositoryProvider,
      Provider<IAppSessionRepository> appSessionRepositoryProvider,
      Provider<INetworkConnectivityService> networkConnectivityServiceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedForLaterRepositoryProvider = savedForLaterRepositoryProvider;
    this.saveForLaterUseCaseProvider = saveForLaterUseCaseProvider;
    this.savedForLaterSessionRepositoryProvider = savedForLaterSessionRepositoryProvider;
    this.appSessionRepositoryProvider = appSessionRepositoryProvider;
    this.networkConnectivityServiceProvider = networkConnectivityServiceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PublicationSearchDetailsViewModel get() {
    // The argument order must match newInstance, from the saved-for-later repository first to the
    // saved state handle last. Swapping two providers of different types would fail to compile.
    // The providers are called left to right, one after another.
    return newInstance(savedForLaterRepositoryProvider.get(), saveForLaterUseCaseProvider.get(), savedForLaterSessionRepositoryProvider.get(), appSessionRepositoryProvider.get(), networkConnectivityServiceProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same parameter order. Every call returns a new
   * factory.
   */
  public static PublicationSearchDetailsViewModel_Factory create(
      Provider<ISavedForLaterRepository> savedForLaterRepositoryProvider,
      Provider<SaveForLaterUseCase> saveForLaterUseCaseProvider,
      Provider<ISavedForLaterSessionRepository> savedForLaterSessionRepositoryProvider,
      Provider<IAppSessionRepository> appSessionRepositoryProvider,
      Provider<INetworkConnectivityService> networkConnectivityServiceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PublicationSearchDetailsViewModel_Factory(savedForLaterRepositoryProvider, saveForLaterUseCaseProvider, savedForLaterSessionRepositoryProvider, appSessionRepositoryProvider, networkConnectivityServiceProvider, savedStateHandleProvider);
  }

  /**
   * Forwards the six arguments unchanged, in the same order, to the
   * PublicationSearchDetailsViewModel constructor.
   */
  public static PublicationSearchDetailsViewModel newInstance(
      ISavedForLaterRepository savedForLaterRepository, SaveForLaterUseCase saveForLaterUseCase,
      ISavedForLaterSessionRepository savedForLaterSessionRepository,
      IAppSessionRepository appSessionRepository,
      INetworkConnectivityService networkConnectivityService, SavedStateHandle savedStateHandle) {
    return new PublicationSearchDetailsViewModel(savedForLaterRepository, saveForLaterUseCase, savedForLaterSessionRepository, appSessionRepository, networkConnectivityService, savedStateHandle);
  }
}
