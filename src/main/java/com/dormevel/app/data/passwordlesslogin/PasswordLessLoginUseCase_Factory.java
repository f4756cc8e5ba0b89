/*
 * Creates PasswordLessLoginUseCase objects by calling its constructor with values from three
 * providers: a coroutine dispatcher, an IOktaRepository and an IPasswordLessLoginRepository. The
 * providers are captured once, by create or the constructor, and kept in final fields. get
 * resolves all three and forwards them to newInstance in the order the use case constructor takes
 * them. The di package also has a factory that builds the same type through
 * PasswordLessLoginModule; this one calls the constructor directly and does no null check.
 */
package com.dormevel.app.data.passwordlesslogin;

import com.dormevel.app.common.core.okta.IOktaRepository;
import com.dormevel.app.data.passwordlesslogin.remote.IPasswordLessLoginRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PasswordLessLoginUseCase_Factory implements Factory<PasswordLessLoginUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<IOktaRepository> oktaRepositoryProvider;

  public final Provider<IPasswordLessLoginRepository> passwordLessLoginRepositoryProvider;

  public PasswordLessLoginUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IOktaRepository> oktaRepositoryProvider,
      Provider<IPasswordLessLoginRepository> passwordLessLoginRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.oktaRepositoryProvider = oktaRepositoryProvider;
    this.passwordLessLoginRepositoryProvider = passwordLessLoginRepositoryProvider;
  }

  @Override
  public PasswordLessLoginUseCase get() {
    // Arguments resolve left to right: the dispatcher, then the Okta repository, then the
    // passwordless repository. So one get makes three provider lookups and one constructor call.
    return newInstance(dispatcherProvider.get(), oktaRepositoryProvider.get(), passwordLessLoginRepositoryProvider.get());
  }

  public static PasswordLessLoginUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<IOktaRepository> oktaRepositoryProvider,
      Provider<IPasswordLessLoginRepository> passwordLessLoginRepositoryProvider) {
    return new PasswordLessLoginUseCase_Factory(dispatcherProvider, oktaRepositoryProvider, passwordLessLoginRepositoryProvider);
  }

  public static PasswordLessLoginUseCase newInstance(CoroutineDispatcher dispatcher,
                                                      IOktaRepository oktaRepository, IPasswordLessLoginRepository passwordLessLoginRepository) {
    return new PasswordLessLoginUseCase(dispatcher, oktaRepository, passwordLessLoginRepository);
  }
}
