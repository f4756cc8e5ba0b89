/*
 * Builds AuthProtection objects from an Android Context: get() resolves the context provider and
 * hands it to newInstance, which calls the constructor. No scope or qualifier is recorded and
 * nothing is cached, so every get() call returns a new AuthProtection.
 */
package com.dormevel.app.protection;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthProtection_Factory implements Factory<AuthProtection> {
  private final Provider<Context> contextProvider;

  public AuthProtection_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AuthProtection get() {
    return newInstance(contextProvider.get());
  }

  public static AuthProtection_Factory create(Provider<Context> contextProvider) {
    return new AuthProtection_Factory(contextProvider);
  }

  public static AuthProtection newInstance(Context context) {
    return new AuthProtection(context);
  }
}
