/*
 * Supplies SettingsSharedPreferenceUtility instances to the injector by pulling a Context from its
 * provider on every get() and handing it to the constructor; being unscoped, it keeps no instance
 * between calls.
 */
package com.dormevel.app.common.core.aws;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SettingsSharedPreferenceUtility_Factory implements Factory<SettingsSharedPreferenceUtility> {
  public final Provider<Context> contextProvider;

  public SettingsSharedPreferenceUtility_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SettingsSharedPreferenceUtility get() {
    // A new utility is built on every call, so two consumers injected through this factory receive
    // separate objects.
    return newInstance(contextProvider.get());
  }

  public static SettingsSharedPreferenceUtility_Factory create(
      Provider<Context> contextProvider) {
    return new SettingsSharedPreferenceUtility_Factory(contextProvider);
  }

  public static SettingsSharedPreferenceUtility newInstance(Context context) {
    return new SettingsSharedPreferenceUtility(context);
  }
}
