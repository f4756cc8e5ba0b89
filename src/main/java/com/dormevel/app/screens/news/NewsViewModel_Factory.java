/*
 * Builds NewsViewModel instances for the dependency graph from eight providers, one for each
 * constructor argument. The component calls create once to wrap the providers. Each later get call
 * pulls one value from every provider and hands them to newInstance, which invokes the
 * NewsViewModel constructor directly. The factory keeps no state besides the eight provider
 * references, so every get returns a new view model. Whether the dependencies inside it are shared
 * with other objects depends only on how each provider is scoped.
 */
package com.dormevel.app.screens.news;

import com.dormevel.app.appsflyer.AppsFlyerEventManager;
import com.dormevel.app.common.core.meltatec.MeltaTecSdkManager;
import com.dormevel.app.common.core.connectivity.INetworkConnectivityService;
import com.dormevel.app.common.core.welredor.WelredorRepository;
import com.dormevel.app.data.account.dao.ILocalDataSource;
import com.dormevel.app.data.savedforlater.remote.ISavedForLaterSessionRepository;
import com.dormevel.app.screens.join.usecase.MembershipRouteUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty ScopeMetadata means NewsViewModel is unscoped, so no instance is cached here. Empty
 * QualifierMetadata means no constructor parameter is qualified, so each dependency is resolved by
 * its plain type binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewsViewModel_Factory implements Factory<NewsViewModel> {
    /**
     * Only get reads these fields, once for each view model it builds. Nothing here checks for
     * null, so a null provider fails with a NullPointerException on the first get, not when the
     * factory is made.
     */
    public final Provider<MeltaTecSdkManager> meltaTecSdkManagerProvider;

    public final Provider<NewsUtils> newsUtilsProvider;

    public final Provider<MembershipRouteUseCase> membershipRouteUseCaseProvider;

    public final Provider<ILocalDataSource> localDataSourceProvider;

    public final Provider<ISavedForLaterSessionRepository> savedForLaterSessionRepositoryProvider;

    public final Provider<INetworkConnectivityService> networkConnectivityServiceProvider;

    public final Provider<AppsFlyerEventManager> appsFlyerEventManagerProvider;

    public final Provider<WelredorRepository> welredorRepositoryProvider;

    /**
     * Stores the providers without calling any of them, so making the factory creates none of the
     * dependencies.
     */
    public NewsViewModel_Factory(Provider<MeltaTecSdkManager> meltaTecSdkManagerProvider,
            Provider<NewsUtils> newsUtilsProvider,
            Provider<MembershipRouteUseCase> membershipRouteUseCaseProvider,
            Provider<ILocalDataSource> localDataSourceProvider,
            Provider<ISavedForLaterSessionRepository> savedForLaterSessionRepositoryProvider,
            Provider<INetworkConnectivityService> networkConnectivityServiceProvider,
            Provider<AppsFlyerEventManager> appsFlyerEventManagerProvider,
            Provider<WelredorRepository> welredorRepositoryProvider) {
        this.meltaTecSdkManagerProvider = meltaTecSdkManagerProvider;
        this.newsUtilsProvider = newsUtilsProvider;
        this.membershipRouteUseCaseProvider = membershipRouteUseCaseProvider;
        this.localDataSourceProvider = localDataSourceProvider;
        this.savedForLaterSessionRepositoryProvider = savedForLaterSessionRepositoryProvider;
        this.networkConnectivityServiceProvider = networkConnectivityServiceProvider;
        this.appsFlyerEventManagerProvider = appsFlyerEventManagerProvider;
        this.welredorRepositoryProvider = welredorRepositoryProvider;
    }

    @Override
    public NewsViewModel get() {
        // Calls the providers left to right in constructor parameter order. If one of them throws,
        // no view model is built, although the providers called earlier may already have produced
        // their values.
        return newInstance(meltaTecSdkManagerProvider.get(), newsUtilsProvider.get(), membershipRouteUseCaseProvider.get(), localDataSourceProvider.get(), savedForLaterSessionRepositoryProvider.get(), networkConnectivityServiceProvider.get(), appsFlyerEventManagerProvider.get(), welredorRepositoryProvider.get());
    }

    /**
     * Static route the component uses to get a factory; it does the same as the public
     * constructor.
     */
    public static NewsViewModel_Factory create(
            Provider<MeltaTecSdkManager> meltaTecSdkManagerProvider,
            Provider<NewsUtils> newsUtilsProvider,
            Provider<MembershipRouteUseCase> membershipRouteUseCaseProvider,
            Provider<ILocalDataSource> localDataSourceProvider,
            Provider<ISavedForLaterSessionRepository> savedForLaterSessionRepositoryProvider,
            Provider<INetworkConnectivityService> networkConnectivityServiceProvider,
            Provider<AppsFlyerEventManager> appsFlyerEventManagerProvider,
            Provider<WelredorRepository> welredorRepositoryProvider) {
        return new NewsViewModel_Factory(meltaTecSdkManagerProvider, newsUtilsProvider, membershipRouteUseCaseProvider, localDataSourceProvider, savedForLaterSessionRepositoryProvider, networkConnectivityServiceProvider, appsFlyerEventManagerProvider, welredorRepositoryProvider);
    }

    /**
     * Builds one NewsViewModel from dependencies that already exist, without touching any
     * provider. get funnels through here, so the constructor call exists in only one place.
     */
    public static NewsViewModel newInstance(MeltaTecSdkManager meltaTecSdkManager,
            NewsUtils newsUtils, MembershipRouteUseCase membershipRouteUseCase,
            ILocalDataSource localDataSource,
            ISavedForLaterSessionRepository savedForLaterSessionRepository,
            INetworkConnectivityService networkConnectivityService,
            AppsFlyerEventManager appsFlyerEventManager, WelredorRepository welredorRepository) {
        return new NewsViewModel(meltaTecSdkManager, newsUtils, membershipRouteUseCase, localDataSource, savedForLaterSessionRepository, networkConnectivityService, appsFlyerEventManager, welredorRepository);
    }
}
