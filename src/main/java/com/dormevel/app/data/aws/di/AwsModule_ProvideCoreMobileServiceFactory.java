/*
 * Builds the ICoreMobileService binding by passing an AwsManager and an AwsUrls from their
 * providers to the module's provideCoreMobileService. Its AwsManager input is the same type that
 * AwsModule_ProvideAwsClientFactory produces from this module. get() fetches both inputs on every
 * call, and the static method refuses a null result.
 */
package com.dormevel.app.data.aws.di;

import com.dormevel.app.common.core.aws.AwsManager;
import com.dormevel.app.common.core.aws.AwsUrls;
import com.dormevel.app.data.aws.remote.ICoreMobileService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty qualifier list means neither the AwsManager nor the AwsUrls input is qualified.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AwsModule_ProvideCoreMobileServiceFactory implements Factory<ICoreMobileService> {
  private final AwsModule module;

  private final Provider<AwsManager> awsManagerProvider;

  private final Provider<AwsUrls> urlsProvider;

  public AwsModule_ProvideCoreMobileServiceFactory(AwsModule module,
      Provider<AwsManager> awsManagerProvider, Provider<AwsUrls> urlsProvider) {
    this.module = module;
    this.awsManagerProvider = awsManagerProvider;
    this.urlsProvider = urlsProvider;
  }

  @Override
  public ICoreMobileService get() {
    // The manager provider is resolved before the URLs provider each time, and nothing is kept for
    // the next call.
    return provideCoreMobileService(module, awsManagerProvider.get(), urlsProvider.get());
  }

  public static AwsModule_ProvideCoreMobileServiceFactory create(AwsModule module,
      Provider<AwsManager> awsManagerProvider, Provider<AwsUrls> urlsProvider) {
    return new AwsModule_ProvideCoreMobileServiceFactory(module, awsManagerProvider, urlsProvider);
  }

  public static ICoreMobileService provideCoreMobileService(AwsModule instance,
      AwsManager awsManager, AwsUrls urls) {
    // Throws if the module returns null, so callers never receive a null service.
    return Preconditions.checkNotNullFromProvides(instance.provideCoreMobileService(awsManager, urls));
  }
}
