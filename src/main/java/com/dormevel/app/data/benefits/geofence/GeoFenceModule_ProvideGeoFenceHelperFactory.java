/*
 * Supplies a GeoFenceHelper by asking a GeoFenceModule instance for it, using a Context, a
 * CrashlyticsManager, an ILocalDataSource and a CoroutineDispatcher taken from providers. The
 * graph calls create once with the module and four providers, then calls get, which resolves all
 * four and passes them to provideGeoFenceHelper. The metadata marks the binding as
 * singleton-scoped and names the ApplicationContext and IoDispatcher qualifiers.
 * GeoFenceHelper_Factory builds the same type through the constructor without a module.
 */
package com.dormevel.app.data.benefits.geofence;

import android.content.Context;

import com.dormevel.app.common.core.utils.CrashlyticsManager;
import com.dormevel.app.data.account.dao.ILocalDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Two qualifiers are listed here because the Context and the dispatcher are each requested under a
 * qualifier. The CrashlyticsManager and ILocalDataSource inputs have none.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "com.dormevel.app.common.core.di.IoDispatcher"
})
@DaggerGenerated
public final class GeoFenceModule_ProvideGeoFenceHelperFactory implements Factory<GeoFenceHelper> {
  public final GeoFenceModule module;

  public final Provider<Context> context;

  public final Provider<CrashlyticsManager> crashlyticsManagerProvider;

  public final Provider<ILocalDataSource> localDataSourceProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GeoFenceModule_ProvideGeoFenceHelperFactory(GeoFenceModule module,
      Provider<Context> context, Provider<CrashlyticsManager> crashlyticsManagerProvider,
      Provider<ILocalDataSource> localDataSourceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.module = module;
    this.context = context;
    this.crashlyticsManagerProvider = crashlyticsManagerProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GeoFenceHelper get() {
    // The providers are resolved on each call, so any reuse of one helper depends on the component
    // that holds this factory.
    return provideGeoFenceHelper(module, context.get(), crashlyticsManagerProvider.get(), localDataSourceProvider.get(), dispatcherProvider.get());
  }

  public static GeoFenceModule_ProvideGeoFenceHelperFactory create(GeoFenceModule module,
      Provider<Context> context, Provider<CrashlyticsManager> crashlyticsManagerProvider,
      Provider<ILocalDataSource> localDataSourceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GeoFenceModule_ProvideGeoFenceHelperFactory(module, context, crashlyticsManagerProvider, localDataSourceProvider, dispatcherProvider);
  }

  public static GeoFenceHelper provideGeoFenceHelper(GeoFenceModule instance, Context context,
      CrashlyticsManager crashlyticsManager, ILocalDataSource localDataSource,
      CoroutineDispatcher dispatcher) {
    // The module method can build or configure the helper in its own way. Its result is checked
    // here, and a null throws instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideGeoFenceHelper(context, crashlyticsManager, localDataSource, dispatcher));
  }
}
