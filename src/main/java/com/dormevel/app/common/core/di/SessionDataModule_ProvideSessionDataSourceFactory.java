/*
 * Dagger factory for ISessionDataSource. get() resolves an ISessionService from its provider and
 * passes it to provideSessionDataSource, which calls the module and throws on a null result.
 */
package com.dormevel.app.common.core.di;

import com.dormevel.app.data.account.remote.ISessionDataSource;
import com.dormevel.app.data.account.remote.ISessionService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SessionDataModule_ProvideSessionDataSourceFactory implements Factory<ISessionDataSource> {
  private final Provider<ISessionService> sessionServiceProvider;

  public SessionDataModule_ProvideSessionDataSourceFactory(
      Provider<ISessionService> sessionServiceProvider) {
    this.sessionServiceProvider = sessionServiceProvider;
  }

  @Override
  public ISessionDataSource get() {
    // The service is resolved on every call, and the factory itself does not hold on to the
    // result.
    return provideSessionDataSource(sessionServiceProvider.get());
  }

  public static SessionDataModule_ProvideSessionDataSourceFactory create(
      Provider<ISessionService> sessionServiceProvider) {
    return new SessionDataModule_ProvideSessionDataSourceFactory(sessionServiceProvider);
  }

  public static ISessionDataSource provideSessionDataSource(ISessionService sessionService) {
    // The module is reached through its static INSTANCE, so this factory holds no module reference
    // and needs only the service provider.
    return Preconditions.checkNotNullFromProvides(SessionDataModule.INSTANCE.provideSessionDataSource(sessionService));
  }
}
