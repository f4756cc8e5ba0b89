/*
 * Dagger factory that builds an AwsManager from a Context and AwsUrls, each fetched from its
 * provider when get() runs. The empty @ScopeMetadata marks the binding unscoped, so nothing here
 * caches the result and every get() constructs a new AwsManager.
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
public final class AwsManager_Factory implements Factory<AwsManager> {
  private final Provider<Context> contextProvider;

  private final Provider<AwsUrls> urlsProvider;

  public AwsManager_Factory(Provider<Context> contextProvider, Provider<AwsUrls> urlsProvider) {
    this.contextProvider = contextProvider;
    this.urlsProvider = urlsProvider;
  }

  @Override
  public AwsManager get() {
    // Both providers are asked at call time, Context first, then AwsUrls.
    return newInstance(contextProvider.get(), urlsProvider.get());
  }

  public static AwsManager_Factory create(Provider<Context> contextProvider,
      Provider<AwsUrls> urlsProvider) {
    return new AwsManager_Factory(contextProvider, urlsProvider);
  }

  /**
   * Constructs directly from values the caller already holds; get() routes through here after
   * resolving both providers.
   */
  public static AwsManager newInstance(Context context, AwsUrls urls) {
    return new AwsManager(context, urls);
  }
}
