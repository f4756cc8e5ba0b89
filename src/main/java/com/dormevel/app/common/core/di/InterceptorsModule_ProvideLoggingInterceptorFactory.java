/*
 * Supplies the OkHttp HttpLoggingInterceptor from InterceptorsModule. It takes no inputs, so
 * create() returns one shared factory kept in a lazily initialized nested holder. Each get() calls
 * the module method again, and the factory keeps no interceptor.
 */
package com.dormevel.app.common.core.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.logging.HttpLoggingInterceptor;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InterceptorsModule_ProvideLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  @Override
  public HttpLoggingInterceptor get() {
    return provideLoggingInterceptor();
  }

  public static InterceptorsModule_ProvideLoggingInterceptorFactory create() {
    // Returns the holder's single instance; the factory has no fields to vary.
    return InstanceHolder.getInstance();
  }

  public static HttpLoggingInterceptor provideLoggingInterceptor() {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(InterceptorsModule.INSTANCE.provideLoggingInterceptor());
  }

  /**
   * The JVM creates INSTANCE once, when this nested class is first accessed.
   */
  public static final class InstanceHolder {
    public static final InterceptorsModule_ProvideLoggingInterceptorFactory INSTANCE = new InterceptorsModule_ProvideLoggingInterceptorFactory();

    public static InterceptorsModule_ProvideLoggingInterceptorFactory getInstance() {
      return INSTANCE;
    }
  }
}
