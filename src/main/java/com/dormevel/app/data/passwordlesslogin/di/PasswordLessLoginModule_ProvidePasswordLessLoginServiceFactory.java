/*
 * Produces the IPasswordLessLoginService binding. get takes a Retrofit instance from its provider,
 * passes it to PasswordLessLoginModule.providePasswordLessLoginService, and returns the result
 * after a non-null check. The qualifier metadata records the ServicesNoTokenRetrofit name for
 * Dagger. The factory keeps only the Retrofit provider.
 */
package com.dormevel.app.data.passwordlesslogin.di;

import com.dormevel.app.data.passwordlesslogin.remote.IPasswordLessLoginService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.dormevel.app.common.core.di.ServicesNoTokenRetrofit")
@DaggerGenerated
public final class PasswordLessLoginModule_ProvidePasswordLessLoginServiceFactory implements Factory<IPasswordLessLoginService> {
  public final Provider<Retrofit> retrofitProvider;

  public PasswordLessLoginModule_ProvidePasswordLessLoginServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IPasswordLessLoginService get() {
    return providePasswordLessLoginService(retrofitProvider.get());
  }

  public static PasswordLessLoginModule_ProvidePasswordLessLoginServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new PasswordLessLoginModule_ProvidePasswordLessLoginServiceFactory(retrofitProvider);
  }

  public static IPasswordLessLoginService providePasswordLessLoginService(Retrofit retrofit) {
    // Throws NullPointerException if the module returns null, so the data source factories that
    // take this service never receive a null value.
    return Preconditions.checkNotNullFromProvides(PasswordLessLoginModule.INSTANCE.providePasswordLessLoginService(retrofit));
  }
}
