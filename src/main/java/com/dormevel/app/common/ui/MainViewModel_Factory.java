/*
 * Constructs MainViewModel for Dagger from twenty-four injected dependencies, each held as a
 * Provider field. The component wires the providers once through create. After that, each get call
 * resolves every provider and passes the values by position to newInstance, which invokes the
 * MainViewModel constructor. The same twenty-four parameters, in the same order, appear in the
 * fields, the constructor, create, get and newInstance. Adding, removing or reordering a
 * dependency therefore means editing all five in step.
 */
package com.dormevel.app.common.ui;

import android.content.Context;

import com.dormevel.app.common.ad.AdManager;
import com.dormevel.app.common.core.appsession.IAppSessionRepository;
import com.dormevel.app.common.core.appsession.IBottomSheetRepository;
import com.dormevel.app.common.core.appsession.IDialogRepository;
import com.dormevel.app.common.core.appsession.ILifecycleRepository;
import com.dormevel.app.common.core.appsession.IOneTrustSessionRepository;
import com.dormevel.app.common.core.appsession.IWebViewRefreshRepository;
import com.dormevel.app.common.core.meltatec.MeltaTecSdkManager;
import com.dormevel.app.common.core.braze.ContentCardsRepository;
import com.dormevel.app.common.core.okta.OktaUtility;
import com.dormevel.app.common.core.welredor.WelredorRepository;
import com.dormevel.app.common.core.utils.RecentSearchesManager;
import com.dormevel.app.common.deeplink.DeepLinkManager;
import com.dormevel.app.data.account.dao.ILocalDataSource;
import com.dormevel.app.data.benefits.geofence.GeoFenceHelper;
import com.dormevel.app.data.moreaarp.remote.IMoreAarpRepository;
import com.dormevel.app.data.preferences.datastore.ISharedPreferencesRepository;
import com.dormevel.app.data.preferences.encrypted.ISecuredPreferencesRepository;
import com.dormevel.app.data.rewards.remote.RewardsBonusRepository;
import com.dormevel.app.data.tour.TourStateManager;
import com.dormevel.app.screens.fitnesstracker.HealthConnectMigrationUseCase;
import com.dormevel.app.screens.join.usecase.MembershipRouteUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * QualifierMetadata records the two qualifier annotations used among the constructor's parameters,
 * IoDispatcher and ApplicationContext. The component resolves those parameters against bindings
 * that carry the matching qualifier, so an unqualified binding of the same type does not satisfy
 * them. ScopeMetadata is empty, so the binding is unscoped.
 */
