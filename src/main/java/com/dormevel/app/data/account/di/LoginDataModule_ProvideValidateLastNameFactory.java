/*
 * Supplies a ValidateLastName object to Dagger by asking LoginDataModule.INSTANCE for it and
 * rejecting a null result. The factory holds no state, so create() hands out one shared instance,
 * and get() just forwards to the static provider method.
 */
package com.dormevel.app.data.account.di;

import com.dormevel.app.common.core.utils.ValidateLastName;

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
public final class LoginDataModule_ProvideValidateLastNameFactory implements Factory<ValidateLastName> {
  @Override
  public ValidateLastName get() {
    return provideValidateLastName();
  }

  public static LoginDataModule_ProvideValidateLastNameFactory create() {
    return InstanceHolder.getInstance();
  }

  public static ValidateLastName provideValidateLastName() {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of get() never receive null.
    return Preconditions.checkNotNullFromProvides(LoginDataModule.INSTANCE.provideValidateLastName());
  }

  public static final class InstanceHolder {
    public static final LoginDataModule_ProvideValidateLastNameFactory INSTANCE = new LoginDataModule_ProvideValidateLastNameFactory();

    public static LoginDataModule_ProvideValidateLastNameFactory getInstance() {
      return INSTANCE;
    }
  }
}
