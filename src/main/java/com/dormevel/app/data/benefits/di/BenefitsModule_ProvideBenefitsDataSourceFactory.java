/*
 * Builds an IBenefitsDataSource from five inputs: an IAemService, an ICoveoService, an
 * access-token and a no-token services-share service, and AwsUrls. No module instance is stored;
 * the static method calls BenefitsModule.INSTANCE, so the module is a single shared object. The
 * graph calls create with the five providers, then get resolves each provider and hands the values
 * to provideBenefitsDataSource. The data source built here is the input that
 * BenefitsModule_ProvideBenefitsRepositoryFactory takes.
 */
package com.dormevel.app.data.benefits.di;

import com.dormevel.app.common.core.aws.AwsUrls;
import com.dormevel.app.data.account.remote.coveo.ICoveoService;
import com.dormevel.app.data.account.remote.servicesshare.IAccessTokenServicesShareService;
import com.dormevel.app.data.account.remote.servicesshare.INoTokenServicesShareService;
import com.dormevel.app.data.aemservice.IAemService;
import com.dormevel.app.data.benefits.remote.IBenefitsDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty qualifier list means none of the five inputs is bound under a qualifier.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BenefitsModule_ProvideBenefitsDataSourceFactory implements Factory<IBenefitsDataSource> {
  public final Provider<IAemService> aemService;

  public final Provider<ICoveoService> coveoService;

  public final Provider<IAccessTokenServicesShareService> accessTokenService;

  public final Provider<INoTokenServicesShareService> noTokenService;

  public final Provider<AwsUrls> awsUrls;

  public BenefitsModule_ProvideBenefitsDataSourceFactory(Provider<IAemService> aemService,
      Provider<ICoveoService> coveoService,
      Provider<IAccessTokenServicesShareService> accessTokenService,
      Provider<INoTokenServicesShareService> noTokenService, Provider<AwsUrls> awsUrls) {
    this.aemService = aemService;
    this.coveoService = coveoService;
    this.accessTokenService = accessTokenService;
    this.noTokenService = noTokenService;
    this.awsUrls = awsUrls;
  }

  @Override
  public IBenefitsDataSource get() {
    // The providers are resolved in constructor order, and the values are passed in that order.
    // The static method's parameters must keep the same sequence, because two adjacent parameters
    // are both services-share types and could otherwise be swapped.
    return provideBenefitsDataSource(aemService.get(), coveoService.get(), accessTokenService.get(), noTokenService.get(), awsUrls.get());
  }

  public static BenefitsModule_ProvideBenefitsDataSourceFactory create(
      Provider<IAemService> aemService, Provider<ICoveoService> coveoService,
      Provider<IAccessTokenServicesShareService> accessTokenService,
      Provider<INoTokenServicesShareService> noTokenService, Provider<AwsUrls> awsUrls) {
    return new BenefitsModule_ProvideBenefitsDataSourceFactory(aemService, coveoService, accessTokenService, noTokenService, awsUrls);
  }

  public static IBenefitsDataSource provideBenefitsDataSource(IAemService aemService,
      ICoveoService coveoService, IAccessTokenServicesShareService accessTokenService,
      INoTokenServicesShareService noTokenService, AwsUrls awsUrls) {
    // The module method's result is checked for null here, so a null data source stops at this
    // call and never reaches the repository that depends on it.
    return Preconditions.checkNotNullFromProvides(BenefitsModule.INSTANCE.provideBenefitsDataSource(aemService, coveoService, accessTokenService, noTokenService, awsUrls));
  }
}
