/*
 * Supplies the first-name validator through AccountDataModule and stops a null result with an
 * exception. It takes no inputs, so a single lazily created factory serves all callers.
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
public final class AccountDataModule_ProvideValidateFirstNameFactory implements Factory<ValidateFirstName> {
  @Override
  public ValidateFirstName get() {
    return provideValidateFirstName();
  }

  public static AccountDataModule_ProvideValidateFirstNameFactory create() {
    // The holder is initialised on first access, so every caller shares one factory object.
    return InstanceHolder.INSTANCE;
  }

  public static ValidateFirstName provideValidateFirstName() {
    // A null from the module method makes checkNotNullFromProvides throw.
    return Preconditions.checkNotNullFromProvides(AccountDataModule.INSTANCE.provideValidateFirstName());
  }

  private static final class InstanceHolder {
    private static final AccountDataModule_ProvideValidateFirstNameFactory INSTANCE = new AccountDataModule_ProvideValidateFirstNameFactory();
  }
}
