/*
 * Creates OneTrustManager objects from an Android Context and an OktaUtility, fetching each from
 * its provider when get runs. The empty scope and qualifier metadata mean no caching is recorded
 * here and both inputs are unqualified bindings. create wraps the providers, and newInstance calls
 * the constructor directly.
 */
package com.dormevel.app.common.core.onetrust;

import android.content.Context;

import com.dormevel.app.common.core.okta.OktaUtility;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OneTrustManager_Factory implements Factory<OneTrustManager> {
  private final Provider<Context> contextProvider;

  private final Provider<OktaUtility> oktaUtilityProvider;

  public OneTrustManager_Factory(Provider<Context> contextProvider,
      Provider<OktaUtility> oktaUtilityProvider) {
    this.contextProvider = contextProvider;
    this.oktaUtilityProvider = oktaUtilityProvider;
  }

  @Override
  public OneTrustManager get() {
    // Each call builds a new manager. OneTrustModule's provider factory builds the same type from
    // the same inputs with Singleton metadata.
    return newInstance(contextProvider.get(), oktaUtilityProvider.get());
  }

  public static OneTrustManager_Factory create(Provider<Context> contextProvider,
      Provider<OktaUtility> oktaUtilityProvider) {
    return new OneTrustManager_Factory(contextProvider, oktaUtilityProvider);
  }

  public static OneTrustManager newInstance(Context context, OktaUtility oktaUtility) {
    return new OneTrustManager(context, oktaUtility);
  }
}
