/*
 * Supplies SingleBenefitsWithLocationUseCase by reading a coroutine dispatcher and two other use
 * cases from providers and passing them to the constructor. Each get builds a new use case with no
 * caching. The static create only wraps the three providers, and newInstance is the one place that
 * calls the constructor.
 */
package com.dormevel.app.screens.benefits.search;

import com.dormevel.app.screens.benefits.viewAll.BenefitLocationsUseCase;
import com.dormevel.app.screens.benefits.viewAll.BenefitsOfferUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Records that the dispatcher dependency is the one qualified as IoDispatcher, so a binding under
 * that qualifier has to exist.
 */
@QualifierMetadata("com.dormevel.app.common.core.di.IoDispatcher")
@ScopeMetadata
@DaggerGenerated
public final class SingleBenefitsWithLocationUseCase_Factory implements Factory<SingleBenefitsWithLocationUseCase> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<BenefitLocationsUseCase> benefitLocationsUseCaseProvider;

  private final Provider<BenefitsOfferUseCase> benefitsOfferUseCaseProvider;

  public SingleBenefitsWithLocationUseCase_Factory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<BenefitLocationsUseCase> benefitLocationsUseCaseProvider,
      Provider<BenefitsOfferUseCase> benefitsOfferUseCaseProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.benefitLocationsUseCaseProvider = benefitLocationsUseCaseProvider;
    this.benefitsOfferUseCaseProvider = benefitsOfferUseCaseProvider;
  }

  @Override
  public SingleBenefitsWithLocationUseCase get() {
    // Arguments go in constructor order: dispatcher, locations use case, offer use case. When a
    // provider builds fresh objects, such as BenefitLocationsUseCase_Factory, one call here can
    // create a chain of new objects.
    return newInstance(dispatcherProvider.get(), benefitLocationsUseCaseProvider.get(), benefitsOfferUseCaseProvider.get());
  }

  public static SingleBenefitsWithLocationUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<BenefitLocationsUseCase> benefitLocationsUseCaseProvider,
      Provider<BenefitsOfferUseCase> benefitsOfferUseCaseProvider) {
    return new SingleBenefitsWithLocationUseCase_Factory(dispatcherProvider, benefitLocationsUseCaseProvider, benefitsOfferUseCaseProvider);
  }

  /**
   * Callable directly with ready values, bypassing the providers entirely.
   */
  public static SingleBenefitsWithLocationUseCase newInstance(CoroutineDispatcher dispatcher,
      BenefitLocationsUseCase benefitLocationsUseCase, BenefitsOfferUseCase benefitsOfferUseCase) {
    return new SingleBenefitsWithLocationUseCase(dispatcher, benefitLocationsUseCase, benefitsOfferUseCase);
  }
}
