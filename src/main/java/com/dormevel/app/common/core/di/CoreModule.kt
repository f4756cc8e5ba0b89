/*
 * Wires the app-wide singletons for session, dialogs, bottom sheets, lifecycle, web view refresh,
 * deep links, updates, reviews, permissions, searches and tours. Hilt fills each provider's
 * parameters from the singleton graph, so one application context and one shared preferences
 * repository go to every manager that asks. Declaration order does not matter: Hilt creates
 * DeepLinkManager before AppUpdateManager because the latter takes it. Five repositories take no
 * arguments and are bound to their interfaces, while several managers are exposed only as concrete
 * classes.
 */
package com.dormevel.app.common.core.di

import android.content.Context
import com.dormevel.app.common.core.appsession.AppSessionRepository
import com.dormevel.app.common.core.appsession.BottomSheetRepository
import com.dormevel.app.common.core.appsession.DialogRepository
import com.dormevel.app.common.core.appsession.FoundryRefreshUseCase
import com.dormevel.app.common.core.appsession.IAppSessionRepository
import com.dormevel.app.common.core.appsession.IBottomSheetRepository
import com.dormevel.app.common.core.appsession.IDialogRepository
import com.dormevel.app.common.core.appsession.ILifecycleRepository
import com.dormevel.app.common.core.appsession.IOneTrustSessionRepository
import com.dormevel.app.common.core.appsession.IWebViewRefreshRepository
import com.dormevel.app.common.core.appsession.LifecycleRepository
import com.dormevel.app.common.core.appsession.OneTrustSessionRepository
import com.dormevel.app.common.core.appsession.WebViewRefreshRepository
import com.dormevel.app.common.core.appupdate.AppUpdateManager
import com.dormevel.app.common.core.braze.BrazeUtils
import com.dormevel.app.common.core.braze.ContentCardsRepository
import com.dormevel.app.common.core.cache.ICacheManager
import com.dormevel.app.common.core.connectivity.INetworkConnectivityService
import com.dormevel.app.common.core.connectivity.NetworkConnectivityService
import com.dormevel.app.common.core.okta.OktaUtility
import com.dormevel.app.common.core.utils.InAppReviewManager
import com.dormevel.app.common.core.utils.PermissionUtils
import com.dormevel.app.common.core.utils.RecentSearchesManager
import com.dormevel.app.common.deeplink.DeepLinkManager
import com.dormevel.app.data.account.dao.ILocalDataSource
import com.dormevel.app.data.appupdate.remote.IAppUpdateRepository
import com.dormevel.app.data.foundry.FoundryUseCase
import com.dormevel.app.data.preferences.datastore.ISharedPreferencesRepository
import com.dormevel.app.data.tour.TourStateManager
import com.dormevel.app.screens.events.usecase.RecommendedEventsUseCase
import com.dormevel.app.screens.home.myaarp.usecase.NextBestExperienceUseCase
import com.dormevel.app.screens.news.NewsUtils
import com.dormevel.app.screens.permission.LocationUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object CoreModule {
    /**
     * Injectors ask for IAppSessionRepository, and all of them receive the same
     * AppSessionRepository instance.
     */
    @Provides
    @Singleton
    fun provideAppSessionRepository(): IAppSessionRepository = AppSessionRepository()

    @Provides
    @Singleton
    fun provideAppUpdateManager(
        appUpdateRepository: IAppUpdateRepository,
        sharedPreferencesRepository: ISharedPreferencesRepository,
        deepLinkManager: DeepLinkManager
    ): AppUpdateManager {
        // The DeepLinkManager passed here is the singleton built by provideDeepLinkManager, so
        // update handling and every other caller share one instance.
        return AppUpdateManager(appUpdateRepository, sharedPreferencesRepository, deepLinkManager)
    }

    @Provides
    @Singleton
    fun provideBottomSheetRepository(): IBottomSheetRepository = BottomSheetRepository()

    /**
     * No return type is written, so the binding key is the inferred concrete class; the same holds
     * for the next provider and for the review, permission and recent search providers. Only the
     * application context is injected, so the singleton holds no activity.
     */
    @Provides
    @Singleton
    fun provideBrazeUtils(@ApplicationContext context: Context) = BrazeUtils(context)

    /**
     * Gets the singleton from the provider above, so both share one utilities instance.
     */
    @Provides
    @Singleton
    fun provideContentCardsRepository(brazeUtils: BrazeUtils) = ContentCardsRepository(brazeUtils)

    /**
     * Constructor argument order differs from this parameter list: shared preferences goes third
     * and the local data source fourth, so keep that order if either signature changes.
     */
    @Provides
    @Singleton
    fun provideDeepLinkManager(
        @ApplicationContext context: Context,
        cacheManager: ICacheManager,
        localDataSource: ILocalDataSource,
        sharedPreferencesRepository: ISharedPreferencesRepository,
        newsUtils: NewsUtils,
        oktaUtility: OktaUtility
    ): DeepLinkManager =
        DeepLinkManager(
            context,
            cacheManager,
            sharedPreferencesRepository,
            localDataSource,
            newsUtils,
            oktaUtility
        )

    @Provides
    @Singleton
    fun provideDialogRepository(): IDialogRepository = DialogRepository()

    /**
     * Arguments keep their declared order, and each of the six must itself be bindable in
     * SingletonComponent, or the graph will not compile.
     */
    @Provides
    @Singleton
    fun provideFoundryRefreshUseCase(
        sharedPreferencesRepository: ISharedPreferencesRepository,
        oktaUtility: OktaUtility,
        recommendedEventsUseCase: RecommendedEventsUseCase,
        foundryUseCase: FoundryUseCase,
        nextBestExperienceUseCase: NextBestExperienceUseCase,
        locationUseCase: LocationUseCase
    ): FoundryRefreshUseCase = FoundryRefreshUseCase(
        sharedPreferencesRepository,
        oktaUtility,
        recommendedEventsUseCase,
        foundryUseCase,
        nextBestExperienceUseCase,
        locationUseCase
    )
    @Provides
    @Singleton
    fun provideInAppReviewManager(
        @ApplicationContext context: Context,
        sharedPreferencesRepository: ISharedPreferencesRepository
    ) = InAppReviewManager(context, sharedPreferencesRepository)

    @Provides
    @Singleton
    fun provideLifecycleRepository(): ILifecycleRepository = LifecycleRepository()

    @Provides
    @Singleton
    fun provideNetworkConnectivityService(
        @ApplicationContext context: Context
    ): INetworkConnectivityService {
        // Callers see only the interface; the implementation is built from the application
        // context.
        return NetworkConnectivityService(context)
    }

    /**
     * Bound to its interface and built on the shared preferences singleton.
     */
    @Provides
    @Singleton
    fun provideOneTrustSessionRepository(
        sharedPreferencesRepository: ISharedPreferencesRepository
    ): IOneTrustSessionRepository = OneTrustSessionRepository(sharedPreferencesRepository)

    @Provides
    @Singleton
    fun providePermissionUtils(@ApplicationContext context: Context) = PermissionUtils(context)

    @Provides
    @Singleton
    fun provideRecentSearchesManager(
        sharedPreferencesRepository: ISharedPreferencesRepository
    ) = RecentSearchesManager(sharedPreferencesRepository)

    /**
     * Like the recent searches manager, it is built only from shared preferences and exposed as a
     * concrete class.
     */
    @Provides
    @Singleton
    fun provideTourStateManager(
        sharedPreferencesRepository: ISharedPreferencesRepository
    ): TourStateManager {
        return TourStateManager(sharedPreferencesRepository)
    }

    @Provides
    @Singleton
    fun provideWebViewRefreshRepository(): IWebViewRefreshRepository = WebViewRefreshRepository()
}
