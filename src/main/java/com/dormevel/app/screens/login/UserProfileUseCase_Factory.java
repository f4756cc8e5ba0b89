/*
 * Builds UserProfileUseCase objects from nine dependency providers. The providers are stored by
 * the constructor or by create, read one after another on each get call, and passed in a fixed
 * order to newInstance, which calls the UserProfileUseCase constructor. newInstance also serves
 * callers that already hold the nine values. Because this class implements Dagger's Factory, and
 * so Provider, an instance of it can serve as the userProfileUseCaseProvider that
 * PostLoginUseCase_Factory takes.
 */
package com.dormevel.app.screens.login;

import com.dormevel.app.common.core.appsession.IAppSessionRepository;
import com.dormevel.app.common.core.braze.BrazeUtils;
import com.dormevel.app.common.core.braze.ContentCardsRepository;
import com.dormevel.app.common.core.welredor.WelredorRepository;
import com.dormevel.app.data.account.remote.servicesshare.IServicesShareRepository;
import com.dormevel.app.data.preferences.datastore.ISharedPreferencesRepository;
import com.dormevel.app.data.preferences.encrypted.ISecuredPreferencesRepository;
import com.dormevel.app.data.splunk.util.SplunkLogger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * No scope is recorded, so this factory caches nothing and each get returns a new
 * UserProfileUseCase.
 */
@ScopeMetadata
@QualifierMetadata("com.dormevel.app.common.core.di.IoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class UserProfileUseCase_Factory implements Factory<UserProfileUseCase> {
  // Must supply the IoDispatcher-qualified dispatcher, which goes first into the constructor.
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<IServicesShareRepository> servicesShareRepositoryProvider;

  public final Provider<ISharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  public final Provider<BrazeUtils> brazeUtilsProvider;

  public final Provider<WelredorRepository> welredorRepositoryProvider;

  public final Provider<IAppSessionRepository> appSessionRepositoryProvider;

  public final Provider<ISecuredPreferencesRepository> securedPreferencesRepositoryProvider;

  public final Provider<SplunkLogger> splunkLoggerProvider;

  public final Provider<ContentCardsRepository> contentCardsRepositoryProvider;

  // Only stores the nine providers, calling none. Nothing is checked for null, so a missing
  // provider surfaces as a NullPointerException on the first get.
  public UserProfileUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IServicesShareRepository> servicesShareRepositoryProvider,
      Provider<ISharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<BrazeUtils> brazeUtilsProvider,
      Provider<WelredorRepository> welredorRepositoryProvider,
      Provider<IAppSessionRepository> appSessionRepositoryProvider,
      Provider<ISecuredPreferencesRepository> securedPreferencesRepositoryProvider,
      Provider<SplunkLogger> splunkLoggerProvider,
      Provider<ContentCardsRepository> contentCardsRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.servicesShareRepositoryProvider = servicesShareRepositoryProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.brazeUtilsProvider = brazeUtilsProvider;
    this.welredorRepositoryProvider = welredorRepositoryProvider;
    this.appSessionRepositoryProvider = appSessionRepositoryProvider;
    this.securedPreferencesRepositoryProvider = securedPreferencesRepositoryProvider;
    this.splunkLoggerProvider = splunkLoggerProvider;
    this.contentCardsRepositoryProvider = contentCardsRepositoryProvider;
  }

  // Requests each dependency once per call, left to right in declared order. If one provider
  // throws, the later ones are skipped and no use case is built.
  @Override
  public UserProfileUseCase get() {
    return newInstance(dispatcherProvider.get(), servicesShareRepositoryProvider.get(), sharedPreferencesRepositoryProvider.get(), brazeUtilsProvider.get(), welredorRepositoryProvider.get(), appSessionRepositoryProvider.get(), securedPreferencesRepositoryProvider.get(), splunkLoggerProvider.get(), contentCardsRepositoryProvider.get());
  }

  public static UserProfileUseCase_Factory create(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IServicesShareRepository> servicesShareRepositoryProvider,
      Provider<ISharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<BrazeUtils> brazeUtilsProvider,
      Provider<WelredorRepository> welredorRepositoryProvider,
      Provider<IAppSessionRepository> appSessionRepositoryProvider,
      Provider<ISecuredPreferencesRepository> securedPreferencesRepositoryProvider,
      Provider<SplunkLogger> splunkLoggerProvider,
      Provider<ContentCardsRepository> contentCardsRepositoryProvider) {
    // Same nine providers, same order as the constructor; nothing is added or cached.
    return new UserProfileUseCase_Factory(dispatcherProvider, servicesShareRepositoryProvider, sharedPreferencesRepositoryProvider, brazeUtilsProvider, welredorRepositoryProvider, appSessionRepositoryProvider, securedPreferencesRepositoryProvider, splunkLoggerProvider, contentCardsRepositoryProvider);
  }

  public static UserProfileUseCase newInstance(CoroutineDispatcher dispatcher,
      IServicesShareRepository servicesShareRepository,
      ISharedPreferencesRepository sharedPreferencesRepository, BrazeUtils brazeUtils,
      WelredorRepository welredorRepository, IAppSessionRepository appSessionRepository,
      ISecuredPreferencesRepository securedPreferencesRepository, SplunkLogger splunkLogger,
      ContentCardsRepository contentCardsRepository) {
    // Positional call, so this argument order has to follow UserProfileUseCase's constructor
    // exactly.
    return new UserProfileUseCase(dispatcher, servicesShareRepository, sharedPreferencesRepository, brazeUtils, welredorRepository, appSessionRepository, securedPreferencesRepository, splunkLogger, contentCardsRepository);
  }
}
