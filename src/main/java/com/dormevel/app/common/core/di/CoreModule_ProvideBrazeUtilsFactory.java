/*
 * Provides BrazeUtils through the core module's provideBrazeUtils, feeding it a Context fetched
 * from contextProvider on each get() and rejecting a null result. The qualifier metadata marks
 * that Context as the application Context, which differs from BrazeUtils_Factory's unqualified
 * constructor path.
 */
package com.dormevel.app.common.core.di;

import android.content.Context;

import com.dormevel.app.common.core.braze.BrazeUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class CoreModule_ProvideBrazeUtilsFactory implements Factory<BrazeUtils> {
  public final Provider<Context> contextProvider;

  public CoreModule_ProvideBrazeUtilsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BrazeUtils get() {
    // Each call fetches the Context and calls the module anew; the Singleton scope is not enforced
    // inside this class.
    return provideBrazeUtils(contextProvider.get());
  }

  public static CoreModule_ProvideBrazeUtilsFactory create(Provider<Context> contextProvider) {
    return new CoreModule_ProvideBrazeUtilsFactory(contextProvider);
  }

  public static BrazeUtils provideBrazeUtils(Context context) {
    return Preconditions.checkNotNullFromProvides(CoreModule.INSTANCE.provideBrazeUtils(context));
  }
}
