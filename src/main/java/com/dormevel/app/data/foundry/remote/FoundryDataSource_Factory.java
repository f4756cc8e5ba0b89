/*
 * Builds a FoundryDataSource by calling its constructor with the IFoundryService from
 * foundryServiceProvider, with no module method in between. A constructor call cannot return null,
 * so newInstance has no null check. The empty ScopeMetadata records no scope for this binding.
 */
package com.dormevel.app.data.foundry.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FoundryDataSource_Factory implements Factory<FoundryDataSource> {
  public final Provider<IFoundryService> foundryServiceProvider;

  public FoundryDataSource_Factory(Provider<IFoundryService> foundryServiceProvider) {
    this.foundryServiceProvider = foundryServiceProvider;
  }

  @Override
  public FoundryDataSource get() {
    return newInstance(foundryServiceProvider.get());
  }

  public static FoundryDataSource_Factory create(
      Provider<IFoundryService> foundryServiceProvider) {
    return new FoundryDataSource_Factory(foundryServiceProvider);
  }

  public static FoundryDataSource newInstance(IFoundryService foundryService) {
    return new FoundryDataSource(foundryService);
  }
}
