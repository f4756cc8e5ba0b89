/*
 * Wires the news feature's dependency graph for Hilt at application scope; every provider is
 * marked @Singleton, so each type is built once per application component. Data flows through a
 * chain: a qualified Retrofit instance builds the news service, which with the Coveo service backs
 * the data source, then the repository, the search use case and the paging repository. HomeUtils
 * and NewsUtils are provided alongside this chain.
 */
package com.dormevel.app.data.news.di

import com.dormevel.app.common.core.di.AarpNoTokenRetrofit
import com.dormevel.app.common.core.di.IoDispatcher
import com.dormevel.app.data.account.dao.ILocalDataSource
import com.dormevel.app.data.account.remote.coveo.ICoveoService
import com.dormevel.app.data.news.INewsPagingRepository
import com.dormevel.app.data.news.NewsPagingRepository
import com.dormevel.app.data.news.NewsSearchUseCase
import com.dormevel.app.data.news.remote.INewsDataSource
import com.dormevel.app.data.news.remote.INewsRepository
import com.dormevel.app.data.news.remote.INewsService
import com.dormevel.app.data.news.remote.NewsDataSource
import com.dormevel.app.data.news.remote.NewsRepository
import com.dormevel.app.data.searchanalytics.SearchAnalyticsUseCase
import com.dormevel.app.screens.home.myaarp.usecase.HomeUtils
import com.dormevel.app.screens.news.NewsUtils
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher
import retrofit2.Retrofit
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object NewsModule {

    @Provides
    @Singleton
    fun provideHomeUtils(localDataSource: ILocalDataSource): HomeUtils{
        return HomeUtils(localDataSource)
    }

    @Provides
    @Singleton
    fun provideNewsService(@AarpNoTokenRetrofit retrofit: Retrofit): INewsService {
        return retrofit.create(INewsService::class.java)
    }

    @Provides
    @Singleton
    fun provideNewsDataSource(
        newsService: INewsService,
        coveoService: ICoveoService
    ): INewsDataSource {
        return NewsDataSource(newsService, coveoService)
    }

    @Provides
    @Singleton
    fun provideNewsRepository(
        @IoDispatcher dispatcher: CoroutineDispatcher,
        dataSource: NewsDataSource
    ): INewsRepository {
        return NewsRepository(dispatcher, dataSource)
    }

    /**
     * Combines the repository above with search analytics, so searches and their analytics share
     * one use case.
     */
    @Provides
    @Singleton
    fun provideNewsSearchUseCase(
        @IoDispatcher dispatcher: CoroutineDispatcher,
        newsRepository: INewsRepository,
        searchAnalyticsUseCase: SearchAnalyticsUseCase,
    ): NewsSearchUseCase {
        return NewsSearchUseCase(dispatcher, newsRepository, searchAnalyticsUseCase)
    }

    /**
     * The paging repository depends only on the search use case.
     */
    @Provides
    @Singleton
    fun provideNewsPagingRepository(
        newsSearchUseCase: NewsSearchUseCase
    ): INewsPagingRepository {
        return NewsPagingRepository(newsSearchUseCase)
    }

    @Provides
    @Singleton
    fun provideNewsUtils(): NewsUtils {
        return NewsUtils()
    }
}
