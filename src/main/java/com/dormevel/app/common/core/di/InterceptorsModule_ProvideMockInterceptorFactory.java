/*
 * Supplies a MockResponseInterceptor by passing the application Context from its provider to
 * InterceptorsModule's provide method. The factory stores only that provider. Each get() resolves
 * the Context and calls the module again, so any single-instance behaviour for the singleton scope
 * is handled outside this class.
 */
package com.dormevel.app.common.core.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class InterceptorsModule_ProvideMockInterceptorFactory implements Factory<MockResponseInterceptor> {
  /**
   * The qualifier metadata ties this provider to the application-context binding.
   */
  public final Provider<Context> contextProvider;

  public InterceptorsModule_ProvideMockInterceptorFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MockResponseInterceptor get() {
    // The Context is read at call time rather than kept from construction.
    return provideMockInterceptor(contextProvider.get());
  }

  public static InterceptorsModule_ProvideMockInterceptorFactory create(
      Provider<Context> contextProvider) {
    return new InterceptorsModule_ProvideMockInterceptorFactory(contextProvider);
  }

  public static MockResponseInterceptor provideMockInterceptor(Context context) {
    // A null interceptor from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(InterceptorsModule.INSTANCE.provideMockInterceptor(context));
  }
}
