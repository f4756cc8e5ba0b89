/*
 * Builds LocalDataSource instances for Dagger from a RealmConfiguration. Each get call asks the
 * stored provider for a configuration and hands it to newInstance, which constructs a fresh
 * LocalDataSource every time.
 */
package com.dormevel.app.data.account.dao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.realm.kotlin.RealmConfiguration;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocalDataSource_Factory implements Factory<LocalDataSource> {
  public final Provider<RealmConfiguration> configurationProvider;

  public LocalDataSource_Factory(Provider<RealmConfiguration> configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  @Override
  public LocalDataSource get() {
    return newInstance(configurationProvider.get());
  }

  public static LocalDataSource_Factory create(
      Provider<RealmConfiguration> configurationProvider) {
    return new LocalDataSource_Factory(configurationProvider);
  }

  /**
   * This static path needs no provider, so a caller that has already resolved a RealmConfiguration
   * can use it directly.
   */
  public static LocalDataSource newInstance(RealmConfiguration configuration) {
    return new LocalDataSource(configuration);
  }
}
