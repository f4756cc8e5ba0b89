/*
 * Wires the app's dependency graph to its Android view models and activities. ViewModelClassNames
 * is a holder type: it records each view model's fully qualified class name as a string and keeps
 * a typed field for each class, so the names and the classes stay tied to each other in the built
 * app. ActivityCImpl is the per-activity component. It keeps the singleton and activity-retained
 * components it was created with and passes them on to the view-model and fragment builders it
 * hands out. It also performs field injection into GamesDetailActivity and MainActivity, drawing
 * their dependencies from the singleton component's providers.
 */
package com.dormevel.app;

import android.app.Activity;
import com.dormevel.app.common.core.onetrust.ConsentChangeReceiver;
import com.dormevel.app.common.screens.apierror.ApiErrorSheetContentViewModel;
import com.dormevel.app.common.screens.phoneverificationinputnumber.PhoneVerificationInputNumberViewModel;
import com.dormevel.app.common.screens.phoneverificationverifycode.PhoneVerificationVerifyCodeViewModel;
import com.dormevel.app.common.ui.MainViewModel;
import com.dormevel.app.data.benefits.geofence.geofencetest.GeoRegisteredViewModel;
import com.dormevel.app.data.benefits.geofence.geofencetest.GeofenceViewModel;
import com.dormevel.app.screens.benefits.BenefitsViewModel;
import com.dormevel.app.screens.benefits.categories.BenefitsCategoriesViewModel;
import com.dormevel.app.screens.benefits.nearby.RenbeNoViewModel;
import com.dormevel.app.screens.benefits.nearbybenefitslist.RenbeNoListViewModel;
import com.dormevel.app.screens.benefits.search.BenefitsSearchViewModel;
import com.dormevel.app.screens.benefits.subcategories.BenefitsSubCategoriesViewModel;
import com.dormevel.app.screens.benefitsdetails.BenefitsDetailsViewModel;
import com.dormevel.app.screens.bottomweb.BottomWebViewModel;
import com.dormevel.app.screens.changelocation.ChangeLocationViewModel;
import com.dormevel.app.screens.customizenavigation.CustomizeNavigationViewModel;
import com.dormevel.app.screens.eventdetails.EventDetailsViewModel;
import com.dormevel.app.screens.events.EventsViewModel;
import com.dormevel.app.screens.events.search.EventsSearchViewModel;
import com.dormevel.app.screens.fitnesstracker.removefitnesstracker.RemoveFitnessTrackerViewModel;
import com.dormevel.app.screens.fitnesstracker.syncfitnesstracker.SyncFitnessTrackerViewModel;
import com.dormevel.app.screens.games.GamesDetailActivity;
import com.dormevel.app.screens.games.GamesDetailActivity_MembersInjector;
import com.dormevel.app.screens.games.GamesWebViewModel;
import com.dormevel.app.screens.globalsearch.GlobalSearchViewModel;
import com.dormevel.app.screens.home.HomeViewModel;
import com.dormevel.app.screens.home.membershipcard.MembershipCardViewModel;
import com.dormevel.app.screens.inbox.InboxViewModel;
import com.dormevel.app.screens.join.MembershipTermsViewModel;
import com.dormevel.app.screens.join.autorenew.AutomaticRenewalTermsViewModel;
import com.dormevel.app.screens.join.confirmation.JoinOrRenewMembershipConfirmationViewModel;
import com.dormevel.app.screens.login.LoginViewModel;
import com.dormevel.app.screens.map.MapViewModel;
import com.dormevel.app.screens.more.MoreViewModel;
import com.dormevel.app.screens.myaccount.MyAccountViewModel;
import com.dormevel.app.screens.myaccount.components.notificationsettings.SavedItemSettingsViewModel;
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
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

/**
 * Outer container for the nested component implementations. Only ViewModelCImpl and ActivityCImpl
 * appear here, and each nested type depends on the outer name only through its own fields and
 * constructor parameters.
 */
@DaggerGenerated
public final class DaggerAarpApplication_HiltComponents_SingletonC {
  /**
   * View-model-scoped component. In this code it only carries the ViewModelClassNames holder,
   * which lists the view model classes this graph can build.
   */
  public static final class ViewModelCImpl extends AarpApplication_HiltComponents.ViewModelC {

