/*
 * Builds Hilt view models on request. Each ViewModelCImpl ties one SavedStateHandle and one
 * ViewModelLifecycle to the singleton and activity-retained components. Its nested
 * SwitchingProvider turns an integer id into a newly built view model. A provider's get() reads
 * its id, picks one case and gathers constructor arguments from three sources: singleton providers
 * reached through static SingletonCImpl accessors, helpers on ViewModelCImpl that are handed this
 * component, and static module factories for coroutine dispatchers and the application context.
 * The component's constructor stores its three references before running its initialization steps,
 * so anything those steps create can already reach the graph.
 */
package com.dormevel.app;

import androidx.lifecycle.SavedStateHandle;

import com.dormevel.app.appsflyer.AppsFlyerEventManager;
import com.dormevel.app.common.ad.AdManager;
import com.dormevel.app.common.core.appsession.FoundryRefreshUseCase;
import com.dormevel.app.common.core.appsession.IAppSessionRepository;
import com.dormevel.app.common.core.appsession.IBottomSheetRepository;
import com.dormevel.app.common.core.appsession.IDialogRepository;
import com.dormevel.app.common.core.appsession.ILifecycleRepository;
import com.dormevel.app.common.core.appsession.IOneTrustSessionRepository;
import com.dormevel.app.common.core.appsession.IWebViewRefreshRepository;
import com.dormevel.app.common.core.appupdate.AppUpdateManager;
import com.dormevel.app.common.core.meltatec.MeltaTecSdkManager;
import com.dormevel.app.common.core.meltatec.MeltaTecUseCase;
import com.dormevel.app.common.core.braze.BrazeUtils;
import com.dormevel.app.common.core.braze.ContentCardsRepository;
import com.dormevel.app.common.core.connectivity.INetworkConnectivityService;
import com.dormevel.app.common.core.di.CoroutinesModule_ProvideDefaultDispatcherFactory;
import com.dormevel.app.common.core.di.CoroutinesModule_ProvideIODispatcherFactory;
import com.dormevel.app.common.core.okta.IOktaRepository;
import com.dormevel.app.common.core.okta.OktaUtility;
import com.dormevel.app.common.core.welredor.WelredorRepository;
import com.dormevel.app.common.core.utils.CrashlyticsManager;
import com.dormevel.app.common.core.utils.InAppReviewManager;
import com.dormevel.app.common.core.utils.RecentSearchesManager;
import com.dormevel.app.common.core.utils.ValidateDateOfBirth;
import com.dormevel.app.common.core.utils.ValidateEmail;
import com.dormevel.app.common.core.utils.ValidateFirstName;
import com.dormevel.app.common.core.utils.ValidateLastName;
import com.dormevel.app.common.core.utils.ValidatePassword;
import com.dormevel.app.common.core.utils.ValidatePostalCode;
import com.dormevel.app.common.deeplink.DeepLinkManager;
import com.dormevel.app.common.screens.apierror.ApiErrorSheetContentViewModel;
import com.dormevel.app.common.screens.phoneverificationinputnumber.PhoneVerificationInputNumberViewModel;
import com.dormevel.app.common.screens.phoneverificationverifycode.PhoneVerificationVerifyCodeViewModel;
import com.dormevel.app.common.ui.MainViewModel;
import com.dormevel.app.data.account.dao.ILocalDataSource;
import com.dormevel.app.data.account.remote.servicesshare.IServicesShareRepository;
import com.dormevel.app.data.benefits.geofence.GeoFenceHelper;
import com.dormevel.app.data.benefits.geofence.geofencetest.GeoRegisteredViewModel;
import com.dormevel.app.data.benefits.geofence.geofencetest.GeofenceViewModel;
import com.dormevel.app.data.benefits.remote.IBenefitsRepository;
import com.dormevel.app.data.events.remote.IEventsRepository;
import com.dormevel.app.data.fitnesstracker.remote.IFitnessTrackerRepository;
import com.dormevel.app.data.foundry.FoundryUseCase;
import com.dormevel.app.data.join.remote.PaymentConfirmationRepository;
import com.dormevel.app.data.locationsforfeed.remote.ILocationsForFeedRepository;
import com.dormevel.app.data.membership.remote.IMembershipRepository;
import com.dormevel.app.data.moreaarp.remote.IMoreAarpRepository;
import com.dormevel.app.data.news.INewsPagingRepository;
import com.dormevel.app.data.phoneverification.remote.IPhoneVerificationRepository;
import com.dormevel.app.data.preferences.datastore.ISharedPreferencesRepository;
import com.dormevel.app.data.preferences.encrypted.ISecuredPreferencesRepository;
import com.dormevel.app.data.publications.IPublicationsPagingRepository;
import com.dormevel.app.data.rewards.remote.IRewardsRepository;
import com.dormevel.app.data.rewards.remote.RewardsBonusRepository;
import com.dormevel.app.data.savedforlater.remote.ISavedForLaterRepository;
import com.dormevel.app.data.savedforlater.remote.ISavedForLaterSessionRepository;
import com.dormevel.app.data.searchsuggestions.SearchSuggestionsUseCase;
import com.dormevel.app.data.splunk.util.SplunkLogger;
import com.dormevel.app.data.tour.TourStateManager;
import com.dormevel.app.screens.benefits.BenefitsViewModel;
import com.dormevel.app.screens.benefits.categories.BenefitsCategoriesViewModel;
import com.dormevel.app.screens.benefits.nearby.RenbeNoViewModel;
import com.dormevel.app.screens.benefits.nearbybenefitslist.RenbeNoListViewModel;
import com.dormevel.app.screens.benefits.search.BenefitsSearchViewModel;
import com.dormevel.app.screens.benefits.subcategories.BenefitsSubCategoriesViewModel;
import com.dormevel.app.screens.benefits.usecases.BenefitsOffersLocationsUseCase;
import com.dormevel.app.screens.benefits.usecases.BenefitsSearchUseCase;
import com.dormevel.app.screens.benefitsdetails.BenefitsDetailsViewModel;
import com.dormevel.app.screens.bottomweb.BottomWebViewModel;
import com.dormevel.app.screens.changelocation.ChangeLocationViewModel;
import com.dormevel.app.screens.changelocation.GetUserStateUseCase;
import com.dormevel.app.screens.changelocation.UserOptedLocationHelper;
import com.dormevel.app.screens.customizenavigation.CustomizeNavigationViewModel;
import com.dormevel.app.screens.eventdetails.EventDetailsViewModel;
import com.dormevel.app.screens.events.EventsViewModel;
import com.dormevel.app.screens.events.search.EventsSearchViewModel;
import com.dormevel.app.screens.fitnesstracker.removefitnesstracker.RemoveFitnessTrackerViewModel;
import com.dormevel.app.screens.fitnesstracker.syncfitnesstracker.SyncFitnessTrackerViewModel;
import com.dormevel.app.screens.games.GamesWebViewModel;
import com.dormevel.app.screens.globalsearch.GlobalSearchViewModel;
import com.dormevel.app.screens.home.HomeViewModel;
import com.dormevel.app.screens.home.membershipcard.MembershipCardViewModel;
import com.dormevel.app.screens.home.myaarp.usecase.HomeUtils;
import com.dormevel.app.screens.inbox.InboxViewModel;
import com.dormevel.app.screens.join.MembershipTermsViewModel;
import com.dormevel.app.screens.join.autorenew.AutomaticRenewalTermsViewModel;
import com.dormevel.app.screens.join.confirmation.JoinOrRenewMembershipConfirmationViewModel;
import com.dormevel.app.screens.join.usecase.MembershipRouteUseCase;
import com.dormevel.app.screens.login.LoginUseCase;
import com.dormevel.app.screens.login.LoginViewModel;
import com.dormevel.app.screens.map.MapViewModel;
import com.dormevel.app.screens.more.MoreViewModel;
import com.dormevel.app.screens.myaccount.MyAccountViewModel;
import com.dormevel.app.screens.myaccount.components.notificationsettings.SavedItemSettingsViewModel;
import com.dormevel.app.screens.news.NewsUtils;
import com.dormevel.app.screens.news.NewsViewModel;
import com.dormevel.app.screens.news.search.NewsSearchViewModel;
import com.dormevel.app.screens.newsdetail.NewsDetailViewModel;
import com.dormevel.app.screens.newsdetail.WebViewFragmentViewModel;
import com.dormevel.app.screens.onboarding.addtogooglewallet.AddToGoogleWalletViewModel;
import com.dormevel.app.screens.onboarding.biometric.BiometricRepository;
import com.dormevel.app.screens.onboarding.biometric.BiometricViewModel;
import com.dormevel.app.screens.onboarding.flow.OnBoardingFlowViewModel;
import com.dormevel.app.screens.onboarding.phoneverification.phoneverificationconfirmation.OnBoardingPhoneVerificationConfirmationViewModel;
import com.dormevel.app.screens.onboarding.phoneverification.phoneverificationinputnumber.OnBoardingPhoneVerificationInputNumberViewModel;
import com.dormevel.app.screens.onboarding.phoneverification.phoneverificationverifycode.OnBoardingPhoneVerificationVerifyCodeViewModel;
import com.dormevel.app.screens.onboarding.welcome.OnBoardingWelcomeViewModel;
import com.dormevel.app.screens.evlafen.emailmode.EmailModeResetPasswordViewModel;
import com.dormevel.app.screens.evlafen.phonemode.PhoneNumberModeResetPasswordViewModel;
import com.dormevel.app.screens.evlafen.resetpassword.ResetPasswordViewModel;
import com.dormevel.app.screens.passwordlesslogin.PasswordLessLoginViewModel;
import com.dormevel.app.screens.permission.LocationPermissionHelper;
import com.dormevel.app.screens.permission.LocationPermissionViewModel;
import com.dormevel.app.screens.permission.LocationUseCase;
import com.dormevel.app.screens.publicationdetails.PublicationDetailsViewModel;
import com.dormevel.app.screens.publications.PublicationsViewModel;
import com.dormevel.app.screens.publications.search.PublicationsSearchViewModel;
import com.dormevel.app.screens.publications.searchdetails.PublicationSearchDetailsViewModel;
import com.dormevel.app.screens.register.RegisterConfirmationViewModel;
import com.dormevel.app.screens.register.RegisterViewModel;
import com.dormevel.app.screens.register.connectyourmembership.ConnectYourMembershipViewModel;
import com.dormevel.app.screens.register.connectyourmembership.connectyourmembershipsuccess.ConnectYourMembershipSuccessViewModel;
import com.dormevel.app.screens.register.connectyourmembership.memebrshipverification.ConnectYourMideToViewModel;
import com.dormevel.app.screens.rewards.ActivityRewardsUseCase;
import com.dormevel.app.screens.rewards.connectfitnesstracker.ConnectFitnessTrackerViewModel;
import com.dormevel.app.screens.rewards.details.RewardsDetailsViewModel;
import com.dormevel.app.screens.rewards.phoneverificationinputnumber.RewardsPhoneVerificationInputNumberViewModel;
import com.dormevel.app.screens.rewards.phoneverificationverifycode.RewardsPhoneVerificationVerifyCodeViewModel;
import com.dormevel.app.screens.rewards.signup.RewardsSignUpViewModel;
import com.dormevel.app.screens.rewards.termsandconditions.RewardsTermsAndConditionsViewModel;
import com.dormevel.app.screens.savedforlater.SavedForLaterViewModel;
import com.dormevel.app.screens.splash.SplashViewModel;
import com.dormevel.app.screens.webview.WebViewViewModel;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;

