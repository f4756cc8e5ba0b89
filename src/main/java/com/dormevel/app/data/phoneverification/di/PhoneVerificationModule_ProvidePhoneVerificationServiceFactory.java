/*
 * Creates the IPhoneVerificationService by passing a Retrofit instance to
 * PhoneVerificationModule's service method. The qualifier recorded on the class names the Retrofit
 * binding this input is expected to come from. Each get call resolves Retrofit again and reruns
 * the module method, with nothing stored in this class.
 */
package com.dormevel.app.data.phoneverification.di;

import com.dormevel.app.data.phoneverification.remote.IPhoneVerificationService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.dormevel.app.common.core.di.ServicesAuthTokenRetrofit")
@DaggerGenerated
public final class PhoneVerificationModule_ProvidePhoneVerificationServiceFactory implements Factory<IPhoneVerificationService> {
  /**
   * The returned service is built from whichever Retrofit this provider yields at the moment get
   * runs.
   */
  public final Provider<Retrofit> retrofitProvider;

  public PhoneVerificationModule_ProvidePhoneVerificationServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IPhoneVerificationService get() {
    return providePhoneVerificationService(retrofitProvider.get());
  }

  public static PhoneVerificationModule_ProvidePhoneVerificationServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new PhoneVerificationModule_ProvidePhoneVerificationServiceFactory(retrofitProvider);
  }

  public static IPhoneVerificationService providePhoneVerificationService(Retrofit retrofit) {
    // Throws a NullPointerException if the module method yields null, so the factory never returns
    // null.
    return Preconditions.checkNotNullFromProvides(PhoneVerificationModule.INSTANCE.providePhoneVerificationService(retrofit));
  }
}
