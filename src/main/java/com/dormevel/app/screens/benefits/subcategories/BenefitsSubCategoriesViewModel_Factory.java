/*
 * Builds BenefitsSubCategoriesViewModel objects for Dagger. get() takes a SavedStateHandle and an
 * IBenefitsRepository from the two stored providers and passes them to newInstance, which calls
 * the view model constructor. create() is the static way to wrap a pair of providers, and the
 * factory keeps no other state.
 */
package com.dormevel.app.screens.benefits.subcategories;

import androidx.lifecycle.SavedStateHandle;

import com.dormevel.app.data.benefits.remote.IBenefitsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BenefitsSubCategoriesViewModel_Factory implements Factory<BenefitsSubCategoriesViewModel> {
  /**
   * Supplies the saved-state handle for each new view model; it is read again on every get().
   */
  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<IBenefitsRepository> repositoryProvider;

  public BenefitsSubCategoriesViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<IBenefitsRepository> repositoryProvider) {
    this.handleProvider = handleProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BenefitsSubCategoriesViewModel get() {
    // Each call asks both providers again and builds a new view model, passing the handle first
    // and the repository second to match the constructor.
    return newInstance(handleProvider.get(), repositoryProvider.get());
  }

  public static BenefitsSubCategoriesViewModel_Factory create(
      Provider<SavedStateHandle> handleProvider, Provider<IBenefitsRepository> repositoryProvider) {
    return new BenefitsSubCategoriesViewModel_Factory(handleProvider, repositoryProvider);
  }

  /**
   * Static path that takes both dependencies directly and skips the providers.
   */
  public static BenefitsSubCategoriesViewModel newInstance(SavedStateHandle handle,
      IBenefitsRepository repository) {
    return new BenefitsSubCategoriesViewModel(handle, repository);
  }
}