    @IdentifierNameString
    public static final class ViewModelClassNames {
      /**
       * The strings are public, static and non-final, so any code can reassign them at runtime.
       * Each holds a dotted package path ending in the simple class name. For example, this one
       * ends in GeoRegisteredViewModel under the data.benefits.geofence.geofencetest package,
       * exactly as in the import.
       */
      public static String geoRegisteredViewModelClassName = "com.dormevel.app.data.benefits.geofence.geofencetest.GeoRegisteredViewModel";

      public static String onBoardingPhoneVerificationVerifyCodeViewModelClassName = "com.dormevel.app.screens.onboarding.phoneverification.phoneverificationverifycode.OnBoardingPhoneVerificationVerifyCodeViewModel";

      public static String renbeNoListViewModelClassName = "com.dormevel.app.screens.benefits.nearbybenefitslist.RenbeNoListViewModel";

      public static String customizeNavigationViewModelClassName = "com.dormevel.app.screens.customizenavigation.CustomizeNavigationViewModel";

      public static String benefitsSubCategoriesViewModelClassName = "com.dormevel.app.screens.benefits.subcategories.BenefitsSubCategoriesViewModel";

      public static String benefitsViewModelClassName = "com.dormevel.app.screens.benefits.BenefitsViewModel";

      public static String homeViewModelClassName = "com.dormevel.app.screens.home.HomeViewModel";

      public static String rewardsTermsAndConditionsViewModelClassName = "com.dormevel.app.screens.rewards.termsandconditions.RewardsTermsAndConditionsViewModel";

      public static String phoneVerificationInputNumberViewModelClassName = "com.dormevel.app.common.screens.phoneverificationinputnumber.PhoneVerificationInputNumberViewModel";

      public static String membershipCardViewModelClassName = "com.dormevel.app.screens.home.membershipcard.MembershipCardViewModel";

      public static String connectYourMembershipSuccessViewModelClassName = "com.dormevel.app.screens.register.connectyourmembership.connectyourmembershipsuccess.ConnectYourMembershipSuccessViewModel";

      public static String newsSearchViewModelClassName = "com.dormevel.app.screens.news.search.NewsSearchViewModel";

      public static String bottomWebViewModelClassName = "com.dormevel.app.screens.bottomweb.BottomWebViewModel";

      public static String changeLocationViewModelClassName = "com.dormevel.app.screens.changelocation.ChangeLocationViewModel";

      public static String apiErrorSheetContentViewModelClassName = "com.dormevel.app.common.screens.apierror.ApiErrorSheetContentViewModel";

      public static String geofenceViewModelClassName = "com.dormevel.app.data.benefits.geofence.geofencetest.GeofenceViewModel";

      public static String membershipTermsViewModelClassName = "com.dormevel.app.screens.join.MembershipTermsViewModel";

      public static String eventsSearchViewModelClassName = "com.dormevel.app.screens.events.search.EventsSearchViewModel";

      public static String publicationDetailsViewModelClassName = "com.dormevel.app.screens.publicationdetails.PublicationDetailsViewModel";

      public static String newsViewModelClassName = "com.dormevel.app.screens.news.NewsViewModel";

      public static String rewardsSignUpViewModelClassName = "com.dormevel.app.screens.rewards.signup.RewardsSignUpViewModel";

      public static String splashViewModelClassName = "com.dormevel.app.screens.splash.SplashViewModel";

      public static String onBoardingPhoneVerificationConfirmationViewModelClassName = "com.dormevel.app.screens.onboarding.phoneverification.phoneverificationconfirmation.OnBoardingPhoneVerificationConfirmationViewModel";

      public static String benefitsDetailsViewModelClassName = "com.dormevel.app.screens.benefitsdetails.BenefitsDetailsViewModel";

      public static String rewardsDetailsViewModelClassName = "com.dormevel.app.screens.rewards.details.RewardsDetailsViewModel";

      public static String registerConfirmationViewModelClassName = "com.dormevel.app.screens.register.RegisterConfirmationViewModel";

