/*
 * Builds AdManager objects for Dagger from a Context provider and a session repository provider.
 * get() resolves both providers and passes the values to newInstance(), the one place that calls
 * AdManager's constructor, while create() just stores the providers until they are needed.
 */
package com.dormevel.app.common.ad;

import android.content.Context;

import com.dormevel.app.common.core.appsession.IOneTrustSessionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdManager_Factory implements Factory<AdManager> {
  public final Provider<Context> contextProvider;

  public final Provider<IOneTrustSessionRepository> oneTrustSessionRepositoryProvider;

  public AdManager_Factory(Provider<Context> contextProvider,
      Provider<IOneTrustSessionRepository> oneTrustSessionRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.oneTrustSessionRepositoryProvider = oneTrustSessionRepositoryProvider;
  }

  @Override
  public AdManager get() {
    // Each call resolves the context provider, then the session repository provider, and
    // constructs a new AdManager. Whether the repository is shared depends only on what its
    // provider returns.
    return newInstance(contextProvider.get(), oneTrustSessionRepositoryProvider.get());
  }

  public static AdManager_Factory create(Provider<Context> contextProvider,
      Provider<IOneTrustSessionRepository> oneTrustSessionRepositoryProvider) {
    return new AdManager_Factory(contextProvider, oneTrustSessionRepositoryProvider);
  }

  public static AdManager newInstance(Context context,
      IOneTrustSessionRepository oneTrustSessionRepository) {
    return new AdManager(context, oneTrustSessionRepository);
  }
}
