/*
 * Wires Hilt's view-model-scoped component: ViewModelCImpl holds one provider field per view model
 * type and builds the use cases and repository those view models need from dependencies held by
 * the singleton component. The two initializer methods fill the provider fields with
 * SwitchingProvider instances that share the same three component references and differ only in an
 * integer id. getHiltViewModelMap then reads every provider field into a map keyed by view model
 * class name, so the initializers must run before the map is built. Each use case method
 * constructs a new object on every call, fetching its collaborators from singletonCImpl providers
 * and the IO dispatcher factory.
 */
package com.dormevel.app;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import com.dormevel.app.common.core.appsession.AppSessionUseCase;
import com.dormevel.app.common.core.di.CoroutinesModule_ProvideIODispatcherFactory;
import com.dormevel.app.common.screens.apierror.ApiErrorSheetContentViewModel;
import com.dormevel.app.common.screens.phoneverificationinputnumber.PhoneVerificationInputNumberViewModel;
import com.dormevel.app.common.screens.phoneverificationverifycode.PhoneVerificationVerifyCodeViewModel;
import com.dormevel.app.common.ui.MainViewModel;
import com.dormevel.app.common.usecase.NextBestActionsUrlUseCase;
import com.dormevel.app.data.account.remote.servicesshare.ServicesShareRepository;
import com.dormevel.app.data.benefits.geofence.geofencetest.GeoRegisteredViewModel;
import com.dormevel.app.data.benefits.geofence.geofencetest.GeofenceViewModel;
import com.dormevel.app.data.savedforlater.remote.SaveForLaterUseCase;
import com.dormevel.app.screens.benefits.BenefitsViewModel;
import com.dormevel.app.screens.benefits.categories.BenefitsCategoriesViewModel;
import com.dormevel.app.screens.benefits.nearby.RenbeNoViewModel;
import com.dormevel.app.screens.benefits.nearbybenefitslist.RenbeNoListViewModel;
import com.dormevel.app.screens.benefits.search.BenefitsSearchViewModel;
import com.dormevel.app.screens.benefits.subcategories.BenefitsSubCategoriesViewModel;
import com.dormevel.app.screens.benefits.viewAll.BenefitsCategoriesWithLocationUseCase;
import com.dormevel.app.screens.benefits.viewAll.BenefitsCategoriesWithOutLocationUseCase;
import com.dormevel.app.screens.benefitsdetails.BenefitsDetailsViewModel;
import com.dormevel.app.screens.benefitsdetails.InitializeBenefitsDetailsUseCase;
import com.dormevel.app.screens.bottomweb.BottomWebViewModel;
import com.dormevel.app.screens.changelocation.ChangeLocationViewModel;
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
import com.dormevel.app.screens.inbox.InboxViewModel;
import com.dormevel.app.screens.join.MembershipTermsViewModel;
import com.dormevel.app.screens.join.autorenew.AutomaticRenewalTermsViewModel;
import com.dormevel.app.screens.join.confirmation.JoinOrRenewMembershipConfirmationViewModel;
import com.dormevel.app.screens.join.usecase.AutomaticRenewalTermsUseCase;
import com.dormevel.app.screens.login.LoginViewModel;
import com.dormevel.app.screens.map.MapViewModel;
import com.dormevel.app.screens.more.MoreViewModel;
import com.dormevel.app.screens.myaccount.MyAccountViewModel;
import com.dormevel.app.screens.myaccount.components.notificationsettings.SavedItemSettingsViewModel;
import com.dormevel.app.screens.myaccount.usecase.LogOutUseCase;
import com.dormevel.app.screens.myaccount.usecase.NextBestActionUseCase;
import com.dormevel.app.screens.news.NewsViewModel;
import com.dormevel.app.screens.news.search.NewsSearchViewModel;
import com.dormevel.app.screens.newsdetail.NewsDetailViewModel;
import com.dormevel.app.screens.newsdetail.WebViewFragmentViewModel;
import com.dormevel.app.screens.onboarding.addtogooglewallet.AddToGoogleWalletViewModel;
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
import com.dormevel.app.screens.permission.LocationPermissionViewModel;
import com.dormevel.app.screens.publicationdetails.PublicationDetailsUseCase;
import com.dormevel.app.screens.publicationdetails.PublicationDetailsViewModel;
import com.dormevel.app.screens.publications.PublicationsViewModel;
import com.dormevel.app.screens.publications.search.PublicationsSearchViewModel;
import com.dormevel.app.screens.publications.searchdetails.PublicationSearchDetailsViewModel;
import com.dormevel.app.screens.register.RegisterConfirmationViewModel;
import com.dormevel.app.screens.register.RegisterViewModel;
import com.dormevel.app.screens.register.connectyourmembership.ConnectYourMembershipViewModel;
import com.dormevel.app.screens.register.connectyourmembership.connectyourmembershipsuccess.ConnectYourMembershipSuccessViewModel;
import com.dormevel.app.screens.register.connectyourmembership.memebrshipverification.ConnectYourMideToViewModel;
import com.dormevel.app.screens.rewards.SignUpForRewardsUseCase;
import com.dormevel.app.screens.rewards.connectfitnesstracker.ConnectFitnessTrackerViewModel;
import com.dormevel.app.screens.rewards.details.RewardsDetailsViewModel;
import com.dormevel.app.screens.rewards.phoneverificationinputnumber.RewardsPhoneVerificationInputNumberViewModel;
import com.dormevel.app.screens.rewards.phoneverificationverifycode.RewardsPhoneVerificationVerifyCodeViewModel;
import com.dormevel.app.screens.rewards.signup.RewardsSignUpViewModel;
import com.dormevel.app.screens.rewards.termsandconditions.RewardsTermsAndConditionsViewModel;
import com.dormevel.app.screens.savedforlater.SavedForLaterViewModel;
import com.dormevel.app.screens.splash.SplashViewModel;
import com.dormevel.app.screens.webview.WebViewViewModel;
import com.google.common.collect.ImmutableMap;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Provider;

