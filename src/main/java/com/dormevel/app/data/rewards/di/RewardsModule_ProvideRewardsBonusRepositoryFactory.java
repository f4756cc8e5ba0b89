/*
 * Supplies RewardsBonusRepository objects for Dagger. Four providers feed shared preferences,
 * bottom-sheet, local data and Health Connect migration dependencies into
 * provideRewardsBonusRepository on RewardsModule's shared INSTANCE. get() reads all four providers
 * each time and passes the values through the static method of the same name, which null-checks
 * what the module returns. The Singleton scope appears only as metadata and no qualifier is
 * recorded, so this class itself never reuses a repository it has built.
 */
package com.dormevel.app.data.rewards.di;

import com.dormevel.app.common.core.appsession.IBottomSheetRepository;
import com.dormevel.app.data.account.dao.ILocalDataSource;
import com.dormevel.app.data.preferences.datastore.ISharedPreferencesRepository;
import com.dormevel.app.data.rewards.remote.RewardsBonusRepository;
import com.dormevel.app.screens.fitnesstracker.HealthConnectMigrationUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
public final class RewardsModule_ProvideRewardsBonusRepositoryFactory implements Factory<RewardsBonusRepository> {
  public final Provider<ISharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  public final Provider<IBottomSheetRepository> bottomSheetRepositoryProvider;

  public final Provider<ILocalDataSource> localDataSourceProvider;

  public final Provider<HealthConnectMigrationUseCase> healthConnectMigrationUseCaseProvider;

  public RewardsModule_ProvideRewardsBonusRepositoryFactory(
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
    // The four providers are queried in declared order on every call. Whether two repositories
    // share a dependency therefore depends only on what those providers return.
    return provideRewardsBonusRepository(sharedPreferencesRepositoryProvider.get(), bottomSheetRepositoryProvider.get(), localDataSourceProvider.get(), healthConnectMigrationUseCaseProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get() runs.
   */
  public static RewardsModule_ProvideRewardsBonusRepositoryFactory create(
      Provider<ISharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<IBottomSheetRepository> bottomSheetRepositoryProvider,
      Provider<ILocalDataSource> localDataSourceProvider,
      Provider<HealthConnectMigrationUseCase> healthConnectMigrationUseCaseProvider) {
    return new RewardsModule_ProvideRewardsBonusRepositoryFactory(sharedPreferencesRepositoryProvider, bottomSheetRepositoryProvider, localDataSourceProvider, healthConnectMigrationUseCaseProvider);
  }

  public static RewardsBonusRepository provideRewardsBonusRepository(
      ISharedPreferencesRepository sharedPreferencesRepository,
      IBottomSheetRepository bottomSheetRepository, ILocalDataSource localDataSource,
      HealthConnectMigrationUseCase healthConnectMigrationUseCase) {
    // A null from the module method becomes a NullPointerException here, so a null repository
    // never reaches the caller.
    return Preconditions.checkNotNullFromProvides(RewardsModule.INSTANCE.provideRewardsBonusRepository(sharedPreferencesRepository, bottomSheetRepository, localDataSource, healthConnectMigrationUseCase));
  }
}
