/*
 * Registers the global search stack in Hilt's application-wide graph as singletons, and each
 * provider returns an interface type. Dagger resolves the chain by type, not by declaration order.
 * The Coveo service feeds the data source, and the repository wraps that source with the IO
 * dispatcher. The use case combines the repository with search analytics, and the paging
 * repository joins the use case with saved-for-later and local data.
 */
package com.dormevel.app.data.globalsearch.di

import com.dormevel.app.common.core.di.IoDispatcher
import com.dormevel.app.data.account.dao.ILocalDataSource
import com.dormevel.app.data.account.remote.coveo.ICoveoService
import com.dormevel.app.data.globalsearch.GlobalSearchUseCase
import com.dormevel.app.data.globalsearch.paging.GlobalSearchPagingRepository
import com.dormevel.app.data.globalsearch.paging.IGlobalSearchPagingRepository
import com.dormevel.app.data.globalsearch.remote.GlobalSearchDataSource
import com.dormevel.app.data.globalsearch.remote.GlobalSearchRepository
import com.dormevel.app.data.globalsearch.remote.IGlobalSearchDataSource
import com.dormevel.app.data.globalsearch.remote.IGlobalSearchRepository
import com.dormevel.app.data.savedforlater.remote.ISavedForLaterRepository
import com.dormevel.app.data.searchanalytics.SearchAnalyticsUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

@Module
@InstallIn(SingletonComponent::class)
object GlobalSearchModule {

    @Provides
    @Singleton
    fun provideGlobalSearchDataSource(
        coveoService: ICoveoService
    ): IGlobalSearchDataSource {
        return GlobalSearchDataSource(coveoService)
    }

    @Provides
    @Singleton
    fun provideGlobalSearchPagingRepository(
        globalSearchUseCase: GlobalSearchUseCase,
        savedForLaterRepository: ISavedForLaterRepository,
        localDataSource: ILocalDataSource
    ): IGlobalSearchPagingRepository {
        // Takes the concrete GlobalSearchUseCase rather than an interface, so it is satisfied by
        // provideGlobalSearchUseCase below. @Singleton means every consumer shares one instance
        // for the component's lifetime.
        return GlobalSearchPagingRepository(globalSearchUseCase, savedForLaterRepository, localDataSource)
    }

    @Provides
    @Singleton
    fun provideGlobalSearchRepository(
        @IoDispatcher dispatcher: CoroutineDispatcher,
        dataSource: IGlobalSearchDataSource
    ): IGlobalSearchRepository {
        // The repository and the use case receive the same dispatcher, selected by the
        // IoDispatcher qualifier rather than by the bare CoroutineDispatcher type.
        return GlobalSearchRepository(dispatcher, dataSource)
    }

    @Provides
    @Singleton
    fun provideGlobalSearchUseCase(
        @IoDispatcher dispatcher: CoroutineDispatcher,
        globalSearchRepository: IGlobalSearchRepository,
        searchAnalyticsUseCase: SearchAnalyticsUseCase
    ): GlobalSearchUseCase {
        return GlobalSearchUseCase(dispatcher, globalSearchRepository, searchAnalyticsUseCase)
    }

}
