/*
 * Builds an AccountDataSource directly from its constructor, using the account service, the AWS
 * manager and the AWS URLs, each resolved from a provider. The scope metadata is empty, so the
 * binding is unscoped. Each get builds a new data source.
 */
package com.dormevel.app.data.account.remote;

import com.dormevel.app.common.core.aws.AwsManager;
import com.dormevel.app.common.core.aws.AwsUrls;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountDataSource_Factory implements Factory<AccountDataSource> {
  private final Provider<IAccountService> serviceProvider;

  private final Provider<AwsManager> awsManagerProvider;

  private final Provider<AwsUrls> urlsProvider;

  public AccountDataSource_Factory(Provider<IAccountService> serviceProvider,
      Provider<AwsManager> awsManagerProvider, Provider<AwsUrls> urlsProvider) {
    this.serviceProvider = serviceProvider;
    this.awsManagerProvider = awsManagerProvider;
    this.urlsProvider = urlsProvider;
  }

  @Override
  public AccountDataSource get() {
    // Each provider is asked again on every call, so whether the dependencies are shared depends
    // on each provider's own scope.
    return newInstance(serviceProvider.get(), awsManagerProvider.get(), urlsProvider.get());
  }

  public static AccountDataSource_Factory create(Provider<IAccountService> serviceProvider,
      Provider<AwsManager> awsManagerProvider, Provider<AwsUrls> urlsProvider) {
    return new AccountDataSource_Factory(serviceProvider, awsManagerProvider, urlsProvider);
  }

  public static AccountDataSource newInstance(IAccountService service, AwsManager awsManager,
      AwsUrls awsUrls) {
    // newInstance calls the constructor without a null check, unlike the module-backed factories.
    // Code that already has the three values can call it directly.
    return new AccountDataSource(service, awsManager, awsUrls);
  }
}
