/*
 * Supplies SecureDataSource objects from two providers, one for the auth-token secure service and
 * one for the no-token secure service. Nothing is resolved when the factory is built. Each get()
 * asks both providers for a current value and passes them to the constructor, so every call yields
 * a new SecureDataSource.
 */
package com.dormevel.app.data.account.remote.secure;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SecureDataSource_Factory implements Factory<SecureDataSource> {
  public final Provider<ISecureAuthTokenService> secureAuthTokenServiceProvider;

  public final Provider<ISecureNoTokenService> secureNoTokenServiceProvider;

  public SecureDataSource_Factory(Provider<ISecureAuthTokenService> secureAuthTokenServiceProvider,
      Provider<ISecureNoTokenService> secureNoTokenServiceProvider) {
    this.secureAuthTokenServiceProvider = secureAuthTokenServiceProvider;
    this.secureNoTokenServiceProvider = secureNoTokenServiceProvider;
  }

  @Override
  public SecureDataSource get() {
    // Arguments are evaluated left to right, so the auth-token provider is asked before the
    // no-token provider, and an exception from either one stops construction.
    return newInstance(secureAuthTokenServiceProvider.get(), secureNoTokenServiceProvider.get());
  }

  public static SecureDataSource_Factory create(
      Provider<ISecureAuthTokenService> secureAuthTokenServiceProvider,
      Provider<ISecureNoTokenService> secureNoTokenServiceProvider) {
    return new SecureDataSource_Factory(secureAuthTokenServiceProvider, secureNoTokenServiceProvider);
  }

  public static SecureDataSource newInstance(ISecureAuthTokenService secureAuthTokenService,
      ISecureNoTokenService secureNoTokenService) {
    return new SecureDataSource(secureAuthTokenService, secureNoTokenService);
  }
}