/**
 * The nested types below are static, so each one holds explicit references to the components it
 * needs instead of relying on an enclosing instance.
 */
@DaggerGenerated
public final class DaggerAarpApplication_HiltComponents_SingletonC {
  /**
   * Extends the abstract ViewModelC so Hilt can ask it for view models. It keeps its collaborators
   * in public fields so that static nested code, such as SwitchingProvider, can read them through
   * an explicit ViewModelCImpl reference.
   */
  public static final class ViewModelCImpl extends AarpApplication_HiltComponents.ViewModelC {

    /**
     * Reference to the root component, set once in the constructor. Being final, it cannot be
     * swapped after providers that depend on it have been created.
     */
    public final SingletonCImpl singletonCImpl;

    /**
     * Parent component that this view-model component hangs under. It is kept beside the singleton
     * reference so that code built from this component can be given both.
     */
    public final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Per-view-model state store supplied when the component is built. It is assigned before the
     * initialization steps run, so code executed during those steps can already read it.
     */
    public final SavedStateHandle savedStateHandle;

    /**
     * A field initializer runs before the constructor body, so this self-reference is already set
     * when initialize and the two steps after it execute. It lets the component be passed as an
     * explicit argument in the same way as singletonCImpl and activityRetainedCImpl.
     */
    public final ViewModelCImpl viewModelCImpl = this;

    /**
     * Provider fields are public and non-final so they can be assigned after the object exists.
     * Each one holds null until it is assigned, and calling get() through a field that is still
     * null throws NullPointerException.
     */
    public Provider<AddToGoogleWalletViewModel> addToGoogleWalletViewModelProvider;

    public Provider<ApiErrorSheetContentViewModel> apiErrorSheetContentViewModelProvider;

    public Provider<AutomaticRenewalTermsViewModel> automaticRenewalTermsViewModelProvider;

    public Provider<BenefitsCategoriesViewModel> benefitsCategoriesViewModelProvider;

    public Provider<BenefitsDetailsViewModel> benefitsDetailsViewModelProvider;

    public Provider<BenefitsSearchViewModel> benefitsSearchViewModelProvider;

    public Provider<BenefitsSubCategoriesViewModel> benefitsSubCategoriesViewModelProvider;

    public Provider<BenefitsViewModel> benefitsViewModelProvider;

    public Provider<BiometricViewModel> biometricViewModelProvider;

    public Provider<BottomWebViewModel> bottomWebViewModelProvider;

    /**
     * Unlike its neighbours, this field's name carries a provide prefix. It still holds a Provider
     * of ChangeLocationViewModel, the type that case 10 of the switch builds.
     */
    public Provider<ChangeLocationViewModel> provideChangeLocationViewModelProvider;

    public Provider<ConnectFitnessTrackerViewModel> connectFitnessTrackerViewModelProvider;

    public Provider<ConnectYourMembershipSuccessViewModel> connectYourMembershipSuccessViewModelProvider;

    public Provider<ConnectYourMideToViewModel> connectYourMideToViewModelProvider;

    public Provider<ConnectYourMembershipViewModel> connectYourMembershipViewModelProvider;

    public Provider<CustomizeNavigationViewModel> customizeNavigationViewModelProvider;

    public Provider<EmailModeResetPasswordViewModel> emailModeResetPasswordViewModelProvider;

    public Provider<EventDetailsViewModel> eventDetailsViewModelProvider;

    public Provider<InboxViewModel> inboxViewModelProvider;

    public Provider<JoinOrRenewMembershipConfirmationViewModel> joinOrRenewMembershipConfirmationViewModelProvider;

    /**
     * MainViewModel is built in case 29 entirely from singleton-side values, so a provider held
     * here is not tied to any per-view-model helper of this component.
     */
    public Provider<MainViewModel> mainViewModelProvider;

    public Provider<MapViewModel> mapViewModelProvider;

    /**
     * MembershipCardViewModel, built in case 31, shares two component-scoped helpers with
     * MyAccountViewModel, so changing either helper affects both screens.
     */
    public Provider<MembershipCardViewModel> membershipCardViewModelProvider;

    public Provider<MembershipTermsViewModel> membershipTermsViewModelProvider;

    public Provider<MoreViewModel> moreViewModelProvider;

    public Provider<RenbeNoListViewModel> renbeNoListViewModelProvider;

    public Provider<OnBoardingPhoneVerificationConfirmationViewModel> onBoardingPhoneVerificationConfirmationViewModelProvider;

    public Provider<OnBoardingPhoneVerificationInputNumberViewModel> onBoardingPhoneVerificationInputNumberViewModelProvider;

    public Provider<OnBoardingWelcomeViewModel> onBoardingWelcomeViewModelProvider;

    public Provider<PasswordLessLoginViewModel> passwordLessLoginViewModelProvider;

    public Provider<PublicationSearchDetailsViewModel> publicationSearchDetailsViewModelProvider;

    public Provider<PublicationsSearchViewModel> publicationsSearchViewModelProvider;

    public Provider<RegisterConfirmationViewModel> registerConfirmationViewModelProvider;

    public Provider<RemoveFitnessTrackerViewModel> removeFitnessTrackerViewModelProvider;

    public Provider<RewardsPhoneVerificationInputNumberViewModel> rewardsPhoneVerificationInputNumberViewModelProvider;

    public Provider<RewardsPhoneVerificationVerifyCodeViewModel> rewardsPhoneVerificationVerifyCodeViewModelProvider;

    public Provider<RewardsSignUpViewModel> rewardsSignUpViewModelProvider;

    public Provider<SplashViewModel> splashViewModelProvider;

    public Provider<SyncFitnessTrackerViewModel> syncFitnessTrackerViewModelProvider;

    public Provider<WebViewViewModel> webViewViewModelProvider;

    /**
     * Stores the two parent components and the handle first, then runs three initialization steps
     * in a fixed order. The ViewModelLifecycle is passed to those steps but is not kept in a field
     * here.
     */
    public ViewModelCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      // Runs only after the three assignments above, so anything it creates can read
      // singletonCImpl, activityRetainedCImpl and savedStateHandle through this object.
      initialize(savedStateHandleParam, viewModelLifecycleParam);
      initializeMiddleProviders(savedStateHandleParam, viewModelLifecycleParam);
      // Receives the same handle and lifecycle arguments as the two calls before it. Keep the
      // three calls in this order if providers are added, since all of them run inside this
      // constructor.
      initializeLastProviders(savedStateHandleParam, viewModelLifecycleParam);
    }

    // Creates the view model selected by id, pulling its dependencies from the component graph
    public static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * A provider keeps its own copies of all three component references because the class is
       * static and has no enclosing ViewModelCImpl to reach through.
       */
      public final SingletonCImpl singletonCImpl;

      public final ActivityRetainedCImpl activityRetainedCImpl;

      public final ViewModelCImpl viewModelCImpl;

      /**
       * Chooses the switch case in get(). It is fixed at construction, so a given provider always
       * builds the same view model type. Values 0 through 67 are handled, and anything else ends
       * in the default branch.
       */
      public final int id;

