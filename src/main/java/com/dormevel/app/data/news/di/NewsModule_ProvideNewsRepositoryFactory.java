/*
 * Supplies INewsRepository for Dagger by passing a CoroutineDispatcher and a NewsDataSource to
 * NewsModule.INSTANCE.provideNewsRepository. Its metadata records IoDispatcher as a qualifier used
 * by this binding's declaration. create() stores both providers. get() resolves them in parameter
 * order and returns the module's result after a null check, so a new repository is built on each
 * call.
 */
package com.dormevel.app.data.news.di;

import com.dormevel.app.data.news.remote.INewsRepository;
import com.dormevel.app.data.news.remote.NewsDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.dormevel.app.common.core.di.IoDispatcher")
@DaggerGenerated
public final class NewsModule_ProvideNewsRepositoryFactory implements Factory<INewsRepository> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * This provider is typed as the concrete NewsDataSource, not INewsDataSource. Dagger therefore
   * draws it from NewsDataSource's own binding, not from the one built by
   * NewsModule_ProvideNewsDataSourceFactory.
   */
  public final Provider<NewsDataSource> newsDataSourceProvider;

  public NewsModule_ProvideNewsRepositoryFactory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<NewsDataSource> newsDataSourceProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.newsDataSourceProvider = newsDataSourceProvider;
  }

  @Override
  public INewsRepository get() {
    return provideNewsRepository(dispatcherProvider.get(), newsDataSourceProvider.get());
  }

  public static NewsModule_ProvideNewsRepositoryFactory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<NewsDataSource> newsDataSourceProvider) {
    return new NewsModule_ProvideNewsRepositoryFactory(dispatcherProvider, newsDataSourceProvider);
  }

  public static INewsRepository provideNewsRepository(CoroutineDispatcher dispatcher,
      NewsDataSource newsDataSource) {
    return Preconditions.checkNotNullFromProvides(NewsModule.INSTANCE.provideNewsRepository(dispatcher, newsDataSource));
  }
}
