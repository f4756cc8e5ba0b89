/*
 * Supplies the IPublicationsDataSource by passing an IPublicationsService and an ICoveoService to
 * the module method on PublicationsModule.INSTANCE. get resolves both providers on every call and
 * routes through the static providePublicationsDataSource, which also rejects a null result. The
 * singleton scope appears only as metadata, and this factory keeps no instance between calls.
 */
package com.dormevel.app.data.publications.di;

import com.dormevel.app.data.account.remote.coveo.ICoveoService;
import com.dormevel.app.data.publications.remote.IPublicationsDataSource;
import com.dormevel.app.data.publications.remote.IPublicationsService;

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
    "rawtypes"
})
public final class PublicationsModule_ProvidePublicationsDataSourceFactory implements Factory<IPublicationsDataSource> {
  // Resolved before coveoServiceProvider in get, following Java's left-to-right argument order.
  public final Provider<IPublicationsService> publicationsServiceProvider;

  public final Provider<ICoveoService> coveoServiceProvider;

  public PublicationsModule_ProvidePublicationsDataSourceFactory(
      Provider<IPublicationsService> publicationsServiceProvider,
      Provider<ICoveoService> coveoServiceProvider) {
    this.publicationsServiceProvider = publicationsServiceProvider;
    this.coveoServiceProvider = coveoServiceProvider;
  }

  @Override
  public IPublicationsDataSource get() {
    return providePublicationsDataSource(publicationsServiceProvider.get(), coveoServiceProvider.get());
  }

  public static PublicationsModule_ProvidePublicationsDataSourceFactory create(
      Provider<IPublicationsService> publicationsServiceProvider,
      Provider<ICoveoService> coveoServiceProvider) {
    return new PublicationsModule_ProvidePublicationsDataSourceFactory(publicationsServiceProvider, coveoServiceProvider);
  }

  public static IPublicationsDataSource providePublicationsDataSource(
      IPublicationsService publicationsService, ICoveoService coveoService) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a caller of get never receives null.
    return Preconditions.checkNotNullFromProvides(PublicationsModule.INSTANCE.providePublicationsDataSource(publicationsService, coveoService));
  }
}
