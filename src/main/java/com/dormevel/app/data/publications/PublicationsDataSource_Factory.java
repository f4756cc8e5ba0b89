/*
 * Builds PublicationsDataSource objects for dependency injection. get() takes an
 * IPublicationsService from the stored provider and passes it to newInstance, which calls the
 * constructor directly. No scope or qualifier is recorded and the factory keeps no instance, so
 * each get() call returns a new data source.
 */
package com.dormevel.app.data.publications;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PublicationsDataSource_Factory implements Factory<PublicationsDataSource> {
  private final Provider<IPublicationsService> serviceProvider;

  public PublicationsDataSource_Factory(Provider<IPublicationsService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public PublicationsDataSource get() {
    return newInstance(serviceProvider.get());
  }

  public static PublicationsDataSource_Factory create(
      Provider<IPublicationsService> serviceProvider) {
    return new PublicationsDataSource_Factory(serviceProvider);
  }

  public static PublicationsDataSource newInstance(IPublicationsService service) {
    return new PublicationsDataSource(service);
  }
}
