/*
 * Builds the concrete MembershipDataSource through its constructor, taking an
 * IAccessTokenServicesShareService from the provider on each get(). It is separate from
 * MembershipModule's IMembershipDataSource provider, which takes the same service type but goes
 * through the module.
 */
package com.dormevel.app.data.membership.remote;

import com.dormevel.app.data.account.remote.servicesshare.IAccessTokenServicesShareService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MembershipDataSource_Factory implements Factory<MembershipDataSource> {
  public final Provider<IAccessTokenServicesShareService> serviceProvider;

  public MembershipDataSource_Factory(Provider<IAccessTokenServicesShareService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public MembershipDataSource get() {
    // The binding is unscoped, so every call creates a new instance, and no null check is needed
    // because a constructor cannot return null.
    return newInstance(serviceProvider.get());
  }

  public static MembershipDataSource_Factory create(
      Provider<IAccessTokenServicesShareService> serviceProvider) {
    return new MembershipDataSource_Factory(serviceProvider);
  }

  public static MembershipDataSource newInstance(IAccessTokenServicesShareService service) {
    return new MembershipDataSource(service);
  }
}
