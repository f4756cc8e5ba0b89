/*
 * Builds the app's dependency graph as a tree of Hilt components: a singleton component holds
 * app-wide providers, an activity-retained component caches one lifecycle object, a view-model
 * component holds one provider per screen view model, and a service component links back to the
 * singleton. Each child component keeps a reference to the singleton and, where it has one, to its
 * activity-retained parent, and reaches shared repositories through those references. Every
 * provider here is a SwitchingProvider: it stores only an integer id and builds its object when
 * get() switches on that id. So each id assigned in an initialize method must match the case that
 * builds the same type. In each constructor the parent references are set before the initialize
 * calls run.
 */
package com.dormevel.app;
import android.app.Service;
import androidx.lifecycle.SavedStateHandle;
import com.dormevel.app.common.core.di.CoroutinesModule_ProvideIODispatcherFactory;
import com.dormevel.app.common.screens.apierror.ApiErrorSheetContentViewModel;
import com.dormevel.app.common.screens.phoneverificationinputnumber.PhoneVerificationInputNumberViewModel;
import com.dormevel.app.common.screens.phoneverificationverifycode.PhoneVerificationVerifyCodeViewModel;
import com.dormevel.app.common.ui.MainViewModel;
import com.dormevel.app.data.appsflyer.AppsFlyerModule;
import com.dormevel.app.data.benefits.geofence.geofencetest.GeoRegisteredViewModel;
import com.dormevel.app.data.benefits.geofence.geofencetest.GeofenceViewModel;
import com.dormevel.app.data.foundry.remote.IFoundryService;
import com.dormevel.app.data.globalsearch.paging.GlobalSearchPagingRepository;
import com.dormevel.app.data.join.remote.billing.InAppPurchaseManager;
import com.dormevel.app.screens.benefits.BenefitsViewModel;
import com.dormevel.app.screens.benefits.categories.BenefitsCategoriesViewModel;
import com.dormevel.app.screens.benefits.nearby.RenbeNoViewModel;
import com.dormevel.app.screens.benefits.nearbybenefitslist.RenbeNoListViewModel;
import com.dormevel.app.screens.benefits.search.BenefitsSearchViewModel;
import com.dormevel.app.screens.benefits.subcategories.BenefitsSubCategoriesViewModel;
import com.dormevel.app.screens.benefits.viewAll.BenefitsOfferUseCase;
import com.dormevel.app.screens.benefits.viewAll.BenefitsWithLocationUseCase;
import com.dormevel.app.screens.benefits.viewAll.BenefitsWithOutLocationUseCase;
import com.dormevel.app.screens.benefitsdetails.BenefitsDetailsViewModel;
import com.dormevel.app.screens.bottomweb.BottomWebViewModel;
import com.dormevel.app.screens.changelocation.ChangeLocationViewModel;
import com.dormevel.app.screens.customizenavigation.CustomizeNavigationViewModel;
import com.dormevel.app.screens.eventdetails.EventDetailsViewModel;
import com.dormevel.app.screens.events.EventsViewModel;
import com.dormevel.app.screens.events.search.EventsSearchViewModel;
import com.dormevel.app.screens.fitnesstracker.GetFitnessProfileUseCase;
import com.dormevel.app.screens.fitnesstracker.removefitnesstracker.RemoveFitnessTrackerViewModel;
import com.dormevel.app.screens.fitnesstracker.syncfitnesstracker.SyncFitnessTrackerViewModel;
import com.dormevel.app.screens.games.GamesWebViewModel;
import com.dormevel.app.screens.globalsearch.GlobalSearchViewModel;
import com.dormevel.app.screens.home.HomeViewModel;
import com.dormevel.app.screens.home.membershipcard.MembershipCardViewModel;
import com.dormevel.app.screens.home.myaarp.usecase.HomeUseCase;
import com.dormevel.app.screens.inbox.InboxViewModel;
import com.dormevel.app.screens.join.MembershipTermsViewModel;
import com.dormevel.app.screens.join.autorenew.AutomaticRenewalTermsViewModel;
import com.dormevel.app.screens.join.confirmation.JoinOrRenewMembershipConfirmationViewModel;
import com.dormevel.app.screens.join.paymentinformation.iap.InAppPurchaseUseCase;
import com.dormevel.app.screens.login.LoginViewModel;
import com.dormevel.app.screens.login.UserProfileUseCase;
import com.dormevel.app.screens.map.MapViewModel;
import com.dormevel.app.screens.more.MoreViewModel;
import com.dormevel.app.screens.myaccount.MyAccountViewModel;
import com.dormevel.app.screens.myaccount.components.notificationsettings.SavedItemSettingsViewModel;
import com.dormevel.app.screens.myaccount.usecase.CheckAuthenticationRequiredUseCase;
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
import com.dormevel.app.screens.publicationdetails.PublicationDetailsViewModel;
import com.dormevel.app.screens.publications.PublicationsViewModel;
import com.dormevel.app.screens.publications.search.PublicationsSearchViewModel;
import com.dormevel.app.screens.publications.searchdetails.PublicationSearchDetailsViewModel;
import com.dormevel.app.screens.register.RegisterConfirmationViewModel;
import com.dormevel.app.screens.register.RegisterViewModel;
import com.dormevel.app.screens.register.connectyourmembership.ConnectYourMembershipViewModel;
import com.dormevel.app.screens.register.connectyourmembership.connectyourmembershipsuccess.ConnectYourMembershipSuccessViewModel;
import com.dormevel.app.screens.register.connectyourmembership.memebrshipverification.ConnectYourMideToViewModel;
import com.dormevel.app.screens.rewards.connectfitnesstracker.ConnectFitnessTrackerViewModel;
import com.dormevel.app.screens.rewards.details.RewardsDetailsViewModel;
import com.dormevel.app.screens.rewards.phoneverificationinputnumber.RewardsPhoneVerificationInputNumberViewModel;
import com.dormevel.app.screens.rewards.phoneverificationverifycode.RewardsPhoneVerificationVerifyCodeViewModel;
import com.dormevel.app.screens.rewards.signup.RewardsSignUpViewModel;
import com.dormevel.app.screens.rewards.termsandconditions.RewardsTermsAndConditionsViewModel;
import com.dormevel.app.screens.savedforlater.SavedForLaterViewModel;
import com.dormevel.app.screens.splash.SplashViewModel;
import com.dormevel.app.screens.webview.WebViewViewModel;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Outer holder for the component implementations; it has no state of its own and only nests the
 * component classes below.
 */
