/*
 * Supplies the postal-code validator through AccountDataModule and refuses a null result. It needs
 * no inputs, so one factory, created lazily by a holder class, is shared by all callers.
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
public final class AccountDataModule_ProvideValidatePostalCodeFactory implements Factory<ValidatePostalCode> {
  @Override
  public ValidatePostalCode get() {
    return provideValidatePostalCode();
  }

  public static AccountDataModule_ProvideValidatePostalCodeFactory create() {
    // The same holder-backed factory object is returned on every call.
    return InstanceHolder.INSTANCE;
  }

  public static ValidatePostalCode provideValidatePostalCode() {
    // If the module returns null, an exception is thrown here.
    return Preconditions.checkNotNullFromProvides(AccountDataModule.INSTANCE.provideValidatePostalCode());
  }

  private static final class InstanceHolder {
    private static final AccountDataModule_ProvideValidatePostalCodeFactory INSTANCE = new AccountDataModule_ProvideValidatePostalCodeFactory();
  }
}
