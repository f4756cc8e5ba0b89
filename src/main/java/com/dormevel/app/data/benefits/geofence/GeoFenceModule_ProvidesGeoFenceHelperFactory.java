/*
 * Produces a GeoFenceHelper from the application Context by calling providesGeoFenceHelper on a
 * GeoFenceModule instance the factory holds. The module is passed in at construction instead of
 * being reached statically, so create() needs it along with the Context provider.
 */
package com.dormevel.app.data.benefits.geofence;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Context input is the one bound under the application-context qualifier, and the scope is
 * recorded as singleton only in metadata.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class GeoFenceModule_ProvidesGeoFenceHelperFactory implements Factory<GeoFenceHelper> {
  private final GeoFenceModule module;

  private final Provider<Context> contextProvider;

  public GeoFenceModule_ProvidesGeoFenceHelperFactory(GeoFenceModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GeoFenceHelper get() {
    // The Context is fetched on each call, and the module is asked again every time since this
    // class keeps no helper.
    return providesGeoFenceHelper(module, contextProvider.get());
  }

  public static GeoFenceModule_ProvidesGeoFenceHelperFactory create(GeoFenceModule module,
      Provider<Context> contextProvider) {
    return new GeoFenceModule_ProvidesGeoFenceHelperFactory(module, contextProvider);
  }

  public static GeoFenceHelper providesGeoFenceHelper(GeoFenceModule instance, Context context) {
    // Throws if the module hands back null.
    return Preconditions.checkNotNullFromProvides(instance.providesGeoFenceHelper(context));
  }
}