import java.util.Map;

/**
 * Outer holder for the component implementations; only the view model component is shown in this
 * part of the class.
 */
@DaggerGenerated
public final class DaggerAarpApplication_HiltComponents_SingletonC {

  /**
   * One instance backs one view model scope. It keeps links to the application-wide and
   * activity-retained components so the providers and use case factories can pull longer-lived
   * dependencies from them. Fields are public and non-final so the initializer methods can assign
   * providers after construction.
   */
  public static final class ViewModelCImpl extends AarpApplication_HiltComponents.ViewModelC {
    /**
     * Source of every repository, API service, session manager and analytics provider that the use
     * case methods below call get() on.
     */
    public final SingletonCImpl singletonCImpl;

    /**
     * Passed unchanged into every SwitchingProvider; no other shown method reads it.
     */
    public final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self-reference assigned at field initialization, before any constructor body runs, so it is
     * already non-null when the initializer methods hand it to each SwitchingProvider.
     */
    public final ViewModelCImpl viewModelCImpl = this;

    /**
     * Saved state for this view model scope; the shown methods do not read it.
     */
    public final SavedStateHandle savedStateHandle;

    /**
     * Each Provider field here stays null until an initializer method assigns it a
     * SwitchingProvider. getHiltViewModelMap reads all 68 of these fields, so any field still null
     * at that point makes the Guava ImmutableMap builder throw a NullPointerException.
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

    public Provider<ChangeLocationViewModel> changeLocationViewModelProvider;

    public Provider<ConnectFitnessTrackerViewModel> connectFitnessTrackerViewModelProvider;

    public Provider<ConnectYourMembershipSuccessViewModel> connectYourMembershipSuccessViewModelProvider;

    /**
     * Keyed in the map by ViewModelClassNames.connectYourMideToViewModelClassName, and placed
     * between connectYourMembershipSuccessViewModelClassName and
     * connectYourMembershipViewModelClassName; keep the field and its map entry in step when
     * renaming.
     */
    public Provider<ConnectYourMideToViewModel> connectYourMideToViewModelProvider;

