/*
 * Builds NextBestActionsUrlUseCase objects from an app session repository and a deep link manager,
 * each taken from its own injected provider. create only stores the two providers, and get
 * resolves both on every call and passes them to newInstance. newInstance can also be called
 * directly with ready objects. The empty scope metadata marks the binding as unscoped, and nothing
 * is cached here, so each get returns a new use case.
 */
package com.dormevel.app.common.usecase;

import com.dormevel.app.common.core.appsession.IAppSessionRepository;
import com.dormevel.app.common.deeplink.DeepLinkManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NextBestActionsUrlUseCase_Factory implements Factory<NextBestActionsUrlUseCase> {
  public final Provider<IAppSessionRepository> appSessionRepositoryProvider;

  public final Provider<DeepLinkManager> deepLinkManagerProvider;

  public NextBestActionsUrlUseCase_Factory(
      Provider<IAppSessionRepository> appSessionRepositoryProvider,
      Provider<DeepLinkManager> deepLinkManagerProvider) {
    this.appSessionRepositoryProvider = appSessionRepositoryProvider;
    this.deepLinkManagerProvider = deepLinkManagerProvider;
  }

  @Override
  public NextBestActionsUrlUseCase get() {
    // The repository is resolved before the deep link manager, and if either provider throws, no
    // use case is built.
    return newInstance(appSessionRepositoryProvider.get(), deepLinkManagerProvider.get());
  }

  public static NextBestActionsUrlUseCase_Factory create(
      Provider<IAppSessionRepository> appSessionRepositoryProvider,
      Provider<DeepLinkManager> deepLinkManagerProvider) {
    return new NextBestActionsUrlUseCase_Factory(appSessionRepositoryProvider, deepLinkManagerProvider);
  }

  public static NextBestActionsUrlUseCase newInstance(IAppSessionRepository appSessionRepository,
      DeepLinkManager deepLinkManager) {
    return new NextBestActionsUrlUseCase(appSessionRepository, deepLinkManager);
  }
}
