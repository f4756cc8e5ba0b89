/*
 * Hilt module that builds the benefits data layer once for the whole app. The data source is built
 * from the content, search and services-share clients plus AWS URLs. The repository wraps that
 * data source with local storage, search analytics and an IO dispatcher. The locations use case
 * sits on top of the repository, so all three share one chain of instances.
 */
package com.dormevel.app.data.benefits.di

import com.dormevel.app.common.core.aws.AwsUrls
import com.dormevel.app.common.core.di.IoDispatcher
import com.dormevel.app.data.account.dao.ILocalDataSource
import com.dormevel.app.data.account.remote.coveo.ICoveoService
import com.dormevel.app.data.account.remote.servicesshare.IAccessTokenServicesShareService
import com.dormevel.app.data.account.remote.servicesshare.INoTokenServicesShareService
import com.dormevel.app.data.aemservice.IAemService
import com.dormevel.app.data.benefits.remote.BenefitsDataSource
import com.dormevel.app.data.benefits.remote.BenefitsRepository
import com.dormevel.app.data.benefits.remote.IBenefitsDataSource
import com.dormevel.app.data.benefits.remote.IBenefitsRepository
import com.dormevel.app.data.searchanalytics.SearchAnalyticsUseCase
import com.dormevel.app.screens.benefits.usecases.BenefitsOffersLocationsUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

@InstallIn(SingletonComponent::class)
@Module
object BenefitsModule {
    /**
     * The services are passed by position, so their order must stay in step with the
     * BenefitsDataSource constructor.
     */
    @Provides
    @Singleton
    fun provideBenefitsDataSource(
        aemService: IAemService,
        coveoService: ICoveoService,
        accessTokenServicesShareService: IAccessTokenServicesShareService,
        noTokenServicesShareService: INoTokenServicesShareService,
        urls: AwsUrls
    ): IBenefitsDataSource =
        BenefitsDataSource(
            aemService, coveoService, accessTokenServicesShareService, noTokenServicesShareService,urls
        )

    /**
     * Gets the singleton data source provided above, and the dispatcher bound to the IoDispatcher
     * qualifier.
     */
    @Provides
    @Singleton
    fun provideBenefitsRepository(
        @IoDispatcher dispatcher: CoroutineDispatcher,
        dataSource: IBenefitsDataSource,
        localDataSource: ILocalDataSource,
        searchAnalyticsUseCase: SearchAnalyticsUseCase
    ): IBenefitsRepository = BenefitsRepository(
        dispatcher, dataSource, localDataSource, searchAnalyticsUseCase
    )

    /**
     * There is no declared return type, so the binding is for the concrete
     * BenefitsOffersLocationsUseCase, and callers must inject that type.
     */
    @Provides
    @Singleton
    fun provideBenefitsOffersLocationsUseCase(
        @IoDispatcher dispatcher: CoroutineDispatcher,
        benefitsRepository: IBenefitsRepository,
    ) = BenefitsOffersLocationsUseCase(dispatcher, benefitsRepository)
}
