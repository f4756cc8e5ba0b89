/*
 * Builds RewardsPhoneVerificationVerifyCodeViewModel instances for Dagger. The factory holds one
 * Provider per constructor dependency, and each get() asks every provider for a value and passes
 * the values to newInstance in constructor order. create() is the static entry point that wires
 * the providers in, while newInstance builds the view model directly from values the caller
 * already has.
 */
package com.dormevel.app.screens.rewards.phoneverificationverifycode;

import androidx.lifecycle.SavedStateHandle;

import com.dormevel.app.common.core.appsession.IAppSessionRepository;
import com.dormevel.app.screens.rewards.SignUpForRewardsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RewardsPhoneVerificationVerifyCodeViewModel_Factory implements Factory<RewardsPhoneVerificationVerifyCodeViewModel> {
  /**
   * Providers are stored rather than their values, so dependencies are looked up on each get()
   * call instead of when the factory is built.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<SignUpForRewardsUseCase> signUpForRewardsUseCaseProvider;

  public final Provider<IAppSessionRepository> appSessionRepositoryProvider;

  public RewardsPhoneVerificationVerifyCodeViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SignUpForRewardsUseCase> signUpForRewardsUseCaseProvider,
      Provider<IAppSessionRepository> appSessionRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.signUpForRewardsUseCaseProvider = signUpForRewardsUseCaseProvider;
    this.appSessionRepositoryProvider = appSessionRepositoryProvider;
  }

  /**
   * Each call runs the view model constructor through newInstance, so each call returns a new view
   * model. The arguments must stay in constructor order: saved state handle, sign-up use case,
   * then session repository.
   */
  @Override
  public RewardsPhoneVerificationVerifyCodeViewModel get() {
    return newInstance(savedStateHandleProvider.get(), signUpForRewardsUseCaseProvider.get(), appSessionRepositoryProvider.get());
  }

  public static RewardsPhoneVerificationVerifyCodeViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SignUpForRewardsUseCase> signUpForRewardsUseCaseProvider,
      Provider<IAppSessionRepository> appSessionRepositoryProvider) {
    return new RewardsPhoneVerificationVerifyCodeViewModel_Factory(savedStateHandleProvider, signUpForRewardsUseCaseProvider, appSessionRepositoryProvider);
  }

  /**
   * Needs no providers, so a caller holding already-resolved dependencies can build the view model
   * directly.
   */
  public static RewardsPhoneVerificationVerifyCodeViewModel newInstance(
      SavedStateHandle savedStateHandle, SignUpForRewardsUseCase signUpForRewardsUseCase,
      IAppSessionRepository appSessionRepository) {
    return new RewardsPhoneVerificationVerifyCodeViewModel(savedStateHandle, signUpForRewardsUseCase, appSessionRepository);
  }
}