@DaggerGenerated
public final class DaggerAarpApplication_HiltComponents_SingletonC {
    
    /**
     * App-wide component. Every other component here keeps a reference to one instance of it and
     * pulls repositories, preferences and other shared objects from its providers.
     */
    public static final class SingletonCImpl extends AarpApplication_HiltComponents.SingletonC {
        public final ApplicationContextModule applicationContextModule;
        public final AppsFlyerModule appsFlyerModule;
        /**
         * Unlike the module fields above it, this provider is not final, so it is assigned after
         * construction and is null until then.
         */
        public Provider<IFoundryService> foundryService;
        
        /**
         * Provider that stores only a numeric id and decides what to build when get() is called.
         * This keeps one small class in place of a separate provider class per binding.
         */
        public static final class SwitchingProvider<T> implements Provider<T> {
            /**
             * Fixed at construction. It picks both the batch (id / 100) and, inside that batch,
             * the binding to build.
             */
            public final int id;
            @Override
            public T get() {
                // Bindings are split into groups of 100 ids each
                switch(id / 100) {
                    // Ids 0 through 99. Java integer division truncates toward zero, so ids -1
                    // through -99 also give 0 and land here. For example, id 42 gives 42 / 100 =
                    // 0.
                    case 0:
                    return getFirstBatch();
                    // Ids 100 through 199. For example, id 150 gives 150 / 100 = 1.
                    case 1:
                    return getSecondBatch();
                    // Any other quotient, such as id 250 (quotient 2) or id -150 (quotient -1),
                    // fails fast with the id in the error message.
                    default:
                    throw new AssertionError(id);
                }
            }
        }
    }
    