      public static String connectFitnessTrackerViewModelClassName = "com.dormevel.app.screens.rewards.connectfitnesstracker.ConnectFitnessTrackerViewModel";

      public static String publicationSearchDetailsViewModelClassName = "com.dormevel.app.screens.publications.searchdetails.PublicationSearchDetailsViewModel";

      public static String eventDetailsViewModelClassName = "com.dormevel.app.screens.eventdetails.EventDetailsViewModel";

      public static String mainViewModelClassName = "com.dormevel.app.common.ui.MainViewModel";

      public static String locationPermissionViewModelClassName = "com.dormevel.app.screens.permission.LocationPermissionViewModel";

      public static String onBoardingWelcomeViewModelClassName = "com.dormevel.app.screens.onboarding.welcome.OnBoardingWelcomeViewModel";

      public static String publicationsSearchViewModelClassName = "com.dormevel.app.screens.publications.search.PublicationsSearchViewModel";

      /**
       * The package segment here must match the import letter for letter, including its spelling
       * "memebrshipverification". A corrected spelling in only one of the two places would break
       * the name-to-class link.
       */
      public static String connectYourMideToViewModelClassName = "com.dormevel.app.screens.register.connectyourmembership.memebrshipverification.ConnectYourMideToViewModel";

      public static String gamesWebViewModelClassName = "com.dormevel.app.screens.games.GamesWebViewModel";

      public static String loginViewModelClassName = "com.dormevel.app.screens.login.LoginViewModel";

      public static String rewardsPhoneVerificationVerifyCodeViewModelClassName = "com.dormevel.app.screens.rewards.phoneverificationverifycode.RewardsPhoneVerificationVerifyCodeViewModel";

      public static String registerViewModelClassName = "com.dormevel.app.screens.register.RegisterViewModel";

      public static String phoneVerificationVerifyCodeViewModelClassName = "com.dormevel.app.common.screens.phoneverificationverifycode.PhoneVerificationVerifyCodeViewModel";

      public static String rewardsPhoneVerificationInputNumberViewModelClassName = "com.dormevel.app.screens.rewards.phoneverificationinputnumber.RewardsPhoneVerificationInputNumberViewModel";

      public static String renbeNoViewModelClassName = "com.dormevel.app.screens.benefits.nearby.RenbeNoViewModel";

      public static String mapViewModelClassName = "com.dormevel.app.screens.map.MapViewModel";

      /**
       * The reset-password view models live under the "evlafen" package. Both this string and the
       * two around it use that segment as it stands.
       */
      public static String phoneNumberModeResetPasswordViewModelClassName = "com.dormevel.app.screens.evlafen.phonemode.PhoneNumberModeResetPasswordViewModel";

      public static String moreViewModelClassName = "com.dormevel.app.screens.more.MoreViewModel";

      public static String newsDetailViewModelClassName = "com.dormevel.app.screens.newsdetail.NewsDetailViewModel";

      public static String emailModeResetPasswordViewModelClassName = "com.dormevel.app.screens.evlafen.emailmode.EmailModeResetPasswordViewModel";

      public static String inboxViewModelClassName = "com.dormevel.app.screens.inbox.InboxViewModel";

      public static String removeFitnessTrackerViewModelClassName = "com.dormevel.app.screens.fitnesstracker.removefitnesstracker.RemoveFitnessTrackerViewModel";

      public static String biometricViewModelClassName = "com.dormevel.app.screens.onboarding.biometric.BiometricViewModel";

      public static String resetPasswordViewModelClassName = "com.dormevel.app.screens.evlafen.resetpassword.ResetPasswordViewModel";

      public static String addToGoogleWalletViewModelClassName = "com.dormevel.app.screens.onboarding.addtogooglewallet.AddToGoogleWalletViewModel";

      public static String onBoardingPhoneVerificationInputNumberViewModelClassName = "com.dormevel.app.screens.onboarding.phoneverification.phoneverificationinputnumber.OnBoardingPhoneVerificationInputNumberViewModel";

      public static String webViewFragmentViewModelClassName = "com.dormevel.app.screens.newsdetail.WebViewFragmentViewModel";

