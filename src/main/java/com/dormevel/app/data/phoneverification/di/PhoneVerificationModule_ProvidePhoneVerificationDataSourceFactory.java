/*
 * Supplies an IPhoneVerificationDataSource by taking a phone verification service from its
 * provider and passing it to the provider method on PhoneVerificationModule's shared INSTANCE.
 * Both get and the static providePhoneVerificationDataSource end in the same module call, so
 * injected and direct use resolve alike. The class holds no built object, so the singleton scope
 * recorded on it takes effect only through whatever wraps this factory.
 */
package com.dormevel.app.data.phoneverification.di;

import com.dormevel.app.data.phoneverification.remote.IPhoneVerificationDataSource;
import com.dormevel.app.data.phoneverification.remote.IPhoneVerificationService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PhoneVerificationModule_ProvidePhoneVerificationDataSourceFactory implements Factory<IPhoneVerificationDataSource> {
  /**
   * Queried again on every get call, so whether the same service is reused depends on how that
   * service binding is scoped.
   */
  public final Provider<IPhoneVerificationService> phoneVerificationServiceProvider;

  public PhoneVerificationModule_ProvidePhoneVerificationDataSourceFactory(
      Provider<IPhoneVerificationService> phoneVerificationServiceProvider) {
    this.phoneVerificationServiceProvider = phoneVerificationServiceProvider;
  }

  @Override
  public IPhoneVerificationDataSource get() {
    return providePhoneVerificationDataSource(phoneVerificationServiceProvider.get());
  }

  public static PhoneVerificationModule_ProvidePhoneVerificationDataSourceFactory create(
      Provider<IPhoneVerificationService> phoneVerificationServiceProvider) {
    return new PhoneVerificationModule_ProvidePhoneVerificationDataSourceFactory(phoneVerificationServiceProvider);
  }

  public static IPhoneVerificationDataSource providePhoneVerificationDataSource(
      IPhoneVerificationService phoneVerificationService) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so callers never receive null from this factory.
    return Preconditions.checkNotNullFromProvides(PhoneVerificationModule.INSTANCE.providePhoneVerificationDataSource(phoneVerificationService));
  }
}
