/*
 * Creates OnBoardingPhoneVerificationVerifyCodeViewModel instances from a single SavedStateHandle
 * Provider. get() fetches the handle and newInstance passes it to the constructor. create wraps
 * the Provider, and newInstance serves callers that already have a handle.
 */
package com.dormevel.app.screens.onboarding.phoneverification.phoneverificationverifycode;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnBoardingPhoneVerificationVerifyCodeViewModel_Factory implements Factory<OnBoardingPhoneVerificationVerifyCodeViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public OnBoardingPhoneVerificationVerifyCodeViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public OnBoardingPhoneVerificationVerifyCodeViewModel get() {
    // The handle is fetched again on every call, so each view model receives what the Provider
    // yields at that moment; the factory keeps no copy.
    return newInstance(savedStateHandleProvider.get());
  }

  public static OnBoardingPhoneVerificationVerifyCodeViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new OnBoardingPhoneVerificationVerifyCodeViewModel_Factory(savedStateHandleProvider);
  }

  public static OnBoardingPhoneVerificationVerifyCodeViewModel newInstance(
      SavedStateHandle savedStateHandle) {
    return new OnBoardingPhoneVerificationVerifyCodeViewModel(savedStateHandle);
  }
}
