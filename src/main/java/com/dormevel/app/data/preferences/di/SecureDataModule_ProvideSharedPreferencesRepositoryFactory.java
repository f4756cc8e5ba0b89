/*
 * Provides an ISharedPreferencesRepository by passing an ApplicationContext-qualified Context to
 * SecureDataModule's method instead of calling a constructor. Both get and the static
 * provideSharedPreferencesRepository end in that same module call. get resolves the context again
 * each time, and nothing is cached here.
 */
package com.dormevel.app.data.preferences.di;

import android.content.Context;

import com.dormevel.app.data.preferences.datastore.ISharedPreferencesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class SecureDataModule_ProvideSharedPreferencesRepositoryFactory implements Factory<ISharedPreferencesRepository> {
  /**
   * Meant to yield the application Context named by the qualifier recorded on the class.
   */
  public final Provider<Context> contextProvider;

  public SecureDataModule_ProvideSharedPreferencesRepositoryFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ISharedPreferencesRepository get() {
    return provideSharedPreferencesRepository(contextProvider.get());
  }

  public static SecureDataModule_ProvideSharedPreferencesRepositoryFactory create(
      Provider<Context> contextProvider) {
    return new SecureDataModule_ProvideSharedPreferencesRepositoryFactory(contextProvider);
  }

  public static ISharedPreferencesRepository provideSharedPreferencesRepository(Context context) {
    // A null return from the module method raises a NullPointerException instead of being passed
    // on.
    return Preconditions.checkNotNullFromProvides(SecureDataModule.INSTANCE.provideSharedPreferencesRepository(context));
  }
}
