/*
 * Turns a Retrofit instance into the ISecureAuthTokenService by passing it to
 * SecureDataModule.INSTANCE, and rejects a null result. The Retrofit comes from a Provider held in
 * the factory and is resolved again on every get(). The static method lets callers that already
 * have a Retrofit skip the Provider.
 */
package com.dormevel.app.data.account.di;

import com.dormevel.app.data.account.remote.secure.ISecureAuthTokenService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.dormevel.app.common.core.di.SecureAuthTokenRetrofit")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SecureDataModule_ProvideSecureServiceFactory implements Factory<ISecureAuthTokenService> {
  public final Provider<Retrofit> retrofitProvider;

  public SecureDataModule_ProvideSecureServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ISecureAuthTokenService get() {
    return provideSecureService(retrofitProvider.get());
  }

  public static SecureDataModule_ProvideSecureServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new SecureDataModule_ProvideSecureServiceFactory(retrofitProvider);
  }

  public static ISecureAuthTokenService provideSecureService(Retrofit retrofit) {
    // A null return from the module method becomes a NullPointerException here instead of
    // surfacing later in a caller.
    return Preconditions.checkNotNullFromProvides(SecureDataModule.INSTANCE.provideSecureService(retrofit));
  }
}
