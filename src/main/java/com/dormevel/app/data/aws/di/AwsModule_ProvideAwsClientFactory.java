/*
 * Builds an AwsManager for injection by taking a Context and an AwsUrls from their providers and
 * handing both to the module's provideAwsClient. get() resolves the providers on every call and
 * routes through the static provideAwsClient, which rejects a null result. The factory holds no
 * instance between calls, so each get() asks the module again.
 */
package com.dormevel.app.data.aws.di;

import android.content.Context;

import com.dormevel.app.common.core.aws.AwsManager;
import com.dormevel.app.common.core.aws.AwsUrls;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The singleton scope and the application-context qualifier are recorded here only as metadata;
 * the Context input is the one bound under that qualifier.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AwsModule_ProvideAwsClientFactory implements Factory<AwsManager> {
  private final AwsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AwsUrls> awsUrlsProvider;

  public AwsModule_ProvideAwsClientFactory(AwsModule module, Provider<Context> contextProvider,
      Provider<AwsUrls> awsUrlsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.awsUrlsProvider = awsUrlsProvider;
  }

  @Override
  public AwsManager get() {
    // Both providers are asked afresh on each call, the Context first and then the URLs.
    return provideAwsClient(module, contextProvider.get(), awsUrlsProvider.get());
  }

  public static AwsModule_ProvideAwsClientFactory create(AwsModule module,
      Provider<Context> contextProvider, Provider<AwsUrls> awsUrlsProvider) {
    return new AwsModule_ProvideAwsClientFactory(module, contextProvider, awsUrlsProvider);
  }

  public static AwsManager provideAwsClient(AwsModule instance, Context context,
      AwsUrls awsUrls) {
    // A null from the module fails here with an exception instead of reaching whoever injects the
    // manager.
    return Preconditions.checkNotNullFromProvides(instance.provideAwsClient(context, awsUrls));
  }
}
