/*
 * Builds RewardsPhoneVerificationInputNumberViewModel from its only dependency, a SavedStateHandle
 * provider that is stored at construction and resolved on each get.
 */
package com.dormevel.app.screens.rewards.phoneverificationinputnumber;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RewardsPhoneVerificationInputNumberViewModel_Factory implements Factory<RewardsPhoneVerificationInputNumberViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public RewardsPhoneVerificationInputNumberViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public RewardsPhoneVerificationInputNumberViewModel get() {
    // Each call asks the provider again and returns a new ViewModel; a null provider fails here
    // with a NullPointerException.
    return newInstance(savedStateHandleProvider.get());
  }

  public static RewardsPhoneVerificationInputNumberViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new RewardsPhoneVerificationInputNumberViewModel_Factory(savedStateHandleProvider);
  }

  /**
   * Static, so the ViewModel can also be built from a handle already in hand, without a provider.
   */
  public static RewardsPhoneVerificationInputNumberViewModel newInstance(
      SavedStateHandle savedStateHandle) {
    return new RewardsPhoneVerificationInputNumberViewModel(savedStateHandle);
  }
}
