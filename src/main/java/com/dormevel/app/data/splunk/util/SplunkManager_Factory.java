/*
 * Supplies SplunkManager instances from three Providers: the repository, the secured preferences
 * repository and a utility object. get() resolves all three in argument order and calls
 * newInstance(), which invokes the constructor with them unchanged.
 */
package com.dormevel.app.data.splunk.util;

import com.dormevel.app.common.core.okta.OktaUtility;
import com.dormevel.app.data.preferences.encrypted.ISecuredPreferencesRepository;
import com.dormevel.app.data.splunk.remote.ISplunkRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * This records Singleton scope for the binding, but get() below still constructs a new manager on
 * every call. The factory alone therefore does not give one shared instance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SplunkManager_Factory implements Factory<SplunkManager> {
  public final Provider<ISplunkRepository> repositoryProvider;

  public final Provider<ISecuredPreferencesRepository> securedPreferencesRepositoryProvider;

  public final Provider<OktaUtility> oktaUtilityProvider;

  public SplunkManager_Factory(Provider<ISplunkRepository> repositoryProvider,
      Provider<ISecuredPreferencesRepository> securedPreferencesRepositoryProvider,
      Provider<OktaUtility> oktaUtilityProvider) {
    this.repositoryProvider = repositoryProvider;
    this.securedPreferencesRepositoryProvider = securedPreferencesRepositoryProvider;
    this.oktaUtilityProvider = oktaUtilityProvider;
  }

  @Override
  public SplunkManager get() {
    // Resolution order is repository, then secured preferences, then the utility. If one Provider
    // throws, construction stops before the later Providers are asked.
    return newInstance(repositoryProvider.get(), securedPreferencesRepositoryProvider.get(), oktaUtilityProvider.get());
  }

  public static SplunkManager_Factory create(Provider<ISplunkRepository> repositoryProvider,
      Provider<ISecuredPreferencesRepository> securedPreferencesRepositoryProvider,
      Provider<OktaUtility> oktaUtilityProvider) {
    return new SplunkManager_Factory(repositoryProvider, securedPreferencesRepositoryProvider, oktaUtilityProvider);
  }

  public static SplunkManager newInstance(ISplunkRepository repository,
      ISecuredPreferencesRepository securedPreferencesRepository, OktaUtility oktaUtility) {
    return new SplunkManager(repository, securedPreferencesRepository, oktaUtility);
  }
}
