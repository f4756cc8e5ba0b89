/*
 * Supplies a ValidatePostalCode object from LoginDataModule.INSTANCE and fails fast if the module
 * returns null. get(), create() and the static method all lead to the same module call, and the
 * stateless factory is shared through InstanceHolder.
 */
package com.dormevel.app.data.account.di;

import com.dormevel.app.common.core.utils.ValidatePostalCode;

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
public final class LoginDataModule_ProvideValidatePostalCodeFactory implements Factory<ValidatePostalCode> {
  @Override
  public ValidatePostalCode get() {
    return provideValidatePostalCode();
  }

  public static LoginDataModule_ProvideValidatePostalCodeFactory create() {
    return InstanceHolder.getInstance();
  }

  public static ValidatePostalCode provideValidatePostalCode() {
    // The static form lets code that has no Factory object get the value directly, with the same
    // non-null guarantee as get().
    return Preconditions.checkNotNullFromProvides(LoginDataModule.INSTANCE.provideValidatePostalCode());
  }

  public static final class InstanceHolder {
    public static final LoginDataModule_ProvideValidatePostalCodeFactory INSTANCE = new LoginDataModule_ProvideValidatePostalCodeFactory();

    public static LoginDataModule_ProvideValidatePostalCodeFactory getInstance() {
      return INSTANCE;
    }
  }
}
