/*
 * Supplies ValidateDateOfBirth from LoginDataModule.INSTANCE with no dependencies, so the factory
 * has no state and one shared factory object is enough. create returns that shared object from
 * InstanceHolder, and every get calls the module again, with a null result turned into a
 * NullPointerException.
 */
package com.dormevel.app.data.account.di;

import com.dormevel.app.common.core.utils.ValidateDateOfBirth;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LoginDataModule_ProvideValidateDateOfBirthFactory implements Factory<ValidateDateOfBirth> {
  @Override
  public ValidateDateOfBirth get() {
    return provideValidateDateOfBirth();
  }

  public static LoginDataModule_ProvideValidateDateOfBirthFactory create() {
    return InstanceHolder.getInstance();
  }

  public static ValidateDateOfBirth provideValidateDateOfBirth() {
    return Preconditions.checkNotNullFromProvides(LoginDataModule.INSTANCE.provideValidateDateOfBirth());
  }

  /**
   * The JVM initializes this nested class only on the first getInstance call, and it does so
   * exactly once, even when several threads call at the same time.
   */
  public static final class InstanceHolder {
    public static final LoginDataModule_ProvideValidateDateOfBirthFactory INSTANCE = new LoginDataModule_ProvideValidateDateOfBirthFactory();

    public static LoginDataModule_ProvideValidateDateOfBirthFactory getInstance() {
      return INSTANCE;
    }
  }
}
