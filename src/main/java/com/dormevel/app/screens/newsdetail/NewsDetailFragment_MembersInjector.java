/*
 * Fills the localDataSource field of a NewsDetailFragment. injectMembers takes one
 * ILocalDataSource from the stored provider and passes it to the static injectLocalDataSource,
 * which writes the field.
 */
package com.dormevel.app.screens.newsdetail;

import com.dormevel.app.data.account.dao.ILocalDataSource;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class NewsDetailFragment_MembersInjector implements MembersInjector<NewsDetailFragment> {
  public final Provider<ILocalDataSource> localDataSourceProvider;

  public NewsDetailFragment_MembersInjector(Provider<ILocalDataSource> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  public static MembersInjector<NewsDetailFragment> create(
      Provider<ILocalDataSource> localDataSourceProvider) {
    return new NewsDetailFragment_MembersInjector(localDataSourceProvider);
  }

  @Override
  public void injectMembers(NewsDetailFragment instance) {
    // A new get() is made on each injection, so whether fragments share one data source depends on
    // the provider, not on this class.
    injectLocalDataSource(instance, localDataSourceProvider.get());
  }

  @InjectedFieldSignature("com.dormevel.app.screens.newsdetail.NewsDetailFragment.localDataSource")
  public static void injectLocalDataSource(NewsDetailFragment instance,
      ILocalDataSource localDataSource) {
    // A direct field write, so the field must be visible from this package and not private; any
    // earlier value is overwritten.
    instance.localDataSource = localDataSource;
  }
}
