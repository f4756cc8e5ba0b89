/*
 * Supplies the IDistillProtection binding qualified as AuthDistillProtection by forwarding the
 * Context from its provider to DistillModule's provideAuthProtection. The ApplicationContext
 * qualifier marks that Context. The Singleton scope is recorded only as metadata, since the
 * factory keeps no instance of its own.
 */
package com.dormevel.app.protection;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "com.dormevel.app.protection.AuthDistillProtection",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
public final class DistillModule_ProvideAuthProtectionFactory implements Factory<IDistillProtection> {
  private final Provider<Context> contextProvider;

  public DistillModule_ProvideAuthProtectionFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public IDistillProtection get() {
    return provideAuthProtection(contextProvider.get());
  }

  public static DistillModule_ProvideAuthProtectionFactory create(
      Provider<Context> contextProvider) {
    return new DistillModule_ProvideAuthProtectionFactory(contextProvider);
  }

  public static IDistillProtection provideAuthProtection(Context context) {
    // A null from the module method raises a NullPointerException here rather than reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(DistillModule.INSTANCE.provideAuthProtection(context));
  }
}
