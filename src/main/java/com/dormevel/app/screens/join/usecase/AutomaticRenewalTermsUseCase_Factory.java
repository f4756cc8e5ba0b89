/*
 * Supplies AutomaticRenewalTermsUseCase instances from five providers, covering an application
 * context, a coroutine dispatcher, two repositories and the local data source. The qualifier
 * metadata names ApplicationContext and IoDispatcher. That marks the context and dispatcher
 * providers as those qualified bindings rather than any unqualified Context or
 * CoroutineDispatcher. Each get() reads all five providers and builds a new use case through
 * newInstance.
 */
package com.dormevel.app.screens.join.usecase;

import android.content.Context;

import com.dormevel.app.data.account.dao.ILocalDataSource;
import com.dormevel.app.data.account.remote.servicesshare.IServicesShareRepository;
import com.dormevel.app.data.preferences.encrypted.ISecuredPreferencesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "com.dormevel.app.common.core.di.IoDispatcher"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AutomaticRenewalTermsUseCase_Factory implements Factory<AutomaticRenewalTermsUseCase> {
  // Supplies the Context bound under the ApplicationContext qualifier.
  public final Provider<Context> contextProvider;

  // Supplies the dispatcher bound under the IoDispatcher qualifier. The use case receives whatever
  // that binding returns.
  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public final Provider<IServicesShareRepository> servicesShareRepositoryProvider;

  public final Provider<ILocalDataSource> localDataSourceProvider;

  public final Provider<ISecuredPreferencesRepository> securedPreferencesRepositoryProvider;

  // Stores the providers without calling them. The order here is the order that get(), create and
  // newInstance all use.
  public AutomaticRenewalTermsUseCase_Factory(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<IServicesShareRepository> servicesShareRepositoryProvider,
      Provider<ILocalDataSource> localDataSourceProvider,
      Provider<ISecuredPreferencesRepository> securedPreferencesRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.servicesShareRepositoryProvider = servicesShareRepositoryProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.securedPreferencesRepositoryProvider = securedPreferencesRepositoryProvider;
  }

  @Override
  public AutomaticRenewalTermsUseCase get() {
    // A new use case is built on every call. The context and dispatcher are fetched again from
    // their qualified bindings each time.
    return newInstance(contextProvider.get(), coroutineDispatcherProvider.get(), servicesShareRepositoryProvider.get(), localDataSourceProvider.get(), securedPreferencesRepositoryProvider.get());
  }

  public static AutomaticRenewalTermsUseCase_Factory create(Provider<Context> contextProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<IServicesShareRepository> servicesShareRepositoryProvider,
      Provider<ILocalDataSource> localDataSourceProvider,
      Provider<ISecuredPreferencesRepository> securedPreferencesRepositoryProvider) {
    return new AutomaticRenewalTermsUseCase_Factory(contextProvider, coroutineDispatcherProvider, servicesShareRepositoryProvider, localDataSourceProvider, securedPreferencesRepositoryProvider);
  }

  // Bypasses providers and qualifiers. Whatever context and dispatcher the caller passes are used
  // as they are.
  public static AutomaticRenewalTermsUseCase newInstance(Context context,
      CoroutineDispatcher coroutineDispatcher, IServicesShareRepository servicesShareRepository,
      ILocalDataSource localDataSource,
      ISecuredPreferencesRepository securedPreferencesRepository) {
    return new AutomaticRenewalTermsUseCase(context, coroutineDispatcher, servicesShareRepository, localDataSource, securedPreferencesRepository);
  }
}