    /**
     * Component created per view model. It holds one provider field per screen view model and
     * builds the use cases and repositories those view models need from singleton-scoped
     * dependencies.
     */
    public static final class ViewModelCImpl extends AarpApplication_HiltComponents.ViewModelC {
        /**
         * Assigned in the field initializer, which runs before the constructor body, so it is
         * already set when the initialize methods pass it to each SwitchingProvider.
         */
        public final ViewModelCImpl viewModelCImpl = this;
        /**
         * Source of every repository, preference store and session object that the helper methods
         * below fetch through its providers.
         */
        public final SingletonCImpl singletonCImpl;
        public final ActivityRetainedCImpl activityRetainedCImpl;
        /**
         * Kept so that view-model bindings built later, in get(), can read the saved state of the
         * view model this component serves.
         */
        public final SavedStateHandle savedStateHandle;
        /**
         * These provider fields are not final: they stay null until the constructor's initialize
         * calls assign them. None is wrapped in DoubleCheck, so each get() can build a new view
         * model.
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
        
        /**
         * The three parent and state fields are assigned first because the initialize calls read
         * singletonCImpl and activityRetainedCImpl and copy them into every SwitchingProvider.
         * Moving the initialize calls above these assignments would hand null parents to all
         * providers.
         */
        public ViewModelCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
                SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelLifecycleParam) {
            this.singletonCImpl = singletonCImpl;
            this.activityRetainedCImpl = activityRetainedCImpl;
            this.savedStateHandle = savedStateHandleParam;
            // The provider assignments are spread over three initialize methods called in this
            // fixed order. This one covers ids 0 through 24.
            initialize(savedStateHandleParam, viewModelLifecycleParam);
            initialize2(savedStateHandleParam, viewModelLifecycleParam);
            initialize3(savedStateHandleParam, viewModelLifecycleParam);
        }
        
        /**
         * Builds a new use case on every call, with no caching. It combines the IO dispatcher with
         * the fitness tracker repository and app preferences from the singleton.
         */
        private GetFitnessProfileUseCase getFitnessProfileUseCase() {
            return new GetFitnessProfileUseCase(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(),
                    singletonCImpl.fitnessTrackerRepositoryProvider.get(), singletonCImpl.appPreferencesProvider.get());
        }
        
        /**
         * Builds a new use case per call and fetches eight singleton dependencies. The argument
         * order must match the constructor's parameter order, because several of them are
         * repositories.
         */
        private UserProfileUseCase userProfileUseCase() {
            return new UserProfileUseCase(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(),
                    singletonCImpl.userProfileRepositoryProvider.get(), singletonCImpl.authenticationRepositoryProvider.get(),
                    singletonCImpl.accountRepositoryProvider.get(), singletonCImpl.membershipRepositoryProvider.get(),
                    singletonCImpl.rewardsRepositoryProvider.get(), singletonCImpl.sessionManagerProvider.get(),
                    singletonCImpl.analyticsTrackerProvider.get(), singletonCImpl.userPreferencesRepositoryProvider.get());
        }
        
        /**
         * Not cached: each call builds a separate use case around the same singleton benefits
         * repository.
         */
        public final BenefitsOfferUseCase benefitsOfferUseCase() {
            return new BenefitsOfferUseCase(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(),
                    singletonCImpl.benefitsRepositoryProvider.get());
        }
        
