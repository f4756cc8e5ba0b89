/*
 * Supplies a ValidatePassword object from LoginDataModule.INSTANCE and checks the result for null.
 * The factory has no fields, so create() returns one shared instance kept by InstanceHolder, whose
 * static field is built when the holder class is first initialized.
 */
package com.dormevel.app.data.account.di;

import com.dormevel.app.common.core.utils.ValidatePassword;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoginDataModule_ProvideValidatePasswordFactory implements Factory<ValidatePassword> {
  @Override
  public ValidatePassword get() {
    // Nothing is cached here: each call reaches the module method again, whatever the Singleton
    // scope metadata says.
    return provideValidatePassword();
  }

  public static LoginDataModule_ProvideValidatePasswordFactory create() {
    return InstanceHolder.getInstance();
  }

  public static ValidatePassword provideValidatePassword() {
    return Preconditions.checkNotNullFromProvides(LoginDataModule.INSTANCE.provideValidatePassword());
  }

  public static final class InstanceHolder {
    public static final LoginDataModule_ProvideValidatePasswordFactory INSTANCE = new LoginDataModule_ProvideValidatePasswordFactory();

    public static LoginDataModule_ProvideValidatePasswordFactory getInstance() {
      return INSTANCE;
    }
  }
}
