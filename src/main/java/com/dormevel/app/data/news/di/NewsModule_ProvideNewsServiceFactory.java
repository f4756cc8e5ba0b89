/*
 * Supplies INewsService for Dagger by passing a Retrofit instance to
 * NewsModule.INSTANCE.provideNewsService and rejecting a null result. The metadata records the
 * AarpNoTokenRetrofit qualifier for this binding's declaration. Each get() resolves the Retrofit
 * provider and calls the module again.
 */
package com.dormevel.app.data.news.di;

import com.dormevel.app.data.news.remote.INewsService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.dormevel.app.common.core.di.AarpNoTokenRetrofit")
@DaggerGenerated
public final class NewsModule_ProvideNewsServiceFactory implements Factory<INewsService> {
  public final Provider<Retrofit> retrofitProvider;

  public NewsModule_ProvideNewsServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public INewsService get() {
    // No result is stored here, so the Singleton scope relies on the caller caching what this
    // returns.
    return provideNewsService(retrofitProvider.get());
  }

  public static NewsModule_ProvideNewsServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NewsModule_ProvideNewsServiceFactory(retrofitProvider);
  }

  public static INewsService provideNewsService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NewsModule.INSTANCE.provideNewsService(retrofit));
  }
}