        /**
         * The order here is benefits repository, preferences, then location repository. The
         * sibling factory below passes location before preferences, and each follows its own
         * constructor's parameter order.
         */
        public final BenefitsWithLocationUseCase benefitsWithLocationUseCase() {
            return new BenefitsWithLocationUseCase(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(),
                    singletonCImpl.benefitsRepositoryProvider.get(), singletonCImpl.appPreferencesProvider.get(),
                    singletonCImpl.locationRepositoryProvider.get());
        }
        
        /**
         * Same dependencies as the location-based factory above, but with location repository and
         * preferences in swapped positions, matching this constructor.
         */
        public final BenefitsWithOutLocationUseCase benefitsWithOutLocationUseCase() {
            return new BenefitsWithOutLocationUseCase(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(),
                    singletonCImpl.benefitsRepositoryProvider.get(), singletonCImpl.locationRepositoryProvider.get(),
                    singletonCImpl.appPreferencesProvider.get());
        }
        
        /**
         * Unlike the other arguments, the authentication config comes from a method call on the
         * singleton rather than from a provider's get().
         */
        public final CheckAuthenticationRequiredUseCase checkAuthenticationRequiredUseCase() {
            return new CheckAuthenticationRequiredUseCase(singletonCImpl.authenticationSettingsProvider.get(),
                    singletonCImpl.loginRepositoryProvider.get(), singletonCImpl.sessionManagerProvider.get(),
                    singletonCImpl.authenticationRepositoryProvider.get(), singletonCImpl.authenticationConfig(),
                    singletonCImpl.analyticsTrackerProvider.get());
        }
        
        /**
         * Builds a fresh paging repository per call over the singleton global-search repository,
         * content repository and preferences. Repeated calls produce separate paging repositories.
         */
        public final GlobalSearchPagingRepository globalSearchPagingRepository() {
            return new GlobalSearchPagingRepository(singletonCImpl.globalSearchRepositoryProvider.get(),
                    singletonCImpl.contentRepositoryProvider.get(), singletonCImpl.appPreferencesProvider.get());
        }
        
        /**
         * Composes another factory method: each HomeUseCase receives the result of its own
         * nextBestActionUseCase() call, so two HomeUseCase instances do not share one.
         */
        public final HomeUseCase homeUseCase() {
            return new HomeUseCase(CoroutinesModule_ProvideIODispatcherFactory.provideIODispatcher(),
                    singletonCImpl.contentRepositoryProvider.get(), singletonCImpl.appPreferencesProvider.get(),
                    nextBestActionUseCase());
        }
        
        /**
         * Builds a new purchase manager per call. The billing client comes from a singleton
         * provider, and the billing repository comes from a method on the singleton.
         */
        public final InAppPurchaseManager inAppPurchaseManager() {
            return new InAppPurchaseManager(singletonCImpl.billingClientProvider.get(), singletonCImpl.billingRepository());
        }
        
        /**
         * Calls inAppPurchaseManager() itself, so every use case built here owns a manager created
         * just for it. Calling this method twice yields two use cases with two separate managers.
         */
        public final InAppPurchaseUseCase inAppPurchaseUseCase() {
            return new InAppPurchaseUseCase(inAppPurchaseManager(), singletonCImpl.appPreferencesProvider.get(),
                    singletonCImpl.joinRepositoryProvider.get());
        }
        
