/*
 * Builds a SessionDataSource around a session service resolved from a provider. The binding is
 * unscoped, so each get creates a new data source.
 */
package com.dormevel.app.data.account.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SessionDataSource_Factory implements Factory<SessionDataSource> {
  private final Provider<ISessionService> serviceProvider;

  public SessionDataSource_Factory(Provider<ISessionService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SessionDataSource get() {
    // Whether the service is shared depends on how its provider is scoped, not on this factory.
    return newInstance(serviceProvider.get());
  }

  public static SessionDataSource_Factory create(Provider<ISessionService> serviceProvider) {
    return new SessionDataSource_Factory(serviceProvider);
  }

  public static SessionDataSource newInstance(ISessionService service) {
    return new SessionDataSource(service);
  }
}
