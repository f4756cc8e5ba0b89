/*
 * Produces LoginAnalytics from the local data source and the permission utilities. get resolves
 * both providers, local data source first, and passes them to AccountDataModule.INSTANCE through
 * provideLoginAnalytics, which turns a null result into a NullPointerException. Unlike the
 * data-source and repository factories nearby, the empty scope metadata marks this binding as
 * unscoped, so each get asks the module for a new object.
 */
package com.dormevel.app.data.account.di;

import com.dormevel.app.common.core.utils.PermissionUtils;
import com.dormevel.app.data.account.dao.ILocalDataSource;
import com.dormevel.app.screens.login.LoginAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountDataModule_ProvideLoginAnalyticsFactory implements Factory<LoginAnalytics> {
  public final Provider<ILocalDataSource> localDataSourceProvider;

  public final Provider<PermissionUtils> permissionUtilsProvider;

  public AccountDataModule_ProvideLoginAnalyticsFactory(
      Provider<ILocalDataSource> localDataSourceProvider,
      Provider<PermissionUtils> permissionUtilsProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.permissionUtilsProvider = permissionUtilsProvider;
  }

  @Override
  public LoginAnalytics get() {
    // The ILocalDataSource resolved here comes from the same binding that
    // AccountDataModule_ProvideLocalDataSourceFactory supplies.
    return provideLoginAnalytics(localDataSourceProvider.get(), permissionUtilsProvider.get());
  }

  public static AccountDataModule_ProvideLoginAnalyticsFactory create(
      Provider<ILocalDataSource> localDataSourceProvider,
      Provider<PermissionUtils> permissionUtilsProvider) {
    return new AccountDataModule_ProvideLoginAnalyticsFactory(localDataSourceProvider, permissionUtilsProvider);
  }

  public static LoginAnalytics provideLoginAnalytics(ILocalDataSource localDataSource,
      PermissionUtils permissionUtils) {
    return Preconditions.checkNotNullFromProvides(AccountDataModule.INSTANCE.provideLoginAnalytics(localDataSource, permissionUtils));
  }
}
