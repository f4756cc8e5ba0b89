/*
 * Builds an AutomaticRenewalTermsViewModel from a SavedStateHandle and an
 * AutomaticRenewalTermsUseCase. The component calls create once to wrap both providers, and each
 * get resolves both and passes them to newInstance. Nothing is cached, because no scope applies
 * and no qualifier is used.
 */
package com.dormevel.app.screens.join.autorenew;

import androidx.lifecycle.SavedStateHandle;

import com.dormevel.app.screens.join.usecase.AutomaticRenewalTermsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AutomaticRenewalTermsViewModel_Factory implements Factory<AutomaticRenewalTermsViewModel> {
  /**
   * Providers delay resolution until get, so the factory can exist before either dependency is
   * available.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<AutomaticRenewalTermsUseCase> automaticRenewalTermsUseCaseProvider;

  public AutomaticRenewalTermsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AutomaticRenewalTermsUseCase> automaticRenewalTermsUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.automaticRenewalTermsUseCaseProvider = automaticRenewalTermsUseCaseProvider;
  }

  @Override
  public AutomaticRenewalTermsViewModel get() {
    // Resolves the handle first, then the use case, and returns a new view model on every call.
    return newInstance(savedStateHandleProvider.get(), automaticRenewalTermsUseCaseProvider.get());
  }

  public static AutomaticRenewalTermsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AutomaticRenewalTermsUseCase> automaticRenewalTermsUseCaseProvider) {
    return new AutomaticRenewalTermsViewModel_Factory(savedStateHandleProvider, automaticRenewalTermsUseCaseProvider);
  }

  public static AutomaticRenewalTermsViewModel newInstance(SavedStateHandle savedStateHandle,
      AutomaticRenewalTermsUseCase automaticRenewalTermsUseCase) {
    // Lets a caller pass both dependencies directly, skipping the providers, in the order of the
    // view model constructor.
    return new AutomaticRenewalTermsViewModel(savedStateHandle, automaticRenewalTermsUseCase);
  }
}
