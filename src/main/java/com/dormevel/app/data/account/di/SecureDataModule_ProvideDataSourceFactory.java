/*
 * Builds the ISecureDataSource by handing an auth-token service and a no-token service to
 * SecureDataModule.INSTANCE. Both services come from Providers held by the factory and are fetched
 * only when get() runs. They are then passed to the static method, which checks the module's
 * result for null. Each factory instance owns its own providers, so create() builds a new factory
 * on every call instead of sharing one.
 */
package com.dormevel.app.data.account.di;

import com.dormevel.app.data.account.remote.secure.ISecureAuthTokenService;
import com.dormevel.app.data.account.remote.secure.ISecureDataSource;
import com.dormevel.app.data.account.remote.secure.ISecureNoTokenService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SecureDataModule_ProvideDataSourceFactory implements Factory<ISecureDataSource> {
  // Held unresolved, so constructing the factory builds neither service.
  public final Provider<ISecureAuthTokenService> authTokenServiceProvider;

  public final Provider<ISecureNoTokenService> noTokenServiceProvider;

  public SecureDataModule_ProvideDataSourceFactory(
      Provider<ISecureAuthTokenService> authTokenServiceProvider,
      Provider<ISecureNoTokenService> noTokenServiceProvider) {
    this.authTokenServiceProvider = authTokenServiceProvider;
    this.noTokenServiceProvider = noTokenServiceProvider;
  }

  @Override
  public ISecureDataSource get() {
    // Java evaluates arguments left to right, so the auth-token service is obtained before the
    // no-token service.
    return provideDataSource(authTokenServiceProvider.get(), noTokenServiceProvider.get());
  }

  public static SecureDataModule_ProvideDataSourceFactory create(
      Provider<ISecureAuthTokenService> authTokenServiceProvider,
      Provider<ISecureNoTokenService> noTokenServiceProvider) {
    return new SecureDataModule_ProvideDataSourceFactory(authTokenServiceProvider, noTokenServiceProvider);
  }

  public static ISecureDataSource provideDataSource(ISecureAuthTokenService authTokenService,
      ISecureNoTokenService noTokenService) {
    return Preconditions.checkNotNullFromProvides(SecureDataModule.INSTANCE.provideDataSource(authTokenService, noTokenService));
  }
}