    public Provider<ConnectYourMembershipViewModel> connectYourMembershipViewModelProvider;

    public Provider<CustomizeNavigationViewModel> customizeNavigationViewModelProvider;

    public Provider<EmailModeResetPasswordViewModel> emailModeResetPasswordViewModelProvider;

    public Provider<EventDetailsViewModel> eventDetailsViewModelProvider;

    public Provider<EventsSearchViewModel> eventsSearchViewModelProvider;

    public Provider<EventsViewModel> eventsViewModelProvider;

    public Provider<GamesWebViewModel> gamesWebViewModelProvider;

    public Provider<GeoRegisteredViewModel> geoRegisteredViewModelProvider;

    public Provider<GeofenceViewModel> geofenceViewModelProvider;

    public Provider<GlobalSearchViewModel> globalSearchViewModelProvider;

    public Provider<HomeViewModel> homeViewModelProvider;

    public Provider<InboxViewModel> inboxViewModelProvider;

    public Provider<JoinOrRenewMembershipConfirmationViewModel> joinOrRenewMembershipConfirmationViewModelProvider;

    public Provider<LocationPermissionViewModel> locationPermissionViewModelProvider;

    public Provider<LoginViewModel> loginViewModelProvider;

    /**
     * Registered under ViewModelClassNames.mainViewModelClassName, so a lookup by
     * MainViewModel.class returns this provider.
     */
    public Provider<MainViewModel> mainViewModelProvider;

    public Provider<MapViewModel> mapViewModelProvider;

    public Provider<MembershipCardViewModel> membershipCardViewModelProvider;

    public Provider<MembershipTermsViewModel> membershipTermsViewModelProvider;

    public Provider<MoreViewModel> moreViewModelProvider;

    public Provider<MyAccountViewModel> myAccountViewModelProvider;

    public Provider<RenbeNoListViewModel> renbeNoListViewModelProvider;

    public Provider<RenbeNoViewModel> renbeNoViewModelProvider;

    public Provider<NewsDetailViewModel> newsDetailViewModelProvider;

    public Provider<NewsSearchViewModel> newsSearchViewModelProvider;

    public Provider<NewsViewModel> newsViewModelProvider;

    public Provider<OnBoardingFlowViewModel> onBoardingFlowViewModelProvider;

    public Provider<OnBoardingPhoneVerificationConfirmationViewModel> onBoardingPhoneVerificationConfirmationViewModelProvider;

    public Provider<OnBoardingPhoneVerificationInputNumberViewModel> onBoardingPhoneVerificationInputNumberViewModelProvider;

    public Provider<OnBoardingPhoneVerificationVerifyCodeViewModel> onBoardingPhoneVerificationVerifyCodeViewModelProvider;

    public Provider<OnBoardingWelcomeViewModel> onBoardingWelcomeViewModelProvider;

    public Provider<PasswordLessLoginViewModel> passwordLessLoginViewModelProvider;

    public Provider<PhoneNumberModeResetPasswordViewModel> phoneNumberModeResetPasswordViewModelProvider;

    public Provider<PhoneVerificationInputNumberViewModel> phoneVerificationInputNumberViewModelProvider;

    public Provider<PhoneVerificationVerifyCodeViewModel> phoneVerificationVerifyCodeViewModelProvider;

    public Provider<PublicationDetailsViewModel> publicationDetailsViewModelProvider;

    public Provider<PublicationSearchDetailsViewModel> publicationSearchDetailsViewModelProvider;

    public Provider<PublicationsSearchViewModel> publicationsSearchViewModelProvider;

