/*
 * Factory that builds BenefitsSearchUseCase from a single IBenefitsRepository provider. create()
 * wraps the provider, and get() fetches the repository and passes it to newInstance, which calls
 * the constructor.
 */
package com.dormevel.app.screens.benefits.usecases;

import com.dormevel.app.data.benefits.remote.IBenefitsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is recorded here, but get() itself builds a new object on every call, so any
 * caching to a single instance is done by the component that holds this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BenefitsSearchUseCase_Factory implements Factory<BenefitsSearchUseCase> {
  public final Provider<IBenefitsRepository> repositoryProvider;

  public BenefitsSearchUseCase_Factory(Provider<IBenefitsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BenefitsSearchUseCase get() {
    // Reads the provider on each call rather than keeping the repository.
    return newInstance(repositoryProvider.get());
  }

  public static BenefitsSearchUseCase_Factory create(
      Provider<IBenefitsRepository> repositoryProvider) {
    return new BenefitsSearchUseCase_Factory(repositoryProvider);
  }

  public static BenefitsSearchUseCase newInstance(IBenefitsRepository repository) {
    return new BenefitsSearchUseCase(repository);
  }
}
