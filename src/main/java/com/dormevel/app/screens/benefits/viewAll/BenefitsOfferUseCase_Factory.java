/*
 * Factory for BenefitsOfferUseCase, which needs only a coroutine dispatcher and an
 * IBenefitsRepository. get() resolves both providers and passes them to newInstance, which calls
 * the constructor with the dispatcher first. create() wraps the two providers, and no local data
 * source is involved, unlike the sibling category factories.
 */
package com.dormevel.app.screens.benefits.viewAll;

import com.dormevel.app.data.benefits.remote.IBenefitsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dormevel.app.common.core.di.IoDispatcher")
@DaggerGenerated
public final class BenefitsOfferUseCase_Factory implements Factory<BenefitsOfferUseCase> {
  /**
   * Dispatcher provider, bound under the IoDispatcher qualifier recorded on the class.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<IBenefitsRepository> repositoryProvider;

  public BenefitsOfferUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IBenefitsRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BenefitsOfferUseCase get() {
    // Both providers are read on each call, so each get() builds a new use case from whatever they
    // return at that moment.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static BenefitsOfferUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IBenefitsRepository> repositoryProvider) {
    return new BenefitsOfferUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  /**
   * Static path that takes both dependencies directly and skips the providers.
   */
  public static BenefitsOfferUseCase newInstance(CoroutineDispatcher dispatcher,
      IBenefitsRepository repository) {
    return new BenefitsOfferUseCase(dispatcher, repository);
  }
}
