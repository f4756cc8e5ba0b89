/*
 * Builds HomeUtils from a single ILocalDataSource provider. create wraps the provider; get
 * resolves it and passes the result to newInstance. No result is cached, so each get returns a new
 * HomeUtils.
 */
package com.dormevel.app.screens.home.myaarp.usecase;

import com.dormevel.app.data.account.dao.ILocalDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeUtils_Factory implements Factory<HomeUtils> {
  public final Provider<ILocalDataSource> localDataSourceProvider;

  public HomeUtils_Factory(Provider<ILocalDataSource> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public HomeUtils get() {
    return newInstance(localDataSourceProvider.get());
  }

  public static HomeUtils_Factory create(Provider<ILocalDataSource> localDataSourceProvider) {
    return new HomeUtils_Factory(localDataSourceProvider);
  }

  /**
   * Direct construction path for a caller that already holds a resolved data source. get goes
   * through it too.
   */
  public static HomeUtils newInstance(ILocalDataSource localDataSource) {
    return new HomeUtils(localDataSource);
  }
}
