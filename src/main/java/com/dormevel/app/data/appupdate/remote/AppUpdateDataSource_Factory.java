/*
 * Builds AppUpdateDataSource objects by calling its constructor directly with the no-token
 * services-share service and the AwsUrls. The module-based app-update data-source factory takes
 * the same two inputs, but here there is no module call and no null check. The scope metadata is
 * empty, so each get() creates a new object.
 */
package com.dormevel.app.data.appupdate.remote;

import com.dormevel.app.common.core.aws.AwsUrls;
import com.dormevel.app.data.account.remote.servicesshare.INoTokenServicesShareService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppUpdateDataSource_Factory implements Factory<AppUpdateDataSource> {
  public final Provider<INoTokenServicesShareService> noTokenServicesShareServiceProvider;

  public final Provider<AwsUrls> awsUrlsProvider;

  public AppUpdateDataSource_Factory(
      Provider<INoTokenServicesShareService> noTokenServicesShareServiceProvider,
      Provider<AwsUrls> awsUrlsProvider) {
    this.noTokenServicesShareServiceProvider = noTokenServicesShareServiceProvider;
    this.awsUrlsProvider = awsUrlsProvider;
  }

  @Override
  public AppUpdateDataSource get() {
    // Both providers are read at call time, the services-share service before the AwsUrls, and
    // neither value is kept after the instance is built.
    return newInstance(noTokenServicesShareServiceProvider.get(), awsUrlsProvider.get());
  }

  public static AppUpdateDataSource_Factory create(
      Provider<INoTokenServicesShareService> noTokenServicesShareServiceProvider,
      Provider<AwsUrls> awsUrlsProvider) {
    return new AppUpdateDataSource_Factory(noTokenServicesShareServiceProvider, awsUrlsProvider);
  }

  public static AppUpdateDataSource newInstance(
      INoTokenServicesShareService noTokenServicesShareService, AwsUrls awsUrls) {
    return new AppUpdateDataSource(noTokenServicesShareService, awsUrls);
  }
}
