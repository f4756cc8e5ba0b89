/*
 * Produces the ILocalDataSource binding from a Realm RealmConfiguration by handing the
 * configuration to AccountDataModule.INSTANCE and rejecting a null result. The configuration is
 * resolved from its provider on each get. The Singleton scope is only metadata here, and this
 * class does not store the data source it returns.
 */
package com.dormevel.app.data.account.di;

import com.dormevel.app.data.account.dao.ILocalDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.realm.kotlin.RealmConfiguration;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AccountDataModule_ProvideLocalDataSourceFactory implements Factory<ILocalDataSource> {
  public final Provider<RealmConfiguration> configurationProvider;

  public AccountDataModule_ProvideLocalDataSourceFactory(
      Provider<RealmConfiguration> configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  @Override
  public ILocalDataSource get() {
    // If the configuration provider throws, no data source is created.
    return provideLocalDataSource(configurationProvider.get());
  }

  public static AccountDataModule_ProvideLocalDataSourceFactory create(
      Provider<RealmConfiguration> configurationProvider) {
    return new AccountDataModule_ProvideLocalDataSourceFactory(configurationProvider);
  }

  public static ILocalDataSource provideLocalDataSource(RealmConfiguration configuration) {
    return Preconditions.checkNotNullFromProvides(AccountDataModule.INSTANCE.provideLocalDataSource(configuration));
  }
}
