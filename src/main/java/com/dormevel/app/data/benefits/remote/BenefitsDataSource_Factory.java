/*
 * Produces BenefitsDataSource instances for the Dagger graph from five providers: IAemService,
 * ICoveoService, the access-token and no-token services-share clients, and AwsUrls. Wiring code
 * calls create() once to store the providers. Each later get() resolves all five and passes them
 * through newInstance to the constructor. No scope is recorded, so the factory keeps no instance
 * and every get() returns a new data source.
 */
package com.dormevel.app.data.benefits.remote;

import com.dormevel.app.common.core.aws.AwsUrls;
import com.dormevel.app.data.account.remote.coveo.ICoveoService;
import com.dormevel.app.data.account.remote.servicesshare.IAccessTokenServicesShareService;
import com.dormevel.app.data.account.remote.servicesshare.INoTokenServicesShareService;
import com.dormevel.app.data.aemservice.IAemService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Both metadata annotations are empty: the binding is unscoped and none of its dependencies
 * carries a qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BenefitsDataSource_Factory implements Factory<BenefitsDataSource> {
  public final Provider<IAemService> aemServiceProvider;

  public final Provider<ICoveoService> coveoServiceProvider;

  public final Provider<IAccessTokenServicesShareService> accessTokenServiceProvider;

  public final Provider<INoTokenServicesShareService> noTokenServiceProvider;

  public final Provider<AwsUrls> awsUrlsProvider;

  public BenefitsDataSource_Factory(Provider<IAemService> aemServiceProvider,
      Provider<ICoveoService> coveoServiceProvider,
      Provider<IAccessTokenServicesShareService> accessTokenServiceProvider,
      Provider<INoTokenServicesShareService> noTokenServiceProvider,
      Provider<AwsUrls> awsUrlsProvider) {
    this.aemServiceProvider = aemServiceProvider;
    this.coveoServiceProvider = coveoServiceProvider;
    this.accessTokenServiceProvider = accessTokenServiceProvider;
    this.noTokenServiceProvider = noTokenServiceProvider;
    this.awsUrlsProvider = awsUrlsProvider;
  }

  @Override
  public BenefitsDataSource get() {
    // Java evaluates the arguments left to right, so the providers are asked in constructor order,
    // once per call; an exception from any provider ends the call before a data source is built.
    return newInstance(aemServiceProvider.get(), coveoServiceProvider.get(), accessTokenServiceProvider.get(), noTokenServiceProvider.get(), awsUrlsProvider.get());
  }

  public static BenefitsDataSource_Factory create(Provider<IAemService> aemServiceProvider,
      Provider<ICoveoService> coveoServiceProvider,
      Provider<IAccessTokenServicesShareService> accessTokenServiceProvider,
      Provider<INoTokenServicesShareService> noTokenServiceProvider,
      Provider<AwsUrls> awsUrlsProvider) {
    return new BenefitsDataSource_Factory(aemServiceProvider, coveoServiceProvider, accessTokenServiceProvider, noTokenServiceProvider, awsUrlsProvider);
  }

  /**
   * Takes ready instances instead of providers, so a caller can build the data source without a
   * graph; the argument order is the constructor's.
   */
  public static BenefitsDataSource newInstance(IAemService aemService, ICoveoService coveoService,
      IAccessTokenServicesShareService accessTokenService,
      INoTokenServicesShareService noTokenService, AwsUrls awsUrls) {
    return new BenefitsDataSource(aemService, coveoService, accessTokenService, noTokenService, awsUrls);
  }
}
