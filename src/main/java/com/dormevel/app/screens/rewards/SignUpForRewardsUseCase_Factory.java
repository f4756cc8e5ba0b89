/*
 * Builds SignUpForRewardsUseCase objects for Dagger from six providers: the rewards repository,
 * GetFitnessProfileUseCase from the fitness tracker screens, RewardPointsBalanceUseCase,
 * AppDownloadRewardsUseCase, WelredorRepository and CrashlyticsManager. Unlike the other rewards
 * factories in this package, it takes no coroutine dispatcher and its first dependency is the
 * repository. Two of its inputs are other rewards use cases, and AppDownloadRewardsUseCase itself
 * needs a RewardPointsBalanceUseCase. Resolving one sign-up use case can therefore reach the
 * balance use case both directly and through the app-download use case. get() fetches all six
 * dependencies and passes them to newInstance.
 */
package com.dormevel.app.screens.rewards;

import com.dormevel.app.common.core.welredor.WelredorRepository;
import com.dormevel.app.common.core.utils.CrashlyticsManager;
import com.dormevel.app.data.rewards.remote.IRewardsRepository;
import com.dormevel.app.screens.fitnesstracker.GetFitnessProfileUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Both scope and qualifier metadata are empty, so none of the six dependencies needs a qualified
 * binding, unlike the dispatcher-based factories.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SignUpForRewardsUseCase_Factory implements Factory<SignUpForRewardsUseCase> {
  public final Provider<IRewardsRepository> rewardsRepositoryProvider;

  public final Provider<GetFitnessProfileUseCase> getFitnessProfileUseCaseProvider;

  public final Provider<RewardPointsBalanceUseCase> rewardPointsBalanceUseCaseProvider;

  // Getting this dependency pulls in the whole app-download chain from its own factory's
  // providers, including another RewardPointsBalanceUseCase.
  public final Provider<AppDownloadRewardsUseCase> appDownloadRewardsUseCaseProvider;

  public final Provider<WelredorRepository> welredorRepositoryProvider;

  public final Provider<CrashlyticsManager> crashlyticsManagerProvider;

  public SignUpForRewardsUseCase_Factory(Provider<IRewardsRepository> rewardsRepositoryProvider,
      Provider<GetFitnessProfileUseCase> getFitnessProfileUseCaseProvider,
      Provider<RewardPointsBalanceUseCase> rewardPointsBalanceUseCaseProvider,
      Provider<AppDownloadRewardsUseCase> appDownloadRewardsUseCaseProvider,
      Provider<WelredorRepository> welredorRepositoryProvider,
      Provider<CrashlyticsManager> crashlyticsManagerProvider) {
    this.rewardsRepositoryProvider = rewardsRepositoryProvider;
    this.getFitnessProfileUseCaseProvider = getFitnessProfileUseCaseProvider;
    this.rewardPointsBalanceUseCaseProvider = rewardPointsBalanceUseCaseProvider;
    this.appDownloadRewardsUseCaseProvider = appDownloadRewardsUseCaseProvider;
    this.welredorRepositoryProvider = welredorRepositoryProvider;
    this.crashlyticsManagerProvider = crashlyticsManagerProvider;
  }

  @Override
  public SignUpForRewardsUseCase get() {
    // Each call constructs a new SignUpForRewardsUseCase and asks all six providers again. The
    // arguments follow the constructor's order, with the repository first and CrashlyticsManager
    // last.
    return newInstance(rewardsRepositoryProvider.get(), getFitnessProfileUseCaseProvider.get(), rewardPointsBalanceUseCaseProvider.get(), appDownloadRewardsUseCaseProvider.get(), welredorRepositoryProvider.get(), crashlyticsManagerProvider.get());
  }

  public static SignUpForRewardsUseCase_Factory create(
      Provider<IRewardsRepository> rewardsRepositoryProvider,
      Provider<GetFitnessProfileUseCase> getFitnessProfileUseCaseProvider,
      Provider<RewardPointsBalanceUseCase> rewardPointsBalanceUseCaseProvider,
      Provider<AppDownloadRewardsUseCase> appDownloadRewardsUseCaseProvider,
      Provider<WelredorRepository> welredorRepositoryProvider,
      Provider<CrashlyticsManager> crashlyticsManagerProvider) {
    // This only wraps the constructor, and the provider order matches the constructor's.
    return new SignUpForRewardsUseCase_Factory(rewardsRepositoryProvider, getFitnessProfileUseCaseProvider, rewardPointsBalanceUseCaseProvider, appDownloadRewardsUseCaseProvider, welredorRepositoryProvider, crashlyticsManagerProvider);
  }

  public static SignUpForRewardsUseCase newInstance(IRewardsRepository rewardsRepository,
      GetFitnessProfileUseCase getFitnessProfileUseCase,
      RewardPointsBalanceUseCase rewardPointsBalanceUseCase,
      AppDownloadRewardsUseCase appDownloadRewardsUseCase,
      WelredorRepository welredorRepository, CrashlyticsManager crashlyticsManager) {
    // This is the single call site of the SignUpForRewardsUseCase constructor. The argument order
    // here must track any change to that constructor's parameters.
    return new SignUpForRewardsUseCase(rewardsRepository, getFitnessProfileUseCase, rewardPointsBalanceUseCase, appDownloadRewardsUseCase, welredorRepository, crashlyticsManager);
  }
}
