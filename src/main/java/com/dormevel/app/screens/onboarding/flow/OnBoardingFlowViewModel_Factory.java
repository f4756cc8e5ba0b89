/*
 * Builds OnBoardingFlowViewModel for Dagger from four dependencies: the shared-preferences
 * repository, BrazeUtils, the local data source, and the BiometricRepository type that the
 * biometric view model also uses. get() asks each of the four providers for a value, left to
 * right, then hands them to newInstance, which invokes the view model constructor. create() wraps
 * the providers without resolving them. The factory keeps no view model, so every get() call
 * produces a new one.
 */
package com.dormevel.app.screens.onboarding.flow;

import com.dormevel.app.common.core.braze.BrazeUtils;
import com.dormevel.app.data.account.dao.ILocalDataSource;
import com.dormevel.app.data.preferences.datastore.ISharedPreferencesRepository;
import com.dormevel.app.screens.onboarding.biometric.BiometricRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnBoardingFlowViewModel_Factory implements Factory<OnBoardingFlowViewModel> {
  public final Provider<ISharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  public final Provider<BiometricRepository> biometricRepositoryProvider;

  public final Provider<BrazeUtils> brazeUtilsProvider;

  public final Provider<ILocalDataSource> localDataSourceProvider;

  /**
   * Only stores the providers, so building the factory never builds any dependency.
   */
  public OnBoardingFlowViewModel_Factory(
      Provider<ISharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<BiometricRepository> biometricRepositoryProvider,
      Provider<BrazeUtils> brazeUtilsProvider,
      Provider<ILocalDataSource> localDataSourceProvider) {
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.biometricRepositoryProvider = biometricRepositoryProvider;
    this.brazeUtilsProvider = brazeUtilsProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public OnBoardingFlowViewModel get() {
    // Providers are read in the same order as the constructor parameters. The four types are
    // distinct, so a reordering that doesn't match the constructor fails to compile rather than
    // passing the wrong object.
    return newInstance(sharedPreferencesRepositoryProvider.get(), biometricRepositoryProvider.get(), brazeUtilsProvider.get(), localDataSourceProvider.get());
  }

  public static OnBoardingFlowViewModel_Factory create(
      Provider<ISharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<BiometricRepository> biometricRepositoryProvider,
      Provider<BrazeUtils> brazeUtilsProvider,
      Provider<ILocalDataSource> localDataSourceProvider) {
    return new OnBoardingFlowViewModel_Factory(sharedPreferencesRepositoryProvider, biometricRepositoryProvider, brazeUtilsProvider, localDataSourceProvider);
  }

  public static OnBoardingFlowViewModel newInstance(
      ISharedPreferencesRepository sharedPreferencesRepository,
      BiometricRepository biometricRepository, BrazeUtils brazeUtils,
      ILocalDataSource localDataSource) {
    return new OnBoardingFlowViewModel(sharedPreferencesRepository, biometricRepository, brazeUtils, localDataSource);
  }
}
