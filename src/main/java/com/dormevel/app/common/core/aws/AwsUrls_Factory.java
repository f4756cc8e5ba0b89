/*
 * Builds AwsUrls objects for dependency injection. On each get() it resolves a Context and a
 * SettingsSharedPreferenceUtility from their providers and passes both to the AwsUrls constructor.
 * The empty ScopeMetadata means nothing here caches the result, so each get() yields another
 * AwsUrls.
 */
package com.dormevel.app.common.core.aws;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AwsUrls_Factory implements Factory<AwsUrls> {
  public final Provider<Context> contextProvider;

  public final Provider<SettingsSharedPreferenceUtility> utilityProvider;

  public AwsUrls_Factory(Provider<Context> contextProvider,
      Provider<SettingsSharedPreferenceUtility> utilityProvider) {
    this.contextProvider = contextProvider;
    this.utilityProvider = utilityProvider;
  }

  @Override
  public AwsUrls get() {
    return newInstance(contextProvider.get(), utilityProvider.get());
  }

  public static AwsUrls_Factory create(Provider<Context> contextProvider,
      Provider<SettingsSharedPreferenceUtility> utilityProvider) {
    return new AwsUrls_Factory(contextProvider, utilityProvider);
  }

  /**
   * This static path lets callers that already hold both dependencies build an AwsUrls without
   * wrapping them in providers.
   */
  public static AwsUrls newInstance(Context context, SettingsSharedPreferenceUtility utility) {
    return new AwsUrls(context, utility);
  }
}
