/*
 * Builds EmailModeResetPasswordViewModel instances from two providers, one for a
 * BiometricRepository and one for a SavedStateHandle. The constructor and create only store the
 * providers. Each get call asks both providers for a value and passes the two values to
 * newInstance, which runs the view model constructor. This class caches nothing, so every get
 * returns a fresh view model.
 */
package com.dormevel.app.screens.evlafen.emailmode;

import androidx.lifecycle.SavedStateHandle;

import com.dormevel.app.screens.onboarding.biometric.BiometricRepository;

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
public final class EmailModeResetPasswordViewModel_Factory implements Factory<EmailModeResetPasswordViewModel> {
  public final Provider<BiometricRepository> repositoryProvider;

  public final Provider<SavedStateHandle> handleProvider;

  public EmailModeResetPasswordViewModel_Factory(Provider<BiometricRepository> repositoryProvider,
      Provider<SavedStateHandle> handleProvider) {
    this.repositoryProvider = repositoryProvider;
    this.handleProvider = handleProvider;
  }

  @Override
  public EmailModeResetPasswordViewModel get() {
    // The repository is resolved before the handle. If either provider throws, no view model is
    // created.
    return newInstance(repositoryProvider.get(), handleProvider.get());
  }

  public static EmailModeResetPasswordViewModel_Factory create(
      Provider<BiometricRepository> repositoryProvider, Provider<SavedStateHandle> handleProvider) {
    return new EmailModeResetPasswordViewModel_Factory(repositoryProvider, handleProvider);
  }

  // Takes dependencies that are already resolved, so a caller holding both can build the view
  // model without providers. get also routes through here, which gives a single construction path.
  public static EmailModeResetPasswordViewModel newInstance(BiometricRepository repository,
      SavedStateHandle handle) {
    return new EmailModeResetPasswordViewModel(repository, handle);
  }
}
