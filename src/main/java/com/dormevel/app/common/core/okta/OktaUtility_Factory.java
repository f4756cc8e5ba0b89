/*
 * Constructs OktaUtility directly for Dagger from five providers: a dispatcher, shared and secured
 * preference repositories, the Okta auth service and a CookieProvider. get() resolves each
 * provider and passes the results to newInstance, which calls the OktaUtility constructor, while
 * create just stores the providers. It carries empty scope and qualifier metadata, whereas
 * OktaModule_ProvideOktaUtilityFactory produces the same type through the module with Singleton
 * scope.
 */
package com.dormevel.app.common.core.okta;

import com.dormevel.app.common.core.network.CookieProvider;
import com.dormevel.app.data.preferences.datastore.ISharedPreferencesRepository;
import com.dormevel.app.data.preferences.encrypted.ISecuredPreferencesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OktaUtility_Factory implements Factory<OktaUtility> {
  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  private final Provider<ISharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<ISecuredPreferencesRepository> securedPreferencesRepositoryProvider;

  private final Provider<IOktaAuthService> oktaAuthServiceProvider;

  /**
   * The field is typed as a CookieProvider provider. cookieJar is only the name of the constructor
   * parameter, and the value becomes OktaUtility's fifth argument.
   */
  private final Provider<CookieProvider> cookieJarProvider;

  public OktaUtility_Factory(Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<ISharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<ISecuredPreferencesRepository> securedPreferencesRepositoryProvider,
      Provider<IOktaAuthService> oktaAuthServiceProvider,
      Provider<CookieProvider> cookieJarProvider) {
    this.mainDispatcherProvider = mainDispatcherProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.securedPreferencesRepositoryProvider = securedPreferencesRepositoryProvider;
    this.oktaAuthServiceProvider = oktaAuthServiceProvider;
    this.cookieJarProvider = cookieJarProvider;
  }

  @Override
  public OktaUtility get() {
    // Every call yields a new OktaUtility, and each of the five providers is queried exactly once
    // per call, in constructor order.
    return newInstance(mainDispatcherProvider.get(), sharedPreferencesRepositoryProvider.get(), securedPreferencesRepositoryProvider.get(), oktaAuthServiceProvider.get(), cookieJarProvider.get());
  }

  public static OktaUtility_Factory create(Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<ISharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<ISecuredPreferencesRepository> securedPreferencesRepositoryProvider,
      Provider<IOktaAuthService> oktaAuthServiceProvider,
      Provider<CookieProvider> cookieJarProvider) {
    return new OktaUtility_Factory(mainDispatcherProvider, sharedPreferencesRepositoryProvider, securedPreferencesRepositoryProvider, oktaAuthServiceProvider, cookieJarProvider);
  }

  public static OktaUtility newInstance(CoroutineDispatcher mainDispatcher,
      ISharedPreferencesRepository sharedPreferencesRepository,
      ISecuredPreferencesRepository securedPreferencesRepository,
      IOktaAuthService oktaAuthService, CookieProvider cookieJar) {
    // This is a positional call in the order dispatcher, shared preferences, secured preferences,
    // auth service, cookie provider. Keep it in step with the OktaUtility constructor.
    return new OktaUtility(mainDispatcher, sharedPreferencesRepository, securedPreferencesRepository, oktaAuthService, cookieJar);
  }
}