      public static String savedItemSettingsViewModelClassName = "com.dormevel.app.screens.myaccount.components.notificationsettings.SavedItemSettingsViewModel";

      public static String benefitsSearchViewModelClassName = "com.dormevel.app.screens.benefits.search.BenefitsSearchViewModel";

      public static String publicationsViewModelClassName = "com.dormevel.app.screens.publications.PublicationsViewModel";

      public static String benefitsCategoriesViewModelClassName = "com.dormevel.app.screens.benefits.categories.BenefitsCategoriesViewModel";

      public static String passwordLessLoginViewModelClassName = "com.dormevel.app.screens.passwordlesslogin.PasswordLessLoginViewModel";

      public static String myAccountViewModelClassName = "com.dormevel.app.screens.myaccount.MyAccountViewModel";

      public static String syncFitnessTrackerViewModelClassName = "com.dormevel.app.screens.fitnesstracker.syncfitnesstracker.SyncFitnessTrackerViewModel";

      public static String automaticRenewalTermsViewModelClassName = "com.dormevel.app.screens.join.autorenew.AutomaticRenewalTermsViewModel";

      public static String savedForLaterViewModelClassName = "com.dormevel.app.screens.savedforlater.SavedForLaterViewModel";

      public static String connectYourMembershipViewModelClassName = "com.dormevel.app.screens.register.connectyourmembership.ConnectYourMembershipViewModel";

      public static String joinOrRenewMembershipConfirmationViewModelClassName = "com.dormevel.app.screens.join.confirmation.JoinOrRenewMembershipConfirmationViewModel";

      public static String webViewViewModelClassName = "com.dormevel.app.screens.webview.WebViewViewModel";

      public static String onBoardingFlowViewModelClassName = "com.dormevel.app.screens.onboarding.flow.OnBoardingFlowViewModel";

      public static String globalSearchViewModelClassName = "com.dormevel.app.screens.globalsearch.GlobalSearchViewModel";

      public static String eventsViewModelClassName = "com.dormevel.app.screens.events.EventsViewModel";

      // Typed fields that keep each view model class from being removed by the shrinker
      @KeepFieldType
      OnBoardingPhoneVerificationConfirmationViewModel onBoardingPhoneVerificationConfirmationViewModel;

      @KeepFieldType
      BenefitsDetailsViewModel benefitsDetailsViewModel;

      @KeepFieldType
      RewardsDetailsViewModel rewardsDetailsViewModel;

      @KeepFieldType
      RegisterConfirmationViewModel registerConfirmationViewModel;

      @KeepFieldType
      ConnectFitnessTrackerViewModel connectFitnessTrackerViewModel;

      @KeepFieldType
      PublicationSearchDetailsViewModel publicationSearchDetailsViewModel;

      @KeepFieldType
      EventDetailsViewModel eventDetailsViewModel;

      @KeepFieldType
      MainViewModel mainViewModel;

      @KeepFieldType
      LocationPermissionViewModel locationPermissionViewModel;

      @KeepFieldType
      OnBoardingWelcomeViewModel onBoardingWelcomeViewModel;

      @KeepFieldType
      PublicationsSearchViewModel publicationsSearchViewModel;

      @KeepFieldType
      ConnectYourMideToViewModel connectYourMideToViewModel;

      @KeepFieldType
      GamesWebViewModel gamesWebViewModel;

      @KeepFieldType
      LoginViewModel loginViewModel;

      @KeepFieldType
      RewardsPhoneVerificationVerifyCodeViewModel rewardsPhoneVerificationVerifyCodeViewModel;

      @KeepFieldType
      RegisterViewModel registerViewModel;

      @KeepFieldType
      PhoneVerificationVerifyCodeViewModel phoneVerificationVerifyCodeViewModel;

      @KeepFieldType
      RewardsPhoneVerificationInputNumberViewModel rewardsPhoneVerificationInputNumberViewModel;

      @KeepFieldType
      RenbeNoViewModel renbeNoViewModel;

      @KeepFieldType
      MapViewModel mapViewModel;

      @KeepFieldType
      PhoneNumberModeResetPasswordViewModel phoneNumberModeResetPasswordViewModel;

      @KeepFieldType
      MoreViewModel moreViewModel;

