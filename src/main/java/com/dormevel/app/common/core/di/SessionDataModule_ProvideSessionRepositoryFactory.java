/*
 * Dagger factory for ISessionRepository, built from a CoroutineDispatcher, a remote
 * ISessionDataSource and a local ILocalDataSource. get() resolves the three providers in that
 * order and passes them to provideSessionRepository, which calls the module through its static
 * INSTANCE and throws on a null result.
 */
package com.dormevel.app.common.core.di;

import com.dormevel.app.data.account.dao.ILocalDataSource;
import com.dormevel.app.data.account.remote.ISessionDataSource;
import com.dormevel.app.data.account.remote.ISessionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The IoDispatcher qualifier marks the dispatcher dependency, so the repository gets the
 * dispatcher bound under that qualifier, not any unqualified one.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.dormevel.app.common.core.di.IoDispatcher")
@DaggerGenerated
public final class SessionDataModule_ProvideSessionRepositoryFactory implements Factory<ISessionRepository> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<ISessionDataSource> dataSourceProvider;

  private final Provider<ILocalDataSource> localDataSourceProvider;

  public SessionDataModule_ProvideSessionRepositoryFactory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ISessionDataSource> dataSourceProvider,
      Provider<ILocalDataSource> localDataSourceProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public ISessionRepository get() {
    // Each call resolves all three dependencies again; only providers are stored here, so keeping
    // a single repository is up to whatever wraps this factory.
    return provideSessionRepository(dispatcherProvider.get(), dataSourceProvider.get(), localDataSourceProvider.get());
  }

  public static SessionDataModule_ProvideSessionRepositoryFactory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ISessionDataSource> dataSourceProvider,
      Provider<ILocalDataSource> localDataSourceProvider) {
    return new SessionDataModule_ProvideSessionRepositoryFactory(dispatcherProvider, dataSourceProvider, localDataSourceProvider);
  }

  public static ISessionRepository provideSessionRepository(CoroutineDispatcher dispatcher,
      ISessionDataSource dataSource, ILocalDataSource localDataSource) {
    // Arguments pass straight through in the module method's parameter order, and a null return
    // raises an exception instead of being handed out.
    return Preconditions.checkNotNullFromProvides(SessionDataModule.INSTANCE.provideSessionRepository(dispatcher, dataSource, localDataSource));
  }
}
