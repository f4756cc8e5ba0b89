/*
 * Exposes OneTrustModule's provideAdManager to the component. get pulls the Context and the
 * OneTrust session repository from their providers and hands them to the module's INSTANCE. The
 * Singleton scope metadata tells the component to keep one AdManager, and the ApplicationContext
 * qualifier selects the application-wide Context rather than an unqualified one.
 */
package com.dormevel.app.common.core.onetrust.di;

import android.content.Context;

import com.dormevel.app.common.ad.AdManager;
import com.dormevel.app.common.core.appsession.IOneTrustSessionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class OneTrustModule_ProvideAdManagerFactory implements Factory<AdManager> {
  private final Provider<Context> contextProvider;

  private final Provider<IOneTrustSessionRepository> oneTrustSessionRepositoryProvider;

  public OneTrustModule_ProvideAdManagerFactory(Provider<Context> contextProvider,
      Provider<IOneTrustSessionRepository> oneTrustSessionRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.oneTrustSessionRepositoryProvider = oneTrustSessionRepositoryProvider;
  }

  @Override
  public AdManager get() {
    // Both providers are read on every call, so this factory does no caching of its own; keeping
    // one AdManager is up to the component.
    return provideAdManager(contextProvider.get(), oneTrustSessionRepositoryProvider.get());
  }

  public static OneTrustModule_ProvideAdManagerFactory create(Provider<Context> contextProvider,
      Provider<IOneTrustSessionRepository> oneTrustSessionRepositoryProvider) {
    return new OneTrustModule_ProvideAdManagerFactory(contextProvider, oneTrustSessionRepositoryProvider);
  }

  /**
   * This is static so the component can pass values it already holds without going through the
   * providers. checkNotNullFromProvides throws NullPointerException if the module returns null, so
   * a null AdManager never reaches consumers.
   */
  public static AdManager provideAdManager(Context context,
      IOneTrustSessionRepository oneTrustSessionRepository) {
    return Preconditions.checkNotNullFromProvides(OneTrustModule.INSTANCE.provideAdManager(context, oneTrustSessionRepository));
  }
}
