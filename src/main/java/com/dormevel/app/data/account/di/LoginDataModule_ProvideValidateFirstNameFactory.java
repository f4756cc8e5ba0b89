/*
 * Supplies ValidateFirstName from LoginDataModule.INSTANCE with no dependencies, so create always
 * returns one shared factory object instead of a new one. get delegates to
 * provideValidateFirstName on every call, and that method rejects a null module result with
 * NullPointerException.
 */
package com.dormevel.app.data.account.di;

import com.dormevel.app.common.core.utils.ValidateFirstName;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class LoginDataModule_ProvideValidateFirstNameFactory implements Factory<ValidateFirstName> {
  @Override
  public ValidateFirstName get() {
    return provideValidateFirstName();
  }

  public static LoginDataModule_ProvideValidateFirstNameFactory create() {
    return InstanceHolder.getInstance();
  }

  public static ValidateFirstName provideValidateFirstName() {
    return Preconditions.checkNotNullFromProvides(LoginDataModule.INSTANCE.provideValidateFirstName());
  }

  /**
   * Holder class: the JVM builds INSTANCE once, on the first access, and that creation is
   * thread-safe without explicit locking.
   */
  public static final class InstanceHolder {
    public static final LoginDataModule_ProvideValidateFirstNameFactory INSTANCE = new LoginDataModule_ProvideValidateFirstNameFactory();

    public static LoginDataModule_ProvideValidateFirstNameFactory getInstance() {
      return INSTANCE;
    }
  }
}
