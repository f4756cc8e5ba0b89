/*
 * Produces the IPublicationsRepository by handing a CoroutineDispatcher and a
 * PublicationsDataSource to PublicationsModule.INSTANCE.providePublicationsRepository. The
 * qualifier metadata names IoDispatcher, which marks the specific dispatcher this factory is wired
 * to. The data source is requested as the concrete PublicationsDataSource class, so a binding for
 * that class, rather than for IPublicationsDataSource, has to exist.
 */
package com.dormevel.app.data.publications.di;

import com.dormevel.app.data.publications.remote.IPublicationsRepository;
import com.dormevel.app.data.publications.remote.PublicationsDataSource;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PublicationsModule_ProvidePublicationsRepositoryFactory implements Factory<IPublicationsRepository> {
  // Bound to the dispatcher marked by the IoDispatcher qualifier recorded in the class metadata.
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<PublicationsDataSource> dataSourceProvider;

  public PublicationsModule_ProvidePublicationsRepositoryFactory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<PublicationsDataSource> dataSourceProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public IPublicationsRepository get() {
    return providePublicationsRepository(dispatcherProvider.get(), dataSourceProvider.get());
  }

  public static PublicationsModule_ProvidePublicationsRepositoryFactory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<PublicationsDataSource> dataSourceProvider) {
    return new PublicationsModule_ProvidePublicationsRepositoryFactory(dispatcherProvider, dataSourceProvider);
  }

  public static IPublicationsRepository providePublicationsRepository(
      CoroutineDispatcher dispatcher, PublicationsDataSource dataSource) {
    // checkNotNullFromProvides turns a null result into a NullPointerException before it can reach
    // any caller.
    return Preconditions.checkNotNullFromProvides(PublicationsModule.INSTANCE.providePublicationsRepository(dispatcher, dataSource));
  }
}
