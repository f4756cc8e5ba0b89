/*
 * Supplies the account service by taking a Retrofit instance from its provider and passing it to
 * AccountDataModule.provideAccountService, which builds the service. The metadata records a
 * singleton scope and the DefaultAuthRetrofit qualifier. This class keeps no instance of its own,
 * so any reuse of one service has to come from whatever wraps the factory.
 */
package com.dormevel.app.data.account.di;

import com.dormevel.app.data.account.remote.IAccountService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.dormevel.app.common.core.di.DefaultAuthRetrofit")
@DaggerGenerated
public final class AccountDataModule_ProvideAccountServiceFactory implements Factory<IAccountService> {
  private final Provider<Retrofit> retrofitProvider;

  public AccountDataModule_ProvideAccountServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IAccountService get() {
    // The Retrofit instance is fetched from the provider on every call, never stored in a field.
    return provideAccountService(retrofitProvider.get());
  }

  public static AccountDataModule_ProvideAccountServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AccountDataModule_ProvideAccountServiceFactory(retrofitProvider);
  }

  public static IAccountService provideAccountService(Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module returns null, so a null service cannot be
    // injected.
    return Preconditions.checkNotNullFromProvides(AccountDataModule.INSTANCE.provideAccountService(retrofit));
  }
}
