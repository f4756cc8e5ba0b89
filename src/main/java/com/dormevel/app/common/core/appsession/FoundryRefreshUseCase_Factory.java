/*
 * Builds FoundryRefreshUseCase objects for Dagger from six injected providers: preferences, a
 * utility, recommended events, foundry data, next best experience and location. create() and the
 * constructor only store the providers, get() resolves all six on each call, and newInstance()
 * passes the resolved values to the use case constructor. The four methods share one parameter
 * order, so adding or removing a dependency means changing all of them together.
 */
package com.dormevel.app.common.core.appsession;

import com.dormevel.app.common.core.okta.OktaUtility;
import com.dormevel.app.data.foundry.FoundryUseCase;
import com.dormevel.app.data.preferences.datastore.ISharedPreferencesRepository;
import com.dormevel.app.screens.events.usecase.RecommendedEventsUseCase;
import com.dormevel.app.screens.home.myaarp.usecase.NextBestExperienceUseCase;
import com.dormevel.app.screens.permission.LocationUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FoundryRefreshUseCase_Factory implements Factory<FoundryRefreshUseCase> {
  /**
   * Typed by the ISharedPreferencesRepository interface, so the use case receives whatever
   * implementation the graph binds to it.
   */
  public final Provider<ISharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  public final Provider<OktaUtility> oktaUtilityProvider;

  public final Provider<RecommendedEventsUseCase> recommendedEventsUseCaseProvider;

  public final Provider<FoundryUseCase> foundryUseCaseProvider;

  public final Provider<NextBestExperienceUseCase> nextBestExperienceUseCaseProvider;

  public final Provider<LocationUseCase> locationUseCaseProvider;

  /**
   * Stores each provider without calling it. No dependency is resolved until get() runs, so
   * building this factory constructs none of the six collaborators.
   */
  public FoundryRefreshUseCase_Factory(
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
    // Resolves the providers left to right in declaration order, preferences first and location
    // last, and builds a new use case every time. If any provider throws, the providers after it
    // are not called and no use case is created.
    return newInstance(sharedPreferencesRepositoryProvider.get(), oktaUtilityProvider.get(), recommendedEventsUseCaseProvider.get(), foundryUseCaseProvider.get(), nextBestExperienceUseCaseProvider.get(), locationUseCaseProvider.get());
  }

  public static FoundryRefreshUseCase_Factory create(
      Provider<ISharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<OktaUtility> oktaUtilityProvider,
      Provider<RecommendedEventsUseCase> recommendedEventsUseCaseProvider,
      Provider<FoundryUseCase> foundryUseCaseProvider,
      Provider<NextBestExperienceUseCase> nextBestExperienceUseCaseProvider,
      Provider<LocationUseCase> locationUseCaseProvider) {
    return new FoundryRefreshUseCase_Factory(sharedPreferencesRepositoryProvider, oktaUtilityProvider, recommendedEventsUseCaseProvider, foundryUseCaseProvider, nextBestExperienceUseCaseProvider, locationUseCaseProvider);
  }

  /**
   * Lets callers that already hold all six values build the use case directly, bypassing the
   * providers.
   */
  public static FoundryRefreshUseCase newInstance(
      ISharedPreferencesRepository sharedPreferencesRepository, OktaUtility oktaUtility,
      RecommendedEventsUseCase recommendedEventsUseCase, FoundryUseCase foundryUseCase,
      NextBestExperienceUseCase nextBestExperienceUseCase, LocationUseCase locationUseCase) {
    return new FoundryRefreshUseCase(sharedPreferencesRepository, oktaUtility, recommendedEventsUseCase, foundryUseCase, nextBestExperienceUseCase, locationUseCase);
  }
}
