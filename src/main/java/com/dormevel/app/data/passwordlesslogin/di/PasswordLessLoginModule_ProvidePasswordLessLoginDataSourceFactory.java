/*
 * Wraps PasswordLessLoginModule's data source binding for Dagger. Given a provider of
 * IPasswordLessLoginService, get resolves the service and passes it through the static helper to
 * the module's providePasswordLessLoginDataSource. The helper checks the module's result for null,
 * so a null binding fails at lookup instead of later. The metadata records Singleton scope, but
 * this class stores no result, and every get calls the module again.
 */
package com.dormevel.app.data.passwordlesslogin.di;

import com.dormevel.app.data.passwordlesslogin.remote.IPasswordLessLoginDataSource;
import com.dormevel.app.data.passwordlesslogin.remote.IPasswordLessLoginService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PasswordLessLoginModule_ProvidePasswordLessLoginDataSourceFactory implements Factory<IPasswordLessLoginDataSource> {
  public final Provider<IPasswordLessLoginService> passwordLessLoginServiceProvider;

  public PasswordLessLoginModule_ProvidePasswordLessLoginDataSourceFactory(
      Provider<IPasswordLessLoginService> passwordLessLoginServiceProvider) {
    this.passwordLessLoginServiceProvider = passwordLessLoginServiceProvider;
  }

  @Override
  public IPasswordLessLoginDataSource get() {
    return providePasswordLessLoginDataSource(passwordLessLoginServiceProvider.get());
  }

  public static PasswordLessLoginModule_ProvidePasswordLessLoginDataSourceFactory create(
      Provider<IPasswordLessLoginService> passwordLessLoginServiceProvider) {
    return new PasswordLessLoginModule_ProvidePasswordLessLoginDataSourceFactory(
        passwordLessLoginServiceProvider);
  }

  public static IPasswordLessLoginDataSource providePasswordLessLoginDataSource(
      IPasswordLessLoginService passwordLessLoginService) {
    // checkNotNullFromProvides returns the value unchanged when it is non-null and throws
    // NullPointerException otherwise. Callers of this static method therefore never receive null.
    return Preconditions.checkNotNullFromProvides(PasswordLessLoginModule.INSTANCE.providePasswordLessLoginDataSource(
        passwordLessLoginService));
  }
}
