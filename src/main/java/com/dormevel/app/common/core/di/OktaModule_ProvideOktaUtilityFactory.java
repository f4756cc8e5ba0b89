/*
 * Dagger factory for the singleton OktaUtility, which the module builds from two coroutine
 * dispatchers, the plain and secured preference repositories, the Okta auth service, the cookie
 * provider and an IDistillProtection. Unlike the NetworkModule and OkHttpModule factories, it
 * calls a module instance held in a field rather than a static INSTANCE, so create() must be given
 * that module. Each get() resolves all seven providers in constructor order and passes the values,
 * with the module, to the static helper, which rejects a null result. The metadata records the
 * qualifiers MainDispatcher, IoDispatcher and AuthDistillProtection.
 */
package com.dormevel.app.common.core.di;

import com.dormevel.app.common.core.network.CookieProvider;
import com.dormevel.app.common.core.utils.OktaUtility;
import com.dormevel.app.data.account.remote.IOktaAuthService;
import com.dormevel.app.data.preferences.datastore.ISharedPreferencesRepository;
import com.dormevel.app.data.preferences.encrypted.ISecuredPreferencesRepository;
import com.dormevel.app.protection.IDistillProtection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "com.dormevel.app.common.core.di.MainDispatcher",
    "com.dormevel.app.common.core.di.IoDispatcher",
    "com.dormevel.app.protection.AuthDistillProtection"
})
@DaggerGenerated
public final class OktaModule_ProvideOktaUtilityFactory implements Factory<OktaUtility> {
  // Module object whose provideOktaUtility method does the construction; held so get() and the
  // static helper can call it.
  private final OktaModule module;

  // Dispatcher passed as the first dependency; it shares its type with the next field.
  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  // Because both dispatcher providers are CoroutineDispatcher, swapping them in create() or the
  // constructor would compile and hand the utility the wrong dispatcher.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<ISharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  private final Provider<ISecuredPreferencesRepository> securedPreferencesRepositoryProvider;

  private final Provider<IOktaAuthService> oktaAuthServiceProvider;

  // Cookie source passed just before the protection object.
  private final Provider<CookieProvider> cookieProvider;

  // Last input to the module method; the metadata lists AuthDistillProtection among this binding's
  // qualifiers.
  private final Provider<IDistillProtection> distillProtectionProvider;

  // Parameter order here must match create() and the module method, since the two dispatcher
  // parameters cannot be told apart by type.
  public OktaModule_ProvideOktaUtilityFactory(OktaModule module,
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ISharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<ISecuredPreferencesRepository> securedPreferencesRepositoryProvider,
      Provider<IOktaAuthService> oktaAuthServiceProvider,
      Provider<CookieProvider> cookieProvider,
      Provider<IDistillProtection> distillProtectionProvider) {
    this.module = module;
    this.mainDispatcherProvider = mainDispatcherProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.securedPreferencesRepositoryProvider = securedPreferencesRepositoryProvider;
    this.oktaAuthServiceProvider = oktaAuthServiceProvider;
    this.cookieProvider = cookieProvider;
    this.distillProtectionProvider = distillProtectionProvider;
  }

  @Override
  public OktaUtility get() {
    // Every provider is queried on each call, main dispatcher first and protection last; this
    // factory stores no OktaUtility.
    return provideOktaUtility(module, mainDispatcherProvider.get(), ioDispatcherProvider.get(), sharedPreferencesRepositoryProvider.get(), securedPreferencesRepositoryProvider.get(), oktaAuthServiceProvider.get(), cookieProvider.get(), distillProtectionProvider.get());
  }

  // Same argument order as the constructor; callers must supply a non-reused module only if their
  // component expects one, as this method simply stores what it gets.
  public static OktaModule_ProvideOktaUtilityFactory create(OktaModule module,
      Provider<CoroutineDispatcher> mainDispatcherProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ISharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<ISecuredPreferencesRepository> securedPreferencesRepositoryProvider,
      Provider<IOktaAuthService> oktaAuthServiceProvider,
      Provider<CookieProvider> cookieProvider,
      Provider<IDistillProtection> distillProtectionProvider) {
    return new OktaModule_ProvideOktaUtilityFactory(module, mainDispatcherProvider, ioDispatcherProvider, sharedPreferencesRepositoryProvider, securedPreferencesRepositoryProvider, oktaAuthServiceProvider, cookieProvider, distillProtectionProvider);
  }

  // Takes the module explicitly so callers holding ready values can build without providers.
  public static OktaUtility provideOktaUtility(OktaModule instance,
      CoroutineDispatcher mainDispatcher, CoroutineDispatcher ioDispatcher,
      ISharedPreferencesRepository sharedPreferencesRepository,
      ISecuredPreferencesRepository securedPreferencesRepository,
      IOktaAuthService oktaAuthService, CookieProvider cookieProvider,
      IDistillProtection distillProtection) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideOktaUtility(mainDispatcher, ioDispatcher, sharedPreferencesRepository, securedPreferencesRepository, oktaAuthService, cookieProvider, distillProtection));
  }
}
