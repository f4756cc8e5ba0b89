/*
 * Supplies an IFoundryService by handing the Retrofit instance from retrofitProvider, the one
 * qualified as ServicesNoTokenRetrofit, to FoundryModule.INSTANCE.provideFoundryService. Every
 * get() call asks the provider for Retrofit again and reruns the module method.
 */
package com.dormevel.app.data.foundry.di;

import com.dormevel.app.data.foundry.remote.IFoundryService;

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
public final class FoundryModule_ProvideFoundryServiceFactory implements Factory<IFoundryService> {
  public final Provider<Retrofit> retrofitProvider;

  public FoundryModule_ProvideFoundryServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IFoundryService get() {
    return provideFoundryService(retrofitProvider.get());
  }

  public static FoundryModule_ProvideFoundryServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new FoundryModule_ProvideFoundryServiceFactory(retrofitProvider);
  }

  public static IFoundryService provideFoundryService(Retrofit retrofit) {
    // If the module method returns null, checkNotNullFromProvides throws rather than handing null
    // to callers of get().
    return Preconditions.checkNotNullFromProvides(FoundryModule.INSTANCE.provideFoundryService(retrofit));
  }
}
