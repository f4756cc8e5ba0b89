/*
 * Provides an IAppUpdateRepository through AppUpdateModule.INSTANCE, giving it an IO-qualified
 * coroutine dispatcher and the app-update data source. Both inputs are resolved from their
 * providers only when get() runs, dispatcher first. The module's result is null-checked before it
 * is returned. This class holds no module field and caches no repository, even though the binding
 * is marked Singleton.
 */
package com.dormevel.app.data.appupdate.di;

import com.dormevel.app.data.appupdate.remote.IAppUpdateDataSource;
import com.dormevel.app.data.appupdate.remote.IAppUpdateRepository;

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
public final class AppUpdateModule_ProvideAppUpdateRepositoryFactory implements Factory<IAppUpdateRepository> {
  /**
   * Supplies the dispatcher bound under the IoDispatcher qualifier named in this class's qualifier
   * metadata.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<IAppUpdateDataSource> appUpdateDataSourceProvider;

  public AppUpdateModule_ProvideAppUpdateRepositoryFactory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IAppUpdateDataSource> appUpdateDataSourceProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.appUpdateDataSourceProvider = appUpdateDataSourceProvider;
  }

  @Override
  public IAppUpdateRepository get() {
    return provideAppUpdateRepository(dispatcherProvider.get(), appUpdateDataSourceProvider.get());
  }

  public static AppUpdateModule_ProvideAppUpdateRepositoryFactory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IAppUpdateDataSource> appUpdateDataSourceProvider) {
    return new AppUpdateModule_ProvideAppUpdateRepositoryFactory(dispatcherProvider, appUpdateDataSourceProvider);
  }

  public static IAppUpdateRepository provideAppUpdateRepository(CoroutineDispatcher dispatcher,
      IAppUpdateDataSource appUpdateDataSource) {
    // Static entry point that takes ready dependencies. It still routes through the module object
    // and its null check, so a null repository throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AppUpdateModule.INSTANCE.provideAppUpdateRepository(dispatcher, appUpdateDataSource));
  }
}
