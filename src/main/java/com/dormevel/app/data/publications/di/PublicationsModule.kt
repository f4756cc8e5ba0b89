/*
 * Wires the publications stack into the singleton component. A Retrofit-created service and the
 * Coveo service feed the data source. The data source and the IO dispatcher feed the repository.
 * The repository and the analytics use case feed the search use case, which in turn feeds the
 * paging repository. Every provider is @Singleton, so each binding yields one instance shared
 * across the app's singleton component.
 */
package com.dormevel.app.data.publications.di

import com.dormevel.app.common.core.di.AarpNoTokenRetrofit
import com.dormevel.app.common.core.di.IoDispatcher
import com.dormevel.app.data.account.remote.coveo.ICoveoService
import com.dormevel.app.data.publications.IPublicationsPagingRepository
import com.dormevel.app.data.publications.PublicationsPagingRepository
import com.dormevel.app.data.publications.PublicationsSearchUseCase
import com.dormevel.app.data.publications.remote.IPublicationsDataSource
import com.dormevel.app.data.publications.remote.IPublicationsRepository
import com.dormevel.app.data.publications.remote.IPublicationsService
import com.dormevel.app.data.publications.remote.PublicationsDataSource
import com.dormevel.app.data.publications.remote.PublicationsRepository
import com.dormevel.app.data.searchanalytics.SearchAnalyticsUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object PublicationsModule {
    /**
     * The paging repository receives only the search use case and reaches the network through it.
     */
    @Provides
    @Singleton
    fun providePublicationsPagingRepository(publicationsSearchUseCase: PublicationsSearchUseCase): IPublicationsPagingRepository =
        PublicationsPagingRepository(
            publicationsSearchUseCase = publicationsSearchUseCase
        )

    @Provides
    @Singleton
    fun providePublicationsDataSource(
        publicationService: IPublicationsService,
        coveoService: ICoveoService,
    ): IPublicationsDataSource = PublicationsDataSource(
        service = publicationService,
        coveoService = coveoService
    )

    /**
     * Retrofit builds the implementation from the interface's annotations, using the Retrofit
     * instance marked with the AarpNoTokenRetrofit qualifier.
     */
    @Provides
    @Singleton
    fun providePublicationsService(@AarpNoTokenRetrofit retrofit: Retrofit): IPublicationsService =
        retrofit.create(IPublicationsService::class.java)

    /**
     * This provider asks for the concrete PublicationsDataSource type, so it is resolved from that
     * type and not from the IPublicationsDataSource provider above.
     */
    @Provides
    @Singleton
    fun providePublicationsRepository(@IoDispatcher dispatcher: CoroutineDispatcher,
                                      dataSource: PublicationsDataSource): IPublicationsRepository =
        PublicationsRepository(
            dispatcher = dispatcher,
            dataSource = dataSource
        )

    /**
     * The IoDispatcher-qualified dispatcher passed here is the one the use case's flowOn moves its
     * work onto.
     */
    @Provides
    @Singleton
    fun providePublicationsSearchUseCase(@IoDispatcher dispatcher: CoroutineDispatcher,
                                         publicationsRepository: IPublicationsRepository,
                                         searchAnalyticsUseCase: SearchAnalyticsUseCase)
    : PublicationsSearchUseCase =
        PublicationsSearchUseCase(
            dispatcher = dispatcher,
            publicationsRepository = publicationsRepository,
            searchAnalyticsUseCase = searchAnalyticsUseCase
        )
}
