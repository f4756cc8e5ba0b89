/*
 * Creates the remote repository from a data source and an IoDispatcher-qualified
 * CoroutineDispatcher through the module INSTANCE. Unlike the search-suggestions repository
 * factory, the data source comes first and the dispatcher second, mirroring this module method's
 * signature. On each call, get() resolves both dependencies and null-checks the result.
 */
package com.dormevel.app.data.splunk.di;

import com.dormevel.app.data.splunk.remote.ISplunkDataSource;
import com.dormevel.app.data.splunk.remote.ISplunkRepository;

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
public final class SplunkModule_ProvideSplunkRepositoryFactory implements Factory<ISplunkRepository> {
  public final Provider<ISplunkDataSource> dataSourceProvider;

  /**
   * The IoDispatcher qualifier in the metadata applies to this dispatcher, which is the only
   * qualified dependency.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public SplunkModule_ProvideSplunkRepositoryFactory(Provider<ISplunkDataSource> dataSourceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ISplunkRepository get() {
    return provideSplunkRepository(dataSourceProvider.get(), dispatcherProvider.get());
  }

  public static SplunkModule_ProvideSplunkRepositoryFactory create(
      Provider<ISplunkDataSource> dataSourceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new SplunkModule_ProvideSplunkRepositoryFactory(dataSourceProvider, dispatcherProvider);
  }

  public static ISplunkRepository provideSplunkRepository(ISplunkDataSource dataSource,
      CoroutineDispatcher dispatcher) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(SplunkModule.INSTANCE.provideSplunkRepository(dataSource, dispatcher));
  }
}
