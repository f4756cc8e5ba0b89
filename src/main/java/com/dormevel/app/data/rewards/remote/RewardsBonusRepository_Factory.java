/*
 * Builds RewardsBonusRepository instances for Dagger from four providers: shared preferences,
 * bottom sheet, local data source and HealthConnectMigrationUseCase. The component calls create
 * once with the providers, then calls get each time the repository is needed. get pulls a value
 * from every provider and hands them to newInstance, which calls the constructor. The class keeps
 * no state besides the four provider references, which are fixed after construction.
 */
package com.dormevel.app.data.rewards.remote;

import com.dormevel.app.common.core.appsession.IBottomSheetRepository;
import com.dormevel.app.data.account.dao.ILocalDataSource;
import com.dormevel.app.data.preferences.datastore.ISharedPreferencesRepository;
import com.dormevel.app.screens.fitnesstracker.HealthConnectMigrationUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RewardsBonusRepository_Factory implements Factory<RewardsBonusRepository> {
  public final Provider<ISharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  public final Provider<IBottomSheetRepository> bottomSheetRepositoryProvider;

  public final Provider<ILocalDataSource> localDataSourceProvider;

  public final Provider<HealthConnectMigrationUseCase> healthConnectMigrationUseCaseProvider;

  public RewardsBonusRepository_Factory(
      Provider<ISharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<IBottomSheetRepository> bottomSheetRepositoryProvider,
      Provider<ILocalDataSource> localDataSourceProvider,
      Provider<HealthConnectMigrationUseCase> healthConnectMigrationUseCaseProvider) {
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.bottomSheetRepositoryProvider = bottomSheetRepositoryProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.healthConnectMigrationUseCaseProvider = healthConnectMigrationUseCaseProvider;
  }

  @Override
  public RewardsBonusRepository get() {
    // Java evaluates the arguments left to right, so the providers are asked in declaration order.
    // If one throws, the later ones are never called and no repository is built. Each call
    // constructs a new RewardsBonusRepository, so any sharing comes from how the component wraps
    // this factory.
    return newInstance(sharedPreferencesRepositoryProvider.get(), bottomSheetRepositoryProvider.get(), localDataSourceProvider.get(), healthConnectMigrationUseCaseProvider.get());
  }

  public static RewardsBonusRepository_Factory create(
      Provider<ISharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<IBottomSheetRepository> bottomSheetRepositoryProvider,
      Provider<ILocalDataSource> localDataSourceProvider,
      Provider<HealthConnectMigrationUseCase> healthConnectMigrationUseCaseProvider) {
    return new RewardsBonusRepository_Factory(sharedPreferencesRepositoryProvider, bottomSheetRepositoryProvider, localDataSourceProvider, healthConnectMigrationUseCaseProvider);
  }

  /**
   * Static so callers that already hold the four dependencies can build the repository without
   * provider wrappers; the argument order must match the RewardsBonusRepository constructor.
   */
  public static RewardsBonusRepository newInstance(
      ISharedPreferencesRepository sharedPreferencesRepository,
      IBottomSheetRepository bottomSheetRepository, ILocalDataSource localDataSource,
      HealthConnectMigrationUseCase healthConnectMigrationUseCase) {
    return new RewardsBonusRepository(sharedPreferencesRepository, bottomSheetRepository, localDataSource, healthConnectMigrationUseCase);
  }
}
