/*
 * Wraps OneTrustModule's provideOneTrustManager. get fetches the ApplicationContext-qualified
 * Context and an OktaUtility, then returns the module's result after a null check. The Singleton
 * metadata has the component keep one manager from this binding. OneTrustManager_Factory, by
 * contrast, builds the same type from the same inputs with no scope recorded, and the component's
 * bindings decide which of the two is used.
 */
package com.dormevel.app.common.core.onetrust.di;

import android.content.Context;

import com.dormevel.app.common.core.okta.OktaUtility;
import com.dormevel.app.common.core.onetrust.OneTrustManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class OneTrustModule_ProvideOneTrustManagerFactory implements Factory<OneTrustManager> {
  private final Provider<Context> contextProvider;

  private final Provider<OktaUtility> oktaUtilityProvider;

  public OneTrustModule_ProvideOneTrustManagerFactory(Provider<Context> contextProvider,
      Provider<OktaUtility> oktaUtilityProvider) {
    this.contextProvider = contextProvider;
    this.oktaUtilityProvider = oktaUtilityProvider;
  }

  @Override
  public OneTrustManager get() {
    return provideOneTrustManager(contextProvider.get(), oktaUtilityProvider.get());
  }

  public static OneTrustModule_ProvideOneTrustManagerFactory create(
      Provider<Context> contextProvider, Provider<OktaUtility> oktaUtilityProvider) {
    return new OneTrustModule_ProvideOneTrustManagerFactory(contextProvider, oktaUtilityProvider);
  }

  /**
   * If the module returns null, checkNotNullFromProvides throws NullPointerException, so a missing
   * manager is reported here rather than at its first use.
   */
  public static OneTrustManager provideOneTrustManager(Context context, OktaUtility oktaUtility) {
    return Preconditions.checkNotNullFromProvides(OneTrustModule.INSTANCE.provideOneTrustManager(context, oktaUtility));
  }
}
