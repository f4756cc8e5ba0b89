/*
 * Creates a BrazeUtils from a Context obtained through the stored provider each time get() runs,
 * with no caching, so every request yields another BrazeUtils.
 */
package com.dormevel.app.common.core.braze;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BrazeUtils_Factory implements Factory<BrazeUtils> {
  public final Provider<Context> contextProvider;

  public BrazeUtils_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BrazeUtils get() {
    return newInstance(contextProvider.get());
  }

  public static BrazeUtils_Factory create(Provider<Context> contextProvider) {
    return new BrazeUtils_Factory(contextProvider);
  }

  /**
   * This static constructor path is shared by get() and by callers that already hold a Context,
   * and it passes the context straight to the constructor.
   */
  public static BrazeUtils newInstance(Context context) {
    return new BrazeUtils(context);
  }
}
