/*
 * Dagger factory that builds OktaUtility by calling its constructor directly, with no module in
 * between. It holds seven providers: two coroutine dispatchers, shared and secured preference
 * repositories, the Okta auth service, an IDistillProtection and a CookieProvider. get() resolves
 * each one and passes the instances to newInstance in constructor order.
 */
package com.dormevel.app.common.core.utils;

import com.dormevel.app.common.core.network.CookieProvider;
import com.dormevel.app.data.account.remote.IOktaAuthService;
import com.dormevel.app.data.preferences.datastore.ISharedPreferencesRepository;
import com.dormevel.app.data.preferences.encrypted.ISecuredPreferencesRepository;
import com.dormevel.app.protection.IDistillProtection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The empty scope metadata marks the binding as unscoped, so each get() returns a new OktaUtility
 * unless the caller wraps this factory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OktaUtility_Factory implements Factory<OktaUtility> {
  /**
   * Both dispatcher providers share one type, so nothing here tells them apart. Only their
   * position in create(), the constructor and newInstance decides which becomes the main
   * dispatcher and which becomes the IO dispatcher.
   */
  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<ISharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<ISecuredPreferencesRepository> securedPreferencesRepositoryProvider;

  private final Provider<IOktaAuthService> oktaAuthServiceProvider;

  private final Provider<IDistillProtection> distillProtectionProvider;

  private final Provider<CookieProvider> cookieJarProvider;

  public OktaUtility_Factory(Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ISharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<ISecuredPreferencesRepository> securedPreferencesRepositoryProvider,
      Provider<IOktaAuthService> oktaAuthServiceProvider,
      Provider<IDistillProtection> distillProtectionProvider,
      Provider<CookieProvider> cookieJarProvider) {
    this.mainDispatcherProvider = mainDispatcherProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.securedPreferencesRepositoryProvider = securedPreferencesRepositoryProvider;
    this.oktaAuthServiceProvider = oktaAuthServiceProvider;
    this.distillProtectionProvider = distillProtectionProvider;
    this.cookieJarProvider = cookieJarProvider;
  }

  @Override
  public OktaUtility get() {
    // Providers are resolved left to right in constructor parameter order; if one throws,
    // construction stops before OktaUtility is created.
    return newInstance(mainDispatcherProvider.get(), ioDispatcherProvider.get(), sharedPreferencesRepositoryProvider.get(), securedPreferencesRepositoryProvider.get(), oktaAuthServiceProvider.get(), distillProtectionProvider.get(), cookieJarProvider.get());
  }

  /**
   * create() only stores the providers; nothing is resolved until get().
   */
  public static OktaUtility_Factory create(Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ISharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<ISecuredPreferencesRepository> securedPreferencesRepositoryProvider,
      Provider<IOktaAuthService> oktaAuthServiceProvider,
      Provider<IDistillProtection> distillProtectionProvider,
      Provider<CookieProvider> cookieJarProvider) {
    return new OktaUtility_Factory(mainDispatcherProvider, ioDispatcherProvider, sharedPreferencesRepositoryProvider, securedPreferencesRepositoryProvider, oktaAuthServiceProvider, distillProtectionProvider, cookieJarProvider);
  }

  /**
   * newInstance is the bare constructor call, which lets a caller build OktaUtility from instances
   * it already has. Swapping the two same-typed dispatcher arguments would still compile but would
   * give the utility the wrong dispatchers.
   */
  public static OktaUtility newInstance(CoroutineDispatcher mainDispatcher,
      CoroutineDispatcher ioDispatcher, ISharedPreferencesRepository sharedPreferencesRepository,
      ISecuredPreferencesRepository securedPreferencesRepository, IOktaAuthService oktaAuthService,
      IDistillProtection distillProtection, CookieProvider cookieJar) {
    return new OktaUtility(mainDispatcher, ioDispatcher, sharedPreferencesRepository, securedPreferencesRepository, oktaAuthService, distillProtection, cookieJar);
  }
}
