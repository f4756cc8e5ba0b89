/*
 * Supplies the IDistillProtection binding qualified as ApiDistillProtection by passing a Context
 * to DistillModule's provideApiProtection and rejecting a null result. The qualifier metadata
 * lists two names: ApiDistillProtection marks the produced binding, and ApplicationContext marks
 * the Context dependency. This factory and the AuthDistillProtection one produce the same
 * interface type, so the qualifier is what keeps the two bindings apart.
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
    "com.dormevel.app.protection.ApiDistillProtection",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
public final class DistillModule_ProvideApiProtectionFactory implements Factory<IDistillProtection> {
  private final Provider<Context> contextProvider;

  public DistillModule_ProvideApiProtectionFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public IDistillProtection get() {
    return provideApiProtection(contextProvider.get());
  }

  public static DistillModule_ProvideApiProtectionFactory create(
      Provider<Context> contextProvider) {
    return new DistillModule_ProvideApiProtectionFactory(contextProvider);
  }

  public static IDistillProtection provideApiProtection(Context context) {
    return Preconditions.checkNotNullFromProvides(DistillModule.INSTANCE.provideApiProtection(context));
  }
}
