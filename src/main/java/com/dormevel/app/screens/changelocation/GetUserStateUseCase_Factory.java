/*
 * Builds GetUserStateUseCase objects from six providers, one for each constructor argument. The
 * constructor or create stores the providers. get resolves each provider once and passes the
 * results to newInstance, which calls the use case constructor. The binding has no scope, so each
 * get returns a new use case.
 */
package com.dormevel.app.screens.changelocation;

import android.content.Context;

import com.dormevel.app.data.account.dao.ILocalDataSource;
import com.dormevel.app.screens.permission.LocationPermissionHelper;
import com.dormevel.app.screens.permission.LocationUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetUserStateUseCase_Factory implements Factory<GetUserStateUseCase> {
  public final Provider<Context> contextProvider;

  public final Provider<UserOptedLocationHelper> userOptedLocationHelperProvider;

  public final Provider<LocationPermissionHelper> locationPermissionHelperProvider;

  public final Provider<LocationUseCase> locationUseCaseProvider;

  public final Provider<ILocalDataSource> localDataSourceProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Stores the providers without calling them, so a null provider surfaces only when get runs.
   */
  public GetUserStateUseCase_Factory(Provider<Context> contextProvider,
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

  /**
   * Resolves the six providers once each per call, left to right in constructor order, and builds
   * a fresh use case. Whether the dependencies themselves are shared depends on their own
   * bindings.
   */
  @Override
  public GetUserStateUseCase get() {
    return newInstance(contextProvider.get(), userOptedLocationHelperProvider.get(), locationPermissionHelperProvider.get(), locationUseCaseProvider.get(), localDataSourceProvider.get(), dispatcherProvider.get());
  }

  public static GetUserStateUseCase_Factory create(Provider<Context> contextProvider,
      Provider<UserOptedLocationHelper> userOptedLocationHelperProvider,
      Provider<LocationPermissionHelper> locationPermissionHelperProvider,
      Provider<LocationUseCase> locationUseCaseProvider,
      Provider<ILocalDataSource> localDataSourceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetUserStateUseCase_Factory(contextProvider, userOptedLocationHelperProvider, locationPermissionHelperProvider, locationUseCaseProvider, localDataSourceProvider, dispatcherProvider);
  }

  /**
   * Passes the given objects to the GetUserStateUseCase constructor unchanged and in the same
   * order, with no providers involved.
   */
  public static GetUserStateUseCase newInstance(Context context,
      UserOptedLocationHelper userOptedLocationHelper,
      LocationPermissionHelper locationPermissionHelper, LocationUseCase locationUseCase,
      ILocalDataSource localDataSource, CoroutineDispatcher dispatcher) {
    return new GetUserStateUseCase(context, userOptedLocationHelper, locationPermissionHelper, locationUseCase, localDataSource, dispatcher);
  }
}
