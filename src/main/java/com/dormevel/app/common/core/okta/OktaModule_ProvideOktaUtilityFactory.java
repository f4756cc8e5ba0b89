/*
 * Wraps OktaModule.provideOktaUtility as a Dagger factory for OktaUtility. The module instance and
 * five dependency providers are fixed at construction. Each get() resolves all five in the order
 * the module method expects and forwards them through the static provideOktaUtility, which
 * null-checks the module's result. The metadata records a Singleton scope and a MainDispatcher
 * qualifier on the dispatcher. OktaUtility_Factory builds the same type through its constructor,
 * while this class goes through the module method instead.
 */
package com.dormevel.app.common.core.okta;

import com.dormevel.app.common.core.network.CookieProvider;
import com.dormevel.app.data.preferences.datastore.ISharedPreferencesRepository;
import com.dormevel.app.data.preferences.encrypted.ISecuredPreferencesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.dormevel.app.common.core.di.MainDispatcher")
@DaggerGenerated
public final class OktaModule_ProvideOktaUtilityFactory implements Factory<OktaUtility> {
  private final OktaModule module;

  /**
   * Supplies the dispatcher that the metadata tags with the MainDispatcher qualifier.
   */
  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  private final Provider<ISharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<ISecuredPreferencesRepository> securedPreferencesRepositoryProvider;

  private final Provider<IOktaAuthService> oktaAuthServiceProvider;

  /**
   * Holds a provider of CookieProvider, the same type that OktaUtility_Factory stores as
   * cookieJarProvider.
   */
  private final Provider<CookieProvider> cookieProvider;

  public OktaModule_ProvideOktaUtilityFactory(OktaModule module,
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<ISharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<ISecuredPreferencesRepository> securedPreferencesRepositoryProvider,
      Provider<IOktaAuthService> oktaAuthServiceProvider,
      Provider<CookieProvider> cookieProvider) {
    this.module = module;
    this.mainDispatcherProvider = mainDispatcherProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.securedPreferencesRepositoryProvider = securedPreferencesRepositoryProvider;
    this.oktaAuthServiceProvider = oktaAuthServiceProvider;
    this.cookieProvider = cookieProvider;
  }

  @Override
  public OktaUtility get() {
    // All five providers are queried eagerly on every call and none is wrapped in Lazy. Nothing is
    // cached in this class, so repeated calls invoke the module method repeatedly.
    return provideOktaUtility(module, mainDispatcherProvider.get(), sharedPreferencesRepositoryProvider.get(), securedPreferencesRepositoryProvider.get(), oktaAuthServiceProvider.get(), cookieProvider.get());
  }

  public static OktaModule_ProvideOktaUtilityFactory create(OktaModule module,
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<ISharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<ISecuredPreferencesRepository> securedPreferencesRepositoryProvider,
      Provider<IOktaAuthService> oktaAuthServiceProvider,
      Provider<CookieProvider> cookieProvider) {
    return new OktaModule_ProvideOktaUtilityFactory(module, mainDispatcherProvider, sharedPreferencesRepositoryProvider, securedPreferencesRepositoryProvider, oktaAuthServiceProvider, cookieProvider);
  }

  public static OktaUtility provideOktaUtility(OktaModule instance,
      CoroutineDispatcher mainDispatcher,
      ISharedPreferencesRepository sharedPreferencesRepository,
      ISecuredPreferencesRepository securedPreferencesRepository,
      IOktaAuthService oktaAuthService, CookieProvider cookieProvider) {
    // The argument order must match OktaModule.provideOktaUtility, and a null return throws a
    // NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideOktaUtility(mainDispatcher, sharedPreferencesRepository, securedPreferencesRepository, oktaAuthService, cookieProvider));
  }
}
