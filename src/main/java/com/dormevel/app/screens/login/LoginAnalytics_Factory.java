/*
 * Builds LoginAnalytics from the local data source and a PermissionUtils helper. Both providers
 * are read on every get(), and the values go to newInstance.
 */
package com.dormevel.app.screens.login;

import com.dormevel.app.common.core.utils.PermissionUtils;
import com.dormevel.app.data.account.dao.ILocalDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LoginAnalytics_Factory implements Factory<LoginAnalytics> {
  public final Provider<ILocalDataSource> localDataSourceProvider;

  public final Provider<PermissionUtils> permissionUtilsProvider;

  // Keeps both providers without calling them, so no data source or helper exists until get()
  // runs.
  public LoginAnalytics_Factory(Provider<ILocalDataSource> localDataSourceProvider,
      Provider<PermissionUtils> permissionUtilsProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.permissionUtilsProvider = permissionUtilsProvider;
  }

  @Override
  public LoginAnalytics get() {
    // The local data source comes first and the permission helper second, matching the
    // LoginAnalytics constructor. No instance is kept between calls.
    return newInstance(localDataSourceProvider.get(), permissionUtilsProvider.get());
  }

  public static LoginAnalytics_Factory create(
      Provider<ILocalDataSource> localDataSourceProvider,
      Provider<PermissionUtils> permissionUtilsProvider) {
    return new LoginAnalytics_Factory(localDataSourceProvider, permissionUtilsProvider);
  }

  // Direct construction path for callers that already hold both values.
  public static LoginAnalytics newInstance(ILocalDataSource localDataSource,
      PermissionUtils permissionUtils) {
    return new LoginAnalytics(localDataSource, permissionUtils);
  }
}
