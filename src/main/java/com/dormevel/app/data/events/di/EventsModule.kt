/*
 * Wires the events feature into Hilt's application-wide singleton component: a data source over
 * the Coveo and no-token services-share services, a repository running on the IO dispatcher with
 * local storage and search analytics, and a recommended-events use case. Each provider is
 * @Singleton, so one instance is shared by every injection site.
 */
package com.dormevel.app.data.events.di

import com.dormevel.app.common.core.di.IoDispatcher
import com.dormevel.app.data.account.dao.ILocalDataSource
import com.dormevel.app.data.account.remote.coveo.ICoveoService
import com.dormevel.app.data.account.remote.servicesshare.INoTokenServicesShareService
import com.dormevel.app.data.events.remote.EventsDataSource
import com.dormevel.app.data.events.remote.EventsRepository
import com.dormevel.app.data.events.remote.IEventsDataSource
import com.dormevel.app.data.events.remote.IEventsRepository
import com.dormevel.app.data.foundry.FoundryUseCase
import com.dormevel.app.data.searchanalytics.SearchAnalyticsUseCase
import com.dormevel.app.screens.eventdetails.usecase.EventDetailsUseCase
import com.dormevel.app.screens.events.usecase.RecommendedEventsUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

@Module
@InstallIn(SingletonComponent::class)
internal object EventsModule {

    @Provides
    @Singleton
    fun provideEventsDataSource(
        coveoService: ICoveoService,
        noTokenServicesShareService: INoTokenServicesShareService
    ): IEventsDataSource {
        // Returned under IEventsDataSource, so injection sites asking for the interface receive
        // this instance.
        return EventsDataSource(
            coveoService,
            noTokenServicesShareService
        )
    }

    @Provides
    @Singleton
    fun provideEventsRepository(
        @IoDispatcher dispatcher: CoroutineDispatcher,
        dataSource: EventsDataSource,
        localDataSource: ILocalDataSource,
        searchAnalyticsUseCase: SearchAnalyticsUseCase
    ): IEventsRepository {
        // Arguments are positional, so their order must match the EventsRepository constructor.
        return EventsRepository(dispatcher, dataSource, localDataSource, searchAnalyticsUseCase)
    }

    @Provides
    @Singleton
    fun provideRecommendedEventUseCase(
        @IoDispatcher dispatcher: CoroutineDispatcher,
        eventDetailsUseCase: EventDetailsUseCase,
        localDataSource: ILocalDataSource,
        foundryUseCase: FoundryUseCase
    ): RecommendedEventsUseCase {
        // Returned as the concrete class, so callers inject RecommendedEventsUseCase itself rather
        // than an interface.
        return RecommendedEventsUseCase(
            dispatcher,
            eventDetailsUseCase,
            localDataSource,
            foundryUseCase
        )
    }
}
