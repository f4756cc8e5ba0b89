/*
 * Turns a Retrofit instance into the ISecureNoTokenService through SecureDataModule.INSTANCE,
 * throwing if the module yields null. It has the same shape as the auth-token service factory
 * beside it and differs only in the qualifier it records and the module method it calls.
 */
package com.dormevel.app.data.account.di;

import com.dormevel.app.data.account.remote.secure.ISecureNoTokenService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.dormevel.app.common.core.di.SecureNoTokenRetrofit")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SecureDataModule_ProvideSecureUnAuthServiceFactory implements Factory<ISecureNoTokenService> {
  public final Provider<Retrofit> retrofitProvider;

  public SecureDataModule_ProvideSecureUnAuthServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ISecureNoTokenService get() {
    // The Retrofit is fetched here rather than in the constructor, so building the factory creates
    // no Retrofit.
    return provideSecureUnAuthService(retrofitProvider.get());
  }

  public static SecureDataModule_ProvideSecureUnAuthServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new SecureDataModule_ProvideSecureUnAuthServiceFactory(retrofitProvider);
  }

  public static ISecureNoTokenService provideSecureUnAuthService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(SecureDataModule.INSTANCE.provideSecureUnAuthService(retrofit));
  }
}
