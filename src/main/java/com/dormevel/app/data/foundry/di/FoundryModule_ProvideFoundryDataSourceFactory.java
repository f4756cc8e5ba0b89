/*
 * Supplies an IFoundryDataSource by passing the service from foundryServiceProvider into
 * FoundryModule.INSTANCE.provideFoundryDataSource. On every call, get() fetches a fresh service
 * and calls the module method again, and it keeps no result. The static create and
 * provideFoundryDataSource methods let callers build the factory or call the module directly.
 */
package com.dormevel.app.data.foundry.di;

import com.dormevel.app.data.foundry.remote.IFoundryDataSource;
import com.dormevel.app.data.foundry.remote.IFoundryService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FoundryModule_ProvideFoundryDataSourceFactory implements Factory<IFoundryDataSource> {
  public final Provider<IFoundryService> foundryServiceProvider;

  public FoundryModule_ProvideFoundryDataSourceFactory(
      Provider<IFoundryService> foundryServiceProvider) {
    this.foundryServiceProvider = foundryServiceProvider;
  }

  @Override
  public IFoundryDataSource get() {
    return provideFoundryDataSource(foundryServiceProvider.get());
  }

  public static FoundryModule_ProvideFoundryDataSourceFactory create(
      Provider<IFoundryService> foundryServiceProvider) {
    return new FoundryModule_ProvideFoundryDataSourceFactory(foundryServiceProvider);
  }

  public static IFoundryDataSource provideFoundryDataSource(IFoundryService foundryService) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null data source never reaches a consumer.
    return Preconditions.checkNotNullFromProvides(FoundryModule.INSTANCE.provideFoundryDataSource(foundryService));
  }
}
