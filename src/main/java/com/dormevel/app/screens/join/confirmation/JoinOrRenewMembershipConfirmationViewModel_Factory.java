/*
 * Builds the join-or-renew membership confirmation view model from five providers, one for each
 * constructor argument. The constructor only stores the providers. get() asks each provider for a
 * value and passes the five values to newInstance, which calls the view model constructor. Nothing
 * is kept between calls, so each get() yields a new view model. The dependencies inside it are
 * shared only where their own providers share them.
 */
package com.dormevel.app.screens.join.confirmation;

import androidx.lifecycle.SavedStateHandle;

import com.dormevel.app.appsflyer.AppsFlyerEventManager;
import com.dormevel.app.data.account.dao.ILocalDataSource;
import com.dormevel.app.data.join.remote.PaymentConfirmationRepository;
import com.dormevel.app.data.preferences.datastore.ISharedPreferencesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class JoinOrRenewMembershipConfirmationViewModel_Factory implements Factory<JoinOrRenewMembershipConfirmationViewModel> {
  // Supplies the SavedStateHandle. It is read on every get(), so each view model receives whatever
  // handle this provider returns at that call.
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<PaymentConfirmationRepository> paymentConfirmationRepositoryProvider;

  public final Provider<ISharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  public final Provider<ILocalDataSource> localDataSourceProvider;

  public final Provider<AppsFlyerEventManager> appsFlyerEventManagerProvider;

  // Stores the five providers without calling them, so no dependency is created until get() runs.
  // The parameter order here is the one create and newInstance also use.
  public JoinOrRenewMembershipConfirmationViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PaymentConfirmationRepository> paymentConfirmationRepositoryProvider,
      Provider<ISharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<ILocalDataSource> localDataSourceProvider,
      Provider<AppsFlyerEventManager> appsFlyerEventManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.paymentConfirmationRepositoryProvider = paymentConfirmationRepositoryProvider;
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.appsFlyerEventManagerProvider = appsFlyerEventManagerProvider;
  }

  @Override
  public JoinOrRenewMembershipConfirmationViewModel get() {
    // Java evaluates arguments left to right, so the providers run in constructor order. If any
    // provider throws, the exception propagates and no view model is built.
    return newInstance(savedStateHandleProvider.get(), paymentConfirmationRepositoryProvider.get(), sharedPreferencesRepositoryProvider.get(), localDataSourceProvider.get(), appsFlyerEventManagerProvider.get());
  }

  public static JoinOrRenewMembershipConfirmationViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PaymentConfirmationRepository> paymentConfirmationRepositoryProvider,
      Provider<ISharedPreferencesRepository> sharedPreferencesRepositoryProvider,
      Provider<ILocalDataSource> localDataSourceProvider,
      Provider<AppsFlyerEventManager> appsFlyerEventManagerProvider) {
    return new JoinOrRenewMembershipConfirmationViewModel_Factory(savedStateHandleProvider, paymentConfirmationRepositoryProvider, sharedPreferencesRepositoryProvider, localDataSourceProvider, appsFlyerEventManagerProvider);
  }

  // Takes ready values instead of providers, so the view model can be built without any provider
  // wiring. The argument order must match the view model constructor.
  public static JoinOrRenewMembershipConfirmationViewModel newInstance(
      SavedStateHandle savedStateHandle, PaymentConfirmationRepository paymentConfirmationRepository,
      ISharedPreferencesRepository sharedPreferencesRepository, ILocalDataSource localDataSource,
      AppsFlyerEventManager appsFlyerEventManager) {
    return new JoinOrRenewMembershipConfirmationViewModel(savedStateHandle, paymentConfirmationRepository, sharedPreferencesRepository, localDataSource, appsFlyerEventManager);
  }
}
