/*
 * Builds an InboxViewModel from six dependencies held as javax.inject Providers. The component
 * calls create once with the providers. Each later get call resolves every provider and passes the
 * results to newInstance, which calls the view model constructor. The QualifierMetadata names the
 * IoDispatcher qualifier, so the dispatcher argument receives the CoroutineDispatcher bound under
 * that qualifier, not an unqualified one. ScopeMetadata names no scope, so nothing is cached here.
 */
package com.dormevel.app.screens.inbox;

import com.dormevel.app.appsflyer.AppsFlyerEventManager;
import com.dormevel.app.common.core.appsession.IAppSessionRepository;
import com.dormevel.app.common.core.braze.ContentCardsRepository;
import com.dormevel.app.common.deeplink.DeepLinkManager;
import com.dormevel.app.data.account.remote.servicesshare.IServicesShareRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dormevel.app.common.core.di.IoDispatcher")
@DaggerGenerated
public final class InboxViewModel_Factory implements Factory<InboxViewModel> {
  /**
   * Providers are kept instead of resolved instances, so no dependency is fetched until get runs,
   * and each get receives whatever the binding yields at that moment.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<IAppSessionRepository> appSessionRepositoryProvider;

  public final Provider<IServicesShareRepository> servicesShareRepositoryProvider;

  public final Provider<DeepLinkManager> deepLinkManagerProvider;

  public final Provider<AppsFlyerEventManager> appsFlyerEventManagerProvider;

  public final Provider<ContentCardsRepository> contentCardsRepositoryProvider;

  public InboxViewModel_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IAppSessionRepository> appSessionRepositoryProvider,
      Provider<IServicesShareRepository> servicesShareRepositoryProvider,
      Provider<DeepLinkManager> deepLinkManagerProvider,
      Provider<AppsFlyerEventManager> appsFlyerEventManagerProvider,
      Provider<ContentCardsRepository> contentCardsRepositoryProvider) {
    // Only stores the providers and calls none of them, so building the factory resolves no
    // dependency.
    this.dispatcherProvider = dispatcherProvider;
    this.appSessionRepositoryProvider = appSessionRepositoryProvider;
    this.servicesShareRepositoryProvider = servicesShareRepositoryProvider;
    this.deepLinkManagerProvider = deepLinkManagerProvider;
    this.appsFlyerEventManagerProvider = appsFlyerEventManagerProvider;
    this.contentCardsRepositoryProvider = contentCardsRepositoryProvider;
  }

  @Override
  public InboxViewModel get() {
    // Each call resolves all six providers left to right and returns a new view model, so two
    // calls give two separate instances.
    return newInstance(dispatcherProvider.get(), appSessionRepositoryProvider.get(), servicesShareRepositoryProvider.get(), deepLinkManagerProvider.get(), appsFlyerEventManagerProvider.get(), contentCardsRepositoryProvider.get());
  }

  public static InboxViewModel_Factory create(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IAppSessionRepository> appSessionRepositoryProvider,
      Provider<IServicesShareRepository> servicesShareRepositoryProvider,
      Provider<DeepLinkManager> deepLinkManagerProvider,
      Provider<AppsFlyerEventManager> appsFlyerEventManagerProvider,
      Provider<ContentCardsRepository> contentCardsRepositoryProvider) {
    // Static entry point that wraps the providers unchanged, the same as calling the constructor.
    return new InboxViewModel_Factory(dispatcherProvider, appSessionRepositoryProvider, servicesShareRepositoryProvider, deepLinkManagerProvider, appsFlyerEventManagerProvider, contentCardsRepositoryProvider);
  }

  public static InboxViewModel newInstance(CoroutineDispatcher dispatcher,
      IAppSessionRepository appSessionRepository,
      IServicesShareRepository servicesShareRepository, DeepLinkManager deepLinkManager,
      AppsFlyerEventManager appsFlyerEventManager, ContentCardsRepository contentCardsRepository) {
    // The argument order mirrors the InboxViewModel constructor. All six types are distinct, so a
    // reordered constructor fails to compile here instead of swapping values.
    return new InboxViewModel(dispatcher, appSessionRepository, servicesShareRepository, deepLinkManager, appsFlyerEventManager, contentCardsRepository);
  }
}
