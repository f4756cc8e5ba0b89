/*
 * Exposes WelredorModule's provideWelredorPageEventBuilder, which takes no inputs, and null-checks
 * the module's result before returning it. Its Singleton metadata differs from
 * WelredorPageEventBuilder_Factory, which records no scope for the same type.
 */
package com.dormevel.app.common.core.welredor.di;

import com.dormevel.app.common.core.welredor.WelredorPageEventBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class WelredorModule_ProvideWelredorPageEventBuilderFactory implements Factory<WelredorPageEventBuilder> {
  @Override
  public WelredorPageEventBuilder get() {
    return provideWelredorPageEventBuilder();
  }

  /**
   * With no providers to hold, one factory serves every caller. It lives in InstanceHolder and is
   * created the first time that holder is used.
   */
  public static WelredorModule_ProvideWelredorPageEventBuilderFactory create() {
    return InstanceHolder.getInstance();
  }

  public static WelredorPageEventBuilder provideWelredorPageEventBuilder() {
    return Preconditions.checkNotNullFromProvides(WelredorModule.INSTANCE.provideWelredorPageEventBuilder());
  }

  public static final class InstanceHolder {
    public static final WelredorModule_ProvideWelredorPageEventBuilderFactory INSTANCE = new WelredorModule_ProvideWelredorPageEventBuilderFactory();

    public static WelredorModule_ProvideWelredorPageEventBuilderFactory getInstance() {
      return INSTANCE;
    }
  }
}
