/*
 * Builds GlobalSearchViewModel instances from eleven providers. They cover session, connectivity,
 * search suggestions, recent searches, local storage, paged search results, saved-for-later data
 * and actions, membership routing and user state. The constructor or create only stores the
 * providers. get() pulls one value from each, in field order, and passes them through newInstance
 * to the view model constructor. Arguments travel by position, so adding or removing a dependency
 * means changing the fields, both constructor lists, the get() call and newInstance together.
 */
package com.dormevel.app.screens.globalsearch;

import com.dormevel.app.common.core.appsession.IAppSessionRepository;
import com.dormevel.app.common.core.connectivity.INetworkConnectivityService;
import com.dormevel.app.common.core.utils.RecentSearchesManager;
import com.dormevel.app.data.account.dao.ILocalDataSource;
import com.dormevel.app.data.globalsearch.paging.GlobalSearchPagingRepository;
import com.dormevel.app.data.savedforlater.remote.ISavedForLaterRepository;
import com.dormevel.app.data.savedforlater.remote.ISavedForLaterSessionRepository;
import com.dormevel.app.data.savedforlater.remote.SaveForLaterUseCase;
import com.dormevel.app.data.searchsuggestions.SearchSuggestionsUseCase;
import com.dormevel.app.screens.changelocation.GetUserStateUseCase;
import com.dormevel.app.screens.join.usecase.MembershipRouteUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GlobalSearchViewModel_Factory implements Factory<GlobalSearchViewModel> {
  /**
   * Each field holds a provider rather than a value, so the dependency is fetched only when get()
   * runs, once per view model built.
   */
  public final Provider<IAppSessionRepository> appSessionRepositoryProvider;

  public final Provider<INetworkConnectivityService> networkConnectivityServiceProvider;

  public final Provider<SearchSuggestionsUseCase> searchSuggestionsUseCaseProvider;

  public final Provider<RecentSearchesManager> recentSearchesManagerProvider;

  public final Provider<ILocalDataSource> localDataSourceProvider;

  public final Provider<GlobalSearchPagingRepository> globalSearchPagingRepositoryProvider;

  public final Provider<ISavedForLaterRepository> savedForLaterRepositoryProvider;

  public final Provider<SaveForLaterUseCase> saveForLaterUseCaseProvider;

  public final Provider<ISavedForLaterSessionRepository> savedForLaterSessionRepositoryProvider;

  public final Provider<MembershipRouteUseCase> membershipRouteUseCaseProvider;

  /**
   * Last in every parameter list here; newInstance passes it as the eleventh constructor argument.
   */
  public final Provider<GetUserStateUseCase> userStateUseCaseProvider;

  /**
   * Stores the providers without calling any of them, so constructing the factory resolves no
   * dependency.
   */
  public GlobalSearchViewModel_Factory(Provider<IAppSessionRepository> appSessionRepositoryProvider,
      Provider<INetworkConnectivityService> networkConnectivityServiceProvider,
      Provider<SearchSuggestionsUseCase> searchSuggestionsUseCaseProvider,
      Provider<RecentSearchesManager> recentSearchesManagerProvider,
      Provider<ILocalDataSource> localDataSourceProvider,
      Provider<GlobalSearchPagingRepository> globalSearchPagingRepositoryProvider,
      Provider<ISavedForLaterRepository> savedForLaterRepositoryProvider,
      Provider<SaveForLaterUseCase> saveForLaterUseCaseProvider,
      Provider<ISavedForLaterSessionRepository> savedForLaterSessionRepositoryProvider,
      Provider<MembershipRouteUseCase> membershipRouteUseCaseProvider,
      Provider<GetUserStateUseCase> userStateUseCaseProvider) {
    this.appSessionRepositoryProvider = appSessionRepositoryProvider;
    this.networkConnectivityServiceProvider = networkConnectivityServiceProvider;
    this.searchSuggestionsUseCaseProvider = searchSuggestionsUseCaseProvider;
    this.recentSearchesManagerProvider = recentSearchesManagerProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.globalSearchPagingRepositoryProvider = globalSearchPagingRepositoryProvider;
    this.savedForLaterRepositoryProvider = savedForLaterRepositoryProvider;
    this.saveForLaterUseCaseProvider = saveForLaterUseCaseProvider;
    this.savedForLaterSessionRepositoryProvider = savedForLaterSessionRepositoryProvider;
    this.membershipRouteUseCaseProvider = membershipRouteUseCaseProvider;
    this.userStateUseCaseProvider = userStateUseCaseProvider;
  }

  @Override
  public GlobalSearchViewModel get() {
    // Reads the eleven providers in declaration order and builds a fresh view model on every call.
    // An exception from any provider propagates, and no view model is produced.
    return newInstance(appSessionRepositoryProvider.get(), networkConnectivityServiceProvider.get(), searchSuggestionsUseCaseProvider.get(), recentSearchesManagerProvider.get(), localDataSourceProvider.get(), globalSearchPagingRepositoryProvider.get(), savedForLaterRepositoryProvider.get(), saveForLaterUseCaseProvider.get(), savedForLaterSessionRepositoryProvider.get(), membershipRouteUseCaseProvider.get(), userStateUseCaseProvider.get());
  }

  /**
   * Returns a new factory each call, with the providers in the same positions the constructor
   * expects.
   */
  public static GlobalSearchViewModel_Factory create(
      Provider<IAppSessionRepository> appSessionRepositoryProvider,
      Provider<INetworkConnectivityService> networkConnectivityServiceProvider,
      Provider<SearchSuggestionsUseCase> searchSuggestionsUseCaseProvider,
      Provider<RecentSearchesManager> recentSearchesManagerProvider,
      Provider<ILocalDataSource> localDataSourceProvider,
      Provider<GlobalSearchPagingRepository> globalSearchPagingRepositoryProvider,
      Provider<ISavedForLaterRepository> savedForLaterRepositoryProvider,
      Provider<SaveForLaterUseCase> saveForLaterUseCaseProvider,
      Provider<ISavedForLaterSessionRepository> savedForLaterSessionRepositoryProvider,
      Provider<MembershipRouteUseCase> membershipRouteUseCaseProvider,
      Provider<GetUserStateUseCase> userStateUseCaseProvider) {
    return new GlobalSearchViewModel_Factory(appSessionRepositoryProvider, networkConnectivityServiceProvider, searchSuggestionsUseCaseProvider, recentSearchesManagerProvider, localDataSourceProvider, globalSearchPagingRepositoryProvider, savedForLaterRepositoryProvider, saveForLaterUseCaseProvider, savedForLaterSessionRepositoryProvider, membershipRouteUseCaseProvider, userStateUseCaseProvider);
  }

  /**
   * Takes already-resolved values; get() delegates here, so both paths reach the view model
   * through this one constructor call.
   */
  public static GlobalSearchViewModel newInstance(IAppSessionRepository appSessionRepository,
      INetworkConnectivityService networkConnectivityService,
      SearchSuggestionsUseCase searchSuggestionsUseCase, RecentSearchesManager recentSearchesManager,
      ILocalDataSource localDataSource, GlobalSearchPagingRepository globalSearchPagingRepository,
      ISavedForLaterRepository savedForLaterRepository, SaveForLaterUseCase saveForLaterUseCase,
      ISavedForLaterSessionRepository savedForLaterSessionRepository,
      MembershipRouteUseCase membershipRouteUseCase, GetUserStateUseCase userStateUseCase) {
    return new GlobalSearchViewModel(appSessionRepository, networkConnectivityService, searchSuggestionsUseCase, recentSearchesManager, localDataSource, globalSearchPagingRepository, savedForLaterRepository, saveForLaterUseCase, savedForLaterSessionRepository, membershipRouteUseCase, userStateUseCase);
  }
}
