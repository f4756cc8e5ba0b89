/*
 * Wires the rewards stack into Hilt's application-wide graph. A Retrofit instance carrying the
 * ServicesAuthTokenRetrofit qualifier yields IRewardsService. That service is wrapped by
 * RewardsDataSource, and the repository combines the data source with the local data source and IO
 * dispatcher. ActivityRewardsUseCase then builds on that repository. Every binding is @Singleton,
 * so each consumer of a type receives the same instance.
 */
package com.dormevel.app.data.rewards.di

import com.dormevel.app.common.core.appsession.IBottomSheetRepository
import com.dormevel.app.common.core.di.IoDispatcher
import com.dormevel.app.common.core.di.ServicesAuthTokenRetrofit
import com.dormevel.app.data.account.dao.ILocalDataSource
import com.dormevel.app.data.preferences.datastore.ISharedPreferencesRepository
import com.dormevel.app.data.rewards.remote.IRewardsDataSource
import com.dormevel.app.data.rewards.remote.IRewardsRepository
import com.dormevel.app.data.rewards.remote.IRewardsService
import com.dormevel.app.data.rewards.remote.RewardsBonusRepository
import com.dormevel.app.data.rewards.remote.RewardsDataSource
import com.dormevel.app.data.rewards.remote.RewardsRepository
import com.dormevel.app.screens.fitnesstracker.HealthConnectMigrationUseCase
import com.dormevel.app.screens.rewards.ActivityRewardsUseCase
import com.dormevel.app.screens.rewards.RewardPointsBalanceUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import retrofit2.Retrofit

@InstallIn(SingletonComponent::class)
@Module
object RewardsModule {

    /**
     * Hilt supplies IRewardsRepository from provideRewardsRepository, so this use case shares that
     * one repository instance with every other injector.
     */
    @Provides
    @Singleton
    fun provideActivityRewardsUseCase(
        @IoDispatcher dispatcher: CoroutineDispatcher,
        rewardsRepository: IRewardsRepository,
        rewardPointsBalanceUseCase: RewardPointsBalanceUseCase,
        sharedPreferencesRepository: ISharedPreferencesRepository,
        dataSource: ILocalDataSource
    ) = ActivityRewardsUseCase(
        dispatcher = dispatcher,
        rewardsRepository = rewardsRepository,
        rewardPointsBalanceUseCase = rewardPointsBalanceUseCase,
        sharedPreferencesRepository = sharedPreferencesRepository,
        localDataSource = dataSource
    )

    /**
     * Arguments are passed by position, so their order must match the RewardsRepository
     * constructor.
     */
    @Provides
    @Singleton
    fun provideRewardsRepository(
        @IoDispatcher dispatcher: CoroutineDispatcher,
        dataSource: RewardsDataSource,
        localDataSource: ILocalDataSource
    ): IRewardsRepository = RewardsRepository(dispatcher, dataSource, localDataSource)

    /**
     * The return type is the concrete class, so callers inject RewardsBonusRepository directly
     * rather than through an interface.
     */
    @Provides
    @Singleton
    fun provideRewardsBonusRepository(
        sharedPreferencesRepository: ISharedPreferencesRepository,
        bottomSheetRepository: IBottomSheetRepository,
        localDataSource: ILocalDataSource,
        healthConnectMigrationUseCase: HealthConnectMigrationUseCase
    ): RewardsBonusRepository {
        return RewardsBonusRepository(
            healthConnectMigrationUseCase = healthConnectMigrationUseCase,
            localDataSource = localDataSource,
            sharedPreferencesRepository = sharedPreferencesRepository,
            bottomSheetRepository = bottomSheetRepository,
        )
    }

    @Provides
    @Singleton
    fun provideRewardsDataSource(
        rewardsService: IRewardsService
    ): IRewardsDataSource {
        return RewardsDataSource(rewardsService)
    }

    /**
     * Retrofit.create builds the IRewardsService implementation at runtime from the interface's
     * annotated methods, using the qualified Retrofit's base URL and client.
     */
    @Singleton
    @Provides
    fun provideRewardsService(
        @ServicesAuthTokenRetrofit retrofit: Retrofit
    ): IRewardsService {
        return retrofit.create(IRewardsService::class.java)
    }
}
