/*
 * Builds OnBoardingWelcomeViewModel instances from a single SavedStateHandle provider. create and
 * the constructor store the provider. get asks it for a handle and passes the handle to
 * newInstance, which runs the view model constructor. Nothing is cached, so each get yields a new
 * view model.
 */
package com.dormevel.app.screens.onboarding.welcome;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OnBoardingWelcomeViewModel_Factory implements Factory<OnBoardingWelcomeViewModel> {
  public final Provider<SavedStateHandle> handleProvider;

  public OnBoardingWelcomeViewModel_Factory(Provider<SavedStateHandle> handleProvider) {
    this.handleProvider = handleProvider;
  }

  @Override
  public OnBoardingWelcomeViewModel get() {
    // The handle is requested at get time, not in the constructor, so the factory can exist before
    // any handle is available.
    return newInstance(handleProvider.get());
  }

  public static OnBoardingWelcomeViewModel_Factory create(
      Provider<SavedStateHandle> handleProvider) {
    return new OnBoardingWelcomeViewModel_Factory(handleProvider);
  }

  // Builds the view model directly from a handle the caller already holds, without going through
  // the provider.
  public static OnBoardingWelcomeViewModel newInstance(SavedStateHandle handle) {
    return new OnBoardingWelcomeViewModel(handle);
  }
}