      /**
       * Takes the component references and the id as given, without checking them. A wrong id or a
       * null component only shows up when get() is called.
       */
      public SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      /**
       * The (T) casts below cannot be checked at run time because T is erased. If a provider is
       * built with an id that does not match its type argument, get() returns normally and the
       * ClassCastException appears later, where the caller assigns the result.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each case calls its constructor with new, so repeated get() calls on one provider return
        // distinct objects; two calls on a provider with id 30 give two MapViewModel instances.
        // Java evaluates arguments left to right, so the singleton providers' get() calls run in
        // the order the constructor lists them. Each cast narrows a provider's value to the
        // parameter type, and a mismatch fails at run time, not at compile time.
        switch (id) {
          // Takes two singleton dependencies, the local data source and the shared preferences
          // repository. It receives no SavedStateHandle, so this view model gets nothing from the
          // per-view-model state store through its constructor.
          case 0: // com.dormevel.app.screens.onboarding.addtogooglewallet.AddToGoogleWalletViewModel
          return (T) new AddToGoogleWalletViewModel((ILocalDataSource) SingletonCImpl.localDataSourceProvider(singletonCImpl).get(),(ISharedPreferencesRepository) SingletonCImpl.sharedPreferencesRepositoryProvider(singletonCImpl).get());

          // The smallest kind of case: a single singleton dependency, the app session repository.
          // Arguments are positional, so any change to ApiErrorSheetContentViewModel's constructor
          // must be repeated here in the same order.
          case 1: // com.dormevel.app.common.screens.apierror.ApiErrorSheetContentViewModel
          return (T) new ApiErrorSheetContentViewModel((IAppSessionRepository) SingletonCImpl.appSessionRepositoryProvider(singletonCImpl).get());

          // Both arguments come from helpers on this component rather than from singleton
          // providers: the handle and the use case built by provideAutomaticRenewalTermsUseCase.
          // The same use case helper also feeds MembershipTermsViewModel in case 32.
          case 2: // com.dormevel.app.screens.join.autorenew.AutomaticRenewalTermsViewModel
          return (T) new AutomaticRenewalTermsViewModel(ViewModelCImpl.getSavedStateHandle(viewModelCImpl),ViewModelCImpl.provideAutomaticRenewalTermsUseCase(viewModelCImpl));

          // Nineteen arguments in constructor order, with the handle first and the IO dispatcher
          // last. Three use cases come from helpers on this component: save-for-later, categories
          // with location and categories without location. The rest come from singleton providers,
          // so reordering BenefitsCategoriesViewModel's parameters means reordering this list too.
          case 3: // com.dormevel.app.screens.benefits.categories.BenefitsCategoriesViewModel
          return (T) new BenefitsCategoriesViewModel(ViewModelCImpl.getSavedStateHandle(viewModelCImpl), (LocationPermissionHelper) SingletonCImpl.locationPermissionHelperProvider(singletonCImpl).get(), (UserOptedLocationHelper) SingletonCImpl.userOptedLocationHelperProvider(singletonCImpl).get(), ViewModelCImpl.provideSaveforLaterUsecase(viewModelCImpl),(IAppSessionRepository) SingletonCImpl.appSessionRepositoryProvider(singletonCImpl).get(),(BenefitsOffersLocationsUseCase) SingletonCImpl.provideLocationOffersUseCaseProvider(singletonCImpl).get(),(ISavedForLaterRepository) SingletonCImpl.savedForLaterRepositoryProvider(singletonCImpl).get(),(ISavedForLaterSessionRepository) SingletonCImpl.savedForLaterSessionRepositoryProvider(singletonCImpl).get(),ViewModelCImpl.provideBenefitsCategoriesWithLocationUseCase(viewModelCImpl),(LocationUseCase) SingletonCImpl.provideLocationUseCaseProvider(singletonCImpl).get(),ViewModelCImpl.provideBenefitsCategoriesWithOutLocationUseCase(viewModelCImpl),(ILocalDataSource) SingletonCImpl.localDataSourceProvider(singletonCImpl).get(),(INetworkConnectivityService) SingletonCImpl.provideNetworkConnectivityServiceProvider(singletonCImpl).get(),(InAppReviewManager) SingletonCImpl.inAppReviewManagerProvider(singletonCImpl).get(),(FoundryUseCase) SingletonCImpl.foundryUseCaseProvider(singletonCImpl).get(),(AdManager) SingletonCImpl.adManagerProvider(singletonCImpl).get(),(FoundryRefreshUseCase) SingletonCImpl.foundryRefreshUseCaseProvider(singletonCImpl).get(),(WelredorRepository) SingletonCImpl.welredorRepositoryProvider(singletonCImpl).get(),CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher());

          // The IO dispatcher sits in the middle of this list, right after the services-share
          // repository. Position alone decides where each value lands, so swapping two parameters
          // of the same type would still compile. The initialize-benefit-details use case comes
          // from a helper on this component.
          case 4: // com.dormevel.app.screens.benefitsdetails.BenefitsDetailsViewModel
          return (T) new BenefitsDetailsViewModel(ViewModelCImpl.getSavedStateHandle(viewModelCImpl),ViewModelCImpl.provideSaveforLaterUsecase(viewModelCImpl),(IAppSessionRepository) SingletonCImpl.appSessionRepositoryProvider(singletonCImpl).get(),ViewModelCImpl.provideInitializeBenefitDetailsUseCase(viewModelCImpl),(ISavedForLaterRepository) SingletonCImpl.savedForLaterRepositoryProvider(singletonCImpl).get(),(ISavedForLaterSessionRepository) SingletonCImpl.savedForLaterSessionRepositoryProvider(singletonCImpl).get(),(IServicesShareRepository) SingletonCImpl.provideServicesShareRepositoryProvider(singletonCImpl).get(),CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(),(ILocalDataSource) SingletonCImpl.localDataSourceProvider(singletonCImpl).get(),(INetworkConnectivityService) SingletonCImpl.provideNetworkConnectivityServiceProvider(singletonCImpl).get(),(LocationPermissionHelper) SingletonCImpl.locationPermissionHelperProvider(singletonCImpl).get(),(GeoFenceHelper) SingletonCImpl.geoFenceHelperProvider(singletonCImpl).get(),(AppsFlyerEventManager) SingletonCImpl.appsFlyerEventManagerProvider(singletonCImpl).get(),(InAppReviewManager) SingletonCImpl.inAppReviewManagerProvider(singletonCImpl).get(),(CrashlyticsManager) SingletonCImpl.crashlyticsManagerProvider(singletonCImpl).get());

          // No handle is passed. The search use case comes from a singleton provider, while the
          // save-for-later use case in the first position comes from a helper on this component.
          // Network, local data and in-app review dependencies follow.
          case 5: // com.dormevel.app.screens.benefits.search.BenefitsSearchViewModel
          return (T) new BenefitsSearchViewModel(ViewModelCImpl.provideSaveforLaterUsecase(viewModelCImpl),(IAppSessionRepository) SingletonCImpl.appSessionRepositoryProvider(singletonCImpl).get(),(ISavedForLaterRepository) SingletonCImpl.savedForLaterRepositoryProvider(singletonCImpl).get(),(ISavedForLaterSessionRepository) SingletonCImpl.savedForLaterSessionRepositoryProvider(singletonCImpl).get(),(ILocalDataSource) SingletonCImpl.localDataSourceProvider(singletonCImpl).get(),(BenefitsSearchUseCase) SingletonCImpl.benefitsSearchUseCaseProvider(singletonCImpl).get(),(INetworkConnectivityService) SingletonCImpl.provideNetworkConnectivityServiceProvider(singletonCImpl).get(),(InAppReviewManager) SingletonCImpl.inAppReviewManagerProvider(singletonCImpl).get());

          // One of the shortest cases: the handle plus the benefits repository. That repository
          // comes from providesBenefitsRepositoryProvider, the same provider that case 7 reads.
          case 6: // com.dormevel.app.screens.benefits.subcategories.BenefitsSubCategoriesViewModel
          return (T) new BenefitsSubCategoriesViewModel(ViewModelCImpl.getSavedStateHandle(viewModelCImpl),(IBenefitsRepository) SingletonCImpl.providesBenefitsRepositoryProvider(singletonCImpl).get());

          // Twenty-two arguments and no handle. Two benefit-details use cases come from helpers on
          // this component, one of them named for use without location. Location data comes from
          // singleton providers for the location use case, the permission helper, the
          // offers-locations use case and the user-opted location helper.
          case 7: // com.dormevel.app.screens.benefits.BenefitsViewModel
          return (T) new BenefitsViewModel(ViewModelCImpl.provideSaveforLaterUsecase(viewModelCImpl),(IAppSessionRepository) SingletonCImpl.appSessionRepositoryProvider(singletonCImpl).get(),(ISavedForLaterRepository) SingletonCImpl.savedForLaterRepositoryProvider(singletonCImpl).get(),(ISavedForLaterSessionRepository) SingletonCImpl.savedForLaterSessionRepositoryProvider(singletonCImpl).get(),(MeltaTecSdkManager) SingletonCImpl.meltaTecSdkManagerProvider(singletonCImpl).get(),(ISharedPreferencesRepository) SingletonCImpl.sharedPreferencesRepositoryProvider(singletonCImpl).get(),ViewModelCImpl.provideBenefitsDetailsUsecase(viewModelCImpl),(LocationUseCase) SingletonCImpl.provideLocationUseCaseProvider(singletonCImpl).get(),(ILocalDataSource) SingletonCImpl.localDataSourceProvider(singletonCImpl).get(),ViewModelCImpl.provideBenefitsDetailsWithoutLocationUseCase(viewModelCImpl),(LocationPermissionHelper) SingletonCImpl.locationPermissionHelperProvider(singletonCImpl).get(),(BenefitsOffersLocationsUseCase) SingletonCImpl.provideLocationOffersUseCaseProvider(singletonCImpl).get(),(UserOptedLocationHelper) SingletonCImpl.userOptedLocationHelperProvider(singletonCImpl).get(),(IBenefitsRepository) SingletonCImpl.providesBenefitsRepositoryProvider(singletonCImpl).get(),(IMoreAarpRepository) SingletonCImpl.moreAarpRepositoryProvider(singletonCImpl).get(),(INetworkConnectivityService) SingletonCImpl.provideNetworkConnectivityServiceProvider(singletonCImpl).get(),(AppsFlyerEventManager) SingletonCImpl.appsFlyerEventManagerProvider(singletonCImpl).get(),(InAppReviewManager) SingletonCImpl.inAppReviewManagerProvider(singletonCImpl).get(),(AdManager) SingletonCImpl.adManagerProvider(singletonCImpl).get(),(FoundryRefreshUseCase) SingletonCImpl.foundryRefreshUseCaseProvider(singletonCImpl).get(),(WelredorRepository) SingletonCImpl.welredorRepositoryProvider(singletonCImpl).get(),CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher());

          // Needs only the biometric repository. The same singleton provider also serves cases 16,
          // 28, 31, 34, 40, 46 and 54, so its type and cast must stay in step with all of those
          // constructors.
          case 8: // com.dormevel.app.screens.onboarding.biometric.BiometricViewModel
          return (T) new BiometricViewModel((BiometricRepository) SingletonCImpl.biometricRepositoryProvider(singletonCImpl).get());

          // The handle is the second argument, not the first. The network service,
          // membership-route use case and WelredorRepository come from singleton providers, the
          // same four kinds of dependency that case 20 injects in a different order.
          case 9: // com.dormevel.app.screens.bottomweb.BottomWebViewModel
          return (T) new BottomWebViewModel((INetworkConnectivityService) SingletonCImpl.provideNetworkConnectivityServiceProvider(singletonCImpl).get(),ViewModelCImpl.getSavedStateHandle(viewModelCImpl),(MembershipRouteUseCase) SingletonCImpl.provideMembershipRouteUseCaseProvider(singletonCImpl).get(),(WelredorRepository) SingletonCImpl.welredorRepositoryProvider(singletonCImpl).get());

          // The handle is the last of ten arguments. The IO dispatcher just before it comes from
          // the coroutines module factory's static method on every construction, not from a
          // provider field. The locations-for-feed repository is read only here.
          case 10: // com.dormevel.app.screens.changelocation.ChangeLocationViewModel
          return (T) new ChangeLocationViewModel((LocationPermissionHelper) SingletonCImpl.locationPermissionHelperProvider(singletonCImpl).get(),(LocationUseCase) SingletonCImpl.provideLocationUseCaseProvider(singletonCImpl).get(),(ILocationsForFeedRepository) SingletonCImpl.providesLocationsForFeedRepositoryProvider(singletonCImpl).get(),(UserOptedLocationHelper) SingletonCImpl.userOptedLocationHelperProvider(singletonCImpl).get(),(ILocalDataSource) SingletonCImpl.localDataSourceProvider(singletonCImpl).get(),(ISharedPreferencesRepository) SingletonCImpl.sharedPreferencesRepositoryProvider(singletonCImpl).get(),(IAppSessionRepository) SingletonCImpl.appSessionRepositoryProvider(singletonCImpl).get(),(INetworkConnectivityService) SingletonCImpl.provideNetworkConnectivityServiceProvider(singletonCImpl).get(),CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(),ViewModelCImpl.getSavedStateHandle(viewModelCImpl));

          // Shares the fitness-profile use case helper with SyncFitnessTrackerViewModel in case
          // 65. The fitness tracker repository comes from a singleton provider that cases 55 and
          // 65 also read. No handle is passed.
          case 11: // com.dormevel.app.screens.rewards.connectfitnesstracker.ConnectFitnessTrackerViewModel
          return (T) new ConnectFitnessTrackerViewModel((IFitnessTrackerRepository) SingletonCImpl.fitnessTrackerRepositoryProvider(singletonCImpl).get(),(ILocalDataSource) SingletonCImpl.localDataSourceProvider(singletonCImpl).get(),ViewModelCImpl.provideFitnessProfileUseCase(viewModelCImpl),(IAppSessionRepository) SingletonCImpl.appSessionRepositoryProvider(singletonCImpl).get(),(ISharedPreferencesRepository) SingletonCImpl.sharedPreferencesRepositoryProvider(singletonCImpl).get());

          // Built only from singleton providers, in this order: local data source, shared
          // preferences repository, app session repository. It takes no handle and no helper from
          // this component.
          case 12: // com.dormevel.app.screens.register.connectyourmembership.connectyourmembershipsuccess.ConnectYourMembershipSuccessViewModel
          return (T) new ConnectYourMembershipSuccessViewModel((ILocalDataSource) SingletonCImpl.localDataSourceProvider(singletonCImpl).get(),(ISharedPreferencesRepository) SingletonCImpl.sharedPreferencesRepositoryProvider(singletonCImpl).get(),(IAppSessionRepository) SingletonCImpl.appSessionRepositoryProvider(singletonCImpl).get());

          // The handle comes first, followed by the local data source, the membership repository
          // and the user-profile use case helper. The logger in the last position comes from the
          // same singleton provider used by cases 32, 45 and 64.
          case 13: // com.dormevel.app.screens.register.connectyourmembership.memebrshipverification.ConnectYourMideToViewModel
          return (T) new ConnectYourMideToViewModel(ViewModelCImpl.getSavedStateHandle(viewModelCImpl),(ILocalDataSource) SingletonCImpl.localDataSourceProvider(singletonCImpl).get(),(IMembershipRepository) SingletonCImpl.membershipRepositoryProvider(singletonCImpl).get(),ViewModelCImpl.provideUserProfileUseCase(viewModelCImpl),(SplunkLogger) SingletonCImpl.splunkLoggerProvider(singletonCImpl).get());

          // Uses the same membership repository provider and user-profile helper as case 13, plus
          // the app session, network and local data dependencies. The handle again comes first,
          // and the local data source is last here rather than second.
          case 14: // com.dormevel.app.screens.register.connectyourmembership.ConnectYourMembershipViewModel
          return (T) new ConnectYourMembershipViewModel(ViewModelCImpl.getSavedStateHandle(viewModelCImpl),(IMembershipRepository) SingletonCImpl.membershipRepositoryProvider(singletonCImpl).get(),(IAppSessionRepository) SingletonCImpl.appSessionRepositoryProvider(singletonCImpl).get(),ViewModelCImpl.provideUserProfileUseCase(viewModelCImpl),(INetworkConnectivityService) SingletonCImpl.provideNetworkConnectivityServiceProvider(singletonCImpl).get(),(ILocalDataSource) SingletonCImpl.localDataSourceProvider(singletonCImpl).get());

          // Two singleton dependencies: the shared preferences repository and the tour state
          // manager. The tour state manager's provider also feeds cases 24, 29, 33, 34 and 37.
          case 15: // com.dormevel.app.screens.customizenavigation.CustomizeNavigationViewModel
          return (T) new CustomizeNavigationViewModel((ISharedPreferencesRepository) SingletonCImpl.sharedPreferencesRepositoryProvider(singletonCImpl).get(),(TourStateManager) SingletonCImpl.tourStateManagerProvider(singletonCImpl).get());

          // Two arguments, the biometric repository and then the handle. This variant gets no
          // password validator and no services-share repository, unlike
          // PhoneNumberModeResetPasswordViewModel in case 46.
          case 16: // com.dormevel.app.screens.evlafen.emailmode.EmailModeResetPasswordViewModel
          return (T) new EmailModeResetPasswordViewModel((BiometricRepository) SingletonCImpl.biometricRepositoryProvider(singletonCImpl).get(),ViewModelCImpl.getSavedStateHandle(viewModelCImpl));

          // The initialize-event-details use case comes from a static SingletonCImpl helper
          // instead of a provider's get(), even though it sits beside the save-for-later helper on
          // this component. The handle is the last of ten arguments.
          case 17: // com.dormevel.app.screens.eventdetails.EventDetailsViewModel
          return (T) new EventDetailsViewModel(SingletonCImpl.provideInitializeEventDetailsUseCase(singletonCImpl),(ISavedForLaterRepository) SingletonCImpl.savedForLaterRepositoryProvider(singletonCImpl).get(),ViewModelCImpl.provideSaveforLaterUsecase(viewModelCImpl),(IAppSessionRepository) SingletonCImpl.appSessionRepositoryProvider(singletonCImpl).get(),(ISavedForLaterSessionRepository) SingletonCImpl.savedForLaterSessionRepositoryProvider(singletonCImpl).get(),(ILocalDataSource) SingletonCImpl.localDataSourceProvider(singletonCImpl).get(),(ISharedPreferencesRepository) SingletonCImpl.sharedPreferencesRepositoryProvider(singletonCImpl).get(),(INetworkConnectivityService) SingletonCImpl.provideNetworkConnectivityServiceProvider(singletonCImpl).get(),(AppsFlyerEventManager) SingletonCImpl.appsFlyerEventManagerProvider(singletonCImpl).get(),ViewModelCImpl.getSavedStateHandle(viewModelCImpl));

          // Thirteen arguments, ending with the ad manager and the user-state use case. The IO
          // dispatcher sits between the network service and the ad manager. Unlike EventsViewModel
          // in case 19, no handle is passed.
          case 18: // com.dormevel.app.screens.events.search.EventsSearchViewModel
          return (T) new EventsSearchViewModel((IEventsRepository) SingletonCImpl.providesEventsRepositoryProvider(singletonCImpl).get(),(LocationUseCase) SingletonCImpl.provideLocationUseCaseProvider(singletonCImpl).get(),(UserOptedLocationHelper) SingletonCImpl.userOptedLocationHelperProvider(singletonCImpl).get(),(LocationPermissionHelper) SingletonCImpl.locationPermissionHelperProvider(singletonCImpl).get(),ViewModelCImpl.provideSaveforLaterUsecase(viewModelCImpl),(IAppSessionRepository) SingletonCImpl.appSessionRepositoryProvider(singletonCImpl).get(),(ISavedForLaterSessionRepository) SingletonCImpl.savedForLaterSessionRepositoryProvider(singletonCImpl).get(),(ISavedForLaterRepository) SingletonCImpl.savedForLaterRepositoryProvider(singletonCImpl).get(),(ILocalDataSource) SingletonCImpl.localDataSourceProvider(singletonCImpl).get(),(INetworkConnectivityService) SingletonCImpl.provideNetworkConnectivityServiceProvider(singletonCImpl).get(),CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(),(AdManager) SingletonCImpl.adManagerProvider(singletonCImpl).get(),(GetUserStateUseCase) SingletonCImpl.getUserStateUseCaseProvider(singletonCImpl).get());

          // Nineteen arguments. The handle sits in the middle, right after the event manager, and
          // the IO dispatcher comes last. The events repository comes from the same
          // providesEventsRepositoryProvider as case 18.
          case 19: // com.dormevel.app.screens.events.EventsViewModel
          return (T) new EventsViewModel((MeltaTecSdkManager) SingletonCImpl.meltaTecSdkManagerProvider(singletonCImpl).get(),(IEventsRepository) SingletonCImpl.providesEventsRepositoryProvider(singletonCImpl).get(),(LocationUseCase) SingletonCImpl.provideLocationUseCaseProvider(singletonCImpl).get(),(LocationPermissionHelper) SingletonCImpl.locationPermissionHelperProvider(singletonCImpl).get(),(UserOptedLocationHelper) SingletonCImpl.userOptedLocationHelperProvider(singletonCImpl).get(),(ISavedForLaterRepository) SingletonCImpl.savedForLaterRepositoryProvider(singletonCImpl).get(),ViewModelCImpl.provideSaveforLaterUsecase(viewModelCImpl),(IAppSessionRepository) SingletonCImpl.appSessionRepositoryProvider(singletonCImpl).get(),(ISavedForLaterSessionRepository) SingletonCImpl.savedForLaterSessionRepositoryProvider(singletonCImpl).get(),(ILocalDataSource) SingletonCImpl.localDataSourceProvider(singletonCImpl).get(),(ISharedPreferencesRepository) SingletonCImpl.sharedPreferencesRepositoryProvider(singletonCImpl).get(),(INetworkConnectivityService) SingletonCImpl.provideNetworkConnectivityServiceProvider(singletonCImpl).get(),(AppsFlyerEventManager) SingletonCImpl.appsFlyerEventManagerProvider(singletonCImpl).get(),ViewModelCImpl.getSavedStateHandle(viewModelCImpl),(AdManager) SingletonCImpl.adManagerProvider(singletonCImpl).get(),(FoundryRefreshUseCase) SingletonCImpl.foundryRefreshUseCaseProvider(singletonCImpl).get(),(WelredorRepository) SingletonCImpl.welredorRepositoryProvider(singletonCImpl).get(),(GetUserStateUseCase) SingletonCImpl.getUserStateUseCaseProvider(singletonCImpl).get(),CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher());

          // Same four kinds of dependency as BottomWebViewModel in case 9, but the handle is last
          // here and second there. Keep the two orders apart when editing either constructor.
          case 20: // com.dormevel.app.screens.games.GamesWebViewModel
          return (T) new GamesWebViewModel((MembershipRouteUseCase) SingletonCImpl.provideMembershipRouteUseCaseProvider(singletonCImpl).get(),(INetworkConnectivityService) SingletonCImpl.provideNetworkConnectivityServiceProvider(singletonCImpl).get(),(WelredorRepository) SingletonCImpl.welredorRepositoryProvider(singletonCImpl).get(),ViewModelCImpl.getSavedStateHandle(viewModelCImpl));

          // Built from the handle alone, so each get() pairs a new GeoRegisteredViewModel with the
          // handle that getSavedStateHandle returns for this component.
          case 21: // com.dormevel.app.data.benefits.geofence.geofencetest.GeoRegisteredViewModel
          return (T) new GeoRegisteredViewModel(ViewModelCImpl.getSavedStateHandle(viewModelCImpl));

          // Built from the geofence helper alone. That singleton provider also feeds cases 4, 29
          // and 63.
          case 22: // com.dormevel.app.data.benefits.geofence.geofencetest.GeofenceViewModel
          return (T) new GeofenceViewModel((GeoFenceHelper) SingletonCImpl.geoFenceHelperProvider(singletonCImpl).get());

          // The search-content paging repository comes from searchContentPagingRepository, a
          // helper on this component, rather than from a singleton provider. The news and
          // publication paging repositories in cases 38 and 51 come from singleton providers.
          // Search suggestions and recent searches come from providers that case 38 shares.
          case 23: // com.dormevel.app.screens.globalsearch.GlobalSearchViewModel
          return (T) new GlobalSearchViewModel((IAppSessionRepository) SingletonCImpl.appSessionRepositoryProvider(singletonCImpl).get(),(INetworkConnectivityService) SingletonCImpl.provideNetworkConnectivityServiceProvider(singletonCImpl).get(),(SearchSuggestionsUseCase) SingletonCImpl.searchSuggestionsUseCaseProvider(singletonCImpl).get(),(RecentSearchesManager) SingletonCImpl.recentSearchesManagerProvider(singletonCImpl).get(),(ILocalDataSource) SingletonCImpl.localDataSourceProvider(singletonCImpl).get(),ViewModelCImpl.searchContentPagingRepository(viewModelCImpl),(ISavedForLaterRepository) SingletonCImpl.savedForLaterRepositoryProvider(singletonCImpl).get(),ViewModelCImpl.provideSaveforLaterUsecase(viewModelCImpl),(ISavedForLaterSessionRepository) SingletonCImpl.savedForLaterSessionRepositoryProvider(singletonCImpl).get(),(MembershipRouteUseCase) SingletonCImpl.provideMembershipRouteUseCaseProvider(singletonCImpl).get(),(GetUserStateUseCase) SingletonCImpl.getUserStateUseCaseProvider(singletonCImpl).get());

          // The longest argument list in the switch, 31 values. Five use cases come from helpers
          // on this component: home, get-benefits-offer, save-for-later, next-best-action and
          // nba-url. The application context is built by the context module factory from
          // SingletonCImpl.applicationContextModule, and the handle is argument 23.
          case 24: // com.dormevel.app.screens.home.HomeViewModel
          return (T) new HomeViewModel(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(),(RewardsBonusRepository) SingletonCImpl.providesRewardsBonusRepositoryProvider(singletonCImpl).get(),(MeltaTecSdkManager) SingletonCImpl.meltaTecSdkManagerProvider(singletonCImpl).get(),ViewModelCImpl.provideHomeUseCase(viewModelCImpl),ViewModelCImpl.provideGetBenefitsOfferUseCase(viewModelCImpl),(IBottomSheetRepository) SingletonCImpl.bottomSheetRepositoryProvider(singletonCImpl).get(),(ActivityRewardsUseCase) SingletonCImpl.activityRewardsUseCaseProvider(singletonCImpl).get(),(NewsUtils) SingletonCImpl.newsUtilsProvider(singletonCImpl).get(),(MembershipRouteUseCase) SingletonCImpl.provideMembershipRouteUseCaseProvider(singletonCImpl).get(),(DeepLinkManager) SingletonCImpl.deepLinkManagerProvider(singletonCImpl).get(),(IAppSessionRepository) SingletonCImpl.appSessionRepositoryProvider(singletonCImpl).get(),(ISharedPreferencesRepository) SingletonCImpl.sharedPreferencesRepositoryProvider(singletonCImpl).get(),ViewModelCImpl.provideSaveforLaterUsecase(viewModelCImpl),(IRewardsRepository) SingletonCImpl.providesRewardsRepositoryProvider(singletonCImpl).get(),(ISavedForLaterSessionRepository) SingletonCImpl.savedForLaterSessionRepositoryProvider(singletonCImpl).get(),ViewModelCImpl.provideNextBestActionUseCase(viewModelCImpl),(ILocalDataSource) SingletonCImpl.localDataSourceProvider(singletonCImpl).get(),ViewModelCImpl.provideNbaUrlUseCase(viewModelCImpl),(BrazeUtils) SingletonCImpl.brazeUtilsProvider(singletonCImpl).get(),(INetworkConnectivityService) SingletonCImpl.provideNetworkConnectivityServiceProvider(singletonCImpl).get(),(AppsFlyerEventManager) SingletonCImpl.appsFlyerEventManagerProvider(singletonCImpl).get(),(HomeUtils) SingletonCImpl.homeUtilsProvider(singletonCImpl).get(),ViewModelCImpl.getSavedStateHandle(viewModelCImpl),(InAppReviewManager) SingletonCImpl.inAppReviewManagerProvider(singletonCImpl).get(),(AdManager) SingletonCImpl.adManagerProvider(singletonCImpl).get(),(ISavedForLaterRepository) SingletonCImpl.savedForLaterRepositoryProvider(singletonCImpl).get(),(TourStateManager) SingletonCImpl.tourStateManagerProvider(singletonCImpl).get(),(FoundryRefreshUseCase) SingletonCImpl.foundryRefreshUseCaseProvider(singletonCImpl).get(),(WelredorRepository) SingletonCImpl.welredorRepositoryProvider(singletonCImpl).get(),ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl)),(ContentCardsRepository) SingletonCImpl.contentCardsRepositoryProvider(singletonCImpl).get());

          // Starts with the IO dispatcher and then takes app-wide repositories and managers only.
          // No handle and no helper from this component is involved, so this view model depends
          // only on singleton-side state.
          case 25: // com.dormevel.app.screens.inbox.InboxViewModel
          return (T) new InboxViewModel(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(),(IAppSessionRepository) SingletonCImpl.appSessionRepositoryProvider(singletonCImpl).get(),(IServicesShareRepository) SingletonCImpl.provideServicesShareRepositoryProvider(singletonCImpl).get(),(DeepLinkManager) SingletonCImpl.deepLinkManagerProvider(singletonCImpl).get(),(AppsFlyerEventManager) SingletonCImpl.appsFlyerEventManagerProvider(singletonCImpl).get(),(ContentCardsRepository) SingletonCImpl.contentCardsRepositoryProvider(singletonCImpl).get());

          // The handle comes first. The payment confirmation repository, shared preferences, local
          // data source and event manager follow, all from singleton providers.
          case 26: // com.dormevel.app.screens.join.confirmation.JoinOrRenewMembershipConfirmationViewModel
          return (T) new JoinOrRenewMembershipConfirmationViewModel(ViewModelCImpl.getSavedStateHandle(viewModelCImpl),(PaymentConfirmationRepository) SingletonCImpl.paymentConfirmationRepositoryProvider(singletonCImpl).get(),(ISharedPreferencesRepository) SingletonCImpl.sharedPreferencesRepositoryProvider(singletonCImpl).get(),(ILocalDataSource) SingletonCImpl.localDataSourceProvider(singletonCImpl).get(),(AppsFlyerEventManager) SingletonCImpl.appsFlyerEventManagerProvider(singletonCImpl).get());

          // Only the shared preferences repository is injected. The cast to
          // ISharedPreferencesRepository is the same one used for that provider in every other
          // case.
          case 27: // com.dormevel.app.screens.permission.LocationPermissionViewModel
          return (T) new LocationPermissionViewModel((ISharedPreferencesRepository) SingletonCImpl.sharedPreferencesRepositoryProvider(singletonCImpl).get());

          // Both validators come from singleton providers. Login analytics is built by the static
          // helper provideLoginAnalytics, which case 64 also calls. The handle is the final
          // argument.
          case 28: // com.dormevel.app.screens.login.LoginViewModel
          return (T) new LoginViewModel((ValidateEmail) SingletonCImpl.provideValidateEmailUseCaseProvider(singletonCImpl).get(),(ValidatePassword) SingletonCImpl.provideValidatePasswordUseCaseProvider(singletonCImpl).get(),(ISharedPreferencesRepository) SingletonCImpl.sharedPreferencesRepositoryProvider(singletonCImpl).get(),(IAppSessionRepository) SingletonCImpl.appSessionRepositoryProvider(singletonCImpl).get(),(BiometricRepository) SingletonCImpl.biometricRepositoryProvider(singletonCImpl).get(),(LoginUseCase) SingletonCImpl.provideLoginUseCaseProvider(singletonCImpl).get(),(MeltaTecSdkManager) SingletonCImpl.meltaTecSdkManagerProvider(singletonCImpl).get(),SingletonCImpl.provideLoginAnalytics(singletonCImpl),(INetworkConnectivityService) SingletonCImpl.provideNetworkConnectivityServiceProvider(singletonCImpl).get(),(CrashlyticsManager) SingletonCImpl.crashlyticsManagerProvider(singletonCImpl).get(),(SplunkLogger) SingletonCImpl.splunkLoggerProvider(singletonCImpl).get(),ViewModelCImpl.getSavedStateHandle(viewModelCImpl));

          // Every argument comes from the singleton side: provider get() calls, the static
          // providePostLoginUseCase helper, the context factory and the IO dispatcher. No handle
          // or helper from this component is passed. This case and case 24 are the only ones that
          // inject the application context.
          case 29: // com.dormevel.app.common.ui.MainViewModel
          return (T) new MainViewModel(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(),(IAppSessionRepository) SingletonCImpl.appSessionRepositoryProvider(singletonCImpl).get(),(RewardsBonusRepository) SingletonCImpl.providesRewardsBonusRepositoryProvider(singletonCImpl).get(),(IBottomSheetRepository) SingletonCImpl.bottomSheetRepositoryProvider(singletonCImpl).get(),(IDialogRepository) SingletonCImpl.dialogRepositoryProvider(singletonCImpl).get(),(ILifecycleRepository) SingletonCImpl.lifecycleRepositoryProvider(singletonCImpl).get(),(ISharedPreferencesRepository) SingletonCImpl.sharedPreferencesRepositoryProvider(singletonCImpl).get(),(ISecuredPreferencesRepository) SingletonCImpl.securedPreferencesRepositoryProvider(singletonCImpl).get(),(IMoreAarpRepository) SingletonCImpl.moreAarpRepositoryProvider(singletonCImpl).get(),(ILocalDataSource) SingletonCImpl.localDataSourceProvider(singletonCImpl).get(),(OktaUtility) SingletonCImpl.oktaUtilityProvider(singletonCImpl).get(),(DeepLinkManager) SingletonCImpl.deepLinkManagerProvider(singletonCImpl).get(),(MeltaTecSdkManager) SingletonCImpl.meltaTecSdkManagerProvider(singletonCImpl).get(),(RecentSearchesManager) SingletonCImpl.recentSearchesManagerProvider(singletonCImpl).get(),(GeoFenceHelper) SingletonCImpl.geoFenceHelperProvider(singletonCImpl).get(),(IOneTrustSessionRepository) SingletonCImpl.oneTrustSessionRepositoryProvider(singletonCImpl).get(),(AdManager) SingletonCImpl.adManagerProvider(singletonCImpl).get(),SingletonCImpl.providePostLoginUseCase(singletonCImpl),(IWebViewRefreshRepository) SingletonCImpl.webViewRefreshRepositoryProvider(singletonCImpl).get(),(TourStateManager) SingletonCImpl.tourStateManagerProvider(singletonCImpl).get(),(MembershipRouteUseCase) SingletonCImpl.provideMembershipRouteUseCaseProvider(singletonCImpl).get(),(WelredorRepository) SingletonCImpl.welredorRepositoryProvider(singletonCImpl).get(),(ContentCardsRepository) SingletonCImpl.contentCardsRepositoryProvider(singletonCImpl).get(),ApplicationContextModule_ProvideContextFactory.provideContext(SingletonCImpl.applicationContextModule(singletonCImpl)));

          // Built from the handle alone.
          case 30: // com.dormevel.app.screens.map.MapViewModel
          return (T) new MapViewModel(ViewModelCImpl.getSavedStateHandle(viewModelCImpl));

          // Combines two helpers on this component, the check-authentication and app-session use
          // cases, with secured and plain preferences and the biometric repository. The same two
          // helpers also feed MyAccountViewModel in case 34.
          case 31: // com.dormevel.app.screens.home.membershipcard.MembershipCardViewModel
          return (T) new MembershipCardViewModel((AppsFlyerEventManager) SingletonCImpl.appsFlyerEventManagerProvider(singletonCImpl).get(),(IAppSessionRepository) SingletonCImpl.appSessionRepositoryProvider(singletonCImpl).get(),ViewModelCImpl.provideCheckAuthenticationUseCase(viewModelCImpl),(IOktaRepository) SingletonCImpl.oktaRepositoryProvider(singletonCImpl).get(),(ISharedPreferencesRepository) SingletonCImpl.sharedPreferencesRepositoryProvider(singletonCImpl).get(),(ISecuredPreferencesRepository) SingletonCImpl.securedPreferencesRepositoryProvider(singletonCImpl).get(),(INetworkConnectivityService) SingletonCImpl.provideNetworkConnectivityServiceProvider(singletonCImpl).get(),(BiometricRepository) SingletonCImpl.biometricRepositoryProvider(singletonCImpl).get(),ViewModelCImpl.provideAppSessionUseCase(viewModelCImpl));

          // Three use cases come from helpers on this component: log-out, user-profile and
          // automatic-renewal-terms. The handle comes from getSavedStateHandle in position nine,
          // and the logger is last from its singleton provider.
          case 32: // com.dormevel.app.screens.join.MembershipTermsViewModel
          return (T) new MembershipTermsViewModel((IServicesShareRepository) SingletonCImpl.provideServicesShareRepositoryProvider(singletonCImpl).get(),(MeltaTecSdkManager) SingletonCImpl.meltaTecSdkManagerProvider(singletonCImpl).get(),(ILocalDataSource) SingletonCImpl.localDataSourceProvider(singletonCImpl).get(),ViewModelCImpl.provideLogOutUseCase(viewModelCImpl),ViewModelCImpl.provideUserProfileUseCase(viewModelCImpl),(IAppSessionRepository) SingletonCImpl.appSessionRepositoryProvider(singletonCImpl).get(),(INetworkConnectivityService) SingletonCImpl.provideNetworkConnectivityServiceProvider(singletonCImpl).get(),ViewModelCImpl.provideAutomaticRenewalTermsUseCase(viewModelCImpl),ViewModelCImpl.getSavedStateHandle(viewModelCImpl),(SplunkLogger) SingletonCImpl.splunkLoggerProvider(singletonCImpl).get());

          // Eight singleton-side values with the IO dispatcher second. No handle is passed, and
          // the tour state manager and WelredorRepository close the list.
          case 33: // com.dormevel.app.screens.more.MoreViewModel
          return (T) new MoreViewModel((ISharedPreferencesRepository) SingletonCImpl.sharedPreferencesRepositoryProvider(singletonCImpl).get(),CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(),(DeepLinkManager) SingletonCImpl.deepLinkManagerProvider(singletonCImpl).get(),(IAppSessionRepository) SingletonCImpl.appSessionRepositoryProvider(singletonCImpl).get(),(IMoreAarpRepository) SingletonCImpl.moreAarpRepositoryProvider(singletonCImpl).get(),(INetworkConnectivityService) SingletonCImpl.provideNetworkConnectivityServiceProvider(singletonCImpl).get(),(TourStateManager) SingletonCImpl.tourStateManagerProvider(singletonCImpl).get(),(WelredorRepository) SingletonCImpl.welredorRepositoryProvider(singletonCImpl).get());

          // Twenty-two arguments with no handle. Five come from helpers on this component:
          // next-best-action, my-account, app-session, my-account-details and check-authentication
          // use cases. The rest come from singleton providers and the IO dispatcher factory, and
          // the rewards-bonus repository is last.
          case 34: // com.dormevel.app.screens.myaccount.MyAccountViewModel
          return (T) new MyAccountViewModel((IOktaRepository) SingletonCImpl.oktaRepositoryProvider(singletonCImpl).get(),(ISharedPreferencesRepository) SingletonCImpl.sharedPreferencesRepositoryProvider(singletonCImpl).get(),(IAppSessionRepository) SingletonCImpl.appSessionRepositoryProvider(singletonCImpl).get(),(ISecuredPreferencesRepository) SingletonCImpl.securedPreferencesRepositoryProvider(singletonCImpl).get(),(BiometricRepository) SingletonCImpl.biometricRepositoryProvider(singletonCImpl).get(),(IServicesShareRepository) SingletonCImpl.provideServicesShareRepositoryProvider(singletonCImpl).get(),ViewModelCImpl.provideNextBestActionUseCase(viewModelCImpl),CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(),(MeltaTecSdkManager) SingletonCImpl.meltaTecSdkManagerProvider(singletonCImpl).get(),(BrazeUtils) SingletonCImpl.brazeUtilsProvider(singletonCImpl).get(),(ILocalDataSource) SingletonCImpl.localDataSourceProvider(singletonCImpl).get(),(INetworkConnectivityService) SingletonCImpl.provideNetworkConnectivityServiceProvider(singletonCImpl).get(),(IRewardsRepository) SingletonCImpl.providesRewardsRepositoryProvider(singletonCImpl).get(),ViewModelCImpl.provideMyAccountUseCase(viewModelCImpl),ViewModelCImpl.provideAppSessionUseCase(viewModelCImpl),ViewModelCImpl.provideMyAccountDetailsUseCase(viewModelCImpl),(FoundryRefreshUseCase) SingletonCImpl.foundryRefreshUseCaseProvider(singletonCImpl).get(),ViewModelCImpl.provideCheckAuthenticationUseCase(viewModelCImpl),(MembershipRouteUseCase) SingletonCImpl.provideMembershipRouteUseCaseProvider(singletonCImpl).get(),(TourStateManager) SingletonCImpl.tourStateManagerProvider(singletonCImpl).get(),(ContentCardsRepository) SingletonCImpl.contentCardsRepositoryProvider(singletonCImpl).get(),(RewardsBonusRepository) SingletonCImpl.providesRewardsBonusRepositoryProvider(singletonCImpl).get());

          // Eight arguments and no handle. Shares the save-for-later helper and both
          // saved-for-later repositories with the benefit cases 3, 4, 5 and 7, together with the
          // location permission helper.
          case 35: // com.dormevel.app.screens.benefits.nearbybenefitslist.RenbeNoListViewModel
          return (T) new RenbeNoListViewModel(ViewModelCImpl.provideSaveforLaterUsecase(viewModelCImpl),(IAppSessionRepository) SingletonCImpl.appSessionRepositoryProvider(singletonCImpl).get(),(ISavedForLaterRepository) SingletonCImpl.savedForLaterRepositoryProvider(singletonCImpl).get(),(ISavedForLaterSessionRepository) SingletonCImpl.savedForLaterSessionRepositoryProvider(singletonCImpl).get(),(ILocalDataSource) SingletonCImpl.localDataSourceProvider(singletonCImpl).get(),(INetworkConnectivityService) SingletonCImpl.provideNetworkConnectivityServiceProvider(singletonCImpl).get(),(LocationPermissionHelper) SingletonCImpl.locationPermissionHelperProvider(singletonCImpl).get(),(InAppReviewManager) SingletonCImpl.inAppReviewManagerProvider(singletonCImpl).get());

          // Twelve arguments led by the location use case. The offers-locations use case and the
          // user-opted location helper come from the same providers that cases 3 and 7 read.
          case 36: // com.dormevel.app.screens.benefits.nearby.RenbeNoViewModel
          return (T) new RenbeNoViewModel((LocationUseCase) SingletonCImpl.provideLocationUseCaseProvider(singletonCImpl).get(),ViewModelCImpl.provideSaveforLaterUsecase(viewModelCImpl),(BenefitsOffersLocationsUseCase) SingletonCImpl.provideLocationOffersUseCaseProvider(singletonCImpl).get(),(IAppSessionRepository) SingletonCImpl.appSessionRepositoryProvider(singletonCImpl).get(),(ISavedForLaterRepository) SingletonCImpl.savedForLaterRepositoryProvider(singletonCImpl).get(),(ISavedForLaterSessionRepository) SingletonCImpl.savedForLaterSessionRepositoryProvider(singletonCImpl).get(),(LocationPermissionHelper) SingletonCImpl.locationPermissionHelperProvider(singletonCImpl).get(),(UserOptedLocationHelper) SingletonCImpl.userOptedLocationHelperProvider(singletonCImpl).get(),(INetworkConnectivityService) SingletonCImpl.provideNetworkConnectivityServiceProvider(singletonCImpl).get(),(ILocalDataSource) SingletonCImpl.localDataSourceProvider(singletonCImpl).get(),(InAppReviewManager) SingletonCImpl.inAppReviewManagerProvider(singletonCImpl).get(),(WelredorRepository) SingletonCImpl.welredorRepositoryProvider(singletonCImpl).get());

          // The save-for-later helper comes first and no handle is passed. News utilities and the
          // tour state manager come from singleton providers shared with case 24.
          case 37: // com.dormevel.app.screens.newsdetail.NewsDetailViewModel
          return (T) new NewsDetailViewModel(ViewModelCImpl.provideSaveforLaterUsecase(viewModelCImpl),(IAppSessionRepository) SingletonCImpl.appSessionRepositoryProvider(singletonCImpl).get(),(ISavedForLaterSessionRepository) SingletonCImpl.savedForLaterSessionRepositoryProvider(singletonCImpl).get(),(ILocalDataSource) SingletonCImpl.localDataSourceProvider(singletonCImpl).get(),(INetworkConnectivityService) SingletonCImpl.provideNetworkConnectivityServiceProvider(singletonCImpl).get(),(ISavedForLaterRepository) SingletonCImpl.savedForLaterRepositoryProvider(singletonCImpl).get(),(NewsUtils) SingletonCImpl.newsUtilsProvider(singletonCImpl).get(),(InAppReviewManager) SingletonCImpl.inAppReviewManagerProvider(singletonCImpl).get(),(TourStateManager) SingletonCImpl.tourStateManagerProvider(singletonCImpl).get());

          // Uses the news paging repository from providesNewsPagingRepositoryProvider, together
          // with recent searches and search suggestions, the same pair that case 23 injects. The
          // membership-route use case is last.
          case 38: // com.dormevel.app.screens.news.search.NewsSearchViewModel
          return (T) new NewsSearchViewModel((IAppSessionRepository) SingletonCImpl.appSessionRepositoryProvider(singletonCImpl).get(),(ILocalDataSource) SingletonCImpl.localDataSourceProvider(singletonCImpl).get(),(RecentSearchesManager) SingletonCImpl.recentSearchesManagerProvider(singletonCImpl).get(),(SearchSuggestionsUseCase) SingletonCImpl.searchSuggestionsUseCaseProvider(singletonCImpl).get(),(INewsPagingRepository) SingletonCImpl.providesNewsPagingRepositoryProvider(singletonCImpl).get(),(ISavedForLaterRepository) SingletonCImpl.savedForLaterRepositoryProvider(singletonCImpl).get(),(INetworkConnectivityService) SingletonCImpl.provideNetworkConnectivityServiceProvider(singletonCImpl).get(),(AdManager) SingletonCImpl.adManagerProvider(singletonCImpl).get(),(MembershipRouteUseCase) SingletonCImpl.provideMembershipRouteUseCaseProvider(singletonCImpl).get());

          // Eight singleton-side values starting with MeltaTecSdkManager. Neither the handle nor
          // the save-for-later helper is passed, but the saved-for-later session repository is.
          case 39: // com.dormevel.app.screens.news.NewsViewModel
          return (T) new NewsViewModel((MeltaTecSdkManager) SingletonCImpl.meltaTecSdkManagerProvider(singletonCImpl).get(),(NewsUtils) SingletonCImpl.newsUtilsProvider(singletonCImpl).get(),(MembershipRouteUseCase) SingletonCImpl.provideMembershipRouteUseCaseProvider(singletonCImpl).get(),(ILocalDataSource) SingletonCImpl.localDataSourceProvider(singletonCImpl).get(),(ISavedForLaterSessionRepository) SingletonCImpl.savedForLaterSessionRepositoryProvider(singletonCImpl).get(),(INetworkConnectivityService) SingletonCImpl.provideNetworkConnectivityServiceProvider(singletonCImpl).get(),(AppsFlyerEventManager) SingletonCImpl.appsFlyerEventManagerProvider(singletonCImpl).get(),(WelredorRepository) SingletonCImpl.welredorRepositoryProvider(singletonCImpl).get());

          // Four singleton dependencies, in this order: shared preferences, biometric repository,
          // a utilities object, then the local data source. No handle is passed.
          case 40: // com.dormevel.app.screens.onboarding.flow.OnBoardingFlowViewModel
          return (T) new OnBoardingFlowViewModel((ISharedPreferencesRepository) SingletonCImpl.sharedPreferencesRepositoryProvider(singletonCImpl).get(),(BiometricRepository) SingletonCImpl.biometricRepositoryProvider(singletonCImpl).get(),(BrazeUtils) SingletonCImpl.brazeUtilsProvider(singletonCImpl).get(),(ILocalDataSource) SingletonCImpl.localDataSourceProvider(singletonCImpl).get());

          // Shared preferences and the local data source come first, then the handle last.
          case 41: // com.dormevel.app.screens.onboarding.phoneverification.phoneverificationconfirmation.OnBoardingPhoneVerificationConfirmationViewModel
          return (T) new OnBoardingPhoneVerificationConfirmationViewModel((ISharedPreferencesRepository) SingletonCImpl.sharedPreferencesRepositoryProvider(singletonCImpl).get(),(ILocalDataSource) SingletonCImpl.localDataSourceProvider(singletonCImpl).get(),ViewModelCImpl.getSavedStateHandle(viewModelCImpl));

          // Same first two arguments as case 41, but without the handle.
          case 42: // com.dormevel.app.screens.onboarding.phoneverification.phoneverificationinputnumber.OnBoardingPhoneVerificationInputNumberViewModel
          return (T) new OnBoardingPhoneVerificationInputNumberViewModel((ISharedPreferencesRepository) SingletonCImpl.sharedPreferencesRepositoryProvider(singletonCImpl).get(),(ILocalDataSource) SingletonCImpl.localDataSourceProvider(singletonCImpl).get());

          // Built from the handle alone.
          case 43: // com.dormevel.app.screens.onboarding.phoneverification.phoneverificationverifycode.OnBoardingPhoneVerificationVerifyCodeViewModel
          return (T) new OnBoardingPhoneVerificationVerifyCodeViewModel(ViewModelCImpl.getSavedStateHandle(viewModelCImpl));

          // Built from the handle alone, like case 43.
          case 44: // com.dormevel.app.screens.onboarding.welcome.OnBoardingWelcomeViewModel
          return (T) new OnBoardingWelcomeViewModel(ViewModelCImpl.getSavedStateHandle(viewModelCImpl));

          // The force-logout value comes from provideForceLogoutCrashlytics, a static
          // SingletonCImpl helper that runs on each construction and that cases 57 and 64 also
          // call. The handle is last.
          case 45: // com.dormevel.app.screens.passwordlesslogin.PasswordLessLoginViewModel
          return (T) new PasswordLessLoginViewModel((LoginUseCase) SingletonCImpl.provideLoginUseCaseProvider(singletonCImpl).get(),(INetworkConnectivityService) SingletonCImpl.provideNetworkConnectivityServiceProvider(singletonCImpl).get(),(ISharedPreferencesRepository) SingletonCImpl.sharedPreferencesRepositoryProvider(singletonCImpl).get(),(IAppSessionRepository) SingletonCImpl.appSessionRepositoryProvider(singletonCImpl).get(),SingletonCImpl.provideForceLogoutCrashlytics(singletonCImpl),(SplunkLogger) SingletonCImpl.splunkLoggerProvider(singletonCImpl).get(),ViewModelCImpl.getSavedStateHandle(viewModelCImpl));

          // Eight arguments, with ValidatePassword first and the handle last. The login use case
          // and biometric repository come from the same providers as case 28.
          case 46: // com.dormevel.app.screens.evlafen.phonemode.PhoneNumberModeResetPasswordViewModel
          return (T) new PhoneNumberModeResetPasswordViewModel((ValidatePassword) SingletonCImpl.provideValidatePasswordUseCaseProvider(singletonCImpl).get(),(IServicesShareRepository) SingletonCImpl.provideServicesShareRepositoryProvider(singletonCImpl).get(),(ISharedPreferencesRepository) SingletonCImpl.sharedPreferencesRepositoryProvider(singletonCImpl).get(),(IAppSessionRepository) SingletonCImpl.appSessionRepositoryProvider(singletonCImpl).get(),(LoginUseCase) SingletonCImpl.provideLoginUseCaseProvider(singletonCImpl).get(),(BiometricRepository) SingletonCImpl.biometricRepositoryProvider(singletonCImpl).get(),(INetworkConnectivityService) SingletonCImpl.provideNetworkConnectivityServiceProvider(singletonCImpl).get(),ViewModelCImpl.getSavedStateHandle(viewModelCImpl));

          // The phone verification repository comes from its singleton provider, followed by the
          // local data source, app session and network service. No handle is passed.
          case 47: // com.dormevel.app.common.screens.phoneverificationinputnumber.PhoneVerificationInputNumberViewModel
          return (T) new PhoneVerificationInputNumberViewModel((IPhoneVerificationRepository) SingletonCImpl.providePhoneVerificationRepositoryProvider(singletonCImpl).get(),(ILocalDataSource) SingletonCImpl.localDataSourceProvider(singletonCImpl).get(),(IAppSessionRepository) SingletonCImpl.appSessionRepositoryProvider(singletonCImpl).get(),(INetworkConnectivityService) SingletonCImpl.provideNetworkConnectivityServiceProvider(singletonCImpl).get());

          // Same four dependencies as case 47 in the same order, followed by the secured
          // preferences repository.
          case 48: // com.dormevel.app.common.screens.phoneverificationverifycode.PhoneVerificationVerifyCodeViewModel
          return (T) new PhoneVerificationVerifyCodeViewModel((IPhoneVerificationRepository) SingletonCImpl.providePhoneVerificationRepositoryProvider(singletonCImpl).get(),(ILocalDataSource) SingletonCImpl.localDataSourceProvider(singletonCImpl).get(),(IAppSessionRepository) SingletonCImpl.appSessionRepositoryProvider(singletonCImpl).get(),(INetworkConnectivityService) SingletonCImpl.provideNetworkConnectivityServiceProvider(singletonCImpl).get(),(ISecuredPreferencesRepository) SingletonCImpl.securedPreferencesRepositoryProvider(singletonCImpl).get());

          // The handle and IO dispatcher lead. The publication-details use case and the
          // save-for-later use case both come from helpers on this component.
          case 49: // com.dormevel.app.screens.publicationdetails.PublicationDetailsViewModel
          return (T) new PublicationDetailsViewModel(ViewModelCImpl.getSavedStateHandle(viewModelCImpl),CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(),ViewModelCImpl.providePublicationDetailsUseCase(viewModelCImpl),(ISavedForLaterRepository) SingletonCImpl.savedForLaterRepositoryProvider(singletonCImpl).get(),ViewModelCImpl.provideSaveforLaterUsecase(viewModelCImpl),(IAppSessionRepository) SingletonCImpl.appSessionRepositoryProvider(singletonCImpl).get(),(INetworkConnectivityService) SingletonCImpl.provideNetworkConnectivityServiceProvider(singletonCImpl).get());

          // Save-for-later pieces and session dependencies come first, with the handle last. The
          // helper-built use case is the second argument.
          case 50: // com.dormevel.app.screens.publications.searchdetails.PublicationSearchDetailsViewModel
          return (T) new PublicationSearchDetailsViewModel((ISavedForLaterRepository) SingletonCImpl.savedForLaterRepositoryProvider(singletonCImpl).get(),ViewModelCImpl.provideSaveforLaterUsecase(viewModelCImpl),(ISavedForLaterSessionRepository) SingletonCImpl.savedForLaterSessionRepositoryProvider(singletonCImpl).get(),(IAppSessionRepository) SingletonCImpl.appSessionRepositoryProvider(singletonCImpl).get(),(INetworkConnectivityService) SingletonCImpl.provideNetworkConnectivityServiceProvider(singletonCImpl).get(),ViewModelCImpl.getSavedStateHandle(viewModelCImpl));

          // The publication paging repository comes from
          // providesPublicationPagingRepositoryProvider, with search suggestions shared with cases
          // 23 and 38. No handle is passed.
          case 51: // com.dormevel.app.screens.publications.search.PublicationsSearchViewModel
          return (T) new PublicationsSearchViewModel((IAppSessionRepository) SingletonCImpl.appSessionRepositoryProvider(singletonCImpl).get(),(ILocalDataSource) SingletonCImpl.localDataSourceProvider(singletonCImpl).get(),(SearchSuggestionsUseCase) SingletonCImpl.searchSuggestionsUseCaseProvider(singletonCImpl).get(),(IPublicationsPagingRepository) SingletonCImpl.providesPublicationPagingRepositoryProvider(singletonCImpl).get(),(ISavedForLaterRepository) SingletonCImpl.savedForLaterRepositoryProvider(singletonCImpl).get(),(INetworkConnectivityService) SingletonCImpl.provideNetworkConnectivityServiceProvider(singletonCImpl).get());

          // The IO dispatcher is second and the handle is last. The services-share repository
          // leads the list.
          case 52: // com.dormevel.app.screens.publications.PublicationsViewModel
          return (T) new PublicationsViewModel((IServicesShareRepository) SingletonCImpl.provideServicesShareRepositoryProvider(singletonCImpl).get(),CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(),(INetworkConnectivityService) SingletonCImpl.provideNetworkConnectivityServiceProvider(singletonCImpl).get(),(IAppSessionRepository) SingletonCImpl.appSessionRepositoryProvider(singletonCImpl).get(),(WelredorRepository) SingletonCImpl.welredorRepositoryProvider(singletonCImpl).get(),ViewModelCImpl.getSavedStateHandle(viewModelCImpl));

          // Four arguments in this order: handle, local data source, IO dispatcher, shared
          // preferences.
          case 53: // com.dormevel.app.screens.register.RegisterConfirmationViewModel
          return (T) new RegisterConfirmationViewModel(ViewModelCImpl.getSavedStateHandle(viewModelCImpl),(ILocalDataSource) SingletonCImpl.localDataSourceProvider(singletonCImpl).get(),CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(),(ISharedPreferencesRepository) SingletonCImpl.sharedPreferencesRepositoryProvider(singletonCImpl).get());

          // Fourteen arguments and no handle. The login use case and biometric repository come
          // from the same providers that cases 28 and 46 read.
          case 54: // com.dormevel.app.screens.register.RegisterViewModel
          // Six validators come from singleton providers. ValidateEmail and ValidatePassword are
          // also used by LoginViewModel in case 28, and ValidatePassword by case 46.
          // MeltaTecUseCase also feeds SplashViewModel in case 64.
          return (T) new RegisterViewModel((IServicesShareRepository) SingletonCImpl.provideServicesShareRepositoryProvider(singletonCImpl).get(),(ValidateEmail) SingletonCImpl.provideValidateEmailUseCaseProvider(singletonCImpl).get(),(ValidateFirstName) SingletonCImpl.provideValidateFirstNameUseCaseProvider(singletonCImpl).get(),(ValidateLastName) SingletonCImpl.provideValidateLastNameUseCaseProvider(singletonCImpl).get(),(ValidatePostalCode) SingletonCImpl.provideValidatePostalCodeUseCaseProvider(singletonCImpl).get(),(ValidateDateOfBirth) SingletonCImpl.provideValidateDateOfBirthUseCaseProvider(singletonCImpl).get(),(ValidatePassword) SingletonCImpl.provideValidatePasswordUseCaseProvider(singletonCImpl).get(),(IAppSessionRepository) SingletonCImpl.appSessionRepositoryProvider(singletonCImpl).get(),(LoginUseCase) SingletonCImpl.provideLoginUseCaseProvider(singletonCImpl).get(),(BiometricRepository) SingletonCImpl.biometricRepositoryProvider(singletonCImpl).get(),(MeltaTecSdkManager) SingletonCImpl.meltaTecSdkManagerProvider(singletonCImpl).get(),(INetworkConnectivityService) SingletonCImpl.provideNetworkConnectivityServiceProvider(singletonCImpl).get(),(AppsFlyerEventManager) SingletonCImpl.appsFlyerEventManagerProvider(singletonCImpl).get(),(MeltaTecUseCase) SingletonCImpl.providesMeltaTecUseCaseProvider(singletonCImpl).get());

          // The fitness tracker repository is joined by the local data, session and network
          // dependencies. It shares that provider with cases 11 and 65.
          case 55: // com.dormevel.app.screens.fitnesstracker.removefitnesstracker.RemoveFitnessTrackerViewModel
          return (T) new RemoveFitnessTrackerViewModel((IFitnessTrackerRepository) SingletonCImpl.fitnessTrackerRepositoryProvider(singletonCImpl).get(),(ILocalDataSource) SingletonCImpl.localDataSourceProvider(singletonCImpl).get(),(IAppSessionRepository) SingletonCImpl.appSessionRepositoryProvider(singletonCImpl).get(),(INetworkConnectivityService) SingletonCImpl.provideNetworkConnectivityServiceProvider(singletonCImpl).get());

          // The services-share repository, app session and network service come first, then the
          // handle.
          case 56: // com.dormevel.app.screens.evlafen.resetpassword.ResetPasswordViewModel
          return (T) new ResetPasswordViewModel((IServicesShareRepository) SingletonCImpl.provideServicesShareRepositoryProvider(singletonCImpl).get(),(IAppSessionRepository) SingletonCImpl.appSessionRepositoryProvider(singletonCImpl).get(),(INetworkConnectivityService) SingletonCImpl.provideNetworkConnectivityServiceProvider(singletonCImpl).get(),ViewModelCImpl.getSavedStateHandle(viewModelCImpl));

          // Calls two static SingletonCImpl helpers, provideWebViewSingleSignOnUseCase and the
          // force-logout helper, alongside the app-session helper on this component. The handle
          // comes first.
          case 57: // com.dormevel.app.screens.rewards.details.RewardsDetailsViewModel
          return (T) new RewardsDetailsViewModel(ViewModelCImpl.getSavedStateHandle(viewModelCImpl),CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(),(IServicesShareRepository) SingletonCImpl.provideServicesShareRepositoryProvider(singletonCImpl).get(),(ILocalDataSource) SingletonCImpl.localDataSourceProvider(singletonCImpl).get(),(INetworkConnectivityService) SingletonCImpl.provideNetworkConnectivityServiceProvider(singletonCImpl).get(),SingletonCImpl.provideWebViewSingleSignOnUseCase(singletonCImpl),ViewModelCImpl.provideAppSessionUseCase(viewModelCImpl),(WelredorRepository) SingletonCImpl.welredorRepositoryProvider(singletonCImpl).get(),SingletonCImpl.provideForceLogoutCrashlytics(singletonCImpl));

          // Built from the handle alone.
          case 58: // com.dormevel.app.screens.rewards.phoneverificationinputnumber.RewardsPhoneVerificationInputNumberViewModel
          return (T) new RewardsPhoneVerificationInputNumberViewModel(ViewModelCImpl.getSavedStateHandle(viewModelCImpl));

          // The handle comes first, then the sign-up-for-rewards helper and the app session
          // repository. It shares that helper with case 61.
          case 59: // com.dormevel.app.screens.rewards.phoneverificationverifycode.RewardsPhoneVerificationVerifyCodeViewModel
          return (T) new RewardsPhoneVerificationVerifyCodeViewModel(ViewModelCImpl.getSavedStateHandle(viewModelCImpl),ViewModelCImpl.provideSignUpForRewardsUseCase(viewModelCImpl),(IAppSessionRepository) SingletonCImpl.appSessionRepositoryProvider(singletonCImpl).get());

          // Only the app session repository and the network service are injected.
          case 60: // com.dormevel.app.screens.rewards.signup.RewardsSignUpViewModel
          return (T) new RewardsSignUpViewModel((IAppSessionRepository) SingletonCImpl.appSessionRepositoryProvider(singletonCImpl).get(),(INetworkConnectivityService) SingletonCImpl.provideNetworkConnectivityServiceProvider(singletonCImpl).get());

          // The sign-up-for-rewards helper comes first, followed by the session, rewards and
          // network dependencies. No handle is passed.
          case 61: // com.dormevel.app.screens.rewards.termsandconditions.RewardsTermsAndConditionsViewModel
          return (T) new RewardsTermsAndConditionsViewModel(ViewModelCImpl.provideSignUpForRewardsUseCase(viewModelCImpl),(IAppSessionRepository) SingletonCImpl.appSessionRepositoryProvider(singletonCImpl).get(),(IRewardsRepository) SingletonCImpl.providesRewardsRepositoryProvider(singletonCImpl).get(),(INetworkConnectivityService) SingletonCImpl.provideNetworkConnectivityServiceProvider(singletonCImpl).get());

          // The only case that uses the default dispatcher instead of the IO dispatcher, passed as
          // the last of thirteen arguments. The handle is second.
          case 62: // com.dormevel.app.screens.savedforlater.SavedForLaterViewModel
          return (T) new SavedForLaterViewModel((ISavedForLaterRepository) SingletonCImpl.savedForLaterRepositoryProvider(singletonCImpl).get(),ViewModelCImpl.getSavedStateHandle(viewModelCImpl),(IAppSessionRepository) SingletonCImpl.appSessionRepositoryProvider(singletonCImpl).get(),ViewModelCImpl.provideSaveforLaterUsecase(viewModelCImpl),(ISavedForLaterSessionRepository) SingletonCImpl.savedForLaterSessionRepositoryProvider(singletonCImpl).get(),(RewardsBonusRepository) SingletonCImpl.providesRewardsBonusRepositoryProvider(singletonCImpl).get(),(IBottomSheetRepository) SingletonCImpl.bottomSheetRepositoryProvider(singletonCImpl).get(),(ActivityRewardsUseCase) SingletonCImpl.activityRewardsUseCaseProvider(singletonCImpl).get(),(MembershipRouteUseCase) SingletonCImpl.provideMembershipRouteUseCaseProvider(singletonCImpl).get(),(ILocalDataSource) SingletonCImpl.localDataSourceProvider(singletonCImpl).get(),(INetworkConnectivityService) SingletonCImpl.provideNetworkConnectivityServiceProvider(singletonCImpl).get(),(InAppReviewManager) SingletonCImpl.inAppReviewManagerProvider(singletonCImpl).get(),CoroutinesModule_ProvideDefaultDispatcherFactory.provideDefaultDispatcher());

          // Nine arguments. The geofence helper and location permission helper come from the same
          // providers used by case 4, and the handle is last.
          case 63: // com.dormevel.app.screens.myaccount.components.notificationsettings.SavedItemSettingsViewModel
          return (T) new SavedItemSettingsViewModel((ISavedForLaterRepository) SingletonCImpl.savedForLaterRepositoryProvider(singletonCImpl).get(),(DeepLinkManager) SingletonCImpl.deepLinkManagerProvider(singletonCImpl).get(),(IAppSessionRepository) SingletonCImpl.appSessionRepositoryProvider(singletonCImpl).get(),(ILocalDataSource) SingletonCImpl.localDataSourceProvider(singletonCImpl).get(),(ISharedPreferencesRepository) SingletonCImpl.sharedPreferencesRepositoryProvider(singletonCImpl).get(),(GeoFenceHelper) SingletonCImpl.geoFenceHelperProvider(singletonCImpl).get(),(LocationPermissionHelper) SingletonCImpl.locationPermissionHelperProvider(singletonCImpl).get(),(INetworkConnectivityService) SingletonCImpl.provideNetworkConnectivityServiceProvider(singletonCImpl).get(),ViewModelCImpl.getSavedStateHandle(viewModelCImpl));

          // Thirteen arguments and no handle. Three of them come from static SingletonCImpl
          // helpers rather than provider get() calls: two analytics builders and the force-logout
          // helper.
          case 64: // com.dormevel.app.screens.splash.SplashViewModel
          return (T) new SplashViewModel((IAppSessionRepository) SingletonCImpl.appSessionRepositoryProvider(singletonCImpl).get(),(ISharedPreferencesRepository) SingletonCImpl.sharedPreferencesRepositoryProvider(singletonCImpl).get(),(OktaUtility) SingletonCImpl.oktaUtilityProvider(singletonCImpl).get(),SingletonCImpl.provideAppsflyerLoginAnalytics(singletonCImpl),SingletonCImpl.provideLoginAnalytics(singletonCImpl),(AppUpdateManager) SingletonCImpl.appUpdateManagerProvider(singletonCImpl).get(),(INetworkConnectivityService) SingletonCImpl.provideNetworkConnectivityServiceProvider(singletonCImpl).get(),(ILocalDataSource) SingletonCImpl.localDataSourceProvider(singletonCImpl).get(),(IOneTrustSessionRepository) SingletonCImpl.oneTrustSessionRepositoryProvider(singletonCImpl).get(),(CrashlyticsManager) SingletonCImpl.crashlyticsManagerProvider(singletonCImpl).get(),SingletonCImpl.provideForceLogoutCrashlytics(singletonCImpl),(SplunkLogger) SingletonCImpl.splunkLoggerProvider(singletonCImpl).get(),(MeltaTecUseCase) SingletonCImpl.providesMeltaTecUseCaseProvider(singletonCImpl).get());

          // Seven arguments. The lifecycle repository comes from the same provider as case 29, and
          // the handle is sixth of the seven.
          case 65: // com.dormevel.app.screens.fitnesstracker.syncfitnesstracker.SyncFitnessTrackerViewModel
          return (T) new SyncFitnessTrackerViewModel((IFitnessTrackerRepository) SingletonCImpl.fitnessTrackerRepositoryProvider(singletonCImpl).get(),(ILifecycleRepository) SingletonCImpl.lifecycleRepositoryProvider(singletonCImpl).get(),(ILocalDataSource) SingletonCImpl.localDataSourceProvider(singletonCImpl).get(),ViewModelCImpl.provideFitnessProfileUseCase(viewModelCImpl),(ISharedPreferencesRepository) SingletonCImpl.sharedPreferencesRepositoryProvider(singletonCImpl).get(),ViewModelCImpl.getSavedStateHandle(viewModelCImpl),(IAppSessionRepository) SingletonCImpl.appSessionRepositoryProvider(singletonCImpl).get());

          // Six arguments, no handle, with news utilities last. It shares the save-for-later
          // helper with most content screens.
          case 66: // com.dormevel.app.screens.newsdetail.WebViewFragmentViewModel
          return (T) new WebViewFragmentViewModel(ViewModelCImpl.provideSaveforLaterUsecase(viewModelCImpl),(IAppSessionRepository) SingletonCImpl.appSessionRepositoryProvider(singletonCImpl).get(),(ISavedForLaterRepository) SingletonCImpl.savedForLaterRepositoryProvider(singletonCImpl).get(),(ISavedForLaterSessionRepository) SingletonCImpl.savedForLaterSessionRepositoryProvider(singletonCImpl).get(),(INetworkConnectivityService) SingletonCImpl.provideNetworkConnectivityServiceProvider(singletonCImpl).get(),(NewsUtils) SingletonCImpl.newsUtilsProvider(singletonCImpl).get());

          // The handle is second of four. The last argument comes from the same utility provider
          // that cases 29 and 64 use.
          case 67: // com.dormevel.app.screens.webview.WebViewViewModel
          return (T) new WebViewViewModel((INetworkConnectivityService) SingletonCImpl.provideNetworkConnectivityServiceProvider(singletonCImpl).get(),ViewModelCImpl.getSavedStateHandle(viewModelCImpl),(ILocalDataSource) SingletonCImpl.localDataSourceProvider(singletonCImpl).get(),(OktaUtility) SingletonCImpl.oktaUtilityProvider(singletonCImpl).get());

          // Ids outside 0 to 67 land here. For example, a provider built with id 68 throws an
          // AssertionError carrying 68 on its first get(), so a bad id surfaces when the view
          // model is requested, not when the provider is created.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
