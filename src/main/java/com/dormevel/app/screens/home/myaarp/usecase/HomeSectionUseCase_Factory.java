/*
 * Builds HomeSectionUseCase instances from six providers held as fields. create wraps the
 * providers in a factory; get resolves all six and passes them to newInstance, which is the only
 * caller of the constructor. HomeUtils arrives through its own provider, which the graph can back
 * with HomeUtils_Factory, so building this use case can also build a HomeUtils and, through it,
 * pull a local data source.
 */
package com.dormevel.app.screens.home.myaarp.usecase;

import com.dormevel.app.common.core.utils.CrashlyticsManager;
import com.dormevel.app.data.moreaarp.remote.IMoreAarpRepository;
import com.dormevel.app.data.preferences.datastore.ISharedPreferencesRepository;
import com.dormevel.app.data.savedforlater.remote.ISavedForLaterRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The recorded IoDispatcher qualifier means the dispatcher wired into dispatcherProvider must be
 * the one bound under that qualifier. No scope is recorded and nothing here caches, so every get
 * yields a new use case.
 */
@ScopeMetadata
@QualifierMetadata("com.dormevel.app.common.core.di.IoDispatcher")
@DaggerGenerated
public final class HomeSectionUseCase_Factory implements Factory<HomeSectionUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<IMoreAarpRepository> moreAarpRepositoryProvider;

  public final Provider<HomeUtils> homeUtilsProvider;

  public final Provider<ISavedForLaterRepository> savedForLaterRepositoryProvider;

  public final Provider<ISharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  public final Provider<CrashlyticsManager> crashlyticsManagerProvider;

  /**
   * Only stores the providers. None is resolved until get runs, so constructing the factory does
   * not create any dependency.
   */
  public HomeSectionUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IMoreAarpRepository> moreAarpRepositoryProvider,
      Provider<HomeUtils> homeUtilsProvider,
      Provider<ISavedForLaterRepository> savedForLaterRepositoryProvider,
      Provider<ISharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<CrashlyticsManager> crashlyticsManagerProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.moreAarpRepositoryProvider = moreAarpRepositoryProvider;
    this.homeUtilsProvider = homeUtilsProvider;
    this.savedForLaterRepositoryProvider = savedForLaterRepositoryProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.crashlyticsManagerProvider = crashlyticsManagerProvider;
  }

  @Override
  public HomeSectionUseCase get() {
    // Resolves providers in parameter order, dispatcher first. An exception from any provider
    // stops the rest, and no use case is created.
    return newInstance(dispatcherProvider.get(), moreAarpRepositoryProvider.get(), homeUtilsProvider.get(), savedForLaterRepositoryProvider.get(), sharedPreferencesRepositoryProvider.get(), crashlyticsManagerProvider.get());
  }

  public static HomeSectionUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IMoreAarpRepository> moreAarpRepositoryProvider,
      Provider<HomeUtils> homeUtilsProvider,
      Provider<ISavedForLaterRepository> savedForLaterRepositoryProvider,
      Provider<ISharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<CrashlyticsManager> crashlyticsManagerProvider) {
    return new HomeSectionUseCase_Factory(dispatcherProvider, moreAarpRepositoryProvider, homeUtilsProvider, savedForLaterRepositoryProvider, sharedPreferencesRepositoryProvider, crashlyticsManagerProvider);
  }

  /**
   * Lets a caller that already holds the six resolved objects build the use case without
   * providers. get funnels through here as well, so this is the only place the constructor is
   * called.
   */
  public static HomeSectionUseCase newInstance(CoroutineDispatcher dispatcher,
      IMoreAarpRepository moreAarpRepository, HomeUtils homeUtils,
      ISavedForLaterRepository savedForLaterRepository,
      ISharedPreferencesRepository sharedPreferencesRepository,
      CrashlyticsManager crashlyticsManager) {
    return new HomeSectionUseCase(dispatcher, moreAarpRepository, homeUtils, savedForLaterRepository, sharedPreferencesRepository, crashlyticsManager);
  }
}
