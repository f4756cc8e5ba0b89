/*
 * Builds PhoneVerificationVerifyCodeViewModel instances for Dagger from five Provider fields, one
 * per constructor dependency. The component calls create once to store the providers and then
 * calls get whenever a view model is required. get asks every provider for a value and hands the
 * five results to newInstance, which calls the constructor. The only dependency this factory has
 * beyond the input-number screen's factory is ISecuredPreferencesRepository.
 */
package com.dormevel.app.common.screens.phoneverificationverifycode;

import com.dormevel.app.common.core.appsession.IAppSessionRepository;
import com.dormevel.app.common.core.connectivity.INetworkConnectivityService;
import com.dormevel.app.data.account.dao.ILocalDataSource;
import com.dormevel.app.data.phoneverification.remote.IPhoneVerificationRepository;
import com.dormevel.app.data.preferences.encrypted.ISecuredPreferencesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty ScopeMetadata means the binding is unscoped, so each get call constructs a fresh view
 * model. Empty QualifierMetadata means none of the five parameters is qualified.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PhoneVerificationVerifyCodeViewModel_Factory implements Factory<PhoneVerificationVerifyCodeViewModel> {
  public final Provider<IPhoneVerificationRepository> phoneVerificationRepositoryProvider;

  public final Provider<ILocalDataSource> localDataSourceProvider;

  public final Provider<IAppSessionRepository> appSessionRepositoryProvider;

  public final Provider<INetworkConnectivityService> networkConnectivityServiceProvider;

  /**
   * This is the fifth dependency. Keep it last in the constructor, create, get and newInstance so
   * the positional argument lists stay aligned.
   */
  public final Provider<ISecuredPreferencesRepository> securedPreferencesRepositoryProvider;

  public PhoneVerificationVerifyCodeViewModel_Factory(
      Provider<IPhoneVerificationRepository> phoneVerificationRepositoryProvider,
      Provider<ILocalDataSource> localDataSourceProvider,
      Provider<IAppSessionRepository> appSessionRepositoryProvider,
      Provider<INetworkConnectivityService> networkConnectivityServiceProvider,
      Provider<ISecuredPreferencesRepository> securedPreferencesRepositoryProvider) {
    this.phoneVerificationRepositoryProvider = phoneVerificationRepositoryProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.appSessionRepositoryProvider = appSessionRepositoryProvider;
    this.networkConnectivityServiceProvider = networkConnectivityServiceProvider;
    this.securedPreferencesRepositoryProvider = securedPreferencesRepositoryProvider;
  }

  @Override
  public PhoneVerificationVerifyCodeViewModel get() {
    // Every provider is queried on each call, in the order of the view model's constructor
    // parameters. If a provider throws, the exception propagates from here and no view model is
    // returned.
    return newInstance(phoneVerificationRepositoryProvider.get(), localDataSourceProvider.get(), appSessionRepositoryProvider.get(), networkConnectivityServiceProvider.get(), securedPreferencesRepositoryProvider.get());
  }

  public static PhoneVerificationVerifyCodeViewModel_Factory create(
      Provider<IPhoneVerificationRepository> phoneVerificationRepositoryProvider,
      Provider<ILocalDataSource> localDataSourceProvider,
      Provider<IAppSessionRepository> appSessionRepositoryProvider,
      Provider<INetworkConnectivityService> networkConnectivityServiceProvider,
      Provider<ISecuredPreferencesRepository> securedPreferencesRepositoryProvider) {
    return new PhoneVerificationVerifyCodeViewModel_Factory(phoneVerificationRepositoryProvider, localDataSourceProvider, appSessionRepositoryProvider, networkConnectivityServiceProvider, securedPreferencesRepositoryProvider);
  }

  /**
   * Public and static so callers can build the view model from explicit instances, bypassing the
   * providers entirely.
   */
  public static PhoneVerificationVerifyCodeViewModel newInstance(
      IPhoneVerificationRepository phoneVerificationRepository, ILocalDataSource localDataSource,
      IAppSessionRepository appSessionRepository,
      INetworkConnectivityService networkConnectivityService,
      ISecuredPreferencesRepository securedPreferencesRepository) {
    return new PhoneVerificationVerifyCodeViewModel(phoneVerificationRepository, localDataSource, appSessionRepository, networkConnectivityService, securedPreferencesRepository);
  }
}
