/*
 * Supplies the RedirectInterceptor from OkHttpModule.INSTANCE, which needs no inputs. The factory
 * itself has no fields, so one shared instance is reused through InstanceHolder.
 */
package com.dormevel.app.common.core.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class OkHttpModule_ProvideRedirectInterceptorFactory implements Factory<RedirectInterceptor> {
  @Override
  public RedirectInterceptor get() {
    return provideRedirectInterceptor();
  }

  public static OkHttpModule_ProvideRedirectInterceptorFactory create() {
    // Returns the shared holder instance instead of allocating a new factory per caller.
    return InstanceHolder.getInstance();
  }

  public static RedirectInterceptor provideRedirectInterceptor() {
    return Preconditions.checkNotNullFromProvides(OkHttpModule.INSTANCE.provideRedirectInterceptor());
  }

  /**
   * The nested holder class is initialised on its first use, so INSTANCE is created when create()
   * is first called.
   */
  public static final class InstanceHolder {
    public static final OkHttpModule_ProvideRedirectInterceptorFactory INSTANCE = new OkHttpModule_ProvideRedirectInterceptorFactory();

    public static OkHttpModule_ProvideRedirectInterceptorFactory getInstance() {
      return INSTANCE;
    }
  }
}
