/*
 * Supplies a SharedPreferences by passing a Context to SecureDataModule's encrypted-preferences
 * method. The ApplicationContext qualifier recorded on the class marks which Context binding is
 * expected. Each get call resolves the context and runs the module method again, so reuse of one
 * preferences object depends on the singleton scoping applied outside this class.
 */
package com.dormevel.app.data.preferences.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class SecureDataModule_ProvideEncryptedSharedPreferencesFactory implements Factory<SharedPreferences> {
  public final Provider<Context> contextProvider;

  public SecureDataModule_ProvideEncryptedSharedPreferencesFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideEncryptedSharedPreferences(contextProvider.get());
  }

  public static SecureDataModule_ProvideEncryptedSharedPreferencesFactory create(
      Provider<Context> contextProvider) {
    return new SecureDataModule_ProvideEncryptedSharedPreferencesFactory(contextProvider);
  }

  public static SharedPreferences provideEncryptedSharedPreferences(Context context) {
    // A null return from the module method raises a NullPointerException rather than reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(SecureDataModule.INSTANCE.provideEncryptedSharedPreferences(context));
  }
}
