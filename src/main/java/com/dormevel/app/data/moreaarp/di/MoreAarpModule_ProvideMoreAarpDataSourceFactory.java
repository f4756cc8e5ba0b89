/*
 * Supplies the IMoreAarpDataSource binding by passing an IAarpNoTokenService from the provider to
 * MoreAarpModule.INSTANCE and rejecting a null result. The binding is marked singleton, so caching
 * is left to the component, while each get() on this class calls the module again.
 */
package com.dormevel.app.data.moreaarp.di;

import com.dormevel.app.data.account.remote.servicesshare.IAarpNoTokenService;
import com.dormevel.app.data.moreaarp.remote.IMoreAarpDataSource;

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
public final class MoreAarpModule_ProvideMoreAarpDataSourceFactory implements Factory<IMoreAarpDataSource> {
  public final Provider<IAarpNoTokenService> serviceProvider;

  public MoreAarpModule_ProvideMoreAarpDataSourceFactory(
      Provider<IAarpNoTokenService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public IMoreAarpDataSource get() {
    // The service is fetched only here and never in the constructor, so creating the factory
    // triggers no service construction.
    return provideMoreAarpDataSource(serviceProvider.get());
  }

  public static MoreAarpModule_ProvideMoreAarpDataSourceFactory create(
      Provider<IAarpNoTokenService> serviceProvider) {
    return new MoreAarpModule_ProvideMoreAarpDataSourceFactory(serviceProvider);
  }

  public static IMoreAarpDataSource provideMoreAarpDataSource(IAarpNoTokenService service) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(MoreAarpModule.INSTANCE.provideMoreAarpDataSource(service));
  }
}
