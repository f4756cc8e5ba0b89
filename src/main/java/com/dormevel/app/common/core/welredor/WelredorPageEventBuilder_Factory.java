/*
 * Supplies WelredorPageEventBuilder, which has no dependencies, so every get simply calls its
 * no-argument constructor and returns a new builder.
 */
package com.dormevel.app.common.core.welredor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WelredorPageEventBuilder_Factory implements Factory<WelredorPageEventBuilder> {
  @Override
  public WelredorPageEventBuilder get() {
    return newInstance();
  }

  public static WelredorPageEventBuilder_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static WelredorPageEventBuilder newInstance() {
    return new WelredorPageEventBuilder();
  }

  /**
   * The holder class creates INSTANCE when it is first used, so create always returns the same
   * stateless factory.
   */
  public static final class InstanceHolder {
    public static final WelredorPageEventBuilder_Factory INSTANCE = new WelredorPageEventBuilder_Factory();

    public static WelredorPageEventBuilder_Factory getInstance() {
      return INSTANCE;
    }
  }
}