@ScopeMetadata
@QualifierMetadata({
    "com.dormevel.app.common.core.di.IoDispatcher",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  // Held as a Provider like every other dependency, so the dispatcher is fetched on each get call
  // rather than captured when the factory is built.
  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public final Provider<IAppSessionRepository> appSessionRepositoryProvider;

  public final Provider<RewardsBonusRepository> rewardsBonusRepositoryProvider;

  public final Provider<IBottomSheetRepository> bottomSheetRepositoryProvider;

  public final Provider<IDialogRepository> dialogRepositoryProvider;

  public final Provider<ILifecycleRepository> lifecycleRepositoryProvider;

  // Two separate preference repositories are injected, one from the datastore package and one from
  // the encrypted package. They are distinct types and are not interchangeable.
  public final Provider<ISharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  public final Provider<ISecuredPreferencesRepository> securedPreferencesRepositoryProvider;

  public final Provider<IMoreAarpRepository> moreAarpRepositoryProvider;

  public final Provider<ILocalDataSource> localDataSourceProvider;

  public final Provider<OktaUtility> oktaUtilityProvider;

  public final Provider<DeepLinkManager> deepLinkManagerProvider;

  public final Provider<MeltaTecSdkManager> meltaTecSdkManagerProvider;

  public final Provider<RecentSearchesManager> recentSearchesManagerProvider;

  public final Provider<GeoFenceHelper> geoFenceHelperProvider;

  public final Provider<IOneTrustSessionRepository> oneTrustSessionRepositoryProvider;

  public final Provider<AdManager> adManagerProvider;

  public final Provider<HealthConnectMigrationUseCase> healthConnectMigrationUseCaseProvider;

  public final Provider<IWebViewRefreshRepository> webViewRefreshRepositoryProvider;

  public final Provider<TourStateManager> tourStateManagerProvider;

  public final Provider<MembershipRouteUseCase> membershipRouteUseCaseProvider;

  public final Provider<WelredorRepository> welredorRepositoryProvider;

  public final Provider<ContentCardsRepository> contentCardsRepositoryProvider;

  // Last in every parameter list. ApplicationContext is the Hilt qualifier for Context, so this
  // provider is the one matched under that qualifier in the class metadata.
  public final Provider<Context> contextProvider;

  // Only stores the providers and resolves nothing. Constructing the factory therefore never
  // triggers creation of any dependency, and it cannot fail because a dependency cannot yet be
  // built.
  public MainViewModel_Factory(Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<IAppSessionRepository> appSessionRepositoryProvider,
      Provider<RewardsBonusRepository> rewardsBonusRepositoryProvider,
      Provider<IBottomSheetRepository> bottomSheetRepositoryProvider,
      Provider<IDialogRepository> dialogRepositoryProvider,
      Provider<ILifecycleRepository> lifecycleRepositoryProvider,
      Provider<ISharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<ISecuredPreferencesRepository> securedPreferencesRepositoryProvider,
      Provider<IMoreAarpRepository> moreAarpRepositoryProvider,
      Provider<ILocalDataSource> localDataSourceProvider,
      Provider<OktaUtility> oktaUtilityProvider, Provider<DeepLinkManager> deepLinkManagerProvider,
      Provider<MeltaTecSdkManager> meltaTecSdkManagerProvider,
      Provider<RecentSearchesManager> recentSearchesManagerProvider,
      Provider<GeoFenceHelper> geoFenceHelperProvider,
      Provider<IOneTrustSessionRepository> oneTrustSessionRepositoryProvider,
      Provider<AdManager> adManagerProvider,
      Provider<HealthConnectMigrationUseCase> healthConnectMigrationUseCaseProvider,
      Provider<IWebViewRefreshRepository> webViewRefreshRepositoryProvider,
      Provider<TourStateManager> tourStateManagerProvider,
      Provider<MembershipRouteUseCase> membershipRouteUseCaseProvider,
      Provider<WelredorRepository> welredorRepositoryProvider,
      Provider<ContentCardsRepository> contentCardsRepositoryProvider,
      Provider<Context> contextProvider) {
    // These are plain field stores with no null checks. A null provider surfaces only later, as a
    // NullPointerException inside get.
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.appSessionRepositoryProvider = appSessionRepositoryProvider;
    this.rewardsBonusRepositoryProvider = rewardsBonusRepositoryProvider;
    this.bottomSheetRepositoryProvider = bottomSheetRepositoryProvider;
    this.dialogRepositoryProvider = dialogRepositoryProvider;
    this.lifecycleRepositoryProvider = lifecycleRepositoryProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.securedPreferencesRepositoryProvider = securedPreferencesRepositoryProvider;
    this.moreAarpRepositoryProvider = moreAarpRepositoryProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.oktaUtilityProvider = oktaUtilityProvider;
    this.deepLinkManagerProvider = deepLinkManagerProvider;
    this.meltaTecSdkManagerProvider = meltaTecSdkManagerProvider;
    this.recentSearchesManagerProvider = recentSearchesManagerProvider;
    this.geoFenceHelperProvider = geoFenceHelperProvider;
    this.oneTrustSessionRepositoryProvider = oneTrustSessionRepositoryProvider;
    this.adManagerProvider = adManagerProvider;
    this.healthConnectMigrationUseCaseProvider = healthConnectMigrationUseCaseProvider;
    this.webViewRefreshRepositoryProvider = webViewRefreshRepositoryProvider;
    this.tourStateManagerProvider = tourStateManagerProvider;
    this.membershipRouteUseCaseProvider = membershipRouteUseCaseProvider;
    this.welredorRepositoryProvider = welredorRepositoryProvider;
    this.contentCardsRepositoryProvider = contentCardsRepositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public MainViewModel get() {
    // Each call asks all twenty-four providers for a value, left to right in constructor order,
    // before anything is constructed. If any provider throws, the exception propagates and no
    // MainViewModel is created. Whether a provider returns a shared or a fresh dependency depends
    // on that binding, not on this factory. The MainViewModel itself is always new, because
    // newInstance uses new.
    return newInstance(coroutineDispatcherProvider.get(), appSessionRepositoryProvider.get(), rewardsBonusRepositoryProvider.get(), bottomSheetRepositoryProvider.get(), dialogRepositoryProvider.get(), lifecycleRepositoryProvider.get(), sharedPreferencesRepositoryProvider.get(), securedPreferencesRepositoryProvider.get(), moreAarpRepositoryProvider.get(), localDataSourceProvider.get(), oktaUtilityProvider.get(), deepLinkManagerProvider.get(), meltaTecSdkManagerProvider.get(), recentSearchesManagerProvider.get(), geoFenceHelperProvider.get(), oneTrustSessionRepositoryProvider.get(), adManagerProvider.get(), healthConnectMigrationUseCaseProvider.get(), webViewRefreshRepositoryProvider.get(), tourStateManagerProvider.get(), membershipRouteUseCaseProvider.get(), welredorRepositoryProvider.get(), contentCardsRepositoryProvider.get(), contextProvider.get());
  }

  // Static entry point the component uses to obtain the factory. It forwards all twenty-four
  // providers to the constructor in the same order, so this argument list must match the
  // constructor's parameter list position for position.
  public static MainViewModel_Factory create(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<IAppSessionRepository> appSessionRepositoryProvider,
      Provider<RewardsBonusRepository> rewardsBonusRepositoryProvider,
      Provider<IBottomSheetRepository> bottomSheetRepositoryProvider,
      Provider<IDialogRepository> dialogRepositoryProvider,
      Provider<ILifecycleRepository> lifecycleRepositoryProvider,
      Provider<ISharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<ISecuredPreferencesRepository> securedPreferencesRepositoryProvider,
      Provider<IMoreAarpRepository> moreAarpRepositoryProvider,
      Provider<ILocalDataSource> localDataSourceProvider, Provider<OktaUtility> oktaUtilityProvider,
      Provider<DeepLinkManager> deepLinkManagerProvider,
      Provider<MeltaTecSdkManager> meltaTecSdkManagerProvider,
      Provider<RecentSearchesManager> recentSearchesManagerProvider,
      Provider<GeoFenceHelper> geoFenceHelperProvider,
      Provider<IOneTrustSessionRepository> oneTrustSessionRepositoryProvider,
      Provider<AdManager> adManagerProvider,
      Provider<HealthConnectMigrationUseCase> healthConnectMigrationUseCaseProvider,
      Provider<IWebViewRefreshRepository> webViewRefreshRepositoryProvider,
      Provider<TourStateManager> tourStateManagerProvider,
      Provider<MembershipRouteUseCase> membershipRouteUseCaseProvider,
      Provider<WelredorRepository> welredorRepositoryProvider,
      Provider<ContentCardsRepository> contentCardsRepositoryProvider,
      Provider<Context> contextProvider) {
    return new MainViewModel_Factory(coroutineDispatcherProvider, appSessionRepositoryProvider, rewardsBonusRepositoryProvider, bottomSheetRepositoryProvider, dialogRepositoryProvider, lifecycleRepositoryProvider, sharedPreferencesRepositoryProvider, securedPreferencesRepositoryProvider, moreAarpRepositoryProvider, localDataSourceProvider, oktaUtilityProvider, deepLinkManagerProvider, meltaTecSdkManagerProvider, recentSearchesManagerProvider, geoFenceHelperProvider, oneTrustSessionRepositoryProvider, adManagerProvider, healthConnectMigrationUseCaseProvider, webViewRefreshRepositoryProvider, tourStateManagerProvider, membershipRouteUseCaseProvider, welredorRepositoryProvider, contentCardsRepositoryProvider, contextProvider);
  }

  // Takes already-resolved dependencies instead of providers, so it can be called without a Dagger
  // component, for example with test doubles. Parameters are matched by position, not by name, so
  // their order must follow the MainViewModel constructor.
  public static MainViewModel newInstance(CoroutineDispatcher coroutineDispatcher,
      IAppSessionRepository appSessionRepository, RewardsBonusRepository rewardsBonusRepository,
      IBottomSheetRepository bottomSheetRepository, IDialogRepository dialogRepository,
      ILifecycleRepository lifecycleRepository,
      ISharedPreferencesRepository sharedPreferencesRepository,
      ISecuredPreferencesRepository securedPreferencesRepository,
      IMoreAarpRepository moreAarpRepository, ILocalDataSource localDataSource,
      OktaUtility oktaUtility, DeepLinkManager deepLinkManager,
      MeltaTecSdkManager meltaTecSdkManager, RecentSearchesManager recentSearchesManager,
      GeoFenceHelper geoFenceHelper, IOneTrustSessionRepository oneTrustSessionRepository,
      AdManager adManager, HealthConnectMigrationUseCase healthConnectMigrationUseCase,
      IWebViewRefreshRepository webViewRefreshRepository, TourStateManager tourStateManager,
      MembershipRouteUseCase membershipRouteUseCase, WelredorRepository welredorRepository,
      ContentCardsRepository contentCardsRepository, Context context) {
    // This is the single construction site in this class, and the argument order here is the
    // contract with the MainViewModel constructor.
    return new MainViewModel(coroutineDispatcher, appSessionRepository, rewardsBonusRepository, bottomSheetRepository, dialogRepository, lifecycleRepository, sharedPreferencesRepository, securedPreferencesRepository, moreAarpRepository, localDataSource, oktaUtility, deepLinkManager, meltaTecSdkManager, recentSearchesManager, geoFenceHelper, oneTrustSessionRepository, adManager, healthConnectMigrationUseCase, webViewRefreshRepository, tourStateManager, membershipRouteUseCase, welredorRepository, contentCardsRepository, context);
  }
}
