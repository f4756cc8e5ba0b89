/*
 * Supplies the IMembershipDataSource binding by passing an IAccessTokenServicesShareService from
 * the provider to MembershipModule's singleton INSTANCE and rejecting a null result. The singleton
 * scope metadata tells the Dagger component to cache the result, while this class keeps no
 * instance and calls the module again on every get().
 */
package com.dormevel.app.data.membership.di;

import com.dormevel.app.data.account.remote.servicesshare.IAccessTokenServicesShareService;
import com.dormevel.app.data.membership.remote.IMembershipDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MembershipModule_ProvideMembershipDataSourceFactory implements Factory<IMembershipDataSource> {
  public final Provider<IAccessTokenServicesShareService> serviceProvider;

  public MembershipModule_ProvideMembershipDataSourceFactory(
      Provider<IAccessTokenServicesShareService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public IMembershipDataSource get() {
    return provideMembershipDataSource(serviceProvider.get());
  }

  public static MembershipModule_ProvideMembershipDataSourceFactory create(
      Provider<IAccessTokenServicesShareService> serviceProvider) {
    return new MembershipModule_ProvideMembershipDataSourceFactory(serviceProvider);
  }

  public static IMembershipDataSource provideMembershipDataSource(
      IAccessTokenServicesShareService service) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // missing data source fails here instead of at first use.
    return Preconditions.checkNotNullFromProvides(MembershipModule.INSTANCE.provideMembershipDataSource(service));
  }
}
