/*
 * Builds PhoneVerificationInputNumberViewModel instances for Dagger from four Provider fields. The
 * component calls create once to store the providers, then calls get each time it needs a view
 * model. get pulls one value from every provider and passes them to newInstance, which runs the
 * constructor. newInstance can also be called directly with dependencies built by hand, for
 * example in a test.
 */
package com.dormevel.app.common.screens.phoneverificationinputnumber;

import com.dormevel.app.common.core.appsession.IAppSessionRepository;
import com.dormevel.app.common.core.connectivity.INetworkConnectivityService;
import com.dormevel.app.data.account.dao.ILocalDataSource;
import com.dormevel.app.data.phoneverification.remote.IPhoneVerificationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * ScopeMetadata is empty, so the binding is unscoped and each get call yields a new view model.
 * QualifierMetadata is empty because no constructor parameter carries a qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PhoneVerificationInputNumberViewModel_Factory implements Factory<PhoneVerificationInputNumberViewModel> {
  public final Provider<IPhoneVerificationRepository> phoneVerificationRepositoryProvider;

  public final Provider<ILocalDataSource> localDataSourceProvider;

  public final Provider<IAppSessionRepository> appSessionRepositoryProvider;

  public final Provider<INetworkConnectivityService> networkConnectivityServiceProvider;

  public PhoneVerificationInputNumberViewModel_Factory(
      Provider<IPhoneVerificationRepository> phoneVerificationRepositoryProvider,
      Provider<ILocalDataSource> localDataSourceProvider,
      Provider<IAppSessionRepository> appSessionRepositoryProvider,
      Provider<INetworkConnectivityService> networkConnectivityServiceProvider) {
    this.phoneVerificationRepositoryProvider = phoneVerificationRepositoryProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.appSessionRepositoryProvider = appSessionRepositoryProvider;
    this.networkConnectivityServiceProvider = networkConnectivityServiceProvider;
  }

  @Override
  public PhoneVerificationInputNumberViewModel get() {
    // The providers are resolved at every call, in constructor-parameter order, not once when the
    // factory is built, so dependencies are looked up only when a view model is actually needed.
    return newInstance(phoneVerificationRepositoryProvider.get(), localDataSourceProvider.get(), appSessionRepositoryProvider.get(), networkConnectivityServiceProvider.get());
  }

  public static PhoneVerificationInputNumberViewModel_Factory create(
      Provider<IPhoneVerificationRepository> phoneVerificationRepositoryProvider,
      Provider<ILocalDataSource> localDataSourceProvider,
      Provider<IAppSessionRepository> appSessionRepositoryProvider,
      Provider<INetworkConnectivityService> networkConnectivityServiceProvider) {
    return new PhoneVerificationInputNumberViewModel_Factory(phoneVerificationRepositoryProvider, localDataSourceProvider, appSessionRepositoryProvider, networkConnectivityServiceProvider);
  }

  /**
   * Arguments are matched by position, so their order must follow the
   * PhoneVerificationInputNumberViewModel constructor exactly.
   */
  public static PhoneVerificationInputNumberViewModel newInstance(
      IPhoneVerificationRepository phoneVerificationRepository, ILocalDataSource localDataSource,
      IAppSessionRepository appSessionRepository,
      INetworkConnectivityService networkConnectivityService) {
    return new PhoneVerificationInputNumberViewModel(phoneVerificationRepository, localDataSource, appSessionRepository, networkConnectivityService);
  }
}
