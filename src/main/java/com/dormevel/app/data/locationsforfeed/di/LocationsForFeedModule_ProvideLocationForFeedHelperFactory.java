/*
 * Supplies the UserOptedLocationHelper binding through
 * LocationsForFeedModule.INSTANCE.provideLocationForFeedHelper. It takes an IoDispatcher-qualified
 * CoroutineDispatcher, an ApplicationContext-qualified Context and an
 * ISharedPreferencesRepository. get() resolves the three providers in that order and passes them
 * to the static method, which rejects a null result. UserOptedLocationHelper is also one of the
 * inputs of LocationModule's GetUserStateUseCase factory.
 */
package com.dormevel.app.data.locationsforfeed.di;

import android.content.Context;

import com.dormevel.app.data.preferences.datastore.ISharedPreferencesRepository;
import com.dormevel.app.screens.changelocation.UserOptedLocationHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The qualifier list names the dispatcher's qualifier before the context's, which matches the
 * parameter order dispatcher, context, repository. The repository has no qualifier.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "com.dormevel.app.common.core.di.IoDispatcher",
    "dagger.hilt.android.qualifiers.ApplicationContext"
})
@DaggerGenerated
public final class LocationsForFeedModule_ProvideLocationForFeedHelperFactory implements Factory<UserOptedLocationHelper> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<Context> contextProvider;

  public final Provider<ISharedPreferencesRepository> repositoryProvider;

  public LocationsForFeedModule_ProvideLocationForFeedHelperFactory(
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<Context> contextProvider,
      Provider<ISharedPreferencesRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UserOptedLocationHelper get() {
    // The order of the arguments must match the module method's signature. For example, swapping
    // the dispatcher and the context would fail to compile because their types differ.
    return provideLocationForFeedHelper(dispatcherProvider.get(), contextProvider.get(), repositoryProvider.get());
  }

  public static LocationsForFeedModule_ProvideLocationForFeedHelperFactory create(
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<Context> contextProvider,
      Provider<ISharedPreferencesRepository> repositoryProvider) {
    return new LocationsForFeedModule_ProvideLocationForFeedHelperFactory(dispatcherProvider, contextProvider, repositoryProvider);
  }

  public static UserOptedLocationHelper provideLocationForFeedHelper(
      CoroutineDispatcher dispatcher, Context context,
      ISharedPreferencesRepository repository) {
    // A null from the module method throws a NullPointerException here, so the helper is never
    // null for its dependents.
    return Preconditions.checkNotNullFromProvides(LocationsForFeedModule.INSTANCE.provideLocationForFeedHelper(dispatcher, context, repository));
  }
}
