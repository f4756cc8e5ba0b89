/*
 * Hilt module that builds the search suggestion chain as app-wide singletons. It creates a
 * Retrofit service from the qualified Retrofit instance, a data source around that service, a
 * repository around a data source on the IO dispatcher, and the use case on top of the repository.
 */
package com.dormevel.app.data.searchsuggestions.di

import com.dormevel.app.common.core.di.CoveoRetrofit
import com.dormevel.app.common.core.di.IoDispatcher
import com.dormevel.app.data.searchsuggestions.SearchSuggestionsUseCase
import com.dormevel.app.data.searchsuggestions.remote.ISearchSuggestionService
import com.dormevel.app.data.searchsuggestions.remote.ISearchSuggestionsDataSource
import com.dormevel.app.data.searchsuggestions.remote.ISearchSuggestionsRepository
import com.dormevel.app.data.searchsuggestions.remote.SearchSuggestionsDataSource
import com.dormevel.app.data.searchsuggestions.remote.SearchSuggestionsRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object SearchSuggestionsModule {

    /**
     * All injection sites share one use case, which keeps no per-query state because each invoke
     * builds a new flow.
     */
    @Singleton
    @Provides
    fun provideSearchSuggestionUseCase(
        @IoDispatcher dispatcher: CoroutineDispatcher,
        repository: ISearchSuggestionsRepository,
    ): SearchSuggestionsUseCase = SearchSuggestionsUseCase(dispatcher, repository)

    /**
     * Returned as the interface type, so this binding answers requests for
     * ISearchSuggestionsDataSource.
     */
    @Singleton
    @Provides
    fun provideSearchSuggestionsDataSource(
        service: ISearchSuggestionService,
    ): ISearchSuggestionsDataSource = SearchSuggestionsDataSource(service)

    @Singleton
    @Provides
    fun provideSearchSuggestionsRepository(
        @IoDispatcher dispatcher: CoroutineDispatcher,
        dataSource: SearchSuggestionsDataSource,
    ): ISearchSuggestionsRepository =
        SearchSuggestionsRepository(dispatcher, dataSource)

    /**
     * retrofit.create builds the service implementation from the interface's annotations, and the
     * Singleton scope means it happens once.
     */
    @Singleton
    @Provides
    fun provideSearchSuggestionsService(
        @CoveoRetrofit retrofit: Retrofit,
    ): ISearchSuggestionService = retrofit.create(ISearchSuggestionService::class.java)
}
