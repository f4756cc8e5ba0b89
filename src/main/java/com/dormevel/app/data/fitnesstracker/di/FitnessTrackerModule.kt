/*
 * Hilt module in the singleton component that assembles the fitness-tracker data layer. The remote
 * data source is built from the auth-token and no-token services-share services. The repository is
 * built from that data source, the IO dispatcher and the local account data source. Both are
 * app-wide singletons, so every injection site shares one instance of each.
 */
package com.dormevel.app.data.fitnesstracker.di

import com.dormevel.app.common.core.di.IoDispatcher
import com.dormevel.app.data.account.dao.ILocalDataSource
import com.dormevel.app.data.account.remote.servicesshare.IAuthTokenServicesShareService
import com.dormevel.app.data.account.remote.servicesshare.INoTokenServicesShareService
import com.dormevel.app.data.fitnesstracker.remote.FitnessTrackerDataSource
import com.dormevel.app.data.fitnesstracker.remote.FitnessTrackerRepository
import com.dormevel.app.data.fitnesstracker.remote.IFitnessTrackerDataSource
import com.dormevel.app.data.fitnesstracker.remote.IFitnessTrackerRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

@InstallIn(SingletonComponent::class)
@Module
object FitnessTrackerModule {

    /**
     * Returned as the interface, so consumers depend on IFitnessTrackerDataSource and not on the
     * concrete class.
     */
    @Provides
    @Singleton
    fun provideFitnessTrackerDataSource(
        authTokenServicesShareService: IAuthTokenServicesShareService,
        noTokenServicesShareService: INoTokenServicesShareService
    ): IFitnessTrackerDataSource {
        return FitnessTrackerDataSource(
            authTokenServicesShareService,
            noTokenServicesShareService,
        )
    }

    /**
     * Hilt supplies the data source argument from the provider above, so the repository gets that
     * same singleton. The dispatcher comes from the binding qualified with IoDispatcher.
     */
    @Provides
    @Singleton
    fun provideFitnessTrackerRepository(
        @IoDispatcher dispatcher: CoroutineDispatcher,
        fitnessTrackerDataSource: IFitnessTrackerDataSource,
        localDataSource: ILocalDataSource
    ): IFitnessTrackerRepository {
        return FitnessTrackerRepository(
            dispatcher,
            fitnessTrackerDataSource,
            localDataSource
        )
    }

}
