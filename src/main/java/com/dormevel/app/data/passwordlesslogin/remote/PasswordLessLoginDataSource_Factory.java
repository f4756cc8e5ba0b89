/*
 * Builds PasswordLessLoginDataSource by calling its constructor with an IPasswordLessLoginService
 * taken from a provider. get resolves the service on every call and passes it to newInstance, so
 * each call yields a new data source and nothing is stored. The module's data source factory runs
 * a null check; this one does not, because a constructor call cannot return null.
 */
package com.dormevel.app.data.passwordlesslogin.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PasswordLessLoginDataSource_Factory implements Factory<PasswordLessLoginDataSource> {
  public final Provider<IPasswordLessLoginService> passwordLessLoginServiceProvider;

  public PasswordLessLoginDataSource_Factory(
      Provider<IPasswordLessLoginService> passwordLessLoginServiceProvider) {
    this.passwordLessLoginServiceProvider = passwordLessLoginServiceProvider;
  }

  @Override
  public PasswordLessLoginDataSource get() {
    return newInstance(passwordLessLoginServiceProvider.get());
  }

  public static PasswordLessLoginDataSource_Factory create(
      Provider<IPasswordLessLoginService> passwordLessLoginServiceProvider) {
    return new PasswordLessLoginDataSource_Factory(passwordLessLoginServiceProvider);
  }

  public static PasswordLessLoginDataSource newInstance(
      IPasswordLessLoginService passwordLessLoginService) {
    return new PasswordLessLoginDataSource(passwordLessLoginService);
  }
}
