/*
 * Supplies the IPublicationsDataSource binding through PublicationsModule's
 * providePublicationsDataSource method rather than through a constructor. get() resolves the
 * service provider only when it is called and hands the result to the static helper. The Singleton
 * scope is recorded here only as metadata, and the factory itself keeps no instance.
 */
package com.dormevel.app.data.publications;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PublicationsModule_ProvidePublicationsDataSourceFactory implements Factory<IPublicationsDataSource> {
  private final Provider<IPublicationsService> publicationServiceProvider;

  public PublicationsModule_ProvidePublicationsDataSourceFactory(
      Provider<IPublicationsService> publicationServiceProvider) {
    this.publicationServiceProvider = publicationServiceProvider;
  }

  @Override
  public IPublicationsDataSource get() {
    return providePublicationsDataSource(publicationServiceProvider.get());
  }

  public static PublicationsModule_ProvidePublicationsDataSourceFactory create(
      Provider<IPublicationsService> publicationServiceProvider) {
    return new PublicationsModule_ProvidePublicationsDataSourceFactory(publicationServiceProvider);
  }

  public static IPublicationsDataSource providePublicationsDataSource(
      IPublicationsService publicationService) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a missing data source fails at injection time instead of later on first use.
    return Preconditions.checkNotNullFromProvides(PublicationsModule.INSTANCE.providePublicationsDataSource(publicationService));
  }
}
