/*
 * Creates a GeoFenceHelper by calling its constructor with a Context, a CrashlyticsManager, an
 * ILocalDataSource and a CoroutineDispatcher. The graph calls create with four providers, then get
 * resolves them and passes them to newInstance. Unlike
 * GeoFenceModule_ProvideGeoFenceHelperFactory, no module is involved and both the scope and
 * qualifier metadata are empty, so the Context and dispatcher arrive unqualified.
 */
package com.dormevel.app.data.benefits.geofence;

import android.content.Context;

import com.dormevel.app.common.core.utils.CrashlyticsManager;
import com.dormevel.app.data.account.dao.ILocalDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GeoFenceHelper_Factory implements Factory<GeoFenceHelper> {
  public final Provider<Context> context;

  public final Provider<CrashlyticsManager> crashlyticsManager;

  public final Provider<ILocalDataSource> localDataSource;

  public final Provider<CoroutineDispatcher> dispatcher;

  public GeoFenceHelper_Factory(Provider<Context> context,
      Provider<CrashlyticsManager> crashlyticsManager,
      Provider<ILocalDataSource> localDataSource, Provider<CoroutineDispatcher> dispatcher) {
    this.context = context;
    this.crashlyticsManager = crashlyticsManager;
    this.localDataSource = localDataSource;
    this.dispatcher = dispatcher;
  }

  @Override
  public GeoFenceHelper get() {
    // Each call builds a separate GeoFenceHelper, because the factory holds no instance between
    // calls.
    return newInstance(context.get(), crashlyticsManager.get(), localDataSource.get(), dispatcher.get());
  }

  public static GeoFenceHelper_Factory create(Provider<Context> context,
      Provider<CrashlyticsManager> crashlyticsManager,
      Provider<ILocalDataSource> localDataSource, Provider<CoroutineDispatcher> dispatcher) {
    return new GeoFenceHelper_Factory(context, crashlyticsManager, localDataSource, dispatcher);
  }

  public static GeoFenceHelper newInstance(Context context,
      CrashlyticsManager crashlyticsManager, ILocalDataSource localDataSource,
      CoroutineDispatcher dispatcher) {
    // The constructor is called directly, so this method has to be updated whenever the
    // GeoFenceHelper constructor's parameters change.
    return new GeoFenceHelper(context, crashlyticsManager, localDataSource, dispatcher);
  }
}
