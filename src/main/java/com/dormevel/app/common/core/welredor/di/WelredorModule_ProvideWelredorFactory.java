/*
 * Exposes WelredorModule's provideWelredor to the component. get takes a Context from the provider
 * and returns the module's Welredor for it. A null from the module makes checkNotNullFromProvides
 * throw NullPointerException. Both tracker factories take this Welredor as their input.
 */
package com.dormevel.app.common.core.welredor.di;

import android.content.Context;

import com.welredor.android.Welredor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton mark means the component keeps one Welredor. It is built from the
 * ApplicationContext-qualified Context, so it does not hold an Activity.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class WelredorModule_ProvideWelredorFactory implements Factory<Welredor> {
  public final Provider<Context> contextProvider;

  public WelredorModule_ProvideWelredorFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Welredor get() {
    return provideWelredor(contextProvider.get());
  }

  public static WelredorModule_ProvideWelredorFactory create(Provider<Context> contextProvider) {
    return new WelredorModule_ProvideWelredorFactory(contextProvider);
  }

  /**
   * Static entry for callers that already hold the Context. Each call reaches the module again, so
   * keeping a single instance depends on the component's scoping.
   */
  public static Welredor provideWelredor(Context context) {
    return Preconditions.checkNotNullFromProvides(WelredorModule.INSTANCE.provideWelredor(context));
  }
}
