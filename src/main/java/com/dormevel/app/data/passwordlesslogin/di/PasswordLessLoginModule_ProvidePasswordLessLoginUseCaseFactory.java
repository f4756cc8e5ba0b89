/*
 * Provides PasswordLessLoginUseCase through PasswordLessLoginModule instead of the use case's own
 * constructor factory. It keeps providers for a coroutine dispatcher, an IOktaRepository and an
 * IPasswordLessLoginRepository. get resolves the three in that order and passes them to
 * providePasswordLessLoginUseCase, whose result must not be null. Singleton scope and the
 * IoDispatcher qualifier are recorded only as metadata; the factory keeps no cache of its own, so
 * any single-instance behaviour comes from how Dagger wraps it.
 */
package com.dormevel.app.data.passwordlesslogin.di;

import com.dormevel.app.common.core.okta.IOktaRepository;
import com.dormevel.app.data.passwordlesslogin.PasswordLessLoginUseCase;
import com.dormevel.app.data.passwordlesslogin.remote.IPasswordLessLoginRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.dormevel.app.common.core.di.IoDispatcher")
@DaggerGenerated
public final class PasswordLessLoginModule_ProvidePasswordLessLoginUseCaseFactory implements Factory<PasswordLessLoginUseCase> {
  /**
   * Supplies the dispatcher passed to the use case. Which dispatcher binding is chosen is settled
   * where Dagger wires this provider, not in this class.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<IOktaRepository> oktaRepositoryProvider;

  public final Provider<IPasswordLessLoginRepository> passwordLessLoginRepositoryProvider;

  public PasswordLessLoginModule_ProvidePasswordLessLoginUseCaseFactory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IOktaRepository> oktaRepositoryProvider,
      Provider<IPasswordLessLoginRepository> passwordLessLoginRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.oktaRepositoryProvider = oktaRepositoryProvider;
    this.passwordLessLoginRepositoryProvider = passwordLessLoginRepositoryProvider;
  }

  @Override
  public PasswordLessLoginUseCase get() {
    // Each get makes three provider lookups and one module call. If the module builds a new use
    // case each time, so does this method.
    return providePasswordLessLoginUseCase(dispatcherProvider.get(), oktaRepositoryProvider.get(), passwordLessLoginRepositoryProvider.get());
  }

  public static PasswordLessLoginModule_ProvidePasswordLessLoginUseCaseFactory create(
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<IOktaRepository> oktaRepositoryProvider,
      Provider<IPasswordLessLoginRepository> passwordLessLoginRepositoryProvider) {
    return new PasswordLessLoginModule_ProvidePasswordLessLoginUseCaseFactory(dispatcherProvider, oktaRepositoryProvider, passwordLessLoginRepositoryProvider);
  }

  public static PasswordLessLoginUseCase providePasswordLessLoginUseCase(
          CoroutineDispatcher dispatcher, IOktaRepository oktaRepository, IPasswordLessLoginRepository passwordLessLoginRepository) {
    // A null from the module raises NullPointerException; otherwise the module's result is
    // returned as it is.
    return Preconditions.checkNotNullFromProvides(PasswordLessLoginModule.INSTANCE.providePasswordLessLoginUseCase(
            dispatcher, oktaRepository, passwordLessLoginRepository));
  }
}
