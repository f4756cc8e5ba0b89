/*
 * Builds ApiProtection objects by constructor from an Android Context: get() resolves the context
 * provider and passes the result to newInstance. No scope or qualifier is recorded and no instance
 * is stored, so each get() call creates a fresh ApiProtection. The Context is not marked as the
 * application context here.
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
public final class ApiProtection_Factory implements Factory<ApiProtection> {
  private final Provider<Context> appContextProvider;

  public ApiProtection_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public ApiProtection get() {
    return newInstance(appContextProvider.get());
  }

  public static ApiProtection_Factory create(Provider<Context> appContextProvider) {
    return new ApiProtection_Factory(appContextProvider);
  }

  public static ApiProtection newInstance(Context appContext) {
    return new ApiProtection(appContext);
  }
}
