/*
 * Supplies a SettingsSharedPreferenceUtility by passing a Context from its provider to an
 * AwsModule instance. The graph calls create once with the module and the provider, then calls get
 * whenever the utility is needed. AwsModule_ProvideAwsUrlsFactory takes this same type as an
 * input, so the utility built here can feed the AwsUrls construction.
 */
package com.dormevel.app.data.aws.di;

import android.content.Context;

import com.dormevel.app.common.core.aws.SettingsSharedPreferenceUtility;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AwsModule_ProvideSettingsSharedPreferenceUtilityFactory implements Factory<SettingsSharedPreferenceUtility> {
  public final AwsModule module;

  public final Provider<Context> contextProvider;

  public AwsModule_ProvideSettingsSharedPreferenceUtilityFactory(AwsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SettingsSharedPreferenceUtility get() {
    // Each call fetches the Context again and runs the module method again, because no instance is
    // kept here.
    return provideSettingsSharedPreferenceUtility(module, contextProvider.get());
  }

  public static AwsModule_ProvideSettingsSharedPreferenceUtilityFactory create(
      AwsModule module, Provider<Context> contextProvider) {
    return new AwsModule_ProvideSettingsSharedPreferenceUtilityFactory(module, contextProvider);
  }

  public static SettingsSharedPreferenceUtility provideSettingsSharedPreferenceUtility(
      AwsModule instance, Context context) {
    // A null result from the module method fails at this point rather than reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsSharedPreferenceUtility(context));
  }
}