      @KeepFieldType
      NewsDetailViewModel newsDetailViewModel;

      @KeepFieldType
      EmailModeResetPasswordViewModel emailModeResetPasswordViewModel;

      @KeepFieldType
      InboxViewModel inboxViewModel;

      @KeepFieldType
      RemoveFitnessTrackerViewModel removeFitnessTrackerViewModel;

      @KeepFieldType
      BiometricViewModel biometricViewModel;

      @KeepFieldType
      ResetPasswordViewModel resetPasswordViewModel;

      @KeepFieldType
      AddToGoogleWalletViewModel addToGoogleWalletViewModel;

      @KeepFieldType
      OnBoardingPhoneVerificationInputNumberViewModel onBoardingPhoneVerificationInputNumberViewModel;

      @KeepFieldType
      WebViewFragmentViewModel webViewFragmentViewModel;

      @KeepFieldType
      SavedItemSettingsViewModel savedItemSettingsViewModel;

      @KeepFieldType
      BenefitsSearchViewModel benefitsSearchViewModel;

      @KeepFieldType
      PublicationsViewModel publicationsViewModel;

      @KeepFieldType
      BenefitsCategoriesViewModel benefitsCategoriesViewModel;

      @KeepFieldType
      PasswordLessLoginViewModel passwordLessLoginViewModel;

      @KeepFieldType
      MyAccountViewModel myAccountViewModel;

      @KeepFieldType
      SyncFitnessTrackerViewModel syncFitnessTrackerViewModel;

      @KeepFieldType
      AutomaticRenewalTermsViewModel automaticRenewalTermsViewModel;

      @KeepFieldType
      SavedForLaterViewModel savedForLaterViewModel;

      @KeepFieldType
      ConnectYourMembershipViewModel connectYourMembershipViewModel;

      @KeepFieldType
      JoinOrRenewMembershipConfirmationViewModel joinOrRenewMembershipConfirmationViewModel;

      @KeepFieldType
      WebViewViewModel webViewViewModel;

      @KeepFieldType
      OnBoardingFlowViewModel onBoardingFlowViewModel;

      @KeepFieldType
      GlobalSearchViewModel globalSearchViewModel;

      @KeepFieldType
      EventsViewModel eventsViewModel;

      /**
       * The list of typed fields follows a different order from the string fields above. Adding a
       * view model means adding both a string and a typed field, in any position.
       */
      @KeepFieldType
      GeoRegisteredViewModel geoRegisteredViewModel;

      @KeepFieldType
      OnBoardingPhoneVerificationVerifyCodeViewModel onBoardingPhoneVerificationVerifyCodeViewModel;

      @KeepFieldType
      RenbeNoListViewModel renbeNoListViewModel;

      @KeepFieldType
      CustomizeNavigationViewModel customizeNavigationViewModel;

      @KeepFieldType
      BenefitsSubCategoriesViewModel benefitsSubCategoriesViewModel;

      @KeepFieldType
      BenefitsViewModel benefitsViewModel;

      @KeepFieldType
      HomeViewModel homeViewModel;

      @KeepFieldType
      RewardsTermsAndConditionsViewModel rewardsTermsAndConditionsViewModel;

      @KeepFieldType
      PhoneVerificationInputNumberViewModel phoneVerificationInputNumberViewModel;

      @KeepFieldType
      MembershipCardViewModel membershipCardViewModel;

      @KeepFieldType
      ConnectYourMembershipSuccessViewModel connectYourMembershipSuccessViewModel;

      @KeepFieldType
      NewsSearchViewModel newsSearchViewModel;

      @KeepFieldType
      BottomWebViewModel bottomWebViewModel;

      @KeepFieldType
      ChangeLocationViewModel changeLocationViewModel;

      @KeepFieldType
      ApiErrorSheetContentViewModel apiErrorSheetContentViewModel;

      @KeepFieldType
      GeofenceViewModel geofenceViewModel;

      @KeepFieldType
      MembershipTermsViewModel membershipTermsViewModel;

      @KeepFieldType
      EventsSearchViewModel eventsSearchViewModel;

      @KeepFieldType
      PublicationDetailsViewModel publicationDetailsViewModel;

