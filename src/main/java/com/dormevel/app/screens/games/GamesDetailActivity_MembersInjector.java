/*
 * Fills the localDataSource field of a GamesDetailActivity from a provider. create wraps the
 * provider, and injectMembers pulls one ILocalDataSource and hands it to the static setter, which
 * writes the field directly.
 */
package com.dormevel.app.screens.games;

import com.dormevel.app.data.account.dao.ILocalDataSource;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class GamesDetailActivity_MembersInjector implements MembersInjector<GamesDetailActivity> {
  public final Provider<ILocalDataSource> localDataSourceProvider;

  public GamesDetailActivity_MembersInjector(Provider<ILocalDataSource> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  public static MembersInjector<GamesDetailActivity> create(
      Provider<ILocalDataSource> localDataSourceProvider) {
    return new GamesDetailActivity_MembersInjector(localDataSourceProvider);
  }

  @Override
  public void injectMembers(GamesDetailActivity instance) {
    // get() runs on every injection, so the activity receives whatever instance the binding's
    // scope yields at that moment.
    injectLocalDataSource(instance, localDataSourceProvider.get());
  }

  @InjectedFieldSignature("com.dormevel.app.screens.games.GamesDetailActivity.localDataSource")
  public static void injectLocalDataSource(GamesDetailActivity instance,
      ILocalDataSource localDataSource) {
    // A direct write like this only compiles if the field is non-private and non-final in
    // GamesDetailActivity.
    instance.localDataSource = localDataSource;
  }
}
