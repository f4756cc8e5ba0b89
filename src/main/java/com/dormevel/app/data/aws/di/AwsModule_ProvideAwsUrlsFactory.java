/*
 * Supplies an AwsUrls to the dependency graph by asking an AwsModule instance for it, passing a
 * Context and a SettingsSharedPreferenceUtility taken from two providers. The graph calls create
 * once with the module and both providers, then calls get whenever an AwsUrls is needed. The
 * static provideAwsUrls holds the actual call and can also be used without a factory instance.
 */
package com.dormevel.app.data.aws.di;

import android.content.Context;

import com.dormevel.app.common.core.aws.AwsUrls;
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
public final class AwsModule_ProvideAwsUrlsFactory implements Factory<AwsUrls> {
  public final AwsModule module;

  public final Provider<Context> contextProvider;

  public final Provider<SettingsSharedPreferenceUtility> settingsProvider;

  public AwsModule_ProvideAwsUrlsFactory(AwsModule module, Provider<Context> contextProvider,
      Provider<SettingsSharedPreferenceUtility> settingsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public AwsUrls get() {
    // Both providers are resolved on every call and the module method runs again each time,
    // because this class keeps no cached result.
    return provideAwsUrls(module, contextProvider.get(), settingsProvider.get());
  }

  public static AwsModule_ProvideAwsUrlsFactory create(AwsModule module,
      Provider<Context> contextProvider,
      Provider<SettingsSharedPreferenceUtility> settingsProvider) {
    return new AwsModule_ProvideAwsUrlsFactory(module, contextProvider, settingsProvider);
  }

  public static AwsUrls provideAwsUrls(AwsModule instance, Context context,
      SettingsSharedPreferenceUtility settings) {
    // checkNotNullFromProvides rejects a null from the module method, so a caller never receives a
    // null AwsUrls.
    return Preconditions.checkNotNullFromProvides(instance.provideAwsUrls(context, settings));
  }
}
