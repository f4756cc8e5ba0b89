/*
 * Wires the search analytics chain into Hilt's singleton component. A Retrofit service feeds a
 * data source, the data source feeds a repository, and the repository feeds the use case. Each
 * provider is @Singleton, so the whole app shares one instance of each layer. Dagger resolves
 * these dependencies by type and qualifier, so the order of the functions here does not matter.
 */
package com.dormevel.app.data.searchanalytics.di

import com.dormevel.app.common.core.di.CoveoRetrofit
import com.dormevel.app.common.core.di.IoDispatcher
import com.dormevel.app.data.searchanalytics.SearchAnalyticsUseCase
import com.dormevel.app.data.searchanalytics.remote.ISearchAnalyticsDataSource
import com.dormevel.app.data.searchanalytics.remote.ISearchAnalyticsRepository
import com.dormevel.app.data.searchanalytics.remote.ISearchAnalyticsService
import com.dormevel.app.data.searchanalytics.remote.SearchAnalyticsDataSource
import com.dormevel.app.data.searchanalytics.remote.SearchAnalyticsRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object SearchAnalyticsModule {

    @Provides
    @Singleton
    fun provideSearchAnalyticsUseCase(
        searchAnalyticsRepository: ISearchAnalyticsRepository
    ): SearchAnalyticsUseCase {
        return SearchAnalyticsUseCase(
            searchAnalyticsRepository = searchAnalyticsRepository
        )
    }

    @Provides
    @Singleton
    fun provideSearchAnalyticsRepository(
        @IoDispatcher dispatcher: CoroutineDispatcher,
        dataSource: ISearchAnalyticsDataSource
    ): ISearchAnalyticsRepository =
        SearchAnalyticsRepository(
            dispatcher = dispatcher,
            dataSource = dataSource
        )

    @Provides
    @Singleton
    fun provideSearchAnalyticsDataSource(service: ISearchAnalyticsService): ISearchAnalyticsDataSource {
        return SearchAnalyticsDataSource(service = service)
    }

    /**
     * retrofit.create builds the implementation from the interface's annotations, and the
     * qualified Retrofit instance supplies the base URL and converters.
     */
    @Provides
    @Singleton
    fun provideSearchAnalyticsService(@CoveoRetrofit retrofit: Retrofit): ISearchAnalyticsService {
        return retrofit.create(ISearchAnalyticsService::class.java)
    }
}
