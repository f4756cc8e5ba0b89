/*
 * Supplies the last-name validator from AccountDataModule, with no dependencies, and rejects null.
 * A lazily loaded holder class keeps one shared factory.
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
public final class AccountDataModule_ProvideValidateLastNameFactory implements Factory<ValidateLastName> {
  @Override
  public ValidateLastName get() {
    return provideValidateLastName();
  }

  public static AccountDataModule_ProvideValidateLastNameFactory create() {
    // No state is held, so reusing one factory across all callers has no side effects.
    return InstanceHolder.INSTANCE;
  }

  public static ValidateLastName provideValidateLastName() {
    // The module decides whether each call returns a new validator or the same one.
    return Preconditions.checkNotNullFromProvides(AccountDataModule.INSTANCE.provideValidateLastName());
  }

  private static final class InstanceHolder {
    private static final AccountDataModule_ProvideValidateLastNameFactory INSTANCE = new AccountDataModule_ProvideValidateLastNameFactory();
  }
}
