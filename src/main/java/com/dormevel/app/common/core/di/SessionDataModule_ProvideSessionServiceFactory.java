/*
 * Dagger factory for ISessionService. get() takes the Retrofit marked with the
 * SessionUnAuthRetrofit qualifier and passes it to provideSessionService, which calls the module's
 * static INSTANCE and rejects a null result.
 */
package com.dormevel.app.common.core.di;

import com.dormevel.app.data.account.remote.ISessionService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.dormevel.app.common.core.di.SessionUnAuthRetrofit")
@DaggerGenerated
public final class SessionDataModule_ProvideSessionServiceFactory implements Factory<ISessionService> {
  private final Provider<Retrofit> retrofitProvider;

  public SessionDataModule_ProvideSessionServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ISessionService get() {
    // A new service is requested from the module on each call, because this factory stores only
    // the provider.
    return provideSessionService(retrofitProvider.get());
  }

  public static SessionDataModule_ProvideSessionServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new SessionDataModule_ProvideSessionServiceFactory(retrofitProvider);
  }

  public static ISessionService provideSessionService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(SessionDataModule.INSTANCE.provideSessionService(retrofit));
  }
}
