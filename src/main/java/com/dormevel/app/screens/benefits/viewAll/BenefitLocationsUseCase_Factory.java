/*
 * Creates BenefitLocationsUseCase from an IoDispatcher-qualified coroutine dispatcher and the
 * benefits repository, reading both from providers on every get call. create only stores the
 * providers. newInstance holds the constructor call, so it can be used directly with values
 * already in hand.
 */
package com.dormevel.app.screens.benefits.viewAll;

import com.dormevel.app.data.benefits.remote.IBenefitsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@QualifierMetadata("com.dormevel.app.common.core.di.IoDispatcher")
@ScopeMetadata
@DaggerGenerated
public final class BenefitLocationsUseCase_Factory implements Factory<BenefitLocationsUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<IBenefitsRepository> benefitsRepositoryProvider;

  public BenefitLocationsUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IBenefitsRepository> benefitsRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.benefitsRepositoryProvider = benefitsRepositoryProvider;
  }

  @Override
  public BenefitLocationsUseCase get() {
    // No caching here: two get calls produce two separate use case objects, each holding whatever
    // the providers returned at that time.
    return newInstance(dispatcherProvider.get(), benefitsRepositoryProvider.get());
  }

  public static BenefitLocationsUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IBenefitsRepository> benefitsRepositoryProvider) {
    return new BenefitLocationsUseCase_Factory(dispatcherProvider, benefitsRepositoryProvider);
  }

  public static BenefitLocationsUseCase newInstance(CoroutineDispatcher dispatcher,
      IBenefitsRepository benefitsRepository) {
    // Parameter order dispatcher then repository mirrors the constructor; a change there has to be
    // carried into this method and get.
    return new BenefitLocationsUseCase(dispatcher, benefitsRepository);
  }
}
