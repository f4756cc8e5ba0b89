/*
 * Builds the DeepLinkManager binding from six dependencies: an application Context, a cache
 * manager, a local data source, a shared preferences repository, NewsUtils and OktaUtility. Each
 * get() resolves all six providers in that order and passes them, in the same order, to the core
 * module's provideDeepLinkManager, whose result is null-checked. The qualifier metadata marks the
 * Context as the application Context. The built manager is not stored, so reuse does not happen in
 * this class even though Singleton scope is recorded.
 */
package com.dormevel.app.common.core.di;

import android.content.Context;

import com.dormevel.app.common.core.cache.ICacheManager;
import com.dormevel.app.common.core.okta.OktaUtility;
import com.dormevel.app.common.deeplink.DeepLinkManager;
import com.dormevel.app.data.account.dao.ILocalDataSource;
import com.dormevel.app.data.preferences.datastore.ISharedPreferencesRepository;
import com.dormevel.app.screens.news.NewsUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class CoreModule_ProvideDeepLinkManagerFactory implements Factory<DeepLinkManager> {
  public final Provider<Context> contextProvider;

  public final Provider<ICacheManager> cacheManagerProvider;

  public final Provider<ILocalDataSource> localDataSourceProvider;

  public final Provider<ISharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  public final Provider<NewsUtils> newsUtilsProvider;

  public final Provider<OktaUtility> oktaUtilityProvider;

  public CoreModule_ProvideDeepLinkManagerFactory(Provider<Context> contextProvider,
      Provider<ICacheManager> cacheManagerProvider,
      Provider<ILocalDataSource> localDataSourceProvider,
      Provider<ISharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<NewsUtils> newsUtilsProvider, Provider<OktaUtility> oktaUtilityProvider) {
    this.contextProvider = contextProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.newsUtilsProvider = newsUtilsProvider;
    this.oktaUtilityProvider = oktaUtilityProvider;
  }

  @Override
  public DeepLinkManager get() {
    // All six providers are resolved before the module is called, so a failure in any one of them
    // aborts the whole call, and the providers after it in the list are never asked.
    return provideDeepLinkManager(contextProvider.get(), cacheManagerProvider.get(), localDataSourceProvider.get(), sharedPreferencesRepositoryProvider.get(), newsUtilsProvider.get(), oktaUtilityProvider.get());
  }

  public static CoreModule_ProvideDeepLinkManagerFactory create(Provider<Context> contextProvider,
      Provider<ICacheManager> cacheManagerProvider,
      Provider<ILocalDataSource> localDataSourceProvider,
      Provider<ISharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<NewsUtils> newsUtilsProvider, Provider<OktaUtility> oktaUtilityProvider) {
    return new CoreModule_ProvideDeepLinkManagerFactory(contextProvider, cacheManagerProvider, localDataSourceProvider, sharedPreferencesRepositoryProvider, newsUtilsProvider, oktaUtilityProvider);
  }

  /**
   * Each parameter has a distinct type, so a mismatch with the module method's signature is caught
   * at compile time rather than at runtime; callers holding resolved objects can use this without
   * providers.
   */
  public static DeepLinkManager provideDeepLinkManager(Context context, ICacheManager cacheManager,
      ILocalDataSource localDataSource, ISharedPreferencesRepository sharedPreferencesRepository,
      NewsUtils newsUtils, OktaUtility oktaUtility) {
    return Preconditions.checkNotNullFromProvides(CoreModule.INSTANCE.provideDeepLinkManager(context, cacheManager, localDataSource, sharedPreferencesRepository, newsUtils, oktaUtility));
  }
}