      @KeepFieldType
      NewsViewModel newsViewModel;

      @KeepFieldType
      RewardsSignUpViewModel rewardsSignUpViewModel;

      /**
       * Every typed field is package-private and left at its default null here. Nothing in this
       * holder reads them as values, so setting them would have no effect on how view models are
       * built.
       */
      @KeepFieldType
      SplashViewModel splashViewModel;
    }
  }

  /**
   * Per-activity component. It is built with a singleton component and an activity-retained
   * component, and it exposes the builders and injectors an activity needs.
   */
  public static final class ActivityCImpl extends AarpApplication_HiltComponents.ActivityC {
    /**
     * Source of app-wide providers such as the repositories, coroutine scope and event manager
     * that are read through get() in the methods below.
     */
    public final SingletonCImpl singletonCImpl;

    /**
     * Passed unchanged into each view-model and fragment builder, so those child components share
     * this activity's retained scope.
     */
    public final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self-reference so fragmentComponentBuilder can pass this component as the parent of fragment
     * components.
     */
    public final ActivityCImpl activityCImpl = this;

    /**
     * Stores both parent components. The activityParam argument is accepted but not stored or used
     * in this constructor.
     */
    public ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      // Both assignments must run before any builder or injector method is called, because every
      // method below reads these fields.
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Supplies the Hilt view model factory support for this activity.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Combines the view model keys returned by getViewModelKeys() with a new ViewModelCBuilder.
      // Hilt's default factories use the keys to tell whether a requested view model belongs to
      // this graph, and use the builder to create a view-model component for it. A new builder is
      // made on each call, but it always refers to the same two parent components.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Creates a new ConsentChangeReceiver on every call rather than caching one. Each MainActivity
     * injection therefore receives its own receiver instance.
     */
    public final ConsentChangeReceiver consentChangeReceiver() {
      // Both arguments are fetched from the singleton component's providers at call time. The
      // receiver shares whatever repository and coroutine scope those providers return.
      return new ConsentChangeReceiver(singletonCImpl.oneTrustSessionRepository.get(), singletonCImpl.coroutineScope.get());
    }

    /**
     * Returns a new ViewModelCBuilder per call, with the same singleton and retained parents as
     * the builder in getHiltInternalFactoryFactory.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Fragment components get three parents, unlike view-model components, which get only the
     * singleton and retained components.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Passing activityCImpl links each fragment component to this activity component, so
      // fragments can reach activity-level bindings as well as retained and singleton ones.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @CanIgnoreReturnValue
    public final GamesDetailActivity injectGamesDetailActivity2(GamesDetailActivity instance) {
      // The only member set here is the local data source, taken from the singleton provider. Any
      // other injectable members of GamesDetailActivity are not touched by this method.
      GamesDetailActivity_MembersInjector.injectLocalDataSource(instance, singletonCImpl.localDataSource.get());
      return instance;
    }

    /**
     * Injects four members into MainActivity and returns the same instance. They are the consent
     * receiver, the OneTrust session repository, the shared-preferences repository and the
     * AppsFlyer event manager.
     */
    @CanIgnoreReturnValue
    public final MainActivity injectMainActivity2(MainActivity instance) {
      // Calls consentChangeReceiver(), which builds a new receiver. Its repository comes from the
      // same singleton provider used on the next line, so the receiver and the activity share the
      // repository that provider returns.
      MainActivity_MembersInjector.injectConsentChangeReceiver(instance, consentChangeReceiver());
      MainActivity_MembersInjector.injectOneTrustSessionRepository(instance, singletonCImpl.oneTrustSessionRepository.get());
      // The shared-preferences repository and the event manager below are both read from singleton
      // providers at injection time, in a fixed order after the two consent-related members.
      MainActivity_MembersInjector.injectSharedPreferencesRepository(instance, singletonCImpl.sharedPreferencesRepository.get());
      MainActivity_MembersInjector.injectAppsFlyerEventManager(instance, singletonCImpl.appsFlyerEventManager.get());
      // Returning the same instance lets a caller chain the call or ignore the result without
      // losing the injected fields.
      return instance;
    }
  }
}
