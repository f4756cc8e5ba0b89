/*
 * Builds ConnectYourMembershipSuccessViewModel instances for Dagger from three dependency
 * providers. Each get call resolves the providers and passes the values to newInstance, which
 * calls the view model constructor. create is a static way to build the factory, and newInstance
 * builds the view model from values already in hand.
 */
package com.dormevel.app.screens.register.connectyourmembership.connectyourmembershipsuccess;

import com.dormevel.app.common.core.appsession.IAppSessionRepository;
import com.dormevel.app.data.account.dao.ILocalDataSource;
import com.dormevel.app.data.preferences.datastore.ISharedPreferencesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConnectYourMembershipSuccessViewModel_Factory implements Factory<ConnectYourMembershipSuccessViewModel> {
  /**
   * Held as providers so that resolution waits until get. Each field is set once in the
   * constructor and never reassigned.
   */
  public final Provider<ILocalDataSource> localDataSourceProvider;

  public final Provider<ISharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  public final Provider<IAppSessionRepository> appSessionRepositoryProvider;

  public ConnectYourMembershipSuccessViewModel_Factory(
      Provider<ILocalDataSource> localDataSourceProvider,
      Provider<ISharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<IAppSessionRepository> appSessionRepositoryProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.appSessionRepositoryProvider = appSessionRepositoryProvider;
  }

  @Override
  public ConnectYourMembershipSuccessViewModel get() {
    // Resolves the local data source, then the shared preferences repository, then the app session
    // repository, matching the constructor's parameter order. An exception from any provider stops
    // construction before the later providers run.
    return newInstance(localDataSourceProvider.get(), sharedPreferencesRepositoryProvider.get(), appSessionRepositoryProvider.get());
  }

  public static ConnectYourMembershipSuccessViewModel_Factory create(
      Provider<ILocalDataSource> localDataSourceProvider,
      Provider<ISharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<IAppSessionRepository> appSessionRepositoryProvider) {
    return new ConnectYourMembershipSuccessViewModel_Factory(localDataSourceProvider, sharedPreferencesRepositoryProvider, appSessionRepositoryProvider);
  }

  /**
   * Static and public so the view model can be built from already resolved dependencies without a
   * factory instance. get uses it too, so there is one construction path.
   */
  public static ConnectYourMembershipSuccessViewModel newInstance(ILocalDataSource localDataSource,
      ISharedPreferencesRepository sharedPreferencesRepository,
      IAppSessionRepository appSessionRepository) {
    return new ConnectYourMembershipSuccessViewModel(localDataSource, sharedPreferencesRepository, appSessionRepository);
  }
}
