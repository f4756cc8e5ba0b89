/*
 * Builds the manager from three dependencies by passing them to the module INSTANCE's provide
 * method: the remote repository, the encrypted preferences repository and a utility object. On
 * every call, get() resolves all three providers and null-checks the result. No qualifiers are
 * recorded, and the Singleton scope is metadata only. So this class by itself builds a new manager
 * on each get().
 */
package com.dormevel.app.data.splunk.di;

import com.dormevel.app.common.core.okta.OktaUtility;
import com.dormevel.app.data.preferences.encrypted.ISecuredPreferencesRepository;
import com.dormevel.app.data.splunk.remote.ISplunkRepository;
import com.dormevel.app.data.splunk.util.SplunkManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SplunkModule_ProvideSplunkManagerFactory implements Factory<SplunkManager> {
  public final Provider<ISplunkRepository> repositoryProvider;

  public final Provider<ISecuredPreferencesRepository> securedPreferencesRepositoryProvider;

  public final Provider<OktaUtility> utilityProvider;

  public SplunkModule_ProvideSplunkManagerFactory(Provider<ISplunkRepository> repositoryProvider,
      Provider<ISecuredPreferencesRepository> securedPreferencesRepositoryProvider,
      Provider<OktaUtility> utilityProvider) {
    this.repositoryProvider = repositoryProvider;
    this.securedPreferencesRepositoryProvider = securedPreferencesRepositoryProvider;
    this.utilityProvider = utilityProvider;
  }

  @Override
  public SplunkManager get() {
    // The providers are queried in the order repository, secured preferences, utility. That is
    // also the order in which the arguments reach the module, matching its signature.
    return provideSplunkManager(repositoryProvider.get(), securedPreferencesRepositoryProvider.get(), utilityProvider.get());
  }

  public static SplunkModule_ProvideSplunkManagerFactory create(
      Provider<ISplunkRepository> repositoryProvider,
      Provider<ISecuredPreferencesRepository> securedPreferencesRepositoryProvider,
      Provider<OktaUtility> utilityProvider) {
    return new SplunkModule_ProvideSplunkManagerFactory(repositoryProvider, securedPreferencesRepositoryProvider, utilityProvider);
  }

  public static SplunkManager provideSplunkManager(ISplunkRepository repository,
      ISecuredPreferencesRepository securedPreferencesRepository, OktaUtility utility) {
    // A null from the module method triggers a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(SplunkModule.INSTANCE.provideSplunkManager(repository, securedPreferencesRepository, utility));
  }
}
