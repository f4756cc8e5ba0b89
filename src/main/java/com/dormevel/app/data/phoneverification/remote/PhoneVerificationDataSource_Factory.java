/*
 * Builds a PhoneVerificationDataSource through its constructor, passing in a phone verification
 * service taken from the provider. No scope is recorded on the class, so each get call makes a new
 * data source and resolves the service again.
 */
package com.dormevel.app.data.phoneverification.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PhoneVerificationDataSource_Factory implements Factory<PhoneVerificationDataSource> {
  public final Provider<IPhoneVerificationService> phoneVerificationServiceProvider;

  public PhoneVerificationDataSource_Factory(
      Provider<IPhoneVerificationService> phoneVerificationServiceProvider) {
    this.phoneVerificationServiceProvider = phoneVerificationServiceProvider;
  }

  @Override
  public PhoneVerificationDataSource get() {
    return newInstance(phoneVerificationServiceProvider.get());
  }

  public static PhoneVerificationDataSource_Factory create(
      Provider<IPhoneVerificationService> phoneVerificationServiceProvider) {
    return new PhoneVerificationDataSource_Factory(phoneVerificationServiceProvider);
  }

  /**
   * Lets callers that already hold a service skip the provider. No null check is done on the
   * argument here.
   */
  public static PhoneVerificationDataSource newInstance(
      IPhoneVerificationService phoneVerificationService) {
    return new PhoneVerificationDataSource(phoneVerificationService);
  }
}
