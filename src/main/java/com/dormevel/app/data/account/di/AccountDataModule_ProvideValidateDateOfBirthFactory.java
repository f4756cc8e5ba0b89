/*
 * Supplies the date-of-birth validator from AccountDataModule. The factory has no dependencies, so
 * one shared instance of it is enough.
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
public final class AccountDataModule_ProvideValidateDateOfBirthFactory implements Factory<ValidateDateOfBirth> {
  @Override
  public ValidateDateOfBirth get() {
    return provideValidateDateOfBirth();
  }

  public static AccountDataModule_ProvideValidateDateOfBirthFactory create() {
    // Every call returns the same factory object, because the holder class creates it once.
    return InstanceHolder.INSTANCE;
  }

  public static ValidateDateOfBirth provideValidateDateOfBirth() {
    return Preconditions.checkNotNullFromProvides(AccountDataModule.INSTANCE.provideValidateDateOfBirth());
  }

  /**
   * The holder class is loaded on first use, so the factory is created lazily, and the JVM makes
   * that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final AccountDataModule_ProvideValidateDateOfBirthFactory INSTANCE = new AccountDataModule_ProvideValidateDateOfBirthFactory();
  }
}
