/*
 * Supplies ValidateEmail from LoginDataModule.INSTANCE without dependencies, using one shared,
 * stateless factory object handed out by create. Each get calls the module again, and
 * checkNotNullFromProvides turns a null result into a NullPointerException.
 */
package com.dormevel.app.data.account.di;

import com.dormevel.app.common.core.utils.ValidateEmail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LoginDataModule_ProvideValidateEmailFactory implements Factory<ValidateEmail> {
  @Override
  public ValidateEmail get() {
    return provideValidateEmail();
  }

  public static LoginDataModule_ProvideValidateEmailFactory create() {
    return InstanceHolder.getInstance();
  }

  public static ValidateEmail provideValidateEmail() {
    return Preconditions.checkNotNullFromProvides(LoginDataModule.INSTANCE.provideValidateEmail());
  }

  /**
   * The shared instance is built when this nested class is first initialized, which the JVM does
   * once, on the first getInstance call.
   */
  public static final class InstanceHolder {
    public static final LoginDataModule_ProvideValidateEmailFactory INSTANCE = new LoginDataModule_ProvideValidateEmailFactory();

    public static LoginDataModule_ProvideValidateEmailFactory getInstance() {
      return INSTANCE;
    }
  }
}
