/*
 * Builds DeepLinkManager from six collaborators: an Android Context, a cache manager, a
 * preferences repository, a local account data source, news helpers and an Okta utility. Each
 * collaborator is held as a Provider field, set either by the constructor or through create. get
 * resolves all six and hands them to newInstance, which calls the DeepLinkManager constructor. No
 * instance is cached, so every get yields a new manager.
 */
package com.dormevel.app.common.deeplink;

import android.content.Context;

import com.dormevel.app.common.core.cache.ICacheManager;
import com.dormevel.app.common.core.okta.OktaUtility;
import com.dormevel.app.data.account.dao.ILocalDataSource;
import com.dormevel.app.data.preferences.datastore.ISharedPreferencesRepository;
import com.dormevel.app.screens.news.NewsUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DeepLinkManager_Factory implements Factory<DeepLinkManager> {
  public final Provider<Context> contextProvider;

  public final Provider<ICacheManager> cacheManagerProvider;

  public final Provider<ISharedPreferencesRepository> repositoryProvider;

  public final Provider<ILocalDataSource> localDataSourceProvider;

  public final Provider<NewsUtils> newsUtilsProvider;

  public final Provider<OktaUtility> oktaUtilityProvider;

  /**
   * Every field is final and is set only here, so the providers a factory uses cannot change after
   * construction.
   */
  public DeepLinkManager_Factory(Provider<Context> contextProvider,
      Provider<ICacheManager> cacheManagerProvider,
      Provider<ISharedPreferencesRepository> repositoryProvider,
      Provider<ILocalDataSource> localDataSourceProvider, Provider<NewsUtils> newsUtilsProvider,
      Provider<OktaUtility> oktaUtilityProvider) {
    this.contextProvider = contextProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.repositoryProvider = repositoryProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.newsUtilsProvider = newsUtilsProvider;
    this.oktaUtilityProvider = oktaUtilityProvider;
  }

  @Override
  public DeepLinkManager get() {
    // Providers are called left to right in constructor order; if any of them throws, no
    // DeepLinkManager is built and the exception reaches the caller.
    return newInstance(contextProvider.get(), cacheManagerProvider.get(), repositoryProvider.get(), localDataSourceProvider.get(), newsUtilsProvider.get(), oktaUtilityProvider.get());
  }

  /**
   * Same as the constructor; it also keeps the same parameter order, so both routes feed
   * newInstance identically.
   */
  public static DeepLinkManager_Factory create(Provider<Context> contextProvider,
      Provider<ICacheManager> cacheManagerProvider,
      Provider<ISharedPreferencesRepository> repositoryProvider,
      Provider<ILocalDataSource> localDataSourceProvider, Provider<NewsUtils> newsUtilsProvider,
      Provider<OktaUtility> oktaUtilityProvider) {
    return new DeepLinkManager_Factory(contextProvider, cacheManagerProvider, repositoryProvider, localDataSourceProvider, newsUtilsProvider, oktaUtilityProvider);
  }

  /**
   * Passes the already resolved dependencies straight to the constructor in the same positional
   * order that get uses.
   */
  public static DeepLinkManager newInstance(Context context, ICacheManager cacheManager,
      ISharedPreferencesRepository repository, ILocalDataSource localDataSource,
      NewsUtils newsUtils, OktaUtility oktaUtility) {
    return new DeepLinkManager(context, cacheManager, repository, localDataSource, newsUtils, oktaUtility);
  }
}
