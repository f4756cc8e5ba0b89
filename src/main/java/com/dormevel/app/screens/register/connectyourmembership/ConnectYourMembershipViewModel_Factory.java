/*
 * Builds ConnectYourMembershipViewModel instances for Dagger from six dependency providers. The
 * constructor or create stores the providers. Each get call resolves all six in a fixed order and
 * hands the values to newInstance, which calls the view model constructor. Because get goes
 * through newInstance, code that already holds resolved dependencies builds the view model exactly
 * the same way without any providers.
 */
package com.dormevel.app.screens.register.connectyourmembership;

import androidx.lifecycle.SavedStateHandle;

import com.dormevel.app.common.core.appsession.IAppSessionRepository;
import com.dormevel.app.common.core.connectivity.INetworkConnectivityService;
import com.dormevel.app.data.account.dao.ILocalDataSource;
import com.dormevel.app.data.membership.remote.IMembershipRepository;
import com.dormevel.app.screens.login.UserProfileUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConnectYourMembershipViewModel_Factory implements Factory<ConnectYourMembershipViewModel> {
  /**
   * Providers are held rather than values, so each get call resolves the dependencies again.
   * Whether that yields new or shared objects depends on how each binding is scoped.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<IMembershipRepository> membershipRepositoryProvider;

  public final Provider<IAppSessionRepository> appSessionRepositoryProvider;

  public final Provider<UserProfileUseCase> userProfileUseCaseProvider;

  public final Provider<INetworkConnectivityService> networkConnectivityServiceProvider;

  public final Provider<ILocalDataSource> localDataSourceProvider;

  public ConnectYourMembershipViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<IMembershipRepository> membershipRepositoryProvider,
      Provider<IAppSessionRepository> appSessionRepositoryProvider,
      Provider<UserProfileUseCase> userProfileUseCaseProvider,
      Provider<INetworkConnectivityService> networkConnectivityServiceProvider,
      Provider<ILocalDataSource> localDataSourceProvider) {
    // Each provider is stored as given, with no null check. A null provider shows up only later,
    // as a NullPointerException when get calls it.
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.membershipRepositoryProvider = membershipRepositoryProvider;
    this.appSessionRepositoryProvider = appSessionRepositoryProvider;
    this.userProfileUseCaseProvider = userProfileUseCaseProvider;
    this.networkConnectivityServiceProvider = networkConnectivityServiceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public ConnectYourMembershipViewModel get() {
    // Java evaluates arguments left to right, so the saved state handle is requested first and the
    // local data source last. If any provider throws, no view model is built and the later
    // providers are not called.
    return newInstance(savedStateHandleProvider.get(), membershipRepositoryProvider.get(), appSessionRepositoryProvider.get(), userProfileUseCaseProvider.get(), networkConnectivityServiceProvider.get(), localDataSourceProvider.get());
  }

  /**
   * Static equivalent of the constructor. It takes the providers in the same order and stores them
   * without change.
   */
  public static ConnectYourMembershipViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<IMembershipRepository> membershipRepositoryProvider,
      Provider<IAppSessionRepository> appSessionRepositoryProvider,
      Provider<UserProfileUseCase> userProfileUseCaseProvider,
      Provider<INetworkConnectivityService> networkConnectivityServiceProvider,
      Provider<ILocalDataSource> localDataSourceProvider) {
    return new ConnectYourMembershipViewModel_Factory(savedStateHandleProvider, membershipRepositoryProvider, appSessionRepositoryProvider, userProfileUseCaseProvider, networkConnectivityServiceProvider, localDataSourceProvider);
  }

  /**
   * Builds the view model directly from already resolved dependencies, bypassing the providers.
   * get relies on this method, so both paths construct the object identically.
   */
  public static ConnectYourMembershipViewModel newInstance(SavedStateHandle savedStateHandle,
      IMembershipRepository membershipRepository, IAppSessionRepository appSessionRepository,
      UserProfileUseCase userProfileUseCase, INetworkConnectivityService networkConnectivityService,
      ILocalDataSource localDataSource) {
    return new ConnectYourMembershipViewModel(savedStateHandle, membershipRepository, appSessionRepository, userProfileUseCase, networkConnectivityService, localDataSource);
  }
}
