/*
 * Builds PermissionUtils instances for Dagger. Each get call takes a Context from the stored
 * provider and passes it to newInstance, so every call constructs a new PermissionUtils.
 */
package com.dormevel.app.common.core.utils;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PermissionUtils_Factory implements Factory<PermissionUtils> {
  public final Provider<Context> contextProvider;

  public PermissionUtils_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PermissionUtils get() {
    return newInstance(contextProvider.get());
  }

  public static PermissionUtils_Factory create(Provider<Context> contextProvider) {
    return new PermissionUtils_Factory(contextProvider);
  }

  /**
   * This static path needs no provider, so a caller that already holds a Context can build the
   * object directly.
   */
  public static PermissionUtils newInstance(Context context) {
    return new PermissionUtils(context);
  }
}
