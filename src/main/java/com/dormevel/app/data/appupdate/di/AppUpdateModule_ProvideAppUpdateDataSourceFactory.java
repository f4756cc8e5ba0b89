/*
 * Provides an IAppUpdateDataSource by calling provideAppUpdateDataSource on the
 * AppUpdateModule.INSTANCE object. Unlike the AppsFlyer factories, no module instance is passed in
 * or stored. The two inputs, the no-token services-share service and the AwsUrls, come from
 * providers that are only read inside get(). The binding carries Singleton scope metadata, but
 * this class builds a new value on every get().
 */
package com.dormevel.app.data.appupdate.di;

import com.dormevel.app.common.core.aws.AwsUrls;
import com.dormevel.app.data.account.remote.servicesshare.INoTokenServicesShareService;
import com.dormevel.app.data.appupdate.remote.IAppUpdateDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppUpdateModule_ProvideAppUpdateDataSourceFactory implements Factory<IAppUpdateDataSource> {
  public final Provider<INoTokenServicesShareService> noTokenServicesShareServiceProvider;

  public final Provider<AwsUrls> awsUrlsProvider;

  public AppUpdateModule_ProvideAppUpdateDataSourceFactory(
      Provider<INoTokenServicesShareService> noTokenServicesShareServiceProvider,
      Provider<AwsUrls> awsUrlsProvider) {
    this.noTokenServicesShareServiceProvider = noTokenServicesShareServiceProvider;
    this.awsUrlsProvider = awsUrlsProvider;
  }

  @Override
  public IAppUpdateDataSource get() {
    return provideAppUpdateDataSource(noTokenServicesShareServiceProvider.get(), awsUrlsProvider.get());
  }

  public static AppUpdateModule_ProvideAppUpdateDataSourceFactory create(
      Provider<INoTokenServicesShareService> noTokenServicesShareServiceProvider,
      Provider<AwsUrls> awsUrlsProvider) {
    return new AppUpdateModule_ProvideAppUpdateDataSourceFactory(noTokenServicesShareServiceProvider, awsUrlsProvider);
  }

  public static IAppUpdateDataSource provideAppUpdateDataSource(
      INoTokenServicesShareService noTokenServicesShareService, AwsUrls awsUrls) {
    // The module's return value goes through checkNotNullFromProvides, so a null result fails at
    // once with NullPointerException. The static method takes ready dependencies, which lets
    // callers skip the providers while keeping the null check.
    return Preconditions.checkNotNullFromProvides(AppUpdateModule.INSTANCE.provideAppUpdateDataSource(noTokenServicesShareService, awsUrls));
  }
}
