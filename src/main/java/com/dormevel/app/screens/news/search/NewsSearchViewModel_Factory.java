/*
 * Builds NewsSearchViewModel instances for the dependency graph from nine providers, one for each
 * constructor argument. The component calls create once to wrap the providers. Each get then pulls
 * one value from every provider and passes the nine values to newInstance, which calls the view
 * model's constructor. The factory holds only the provider references, so every get yields a new
 * view model. Several dependency types here also feed NewsViewModel: the local data source, the
 * connectivity service and the membership route use case. Whether both view models receive the
 * same object depends on how those bindings are scoped.
 */
package com.dormevel.app.screens.news.search;

import com.dormevel.app.common.ad.AdManager;
import com.dormevel.app.common.core.appsession.IAppSessionRepository;
import com.dormevel.app.common.core.connectivity.INetworkConnectivityService;
import com.dormevel.app.common.core.utils.RecentSearchesManager;
import com.dormevel.app.data.account.dao.ILocalDataSource;
import com.dormevel.app.data.news.INewsPagingRepository;
import com.dormevel.app.data.savedforlater.remote.ISavedForLaterRepository;
import com.dormevel.app.data.searchsuggestions.SearchSuggestionsUseCase;
import com.dormevel.app.screens.join.usecase.MembershipRouteUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty ScopeMetadata means NewsSearchViewModel is unscoped and this factory caches nothing. Empty
 * QualifierMetadata means every parameter is resolved by its plain type binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewsSearchViewModel_Factory implements Factory<NewsSearchViewModel> {
    /**
     * Only get reads these nine fields, calling each once for each view model built. None is
     * null-checked, so a null provider only shows up on the first get.
     */
    public final Provider<IAppSessionRepository> appSessionRepositoryProvider;

    public final Provider<ILocalDataSource> localDataSourceProvider;

    public final Provider<RecentSearchesManager> recentSearchesManagerProvider;

    public final Provider<SearchSuggestionsUseCase> searchSuggestionsUseCaseProvider;

    public final Provider<INewsPagingRepository> newsPagingRepositoryProvider;

    public final Provider<ISavedForLaterRepository> savedForLaterRepositoryProvider;

    public final Provider<INetworkConnectivityService> networkConnectivityServiceProvider;

    public final Provider<AdManager> adManagerProvider;

    public final Provider<MembershipRouteUseCase> membershipRouteUseCaseProvider;

    /**
     * Just stores the providers. No dependency, such as the ad manager or the paging repository,
     * is created until get runs.
     */
    public NewsSearchViewModel_Factory(
            Provider<IAppSessionRepository> appSessionRepositoryProvider,
            Provider<ILocalDataSource> localDataSourceProvider,
            Provider<RecentSearchesManager> recentSearchesManagerProvider,
            Provider<SearchSuggestionsUseCase> searchSuggestionsUseCaseProvider,
            Provider<INewsPagingRepository> newsPagingRepositoryProvider,
            Provider<ISavedForLaterRepository> savedForLaterRepositoryProvider,
            Provider<INetworkConnectivityService> networkConnectivityServiceProvider,
            Provider<AdManager> adManagerProvider,
            Provider<MembershipRouteUseCase> membershipRouteUseCaseProvider) {
        this.appSessionRepositoryProvider = appSessionRepositoryProvider;
        this.localDataSourceProvider = localDataSourceProvider;
        this.recentSearchesManagerProvider = recentSearchesManagerProvider;
        this.searchSuggestionsUseCaseProvider = searchSuggestionsUseCaseProvider;
        this.newsPagingRepositoryProvider = newsPagingRepositoryProvider;
        this.savedForLaterRepositoryProvider = savedForLaterRepositoryProvider;
        this.networkConnectivityServiceProvider = networkConnectivityServiceProvider;
        this.adManagerProvider = adManagerProvider;
        this.membershipRouteUseCaseProvider = membershipRouteUseCaseProvider;
    }

    @Override
    public NewsSearchViewModel get() {
        // Calls the providers left to right in constructor parameter order. If one throws, no view
        // model is built, but the providers called before it may already have created their
        // objects.
        return newInstance(appSessionRepositoryProvider.get(), localDataSourceProvider.get(), recentSearchesManagerProvider.get(), searchSuggestionsUseCaseProvider.get(), newsPagingRepositoryProvider.get(), savedForLaterRepositoryProvider.get(), networkConnectivityServiceProvider.get(), adManagerProvider.get(), membershipRouteUseCaseProvider.get());
    }

    public static NewsSearchViewModel_Factory create(
            Provider<IAppSessionRepository> appSessionRepositoryProvider,
            Provider<ILocalDataSource> localDataSourceProvider,
            Provider<RecentSearchesManager> recentSearchesManagerProvider,
            Provider<SearchSuggestionsUseCase> searchSuggestionsUseCaseProvider,
            Provider<INewsPagingRepository> newsPagingRepositoryProvider,
            Provider<ISavedForLaterRepository> savedForLaterRepositoryProvider,
            Provider<INetworkConnectivityService> networkConnectivityServiceProvider,
            Provider<AdManager> adManagerProvider,
            Provider<MembershipRouteUseCase> membershipRouteUseCaseProvider) {
        // Static route the component uses to get a factory; it does the same as the public
        // constructor.
        return new NewsSearchViewModel_Factory(appSessionRepositoryProvider, localDataSourceProvider, recentSearchesManagerProvider, searchSuggestionsUseCaseProvider, newsPagingRepositoryProvider, savedForLaterRepositoryProvider, networkConnectivityServiceProvider, adManagerProvider, membershipRouteUseCaseProvider);
    }

    public static NewsSearchViewModel newInstance(IAppSessionRepository appSessionRepository,
            ILocalDataSource localDataSource, RecentSearchesManager recentSearchesManager,
            SearchSuggestionsUseCase searchSuggestionsUseCase,
            INewsPagingRepository newsPagingRepository,
            ISavedForLaterRepository savedForLaterRepository,
            INetworkConnectivityService networkConnectivityService, AdManager adManager,
            MembershipRouteUseCase membershipRouteUseCase) {
        // Builds one NewsSearchViewModel from nine dependencies that already exist, without
        // touching any provider. get funnels through here, so the constructor call lives in one
        // place.
        return new NewsSearchViewModel(appSessionRepository, localDataSource, recentSearchesManager, searchSuggestionsUseCase, newsPagingRepository, savedForLaterRepository, networkConnectivityService, adManager, membershipRouteUseCase);
    }
}
