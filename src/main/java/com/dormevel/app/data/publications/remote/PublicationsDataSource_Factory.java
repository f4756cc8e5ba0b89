/*
 * Builds PublicationsDataSource objects for Dagger by taking an IPublicationsService and an
 * ICoveoService from two providers and passing them to its constructor. get() asks both providers
 * on every call and hands the results to newInstance, so the factory keeps no instance of its own.
 * create() only wraps the providers, and newInstance lets callers that already hold both services
 * build the object without any providers.
 */
package com.dormevel.app.data.publications.remote;

import com.dormevel.app.data.account.remote.coveo.ICoveoService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class PublicationsDataSource_Factory implements Factory<PublicationsDataSource> {
  public final Provider<IPublicationsService> publicationsServiceProvider;

  public final Provider<ICoveoService> coveoServiceProvider;

  public PublicationsDataSource_Factory(Provider<IPublicationsService> publicationsServiceProvider,
      Provider<ICoveoService> coveoServiceProvider) {
    this.publicationsServiceProvider = publicationsServiceProvider;
    this.coveoServiceProvider = coveoServiceProvider;
  }

  @Override
  public PublicationsDataSource get() {
    // Java evaluates arguments left to right, so the publications service is fetched before the
    // Coveo service.
    return newInstance(publicationsServiceProvider.get(), coveoServiceProvider.get());
  }

  public static PublicationsDataSource_Factory create(
      Provider<IPublicationsService> publicationsServiceProvider,
      Provider<ICoveoService> coveoServiceProvider) {
    return new PublicationsDataSource_Factory(publicationsServiceProvider, coveoServiceProvider);
  }

  public static PublicationsDataSource newInstance(IPublicationsService publicationsService,
      ICoveoService coveoService) {
    return new PublicationsDataSource(publicationsService, coveoService);
  }
}
