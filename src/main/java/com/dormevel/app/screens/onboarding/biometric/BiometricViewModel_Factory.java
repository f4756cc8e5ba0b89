/*
 * Creates BiometricViewModel from a single BiometricRepository provider. get() resolves the
 * provider on each call and passes the repository to newInstance, which runs the view model
 * constructor. create() only wraps the provider. Whatever repository the provider returns, such as
 * a new one from BiometricRepository_Factory, is what each new view model receives.
 */
package com.dormevel.app.screens.onboarding.biometric;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BiometricViewModel_Factory implements Factory<BiometricViewModel> {
  public final Provider<BiometricRepository> biometricRepositoryProvider;

  public BiometricViewModel_Factory(Provider<BiometricRepository> biometricRepositoryProvider) {
    this.biometricRepositoryProvider = biometricRepositoryProvider;
  }

  @Override
  public BiometricViewModel get() {
    return newInstance(biometricRepositoryProvider.get());
  }

  public static BiometricViewModel_Factory create(
      Provider<BiometricRepository> biometricRepositoryProvider) {
    return new BiometricViewModel_Factory(biometricRepositoryProvider);
  }

  public static BiometricViewModel newInstance(BiometricRepository biometricRepository) {
    return new BiometricViewModel(biometricRepository);
  }
}
