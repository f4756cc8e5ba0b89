/*
 * Builds InitializeBenefitsDetailsUseCase for injection. Five providers are stored at
 * construction, and each get call asks every one of them once, in order. The values go to
 * newInstance, which calls the use case constructor. Nothing is cached, so each get yields a new
 * use case. It produces the same type that BenefitsDetailsViewModel_Factory takes through its
 * initializeBenefitsDetailsUseCaseProvider.
 */
package com.dormevel.app.screens.benefitsdetails;

import com.dormevel.app.data.account.dao.ILocalDataSource;
import com.dormevel.app.data.benefits.remote.IBenefitsRepository;
import com.dormevel.app.screens.changelocation.UserOptedLocationHelper;
import com.dormevel.app.screens.permission.LocationPermissionHelper;
import com.dormevel.app.screens.permission.LocationUseCase;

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
public final class InitializeBenefitsDetailsUseCase_Factory implements Factory<InitializeBenefitsDetailsUseCase> {
  public final Provider<UserOptedLocationHelper> userOptedLocationHelperProvider;

  public final Provider<LocationPermissionHelper> locationPermissionHelperProvider;

  public final Provider<IBenefitsRepository> benefitsRepositoryProvider;

  public final Provider<LocationUseCase> locationUseCaseProvider;

  public final Provider<ILocalDataSource> localDataSourceProvider;

  // No null checks: a null provider is stored and only throws a NullPointerException once get
  // calls it.
  public InitializeBenefitsDetailsUseCase_Factory(
      Provider<UserOptedLocationHelper> userOptedLocationHelperProvider,
      Provider<LocationPermissionHelper> locationPermissionHelperProvider,
      Provider<IBenefitsRepository> benefitsRepositoryProvider,
      Provider<LocationUseCase> locationUseCaseProvider,
      Provider<ILocalDataSource> localDataSourceProvider) {
    this.userOptedLocationHelperProvider = userOptedLocationHelperProvider;
    this.locationPermissionHelperProvider = locationPermissionHelperProvider;
    this.benefitsRepositoryProvider = benefitsRepositoryProvider;
    this.locationUseCaseProvider = locationUseCaseProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public InitializeBenefitsDetailsUseCase get() {
    // Arguments are evaluated left to right, so if, say, locationPermissionHelperProvider throws,
    // the three providers after it are never asked and no use case is built.
    return newInstance(userOptedLocationHelperProvider.get(), locationPermissionHelperProvider.get(), benefitsRepositoryProvider.get(), locationUseCaseProvider.get(), localDataSourceProvider.get());
  }

  // Forwards the five providers unchanged to the constructor; parameter order must stay identical
  // across create, the constructor, get and newInstance.
  public static InitializeBenefitsDetailsUseCase_Factory create(
      Provider<UserOptedLocationHelper> userOptedLocationHelperProvider,
      Provider<LocationPermissionHelper> locationPermissionHelperProvider,
      Provider<IBenefitsRepository> benefitsRepositoryProvider,
      Provider<LocationUseCase> locationUseCaseProvider,
      Provider<ILocalDataSource> localDataSourceProvider) {
    return new InitializeBenefitsDetailsUseCase_Factory(userOptedLocationHelperProvider, locationPermissionHelperProvider, benefitsRepositoryProvider, locationUseCaseProvider, localDataSourceProvider);
  }

  // Constructs the use case from concrete values without touching any provider.
  public static InitializeBenefitsDetailsUseCase newInstance(
      UserOptedLocationHelper userOptedLocationHelper,
      LocationPermissionHelper locationPermissionHelper,
      IBenefitsRepository benefitsRepository, LocationUseCase locationUseCase,
      ILocalDataSource localDataSource) {
    return new InitializeBenefitsDetailsUseCase(userOptedLocationHelper, locationPermissionHelper, benefitsRepository, locationUseCase, localDataSource);
  }
}
