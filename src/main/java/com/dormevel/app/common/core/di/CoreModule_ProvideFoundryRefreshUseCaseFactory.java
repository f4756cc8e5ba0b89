/*
 * Builds the FoundryRefreshUseCase binding from six collaborators: shared preferences,
 * OktaUtility, and the recommended events, Foundry, next best experience and location use cases.
 * Each get() asks the six providers in declaration order, then hands the results in the same order
 * to the core module's provideFoundryRefreshUseCase, which must not return null. The class stores
 * only providers, never the built use case, so the Singleton scope in its metadata is not enforced
 * here. No qualifier is recorded, so every dependency comes from its unqualified binding.
 */
package com.dormevel.app.common.core.di;

import com.dormevel.app.common.core.appsession.FoundryRefreshUseCase;
import com.dormevel.app.common.core.okta.OktaUtility;
import com.dormevel.app.data.foundry.FoundryUseCase;
import com.dormevel.app.data.preferences.datastore.ISharedPreferencesRepository;
import com.dormevel.app.screens.events.usecase.RecommendedEventsUseCase;
import com.dormevel.app.screens.home.myaarp.usecase.NextBestExperienceUseCase;
import com.dormevel.app.screens.permission.LocationUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CoreModule_ProvideFoundryRefreshUseCaseFactory implements Factory<FoundryRefreshUseCase> {
  /**
   * This provider is listed first, so on each get() the shared preferences repository is resolved
   * before OktaUtility and the use cases.
   */
  public final Provider<ISharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  public final Provider<OktaUtility> oktaUtilityProvider;

  public final Provider<RecommendedEventsUseCase> recommendedEventsUseCaseProvider;

  public final Provider<FoundryUseCase> foundryUseCaseProvider;

  public final Provider<NextBestExperienceUseCase> nextBestExperienceUseCaseProvider;

  public final Provider<LocationUseCase> locationUseCaseProvider;

  public CoreModule_ProvideFoundryRefreshUseCaseFactory(
      Provider<ISharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<OktaUtility> oktaUtilityProvider,
      Provider<RecommendedEventsUseCase> recommendedEventsUseCaseProvider,
      Provider<FoundryUseCase> foundryUseCaseProvider,
      Provider<NextBestExperienceUseCase> nextBestExperienceUseCaseProvider,
      Provider<LocationUseCase> locationUseCaseProvider) {
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.oktaUtilityProvider = oktaUtilityProvider;
    this.recommendedEventsUseCaseProvider = recommendedEventsUseCaseProvider;
    this.foundryUseCaseProvider = foundryUseCaseProvider;
    this.nextBestExperienceUseCaseProvider = nextBestExperienceUseCaseProvider;
    this.locationUseCaseProvider = locationUseCaseProvider;
  }

  @Override
  public FoundryRefreshUseCase get() {
    // Every provider is invoked here, so building one FoundryRefreshUseCase can trigger
    // construction of several use cases; if any provider throws, the later ones are skipped and no
    // use case is returned.
    return provideFoundryRefreshUseCase(sharedPreferencesRepositoryProvider.get(), oktaUtilityProvider.get(), recommendedEventsUseCaseProvider.get(), foundryUseCaseProvider.get(), nextBestExperienceUseCaseProvider.get(), locationUseCaseProvider.get());
  }

  /**
   * Provider arguments are stored, not invoked, so creating the factory resolves nothing.
   */
  public static CoreModule_ProvideFoundryRefreshUseCaseFactory create(
      Provider<ISharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<OktaUtility> oktaUtilityProvider,
      Provider<RecommendedEventsUseCase> recommendedEventsUseCaseProvider,
      Provider<FoundryUseCase> foundryUseCaseProvider,
      Provider<NextBestExperienceUseCase> nextBestExperienceUseCaseProvider,
      Provider<LocationUseCase> locationUseCaseProvider) {
    return new CoreModule_ProvideFoundryRefreshUseCaseFactory(sharedPreferencesRepositoryProvider, oktaUtilityProvider, recommendedEventsUseCaseProvider, foundryUseCaseProvider, nextBestExperienceUseCaseProvider, locationUseCaseProvider);
  }

  /**
   * The six parameters have distinct types, so reordering them against the module method fails to
   * compile rather than silently swapping dependencies; callers holding resolved objects can call
   * this directly.
   */
  public static FoundryRefreshUseCase provideFoundryRefreshUseCase(
      ISharedPreferencesRepository sharedPreferencesRepository, OktaUtility oktaUtility,
      RecommendedEventsUseCase recommendedEventsUseCase, FoundryUseCase foundryUseCase,
      NextBestExperienceUseCase nextBestExperienceUseCase, LocationUseCase locationUseCase) {
    return Preconditions.checkNotNullFromProvides(CoreModule.INSTANCE.provideFoundryRefreshUseCase(sharedPreferencesRepository, oktaUtility, recommendedEventsUseCase, foundryUseCase, nextBestExperienceUseCase, locationUseCase));
  }
}
