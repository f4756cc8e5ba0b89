/*
 * A Hilt module that provides the membership data source, repository and route use case as
 * app-wide singletons. The data source wraps the access-token service, and the repository takes
 * the IO dispatcher and that data source. The route use case reads the app session repository.
 */
package com.dormevel.app.data.membership.di

import com.dormevel.app.common.core.appsession.IAppSessionRepository
import com.dormevel.app.common.core.di.IoDispatcher
import com.dormevel.app.data.account.remote.servicesshare.IAccessTokenServicesShareService
import com.dormevel.app.data.membership.remote.IMembershipDataSource
import com.dormevel.app.data.membership.remote.IMembershipRepository
import com.dormevel.app.data.membership.remote.MembershipDataSource
import com.dormevel.app.data.membership.remote.MembershipRepository
import com.dormevel.app.screens.join.usecase.MembershipRouteUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

@Module
@InstallIn(SingletonComponent::class)
object MembershipModule {
    @Provides
    @Singleton
    fun provideMembershipDataSource(
        accessTokenServicesShareService: IAccessTokenServicesShareService
    ): IMembershipDataSource = MembershipDataSource(accessTokenServicesShareService)

    @Provides
    @Singleton
    fun provideMembershipRepository(
        @IoDispatcher dispatcher: CoroutineDispatcher,
        dataSource: IMembershipDataSource
    ): IMembershipRepository =
        MembershipRepository(dispatcher, dataSource)

    /**
     * The use case is bound as its concrete class, so consumers inject MembershipRouteUseCase
     * directly.
     */
    @Provides
    @Singleton
    fun provideMembershipRouteUseCase(
        appSessionRepository: IAppSessionRepository
    ): MembershipRouteUseCase =
        MembershipRouteUseCase(appSessionRepository)
}