    public Provider<PublicationsViewModel> publicationsViewModelProvider;

    public Provider<RegisterConfirmationViewModel> registerConfirmationViewModelProvider;

    public Provider<RegisterViewModel> registerViewModelProvider;

    public Provider<RemoveFitnessTrackerViewModel> removeFitnessTrackerViewModelProvider;

    public Provider<ResetPasswordViewModel> resetPasswordViewModelProvider;

    public Provider<RewardsDetailsViewModel> rewardsDetailsViewModelProvider;

    public Provider<RewardsPhoneVerificationInputNumberViewModel> rewardsPhoneVerificationInputNumberViewModelProvider;

    public Provider<RewardsPhoneVerificationVerifyCodeViewModel> rewardsPhoneVerificationVerifyCodeViewModelProvider;

    public Provider<RewardsSignUpViewModel> rewardsSignUpViewModelProvider;

    public Provider<RewardsTermsAndConditionsViewModel> rewardsTermsAndConditionsViewModelProvider;

    public Provider<SavedForLaterViewModel> savedForLaterViewModelProvider;

    public Provider<SavedItemSettingsViewModel> savedItemSettingsViewModelProvider;

    public Provider<SplashViewModel> splashViewModelProvider;

    public Provider<SyncFitnessTrackerViewModel> syncFitnessTrackerViewModelProvider;

    public Provider<WebViewFragmentViewModel> webViewFragmentViewModelProvider;

    public Provider<WebViewViewModel> webViewViewModelProvider;

