/*
 * Builds ConnectYourMideToViewModel instances for Dagger from five dependency providers, including
 * a SplunkLogger. The constructor or create stores the providers. get resolves all of them on
 * every call and passes the values to newInstance, which runs the view model constructor, so both
 * paths build the object the same way.
 */
package com.dormevel.app.screens.register.connectyourmembership.memebrshipverification;

import androidx.lifecycle.SavedStateHandle;

import com.dormevel.app.data.account.dao.ILocalDataSource;
import com.dormevel.app.data.membership.remote.IMembershipRepository;
import com.dormevel.app.data.splunk.util.SplunkLogger;
import com.dormevel.app.screens.login.UserProfileUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConnectYourMideToViewModel_Factory implements Factory<ConnectYourMideToViewModel> {
  /**
   * Each provider is stored once and never reassigned. A null provider fails only when get calls
   * it.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<ILocalDataSource> localDataSourceProvider;

  public final Provider<IMembershipRepository> membershipRepositoryProvider;

  public final Provider<UserProfileUseCase> userProfileUseCaseProvider;

  public final Provider<SplunkLogger> splunkLoggerProvider;

  public ConnectYourMideToViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ILocalDataSource> localDataSourceProvider,
      Provider<IMembershipRepository> membershipRepositoryProvider,
      Provider<UserProfileUseCase> userProfileUseCaseProvider,
      Provider<SplunkLogger> splunkLoggerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.membershipRepositoryProvider = membershipRepositoryProvider;
    this.userProfileUseCaseProvider = userProfileUseCaseProvider;
    this.splunkLoggerProvider = splunkLoggerProvider;
  }

  @Override
  public ConnectYourMideToViewModel get() {
    // Providers are called left to right in the view model constructor's parameter order, with a
    // fresh resolution on each get. If one throws, no view model is made and the remaining
    // providers are skipped.
    return newInstance(savedStateHandleProvider.get(), localDataSourceProvider.get(), membershipRepositoryProvider.get(), userProfileUseCaseProvider.get(), splunkLoggerProvider.get());
  }

  public static ConnectYourMideToViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ILocalDataSource> localDataSourceProvider,
      Provider<IMembershipRepository> membershipRepositoryProvider,
      Provider<UserProfileUseCase> userProfileUseCaseProvider,
      Provider<SplunkLogger> splunkLoggerProvider) {
    // Same as the constructor; it exists so callers can obtain the factory through a static
    // method.
    return new ConnectYourMideToViewModel_Factory(savedStateHandleProvider, localDataSourceProvider, membershipRepositoryProvider, userProfileUseCaseProvider, splunkLoggerProvider);
  }

  /**
   * Public and static, so a view model can be made from dependencies the caller already holds,
   * without going through the providers.
   */
  public static ConnectYourMideToViewModel newInstance(
      SavedStateHandle savedStateHandle, ILocalDataSource localDataSource,
      IMembershipRepository membershipRepository, UserProfileUseCase userProfileUseCase,
      SplunkLogger splunkLogger) {
    return new ConnectYourMideToViewModel(savedStateHandle, localDataSource, membershipRepository, userProfileUseCase, splunkLogger);
  }
}
