/*
 * Supplies a GetUserStateUseCase by passing six dependencies to
 * LocationModule.INSTANCE.provideGetUserStateUseCase. These are a Context, a
 * UserOptedLocationHelper, a LocationPermissionHelper, a LocationUseCase, an ILocalDataSource and
 * a CoroutineDispatcher. get() resolves every provider in that order and delegates to the static
 * method, which turns a null result into an exception. Two of the inputs, LocationPermissionHelper
 * and LocationUseCase, are the types returned by the other two LocationModule factories in this
 * package.
 */
package com.dormevel.app.data.locationpermission.remote.di;

import android.content.Context;

import com.dormevel.app.data.account.dao.ILocalDataSource;
import com.dormevel.app.screens.changelocation.GetUserStateUseCase;
import com.dormevel.app.screens.changelocation.UserOptedLocationHelper;
import com.dormevel.app.screens.permission.LocationPermissionHelper;
import com.dormevel.app.screens.permission.LocationUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Only the Context and the CoroutineDispatcher carry qualifiers, ApplicationContext and
 * IoDispatcher. The other four inputs are looked up by their plain type.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "dagger.hilt.android.qualifiers.ApplicationContext",
    "com.dormevel.app.common.core.di.IoDispatcher"
})
@DaggerGenerated
public final class LocationModule_ProvideGetUserStateUseCaseFactory implements Factory<GetUserStateUseCase> {
  // The six provider fields are stored in the same order as the module method's parameters. get()
  // and create() depend on that order, so adding or removing a dependency means changing the
  // constructor, create(), get() and the static method together.
  public final Provider<Context> contextProvider;

  public final Provider<UserOptedLocationHelper> userOptedLocationHelperProvider;

  public final Provider<LocationPermissionHelper> locationPermissionHelperProvider;

  public final Provider<LocationUseCase> locationUseCaseProvider;

  public final Provider<ILocalDataSource> localDataSourceProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public LocationModule_ProvideGetUserStateUseCaseFactory(Provider<Context> contextProvider,
      Provider<UserOptedLocationHelper> userOptedLocationHelperProvider,
      Provider<LocationPermissionHelper> locationPermissionHelperProvider,
      Provider<LocationUseCase> locationUseCaseProvider,
      Provider<ILocalDataSource> localDataSourceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.contextProvider = contextProvider;
    this.userOptedLocationHelperProvider = userOptedLocationHelperProvider;
    this.locationPermissionHelperProvider = locationPermissionHelperProvider;
    this.locationUseCaseProvider = locationUseCaseProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetUserStateUseCase get() {
    // Each call resolves all six providers left to right before the module method runs. If one
    // provider throws, none of the later providers is reached and no use case is built.
    return provideGetUserStateUseCase(contextProvider.get(), userOptedLocationHelperProvider.get(), locationPermissionHelperProvider.get(), locationUseCaseProvider.get(), localDataSourceProvider.get(), dispatcherProvider.get());
  }

  public static LocationModule_ProvideGetUserStateUseCaseFactory create(
      Provider<Context> contextProvider,
      Provider<UserOptedLocationHelper> userOptedLocationHelperProvider,
      Provider<LocationPermissionHelper> locationPermissionHelperProvider,
      Provider<LocationUseCase> locationUseCaseProvider,
      Provider<ILocalDataSource> localDataSourceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new LocationModule_ProvideGetUserStateUseCaseFactory(contextProvider, userOptedLocationHelperProvider, locationPermissionHelperProvider, locationUseCaseProvider, localDataSourceProvider, dispatcherProvider);
  }

  public static GetUserStateUseCase provideGetUserStateUseCase(Context context,
      UserOptedLocationHelper userOptedLocationHelper,
      LocationPermissionHelper locationPermissionHelper, LocationUseCase locationUseCase,
      ILocalDataSource localDataSource, CoroutineDispatcher dispatcher) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException.
    // Callers of get() therefore never receive a null use case.
    return Preconditions.checkNotNullFromProvides(LocationModule.INSTANCE.provideGetUserStateUseCase(context, userOptedLocationHelper, locationPermissionHelper, locationUseCase, localDataSource, dispatcher));
  }
}
