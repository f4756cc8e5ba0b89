/*
 * Builds the ISavedForLaterService binding by handing a Retrofit instance to
 * SavedForLaterModule.provideSavedForLaterService. create stores the Retrofit provider and get
 * resolves it on each call.
 */
package com.dormevel.app.data.savedforlater.di;

import com.dormevel.app.data.savedforlater.remote.ISavedForLaterService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.dormevel.app.common.core.di.ServicesAccessTokenRetrofit")
@DaggerGenerated
public final class SavedForLaterModule_ProvideSavedForLaterServiceFactory implements Factory<ISavedForLaterService> {
  public final Provider<Retrofit> retrofitProvider;

  public SavedForLaterModule_ProvideSavedForLaterServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ISavedForLaterService get() {
    return provideSavedForLaterService(retrofitProvider.get());
  }

  public static SavedForLaterModule_ProvideSavedForLaterServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new SavedForLaterModule_ProvideSavedForLaterServiceFactory(retrofitProvider);
  }

  public static ISavedForLaterService provideSavedForLaterService(Retrofit retrofit) {
    // The module's result is checked for null, so a missing service fails with
    // NullPointerException at injection rather than on first use.
    return Preconditions.checkNotNullFromProvides(SavedForLaterModule.INSTANCE.provideSavedForLaterService(retrofit));
  }
}
