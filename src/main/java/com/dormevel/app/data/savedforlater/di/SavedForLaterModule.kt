/*
 * Builds the saved-for-later data stack as app-wide singletons for Hilt: a Retrofit service, a
 * data source that wraps it, and a repository that combines that data source with the local data
 * source, the dialog repository and the IO dispatcher, plus a standalone session repository.
 * Requests flow from the repository through the data source to the service. Dagger works out the
 * build order from each provider's parameters, not from the order of the functions here.
 */
package com.dormevel.app.data.savedforlater.di

import com.dormevel.app.common.core.appsession.IDialogRepository
import com.dormevel.app.common.core.di.IoDispatcher
import com.dormevel.app.common.core.di.ServicesAccessTokenRetrofit
import com.dormevel.app.data.account.dao.ILocalDataSource
import com.dormevel.app.data.savedforlater.remote.ISavedForLaterDataSource
import com.dormevel.app.data.savedforlater.remote.ISavedForLaterRepository
import com.dormevel.app.data.savedforlater.remote.ISavedForLaterService
import com.dormevel.app.data.savedforlater.remote.ISavedForLaterSessionRepository
import com.dormevel.app.data.savedforlater.remote.SavedForLaterDataSource
import com.dormevel.app.data.savedforlater.remote.SavedForLaterRepository
import com.dormevel.app.data.savedforlater.remote.SavedForLaterSessionRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher
import retrofit2.Retrofit
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object SavedForLaterModule {

    /**
     * The service is created from the Retrofit instance qualified with
     * ServicesAccessTokenRetrofit, so calls use that instance's configuration and not an
     * unqualified Retrofit.
     */
    @Provides
    @Singleton
    fun provideSavedForLaterService(@ServicesAccessTokenRetrofit retrofit: Retrofit): ISavedForLaterService =
        retrofit.create(ISavedForLaterService::class.java)

    /**
     * The data source parameter is supplied by provideSavedForLaterDataSource below, through its
     * ISavedForLaterDataSource return type.
     */
    @Provides
    @Singleton
    fun provideSavedForLaterRepository(
        @IoDispatcher dispatcher: CoroutineDispatcher,
        dataSource: ISavedForLaterDataSource,
        localDataSource: ILocalDataSource,
        dialogRepository: IDialogRepository
    ): ISavedForLaterRepository = SavedForLaterRepository(
        dispatcher,
        dataSource,
        localDataSource,
        dialogRepository
    )

    @Provides
    @Singleton
    fun provideSavedForLaterDataSource(
        savedForLaterService: ISavedForLaterService
    ): ISavedForLaterDataSource = SavedForLaterDataSource(savedForLaterService)

    /**
     * Takes no dependencies, and Singleton scope gives every injection point the same instance.
     */
    @Provides
    @Singleton
    fun provideSavedForLaterSessionRepository(): ISavedForLaterSessionRepository =
        SavedForLaterSessionRepository()
}
