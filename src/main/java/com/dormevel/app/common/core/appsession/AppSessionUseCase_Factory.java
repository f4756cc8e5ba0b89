/*
 * Builds AppSessionUseCase objects for Dagger from a BiometricRepository provider and an
 * IAppSessionRepository provider. get() resolves both and passes them to newInstance(), which
 * calls the use case constructor, while create() only captures the providers. The session side is
 * typed by its interface, so the use case receives whatever implementation the graph binds to
 * IAppSessionRepository.
 */
package com.dormevel.app.common.core.appsession;

import com.dormevel.app.screens.onboarding.biometric.BiometricRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppSessionUseCase_Factory implements Factory<AppSessionUseCase> {
  public final Provider<BiometricRepository> biometricRepositoryProvider;

  public final Provider<IAppSessionRepository> appSessionRepositoryProvider;

  public AppSessionUseCase_Factory(
      Provider<BiometricRepository> biometricRepositoryProvider,
      Provider<IAppSessionRepository> appSessionRepositoryProvider) {
    this.biometricRepositoryProvider = biometricRepositoryProvider;
    this.appSessionRepositoryProvider = appSessionRepositoryProvider;
  }

  @Override
  public AppSessionUseCase get() {
    // Resolves the biometric provider first and the session provider second, then builds a new use
    // case on every call.
    return newInstance(biometricRepositoryProvider.get(), appSessionRepositoryProvider.get());
  }

  public static AppSessionUseCase_Factory create(
      Provider<BiometricRepository> biometricRepositoryProvider,
      Provider<IAppSessionRepository> appSessionRepositoryProvider) {
    return new AppSessionUseCase_Factory(biometricRepositoryProvider, appSessionRepositoryProvider);
  }

  public static AppSessionUseCase newInstance(BiometricRepository biometricRepository,
      IAppSessionRepository appSessionRepository) {
    return new AppSessionUseCase(biometricRepository, appSessionRepository);
  }
}
