/*
 * Builds a BenefitsOffersLocationsUseCase from a CoroutineDispatcher and an IBenefitsRepository by
 * calling BenefitsModule.INSTANCE. The graph calls create with both providers, then calls get
 * whenever a use case is required. get resolves the dispatcher first and then the repository, and
 * passes both to the static method. The qualifier metadata names IoDispatcher, so the dispatcher
 * passed in is the one bound under that qualifier.
 */
package com.dormevel.app.data.benefits.di;

import com.dormevel.app.data.benefits.remote.IBenefitsRepository;
import com.dormevel.app.screens.benefits.usecases.BenefitsOffersLocationsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.dormevel.app.common.core.di.IoDispatcher")
@DaggerGenerated
public final class BenefitsModule_ProvideBenefitsOffersLocationsUseCaseFactory implements Factory<BenefitsOffersLocationsUseCase> {
  public final Provider<CoroutineDispatcher> dispatcher;

  public final Provider<IBenefitsRepository> repository;

  public BenefitsModule_ProvideBenefitsOffersLocationsUseCaseFactory(
      Provider<CoroutineDispatcher> dispatcher, Provider<IBenefitsRepository> repository) {
    this.dispatcher = dispatcher;
    this.repository = repository;
  }

  @Override
  public BenefitsOffersLocationsUseCase get() {
    // Every call resolves both providers again and asks the module for a new result.
    return provideBenefitsOffersLocationsUseCase(dispatcher.get(), repository.get());
  }

  public static BenefitsModule_ProvideBenefitsOffersLocationsUseCaseFactory create(
      Provider<CoroutineDispatcher> dispatcher, Provider<IBenefitsRepository> repository) {
    return new BenefitsModule_ProvideBenefitsOffersLocationsUseCaseFactory(dispatcher, repository);
  }

  public static BenefitsOffersLocationsUseCase provideBenefitsOffersLocationsUseCase(
      CoroutineDispatcher dispatcher, IBenefitsRepository repository) {
    // A null from the module method is rejected here instead of being handed to the caller.
    return Preconditions.checkNotNullFromProvides(BenefitsModule.INSTANCE.provideBenefitsOffersLocationsUseCase(dispatcher, repository));
  }
}