    // Creates the view model providers with ids 25 to 49.
    public final void initializeMiddleProviders(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Each assignment gives one field a SwitchingProvider whose id is the next integer in
      // sequence; the id is the only argument that differs between calls. If a line is dropped
      // here, the field stays null and map construction fails later.
      this.inboxViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.joinOrRenewMembershipConfirmationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.locationPermissionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.loginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      // mainViewModelProvider gets id 29, so the provider returned for MainViewModel.class carries
      // 29 in its id field.
      this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.mapViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.membershipCardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.membershipTermsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.moreViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.myAccountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.renbeNoListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.renbeNoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      this.newsDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
      this.newsSearchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
      this.newsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
      this.onBoardingFlowViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
      this.onBoardingPhoneVerificationConfirmationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41);
      this.onBoardingPhoneVerificationInputNumberViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 42);
      this.onBoardingPhoneVerificationVerifyCodeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 43);
      this.onBoardingWelcomeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 44);
      this.passwordLessLoginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 45);
      this.phoneNumberModeResetPasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 46);
      this.phoneVerificationInputNumberViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 47);
      this.phoneVerificationVerifyCodeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 48);
      // Ends the block at id 49; initializeLastProviders picks up at id 50.
      this.publicationDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 49);
    }

    // Creates the view model providers with ids 50 to 67.
    public final void initializeLastProviders(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Continues the sequence at id 50 with the same three component references, so every
      // provider built here reaches the same singleton, activity-retained and view model
      // components.
      this.publicationSearchDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 50);
      this.publicationsSearchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 51);
      this.publicationsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 52);
      this.registerConfirmationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 53);
      this.registerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 54);
      this.removeFitnessTrackerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 55);
      this.resetPasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 56);
      this.rewardsDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 57);
      this.rewardsPhoneVerificationInputNumberViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 58);
      this.rewardsPhoneVerificationVerifyCodeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 59);
      this.rewardsSignUpViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 60);
      this.rewardsTermsAndConditionsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 61);
      this.savedForLaterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 62);
      this.savedItemSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 63);
      this.splashViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 64);
      this.syncFitnessTrackerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 65);
      this.webViewFragmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 66);
      // Id 67 is the highest id assigned in this class, and webViewViewModelProvider is also the
      // last entry put into the view model map.
      this.webViewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 67);
    }

    /**
     * Builds a new use case on each call from five singleton-scoped providers; the user session
     * manager is the same provider used by the logout, save-for-later and benefits category use
     * cases.
     */
    public final InitializeBenefitsDetailsUseCase initializeBenefitsDetailsUseCase() {
      return new InitializeBenefitsDetailsUseCase(singletonCImpl.benefitsDetailsRepositoryProvider.get(), singletonCImpl.benefitsDetailsDataSourceProvider.get(), singletonCImpl.benefitsRepositoryProvider.get(), singletonCImpl.benefitsDetailsCacheProvider.get(), singletonCImpl.userSessionManagerProvider.get());
    }

    /**
     * Returns a new instance per call; the account repository, logout cleanup manager and session
     * manager come from singletonCImpl providers, so whether they are shared depends on how those
     * providers are bound.
     */
    public final LogOutUseCase logOutUseCase() {
      return new LogOutUseCase(singletonCImpl.accountRepositoryProvider.get(), singletonCImpl.logOutCleanupManagerProvider.get(), singletonCImpl.userSessionManagerProvider.get());
    }

    /**
     * The IO dispatcher comes from a static factory call rather than a provider field, so no
     * singleton lookup is needed for it.
     */
    public final NextBestActionUseCase nextBestActionUseCase() {
      return new NextBestActionUseCase(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(),
          singletonCImpl.nextBestActionRepositoryProvider.get());
    }

    /**
     * Combines app configuration with the next-best-actions URL repository; both are fetched
     * through singletonCImpl providers at call time.
     */
    public final NextBestActionsUrlUseCase nextBestActionsUrlUseCase() {
      return new NextBestActionsUrlUseCase(singletonCImpl.appConfigRepositoryProvider.get(), singletonCImpl.nextBestActionsUrlRepositoryProvider.get());
    }

    /**
     * Pairs the IO dispatcher with the publication details repository, the same two-argument
     * pattern used by nextBestActionUseCase.
     */
    public final PublicationDetailsUseCase publicationDetailsUseCase() {
      return new PublicationDetailsUseCase(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(),
          singletonCImpl.publicationDetailsRepositoryProvider.get());
    }

    /**
     * Takes four dependencies: the IO dispatcher, the save-for-later repository, the user session
     * manager and the saved items store. Argument order must match the use case's constructor.
     */
    public final SaveForLaterUseCase saveForLaterUseCase() {
      return new SaveForLaterUseCase(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(),
          singletonCImpl.saveForLaterRepositoryProvider.get(), singletonCImpl.userSessionManagerProvider.get(), singletonCImpl.savedItemsStoreProvider.get());
    }

    /**
     * Builds a repository, not a use case, from the IO dispatcher, the services share API, the
     * session manager and the account API service; a new repository is made on every call.
     */
    public final ServicesShareRepository servicesShareRepository() {
      return new ServicesShareRepository(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(),
          singletonCImpl.servicesShareApiProvider.get(), singletonCImpl.userSessionManagerProvider.get(), singletonCImpl.accountApiServiceProvider.get());
    }

    /**
     * Mixes three sources: provider fields on singletonCImpl, direct method calls on
     * singletonCImpl for the enrollment and status repositories, and getFitnessProfileUseCase on
     * this component. So each call may build those collaborators afresh instead of reading them
     * from a provider.
     */
    public final SignUpForRewardsUseCase signUpForRewardsUseCase() {
      return new SignUpForRewardsUseCase(singletonCImpl.rewardsRepositoryProvider.get(), getFitnessProfileUseCase(), singletonCImpl.rewardsEnrollmentRepository(), singletonCImpl.rewardsStatusRepository(), singletonCImpl.memberProfileRepositoryProvider.get(), singletonCImpl.analyticsManagerProvider.get());
    }

    /**
     * Returns an empty Guava ImmutableMap, so a lookup for any class finds no assisted factory,
     * and any attempt to add to it throws UnsupportedOperationException.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return ImmutableMap.<Class<?>, Object>of();
    }

    /**
     * Builds a map from view model class name strings to providers, presized for 68 entries, one
     * for each provider field. The raw Provider cast lets a provider of a specific view model type
     * fill a slot typed for ViewModel. LazyClassKeyMap exposes the string-keyed map through a Map
     * keyed by Class. For example, a lookup by HomeViewModel.class yields homeViewModelProvider.
     * If two puts share a key, build() throws IllegalArgumentException. Every provider field must
     * be assigned before this runs.
     */
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(68).put(ViewModelClassNames.addToGoogleWalletViewModelClassName, ((Provider) addToGoogleWalletViewModelProvider)).put(ViewModelClassNames.apiErrorSheetContentViewModelClassName, ((Provider) apiErrorSheetContentViewModelProvider)).put(ViewModelClassNames.automaticRenewalTermsViewModelClassName, ((Provider) automaticRenewalTermsViewModelProvider)).put(ViewModelClassNames.benefitsCategoriesViewModelClassName, ((Provider) benefitsCategoriesViewModelProvider)).put(ViewModelClassNames.benefitsDetailsViewModelClassName, ((Provider) benefitsDetailsViewModelProvider)).put(ViewModelClassNames.benefitsSearchViewModelClassName, ((Provider) benefitsSearchViewModelProvider)).put(ViewModelClassNames.benefitsSubCategoriesViewModelClassName, ((Provider) benefitsSubCategoriesViewModelProvider)).put(ViewModelClassNames.benefitsViewModelClassName, ((Provider) benefitsViewModelProvider)).put(ViewModelClassNames.biometricViewModelClassName, ((Provider) biometricViewModelProvider)).put(ViewModelClassNames.bottomWebViewModelClassName, ((Provider) bottomWebViewModelProvider)).put(ViewModelClassNames.changeLocationViewModelClassName, ((Provider) changeLocationViewModelProvider)).put(ViewModelClassNames.connectFitnessTrackerViewModelClassName, ((Provider) connectFitnessTrackerViewModelProvider)).put(ViewModelClassNames.connectYourMembershipSuccessViewModelClassName, ((Provider) connectYourMembershipSuccessViewModelProvider)).put(ViewModelClassNames.connectYourMideToViewModelClassName, ((Provider) connectYourMideToViewModelProvider)).put(ViewModelClassNames.connectYourMembershipViewModelClassName, ((Provider) connectYourMembershipViewModelProvider)).put(ViewModelClassNames.customizeNavigationViewModelClassName, ((Provider) customizeNavigationViewModelProvider)).put(ViewModelClassNames.emailModeResetPasswordViewModelClassName, ((Provider) emailModeResetPasswordViewModelProvider)).put(ViewModelClassNames.eventDetailsViewModelClassName, ((Provider) eventDetailsViewModelProvider)).put(ViewModelClassNames.eventsSearchViewModelClassName, ((Provider) eventsSearchViewModelProvider)).put(ViewModelClassNames.eventsViewModelClassName, ((Provider) eventsViewModelProvider)).put(ViewModelClassNames.gamesWebViewModelClassName, ((Provider) gamesWebViewModelProvider)).put(ViewModelClassNames.geoRegisteredViewModelClassName, ((Provider) geoRegisteredViewModelProvider)).put(ViewModelClassNames.geofenceViewModelClassName, ((Provider) geofenceViewModelProvider)).put(ViewModelClassNames.globalSearchViewModelClassName, ((Provider) globalSearchViewModelProvider)).put(ViewModelClassNames.homeViewModelClassName, ((Provider) homeViewModelProvider)).put(ViewModelClassNames.inboxViewModelClassName, ((Provider) inboxViewModelProvider)).put(ViewModelClassNames.joinOrRenewMembershipConfirmationViewModelClassName, ((Provider) joinOrRenewMembershipConfirmationViewModelProvider)).put(ViewModelClassNames.locationPermissionViewModelClassName, ((Provider) locationPermissionViewModelProvider)).put(ViewModelClassNames.loginViewModelClassName, ((Provider) loginViewModelProvider)).put(ViewModelClassNames.mainViewModelClassName, ((Provider) mainViewModelProvider)).put(ViewModelClassNames.mapViewModelClassName, ((Provider) mapViewModelProvider)).put(ViewModelClassNames.membershipCardViewModelClassName, ((Provider) membershipCardViewModelProvider)).put(ViewModelClassNames.membershipTermsViewModelClassName, ((Provider) membershipTermsViewModelProvider)).put(ViewModelClassNames.moreViewModelClassName, ((Provider) moreViewModelProvider)).put(ViewModelClassNames.myAccountViewModelClassName, ((Provider) myAccountViewModelProvider)).put(ViewModelClassNames.renbeNoListViewModelClassName, ((Provider) renbeNoListViewModelProvider)).put(ViewModelClassNames.renbeNoViewModelClassName, ((Provider) renbeNoViewModelProvider)).put(ViewModelClassNames.newsDetailViewModelClassName, ((Provider) newsDetailViewModelProvider)).put(ViewModelClassNames.newsSearchViewModelClassName, ((Provider) newsSearchViewModelProvider)).put(ViewModelClassNames.newsViewModelClassName, ((Provider) newsViewModelProvider)).put(ViewModelClassNames.onBoardingFlowViewModelClassName, ((Provider) onBoardingFlowViewModelProvider)).put(ViewModelClassNames.onBoardingPhoneVerificationConfirmationViewModelClassName, ((Provider) onBoardingPhoneVerificationConfirmationViewModelProvider)).put(ViewModelClassNames.onBoardingPhoneVerificationInputNumberViewModelClassName, ((Provider) onBoardingPhoneVerificationInputNumberViewModelProvider)).put(ViewModelClassNames.onBoardingPhoneVerificationVerifyCodeViewModelClassName, ((Provider) onBoardingPhoneVerificationVerifyCodeViewModelProvider)).put(ViewModelClassNames.onBoardingWelcomeViewModelClassName, ((Provider) onBoardingWelcomeViewModelProvider)).put(ViewModelClassNames.passwordLessLoginViewModelClassName, ((Provider) passwordLessLoginViewModelProvider)).put(ViewModelClassNames.phoneNumberModeResetPasswordViewModelClassName, ((Provider) phoneNumberModeResetPasswordViewModelProvider)).put(ViewModelClassNames.phoneVerificationInputNumberViewModelClassName, ((Provider) phoneVerificationInputNumberViewModelProvider)).put(ViewModelClassNames.phoneVerificationVerifyCodeViewModelClassName, ((Provider) phoneVerificationVerifyCodeViewModelProvider)).put(ViewModelClassNames.publicationDetailsViewModelClassName, ((Provider) publicationDetailsViewModelProvider)).put(ViewModelClassNames.publicationSearchDetailsViewModelClassName, ((Provider) publicationSearchDetailsViewModelProvider)).put(ViewModelClassNames.publicationsSearchViewModelClassName, ((Provider) publicationsSearchViewModelProvider)).put(ViewModelClassNames.publicationsViewModelClassName, ((Provider) publicationsViewModelProvider)).put(ViewModelClassNames.registerConfirmationViewModelClassName, ((Provider) registerConfirmationViewModelProvider)).put(ViewModelClassNames.registerViewModelClassName, ((Provider) registerViewModelProvider)).put(ViewModelClassNames.removeFitnessTrackerViewModelClassName, ((Provider) removeFitnessTrackerViewModelProvider)).put(ViewModelClassNames.resetPasswordViewModelClassName, ((Provider) resetPasswordViewModelProvider)).put(ViewModelClassNames.rewardsDetailsViewModelClassName, ((Provider) rewardsDetailsViewModelProvider)).put(ViewModelClassNames.rewardsPhoneVerificationInputNumberViewModelClassName, ((Provider) rewardsPhoneVerificationInputNumberViewModelProvider)).put(ViewModelClassNames.rewardsPhoneVerificationVerifyCodeViewModelClassName, ((Provider) rewardsPhoneVerificationVerifyCodeViewModelProvider)).put(ViewModelClassNames.rewardsSignUpViewModelClassName, ((Provider) rewardsSignUpViewModelProvider)).put(ViewModelClassNames.rewardsTermsAndConditionsViewModelClassName, ((Provider) rewardsTermsAndConditionsViewModelProvider)).put(ViewModelClassNames.savedForLaterViewModelClassName, ((Provider) savedForLaterViewModelProvider)).put(ViewModelClassNames.savedItemSettingsViewModelClassName, ((Provider) savedItemSettingsViewModelProvider)).put(ViewModelClassNames.splashViewModelClassName, ((Provider) splashViewModelProvider)).put(ViewModelClassNames.syncFitnessTrackerViewModelClassName, ((Provider) syncFitnessTrackerViewModelProvider)).put(ViewModelClassNames.webViewFragmentViewModelClassName, ((Provider) webViewFragmentViewModelProvider)).put(ViewModelClassNames.webViewViewModelClassName, ((Provider) webViewViewModelProvider)).build());
    }

    /**
     * Combines the app session repository with the app configuration repository; the same
     * appConfigRepositoryProvider also feeds nextBestActionsUrlUseCase.
     */
    public final AppSessionUseCase appSessionUseCase() {
      return new AppSessionUseCase(singletonCImpl.appSessionRepositoryProvider.get(), singletonCImpl.appConfigRepositoryProvider.get());
    }

    /**
     * The only shown factory that takes the application Context, obtained from
     * singletonCImpl.applicationContextModule through the context factory. The other arguments are
     * the IO dispatcher, account repository, session manager and account API service.
     */
    public final AutomaticRenewalTermsUseCase automaticRenewalTermsUseCase() {
      return new AutomaticRenewalTermsUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
          CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(), singletonCImpl.accountRepositoryProvider.get(), singletonCImpl.userSessionManagerProvider.get(), singletonCImpl.accountApiServiceProvider.get());
    }

    /**
     * Same argument list as benefitsCategoriesWithOutLocationUseCase: the IO dispatcher, the
     * benefits repository and the session manager. Only the class built differs.
     */
    public final BenefitsCategoriesWithLocationUseCase benefitsCategoriesWithLocationUseCase() {
      return new BenefitsCategoriesWithLocationUseCase(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(),
          singletonCImpl.benefitsRepositoryProvider.get(), singletonCImpl.userSessionManagerProvider.get());
    }

    /**
     * Shares the benefits repository and session manager providers with the with-location variant,
     * so both see the same data wherever those providers return shared instances.
     */
    public final BenefitsCategoriesWithOutLocationUseCase benefitsCategoriesWithOutLocationUseCase() {
      return new BenefitsCategoriesWithOutLocationUseCase(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(),
          singletonCImpl.benefitsRepositoryProvider.get(), singletonCImpl.userSessionManagerProvider.get());
    }

    /**
     * Provider whose instances differ only by id. Each holds the three component references it was
     * built with, and the id tells apart the providers the initializer methods assign to the view
     * model fields.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonCImpl singletonCImpl;

      public final ActivityRetainedCImpl activityRetainedCImpl;

      public final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed at construction, for example 25 for inboxViewModelProvider and 67 for
       * webViewViewModelProvider.
       */
      public final int id;

      /**
       * Stores its arguments without checks; callers here always pass this component's own
       * singletonCImpl, activityRetainedCImpl and viewModelCImpl.
       */
      public SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

    }
  }
}