        /**
         * Assigns providers with ids 0 through 24, in the same order as the fields are declared.
         * Each number must equal the case that builds that view model in SwitchingProvider.get(),
         * or get() returns the wrong object and the generic cast fails later.
         */
        public final void initialize(final SavedStateHandle savedStateHandleParam,
                final ViewModelLifecycle viewModelLifecycleParam) {
            // Every provider receives the same three component references. Only the trailing id
            // differs, and it selects the binding, here 0.
            addToGoogleWalletViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
            apiErrorSheetContentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
            automaticRenewalTermsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
            benefitsCategoriesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
            benefitsDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
            benefitsSearchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
            benefitsSubCategoriesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
            benefitsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
            biometricViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
            bottomWebViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
            changeLocationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
            connectFitnessTrackerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
            connectYourMembershipSuccessViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
            connectYourMideToViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
            connectYourMembershipViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
            customizeNavigationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
            emailModeResetPasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
            eventDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
            eventsSearchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
            eventsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
            gamesWebViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
            geoRegisteredViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
            geofenceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
            globalSearchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
            // Highest id assigned in this method. Because 24 / 100 is 0, ids 0 through 24 all fall
            // in the first batch.
            homeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
        }
    }
    
    /**
     * Component that survives activity recreation. It owns one lifecycle object and creates
     * activity component builders, and it passes itself and the singleton to each of them.
     */
    public static final class ActivityRetainedCImpl extends AarpApplication_HiltComponents.ActivityRetainedC {
        /**
         * Self reference, set by the field initializer before the constructor body, so initialize
         * can pass it to its SwitchingProvider.
         */
        public final ActivityRetainedCImpl activityRetainedCImpl = this;
        public final SingletonCImpl singletonCImpl;
        /**
         * Assigned only in initialize, so it is null until construction finishes.
         * getActivityRetainedLifecycle() relies on the constructor having run.
         */
        public Provider<ActivityRetainedLifecycle> activityRetainedLifecycle;
        
        /**
         * singletonCImpl is stored before initialize runs, because initialize copies it into the
         * SwitchingProvider.
         */
        public ActivityRetainedCImpl(SingletonCImpl singletonCImpl, SavedStateHandleHolder savedStateHandleHolderParam) {
            this.singletonCImpl = singletonCImpl;
            initialize(savedStateHandleHolderParam);
        }
        
        public final void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
            // DoubleCheck.provider caches the first value produced. Every later call to
            // getActivityRetainedLifecycle() on this component returns that same object rather
            // than building another.
            activityRetainedLifecycle = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
        }
        
        @Override
        public ActivityComponentBuilder activityComponentBuilder() {
            // Creates a new builder on every call. Each builder carries this component and the
            // singleton, so activity components built from it share this component's cached
            // lifecycle.
            return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
        }
        
        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            // Delegates to the DoubleCheck-wrapped provider. The first call creates the lifecycle,
            // and every later call returns the cached one.
            return activityRetainedLifecycle.get();
        }
        
        /**
         * Id-based provider for this component. Its only valid id is 0.
         */
        public static final class SwitchingProvider<T> implements Provider<T> {
            public final SingletonCImpl singletonCImpl;
            public final ActivityRetainedCImpl activityRetainedCImpl;
            public final int id;
            
            public SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl, int id) {
                this.singletonCImpl = singletonCImpl;
                this.activityRetainedCImpl = activityRetainedCImpl;
                this.id = id;
            }
            
            @Override
            @SuppressWarnings("unchecked")
            public T get() {
                // The switch has exactly one case, so every id except 0 ends in the AssertionError
                // below.
                switch(id) {
                    case 0:
                    // The unchecked cast to T holds only because id 0 is created solely as
                    // SwitchingProvider<ActivityRetainedLifecycle> in initialize. Reusing id 0 for
                    // another type would fail with a ClassCastException where the result is used.
                    return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
                    default:
                    // Reports the bad id in the error, so a mismatch between an initialize id and
                    // this switch shows up on the first get().
                    throw new AssertionError(id);
                }
            }
        }
    }
    
    /**
     * Component for Android services. It stores only the singleton reference, so service-level
     * code gets its dependencies from the singleton's providers.
     */
    public static final class ServiceCImpl extends AarpApplication_HiltComponents.ServiceC {
        public final ServiceCImpl serviceCImpl = this;
        public final SingletonCImpl singletonCImpl;
        
        public ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
            // Only the singleton is kept. The Service passed in is not stored in any field of this
            // component.
            this.singletonCImpl = singletonCImpl;
        }
    }
}
