/*
 * Builds PermissionUtils objects for the dependency graph. get asks the stored provider for a
 * Context and passes it through newInstance to the constructor. create is the static way to wrap a
 * provider into this factory.
 */
package com.dormevel.app.data.benefits.geofence;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class PermissionUtils_Factory implements Factory<PermissionUtils> {
  public final Provider<Context> contextProvider;

  public PermissionUtils_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PermissionUtils get() {
    // Nothing is cached here, so each get call fetches the context again and constructs a new
    // PermissionUtils.
    return newInstance(contextProvider.get());
  }

  public static PermissionUtils_Factory create(Provider<Context> contextProvider) {
    return new PermissionUtils_Factory(contextProvider);
  }

  public static PermissionUtils newInstance(Context context) {
    return new PermissionUtils(context);
  }
}
