/*
 * Supplies HomeUtils for Dagger by passing an ILocalDataSource to
 * NewsModule.INSTANCE.provideHomeUtils. The binding is marked Singleton in its metadata, but the
 * factory keeps nothing. Each get() calls the module again, so there is a single instance only if
 * the component caches this factory's result.
 */
package com.dormevel.app.data.news.di;

import com.dormevel.app.data.account.dao.ILocalDataSource;
import com.dormevel.app.screens.home.myaarp.usecase.HomeUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NewsModule_ProvideHomeUtilsFactory implements Factory<HomeUtils> {
  public final Provider<ILocalDataSource> localDataSourceProvider;

  public NewsModule_ProvideHomeUtilsFactory(Provider<ILocalDataSource> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public HomeUtils get() {
    return provideHomeUtils(localDataSourceProvider.get());
  }

  public static NewsModule_ProvideHomeUtilsFactory create(
      Provider<ILocalDataSource> localDataSourceProvider) {
    return new NewsModule_ProvideHomeUtilsFactory(localDataSourceProvider);
  }

  public static HomeUtils provideHomeUtils(ILocalDataSource localDataSource) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a null HomeUtils never reaches injection.
    return Preconditions.checkNotNullFromProvides(NewsModule.INSTANCE.provideHomeUtils(localDataSource));
  }
}
