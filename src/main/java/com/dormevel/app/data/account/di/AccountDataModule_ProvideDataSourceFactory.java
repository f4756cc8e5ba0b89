/*
 * Builds the account data source from three dependencies: the account service, the AWS manager and
 * the AWS URLs. get resolves each provider and hands the values to
 * AccountDataModule.provideDataSource, which decides the concrete type behind IAccountDataSource.
 * The scope metadata marks the binding as a singleton, but the factory stores only providers,
 * never a result. So sharing one data source depends on how the factory is wrapped.
 */
package com.dormevel.app.data.account.di;

import com.dormevel.app.common.core.aws.AwsManager;
import com.dormevel.app.common.core.aws.AwsUrls;
import com.dormevel.app.data.account.remote.IAccountDataSource;
import com.dormevel.app.data.account.remote.IAccountService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AccountDataModule_ProvideDataSourceFactory implements Factory<IAccountDataSource> {
  /**
   * Only the provider is held here, so the service is resolved each time get runs.
   */
  private final Provider<IAccountService> accountServiceProvider;

  private final Provider<AwsManager> awsManagerProvider;

  private final Provider<AwsUrls> awsUrlsProvider;

  public AccountDataModule_ProvideDataSourceFactory(
      Provider<IAccountService> accountServiceProvider,
      Provider<AwsManager> awsManagerProvider,
      Provider<AwsUrls> awsUrlsProvider) {
    this.accountServiceProvider = accountServiceProvider;
    this.awsManagerProvider = awsManagerProvider;
    this.awsUrlsProvider = awsUrlsProvider;
  }

  @Override
  public IAccountDataSource get() {
    // Java evaluates the arguments left to right, so the service is resolved first, then the AWS
    // manager, then the URLs, and only after that is the module called.
    return provideDataSource(accountServiceProvider.get(), awsManagerProvider.get(), awsUrlsProvider.get());
  }

  public static AccountDataModule_ProvideDataSourceFactory create(
      Provider<IAccountService> accountServiceProvider,
      Provider<AwsManager> awsManagerProvider,
      Provider<AwsUrls> awsUrlsProvider) {
    return new AccountDataModule_ProvideDataSourceFactory(accountServiceProvider, awsManagerProvider, awsUrlsProvider);
  }

  public static IAccountDataSource provideDataSource(IAccountService accountService,
      AwsManager awsManager, AwsUrls awsUrls) {
    // A null return from the module method is turned into an exception right here, not passed on.
    return Preconditions.checkNotNullFromProvides(AccountDataModule.INSTANCE.provideDataSource(accountService, awsManager, awsUrls));
  }
}
