/*
 * Produces HealthConnectMigrationUseCase instances from three providers: a shared preferences
 * repository, a bottom sheet repository and a local data source. The providers are stored at
 * construction. Each get() resolves all three and passes them to newInstance, which calls the use
 * case constructor, so every call creates a new object.
 */
package com.dormevel.app.screens.fitnesstracker;

import com.dormevel.app.common.core.appsession.IBottomSheetRepository;
import com.dormevel.app.data.account.dao.ILocalDataSource;
import com.dormevel.app.data.preferences.datastore.ISharedPreferencesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier metadata is empty, unlike the neighbouring factories, because none of these three
 * dependencies is qualified. Each is looked up by its plain type.
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class HealthConnectMigrationUseCase_Factory implements Factory<HealthConnectMigrationUseCase> {
  public final Provider<ISharedPreferencesRepository> sharedPreferencesProvider;

  public final Provider<IBottomSheetRepository> bottomSheetRepositoryProvider;

  public final Provider<ILocalDataSource> localDataSourceProvider;

  /**
   * Only stores the providers. No dependency is resolved until get() runs.
   */
  public HealthConnectMigrationUseCase_Factory(
      Provider<ISharedPreferencesRepository> sharedPreferencesProvider,
      Provider<IBottomSheetRepository> bottomSheetRepositoryProvider,
      Provider<ILocalDataSource> localDataSourceProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.bottomSheetRepositoryProvider = bottomSheetRepositoryProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public HealthConnectMigrationUseCase get() {
    // Resolves the providers in the order preferences, bottom sheet, local data source, which must
    // stay aligned with the parameter order of newInstance.
    return newInstance(sharedPreferencesProvider.get(), bottomSheetRepositoryProvider.get(), localDataSourceProvider.get());
  }

  public static HealthConnectMigrationUseCase_Factory create(
      Provider<ISharedPreferencesRepository> sharedPreferencesProvider,
      Provider<IBottomSheetRepository> bottomSheetRepositoryProvider,
      Provider<ILocalDataSource> localDataSourceProvider) {
    return new HealthConnectMigrationUseCase_Factory(sharedPreferencesProvider, bottomSheetRepositoryProvider, localDataSourceProvider);
  }

  /**
   * Constructs the use case directly from resolved instances, without providers, so it can be
   * built outside the injection graph.
   */
  public static HealthConnectMigrationUseCase newInstance(
      ISharedPreferencesRepository sharedPreferences,
      IBottomSheetRepository bottomSheetRepository, ILocalDataSource localDataSource) {
    return new HealthConnectMigrationUseCase(sharedPreferences, bottomSheetRepository, localDataSource);
  }
}
