/*
 * Builds ConsentChangeReceiver objects by taking a OneTrust session repository and a
 * CoroutineScope from their providers and passing both to the receiver's constructor. The
 * component calls create once with the two providers, then calls get whenever it needs a receiver.
 * Callers that already hold both values can use newInstance instead. The qualifier metadata
 * records that the ApplicationScope qualifier is used on one of these dependencies, so that input
 * comes from the qualified binding.
 */
package com.dormevel.app.common.core.onetrust;

import com.dormevel.app.common.core.appsession.IOneTrustSessionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata("com.dormevel.app.common.core.di.ApplicationScope")
@DaggerGenerated
public final class ConsentChangeReceiver_Factory implements Factory<ConsentChangeReceiver> {
  private final Provider<IOneTrustSessionRepository> oneTrustSessionRepositoryProvider;

  private final Provider<CoroutineScope> applicationScopeProvider;

  public ConsentChangeReceiver_Factory(
      Provider<IOneTrustSessionRepository> oneTrustSessionRepositoryProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    this.oneTrustSessionRepositoryProvider = oneTrustSessionRepositoryProvider;
    this.applicationScopeProvider = applicationScopeProvider;
  }

  @Override
  public ConsentChangeReceiver get() {
    // Each call asks both providers again and builds a new receiver. This factory keeps no
    // instance, so any sharing depends on how the providers themselves are scoped.
    return newInstance(oneTrustSessionRepositoryProvider.get(), applicationScopeProvider.get());
  }

  public static ConsentChangeReceiver_Factory create(
      Provider<IOneTrustSessionRepository> oneTrustSessionRepositoryProvider,
      Provider<CoroutineScope> applicationScopeProvider) {
    return new ConsentChangeReceiver_Factory(oneTrustSessionRepositoryProvider, applicationScopeProvider);
  }

  public static ConsentChangeReceiver newInstance(
      IOneTrustSessionRepository oneTrustSessionRepository, CoroutineScope applicationScope) {
    return new ConsentChangeReceiver(oneTrustSessionRepository, applicationScope);
  }
}
