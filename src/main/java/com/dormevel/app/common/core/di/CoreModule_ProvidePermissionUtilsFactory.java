/*
 * Supplies PermissionUtils by handing the application Context to CoreModule's provide method.
 * Construction just stores the Context provider. Each get() resolves the provider and calls the
 * module again, and the factory keeps no result of its own.
 */
package com.dormevel.app.common.core.di;

import android.content.Context;

import com.dormevel.app.common.core.utils.PermissionUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class CoreModule_ProvidePermissionUtilsFactory implements Factory<PermissionUtils> {
  /**
   * The qualifier metadata binds this provider to the application context.
   */
  public final Provider<Context> contextProvider;

  public CoreModule_ProvidePermissionUtilsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PermissionUtils get() {
    return providePermissionUtils(contextProvider.get());
  }

  public static CoreModule_ProvidePermissionUtilsFactory create(
      Provider<Context> contextProvider) {
    // Equivalent to the constructor; it is the static way to build the factory from a Context
    // provider.
    return new CoreModule_ProvidePermissionUtilsFactory(contextProvider);
  }

  public static PermissionUtils providePermissionUtils(Context context) {
    // A null from the module method raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(CoreModule.INSTANCE.providePermissionUtils(context));
  }
}
