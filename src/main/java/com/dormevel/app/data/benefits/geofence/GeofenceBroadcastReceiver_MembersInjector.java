/*
 * Fills three fields of an existing GeofenceBroadcastReceiver: its ILocalDataSource, an
 * IO-qualified CoroutineDispatcher and a CrashlyticsManager. The graph calls create with three
 * providers. injectMembers then resolves each provider and hands the value to a static setter,
 * which writes the receiver field directly. Because the setters write the fields from this class,
 * the three fields on GeofenceBroadcastReceiver must stay accessible within the package and must
 * not be final.
 */
package com.dormevel.app.data.benefits.geofence;

import com.dormevel.app.common.core.di.IoDispatcher;
import com.dormevel.app.common.core.utils.CrashlyticsManager;
import com.dormevel.app.data.account.dao.ILocalDataSource;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@QualifierMetadata("com.dormevel.app.common.core.di.IoDispatcher")
@DaggerGenerated
public final class GeofenceBroadcastReceiver_MembersInjector implements MembersInjector<GeofenceBroadcastReceiver> {
  public final Provider<ILocalDataSource> localDataSourceProvider;

  public final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public final Provider<CrashlyticsManager> crashlyticsManagerProvider;

  public GeofenceBroadcastReceiver_MembersInjector(
      Provider<ILocalDataSource> localDataSourceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CrashlyticsManager> crashlyticsManagerProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.crashlyticsManagerProvider = crashlyticsManagerProvider;
  }

  public static MembersInjector<GeofenceBroadcastReceiver> create(
      Provider<ILocalDataSource> localDataSourceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CrashlyticsManager> crashlyticsManagerProvider) {
    return new GeofenceBroadcastReceiver_MembersInjector(localDataSourceProvider, ioDispatcherProvider, crashlyticsManagerProvider);
  }

  @Override
  public void injectMembers(GeofenceBroadcastReceiver instance) {
    // The fields are set in a fixed order, local data source, then dispatcher, then crash
    // reporter. Every provider is resolved again each time a receiver is injected.
    injectLocalDataSource(instance, localDataSourceProvider.get());
    injectIoDispatcher(instance, ioDispatcherProvider.get());
    injectCrashlyticsManager(instance, crashlyticsManagerProvider.get());
  }

  @InjectedFieldSignature("com.dormevel.app.data.benefits.geofence.GeofenceBroadcastReceiver.localDataSource")
  public static void injectLocalDataSource(GeofenceBroadcastReceiver instance,
      ILocalDataSource localDataSource) {
    instance.localDataSource = localDataSource;
  }

  /**
   * The IoDispatcher annotation on this setter marks which dispatcher binding the field expects.
   */
  @InjectedFieldSignature("com.dormevel.app.data.benefits.geofence.GeofenceBroadcastReceiver.ioDispatcher")
  @IoDispatcher
  public static void injectIoDispatcher(GeofenceBroadcastReceiver instance,
      CoroutineDispatcher ioDispatcher) {
    // This plain assignment overwrites whatever value the field held before injection.
    instance.ioDispatcher = ioDispatcher;
  }

  @InjectedFieldSignature("com.dormevel.app.data.benefits.geofence.GeofenceBroadcastReceiver.crashlyticsManager")
  public static void injectCrashlyticsManager(GeofenceBroadcastReceiver instance,
      CrashlyticsManager crashlyticsManager) {
    instance.crashlyticsManager = crashlyticsManager;
  }
}
