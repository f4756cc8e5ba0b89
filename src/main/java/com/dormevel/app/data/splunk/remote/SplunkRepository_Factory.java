/*
 * Supplies SplunkRepository instances by pairing an ISplunkDataSource with a CoroutineDispatcher,
 * both taken from Providers stored at construction. get() resolves the two and passes them to
 * newInstance(), which builds the repository directly from already resolved values.
 */
package com.dormevel.app.data.splunk.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SplunkRepository_Factory implements Factory<SplunkRepository> {
  public final Provider<ISplunkDataSource> sourceProvider;

  /**
   * The empty QualifierMetadata records that no qualifier is used, so this is the plain
   * CoroutineDispatcher binding, not a qualified one.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public SplunkRepository_Factory(Provider<ISplunkDataSource> sourceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.sourceProvider = sourceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SplunkRepository get() {
    // Java evaluates arguments left to right, so the source is resolved before the dispatcher, and
    // a throwing source Provider means the dispatcher is never asked.
    return newInstance(sourceProvider.get(), dispatcherProvider.get());
  }

  public static SplunkRepository_Factory create(Provider<ISplunkDataSource> sourceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new SplunkRepository_Factory(sourceProvider, dispatcherProvider);
  }

  public static SplunkRepository newInstance(ISplunkDataSource source,
      CoroutineDispatcher dispatcher) {
    return new SplunkRepository(source, dispatcher);
  }
}
