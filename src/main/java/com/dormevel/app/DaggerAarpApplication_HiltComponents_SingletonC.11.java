/*
 * Builds the activity-level part of the app's Hilt/Dagger component graph. ActivityCImpl ties one
 * activity's injection to the application-wide singleton component and to the activity-retained
 * component, and it holds references to both. A table of 68 fully qualified ViewModel class names,
 * kept as strings, feeds getViewModelKeys. That method pairs each name with the Boolean returned
 * by that ViewModel's KeyModule and exposes the result as a map keyed by Class. Activity injection
 * requests arrive through the inject methods, and two of them hand off to helper methods. Views
 * created under an activity get their own component through viewComponentBuilder, which passes
 * along all three component references.
 */
package com.dormevel.app;

import com.dormevel.app.common.screens.apierror.ApiErrorSheetContentViewModel_HiltModules;
import com.dormevel.app.common.screens.phoneverificationinputnumber.PhoneVerificationInputNumberViewModel_HiltModules;
import com.dormevel.app.common.screens.phoneverificationverifycode.PhoneVerificationVerifyCodeViewModel_HiltModules;
import com.dormevel.app.common.ui.MainViewModel_HiltModules;
import com.dormevel.app.data.benefits.geofence.geofencetest.GeoRegisteredViewModel_HiltModules;
import com.dormevel.app.data.benefits.geofence.geofencetest.GeofenceViewModel_HiltModules;
import com.dormevel.app.screens.benefits.BenefitsViewModel_HiltModules;
import com.dormevel.app.screens.benefits.categories.BenefitsCategoriesViewModel_HiltModules;
import com.dormevel.app.screens.benefits.nearby.RenbeNoViewModel_HiltModules;
import com.dormevel.app.screens.benefits.nearbybenefitslist.RenbeNoListViewModel_HiltModules;
import com.dormevel.app.screens.benefits.search.BenefitsSearchViewModel_HiltModules;
import com.dormevel.app.screens.benefits.subcategories.BenefitsSubCategoriesViewModel_HiltModules;
import com.dormevel.app.screens.benefitsdetails.BenefitsDetailsViewModel_HiltModules;
import com.dormevel.app.screens.bottomweb.BottomWebViewModel_HiltModules;
import com.dormevel.app.screens.changelocation.ChangeLocationViewModel_HiltModules;
import com.dormevel.app.screens.customizenavigation.CustomizeNavigationViewModel_HiltModules;
import com.dormevel.app.screens.eventdetails.EventDetailsViewModel_HiltModules;
import com.dormevel.app.screens.events.EventsViewModel_HiltModules;
import com.dormevel.app.screens.events.search.EventsSearchViewModel_HiltModules;
import com.dormevel.app.screens.fitnesstracker.removefitnesstracker.RemoveFitnessTrackerViewModel_HiltModules;
import com.dormevel.app.screens.fitnesstracker.syncfitnesstracker.SyncFitnessTrackerViewModel_HiltModules;
import com.dormevel.app.screens.games.GamesDetailActivity;
import com.dormevel.app.screens.games.GamesWebViewModel_HiltModules;
import com.dormevel.app.screens.globalsearch.GlobalSearchViewModel_HiltModules;
import com.dormevel.app.screens.home.HomeViewModel_HiltModules;
import com.dormevel.app.screens.home.membershipcard.MembershipCardViewModel_HiltModules;
import com.dormevel.app.screens.inbox.InboxViewModel_HiltModules;
import com.dormevel.app.screens.join.MembershipTermsViewModel_HiltModules;
import com.dormevel.app.screens.join.autorenew.AutomaticRenewalTermsViewModel_HiltModules;
import com.dormevel.app.screens.join.confirmation.JoinOrRenewMembershipConfirmationViewModel_HiltModules;
import com.dormevel.app.screens.login.LoginViewModel_HiltModules;
import com.dormevel.app.screens.map.MapViewModel_HiltModules;
import com.dormevel.app.screens.more.MoreViewModel_HiltModules;
import com.dormevel.app.screens.myaccount.MyAccountViewModel_HiltModules;
import com.dormevel.app.screens.myaccount.components.notificationsettings.SavedItemSettingsViewModel_HiltModules;
import com.dormevel.app.screens.news.NewsViewModel_HiltModules;
import com.dormevel.app.screens.news.search.NewsSearchViewModel_HiltModules;
import com.dormevel.app.screens.newsdetail.NewsDetailViewModel_HiltModules;
import com.dormevel.app.screens.newsdetail.NewsDetailsActivity;
import com.dormevel.app.screens.newsdetail.WebViewFragmentViewModel_HiltModules;
import com.dormevel.app.screens.onboarding.addtogooglewallet.AddToGoogleWalletViewModel_HiltModules;
import com.dormevel.app.screens.onboarding.biometric.BiometricViewModel_HiltModules;
import com.dormevel.app.screens.onboarding.flow.OnBoardingFlowViewModel_HiltModules;
import com.dormevel.app.screens.onboarding.phoneverification.phoneverificationconfirmation.OnBoardingPhoneVerificationConfirmationViewModel_HiltModules;
import com.dormevel.app.screens.onboarding.phoneverification.phoneverificationinputnumber.OnBoardingPhoneVerificationInputNumberViewModel_HiltModules;
import com.dormevel.app.screens.onboarding.phoneverification.phoneverificationverifycode.OnBoardingPhoneVerificationVerifyCodeViewModel_HiltModules;
import com.dormevel.app.screens.onboarding.welcome.OnBoardingWelcomeViewModel_HiltModules;
import com.dormevel.app.screens.evlafen.emailmode.EmailModeResetPasswordViewModel_HiltModules;
import com.dormevel.app.screens.evlafen.phonemode.PhoneNumberModeResetPasswordViewModel_HiltModules;
import com.dormevel.app.screens.evlafen.resetpassword.ResetPasswordViewModel_HiltModules;
import com.dormevel.app.screens.passwordlesslogin.PasswordLessLoginViewModel_HiltModules;
import com.dormevel.app.screens.permission.LocationPermissionViewModel_HiltModules;
import com.dormevel.app.screens.publicationdetails.PublicationDetailsViewModel_HiltModules;
import com.dormevel.app.screens.publications.PublicationsViewModel_HiltModules;
import com.dormevel.app.screens.publications.search.PublicationsSearchViewModel_HiltModules;
import com.dormevel.app.screens.publications.searchdetails.PublicationSearchDetailsViewModel_HiltModules;
import com.dormevel.app.screens.register.RegisterConfirmationViewModel_HiltModules;
import com.dormevel.app.screens.register.RegisterViewModel_HiltModules;
import com.dormevel.app.screens.register.connectyourmembership.ConnectYourMembershipViewModel_HiltModules;
import com.dormevel.app.screens.register.connectyourmembership.connectyourmembershipsuccess.ConnectYourMembershipSuccessViewModel_HiltModules;
import com.dormevel.app.screens.register.connectyourmembership.memebrshipverification.ConnectYourMideToViewModel_HiltModules;
import com.dormevel.app.screens.rewards.connectfitnesstracker.ConnectFitnessTrackerViewModel_HiltModules;
import com.dormevel.app.screens.rewards.details.RewardsDetailsViewModel_HiltModules;
import com.dormevel.app.screens.rewards.phoneverificationinputnumber.RewardsPhoneVerificationInputNumberViewModel_HiltModules;
import com.dormevel.app.screens.rewards.phoneverificationverifycode.RewardsPhoneVerificationVerifyCodeViewModel_HiltModules;
import com.dormevel.app.screens.rewards.signup.RewardsSignUpViewModel_HiltModules;
import com.dormevel.app.screens.rewards.termsandconditions.RewardsTermsAndConditionsViewModel_HiltModules;
import com.dormevel.app.screens.savedforlater.SavedForLaterViewModel_HiltModules;
import com.dormevel.app.screens.splash.SplashViewModel_HiltModules;
import com.dormevel.app.screens.webview.WebViewViewModel_HiltModules;
import com.google.common.collect.ImmutableMap;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.LazyClassKeyMap;

import java.util.Map;

/**
 * Outer holder marked with the DaggerGenerated annotation; it is final and exists here to carry
 * the nested ActivityCImpl type, which does all the work in this document.
 */
@DaggerGenerated
public final class DaggerAarpApplication_HiltComponents_SingletonC {
  /**
   * One instance acts as the component for a single activity. It overrides the abstract ActivityC
   * methods so that activity member injection, ViewModel key lookup and view component creation
   * are answered using the singleton and activity-retained components it references. As a static
   * nested class it has no enclosing instance, so it reaches those parent components only through
   * its own fields.
   */
  public static final class ActivityCImpl extends AarpApplication_HiltComponents.ActivityC {
    /**
     * Self-reference stored as a field so this component can be handed to child builders the same
     * way as the two parent references; viewComponentBuilder passes it as the third ViewCBuilder
     * argument.
     */
    public final ActivityCImpl activityCImpl = this;

    /**
     * Application-wide parent component, passed unchanged as the first argument to every
     * ViewCBuilder this activity component creates, so views under this activity see the same
     * singleton component.
     */
    public final SingletonCImpl singletonCImpl;

    /**
     * Parent component scoped to the activity but kept across its configuration changes; passed as
     * the second ViewCBuilder argument so view components reach the same retained component as
     * this activity.
     */
    public final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Fully qualified ViewModel class names held as strings rather than class literals. The
     * IdentifierNameString annotation lets a code shrinker treat these strings as class names and
     * rewrite them if the classes are renamed, so each must keep naming a real class exactly. The
     * fields are public, static and not final, and getViewModelKeys reads each of the 68 once per
     * call, so every map it returns uses the field values current at that moment.
     */
    @IdentifierNameString
    public static final class ViewModelClassNames {
      /**
       * Onboarding variant of phone verification; the rewards and common screens have similarly
       * named classes in other packages, and only the full package path keeps their map keys
       * distinct.
       */
      public static String onBoardingPhoneVerificationConfirmationViewModelClassName = "com.dormevel.app.screens.onboarding.phoneverification.phoneverificationconfirmation.OnBoardingPhoneVerificationConfirmationViewModel";

      public static String onBoardingPhoneVerificationVerifyCodeViewModelClassName = "com.dormevel.app.screens.onboarding.phoneverification.phoneverificationverifycode.OnBoardingPhoneVerificationVerifyCodeViewModel";

      /**
       * Shares the fitnesstracker parent package with syncFitnessTrackerViewModelClassName, while
       * connectFitnessTrackerViewModelClassName sits under rewards; all three are separate entries
       * in the key map.
       */
      public static String removeFitnessTrackerViewModelClassName = "com.dormevel.app.screens.fitnesstracker.removefitnesstracker.RemoveFitnessTrackerViewModel";

      public static String rewardsSignUpViewModelClassName = "com.dormevel.app.screens.rewards.signup.RewardsSignUpViewModel";

      public static String gamesWebViewModelClassName = "com.dormevel.app.screens.games.GamesWebViewModel";

      /**
       * Differs from onBoardingPhoneVerificationInputNumberViewModelClassName and
       * phoneVerificationInputNumberViewModelClassName only by package and class prefix; each of
       * the three gets its own entry in the key map.
       */
      public static String rewardsPhoneVerificationInputNumberViewModelClassName = "com.dormevel.app.screens.rewards.phoneverificationinputnumber.RewardsPhoneVerificationInputNumberViewModel";

      public static String passwordLessLoginViewModelClassName = "com.dormevel.app.screens.passwordlesslogin.PasswordLessLoginViewModel";

      public static String savedItemSettingsViewModelClassName = "com.dormevel.app.screens.myaccount.components.notificationsettings.SavedItemSettingsViewModel";

      public static String onBoardingWelcomeViewModelClassName = "com.dormevel.app.screens.onboarding.welcome.OnBoardingWelcomeViewModel";

      /**
       * Common-screens version of phone number entry. If this string were ever made equal to the
       * rewards or onboarding variant, the map build would fail, because Guava's ImmutableMap
       * builder rejects duplicate keys when build() runs.
       */
      public static String phoneVerificationInputNumberViewModelClassName = "com.dormevel.app.common.screens.phoneverificationinputnumber.PhoneVerificationInputNumberViewModel";

      public static String newsSearchViewModelClassName = "com.dormevel.app.screens.news.search.NewsSearchViewModel";

      public static String newsViewModelClassName = "com.dormevel.app.screens.news.NewsViewModel";

      public static String rewardsPhoneVerificationVerifyCodeViewModelClassName = "com.dormevel.app.screens.rewards.phoneverificationverifycode.RewardsPhoneVerificationVerifyCodeViewModel";

      public static String savedForLaterViewModelClassName = "com.dormevel.app.screens.savedforlater.SavedForLaterViewModel";

      public static String phoneVerificationVerifyCodeViewModelClassName = "com.dormevel.app.common.screens.phoneverificationverifycode.PhoneVerificationVerifyCodeViewModel";

      /**
       * Under the evlafen package, alongside the email-mode and resetpassword names; the three are
       * distinct strings and become three separate map entries.
       */
      public static String phoneNumberModeResetPasswordViewModelClassName = "com.dormevel.app.screens.evlafen.phonemode.PhoneNumberModeResetPasswordViewModel";

      public static String publicationDetailsViewModelClassName = "com.dormevel.app.screens.publicationdetails.PublicationDetailsViewModel";

      public static String loginViewModelClassName = "com.dormevel.app.screens.login.LoginViewModel";

      public static String newsDetailViewModelClassName = "com.dormevel.app.screens.newsdetail.NewsDetailViewModel";

      public static String moreViewModelClassName = "com.dormevel.app.screens.more.MoreViewModel";

      /**
       * Sits in the newsdetail package next to NewsDetailViewModel and is a different key from
       * webViewViewModelClassName in the webview package; the two strings must stay different for
       * the map to build.
       */
      public static String webViewFragmentViewModelClassName = "com.dormevel.app.screens.newsdetail.WebViewFragmentViewModel";

      public static String benefitsViewModelClassName = "com.dormevel.app.screens.benefits.BenefitsViewModel";

      /**
       * Points into a data package rather than a screens package; the key map handles it like
       * every other entry, since only the name string matters to it.
       */
      public static String geoRegisteredViewModelClassName = "com.dormevel.app.data.benefits.geofence.geofencetest.GeoRegisteredViewModel";

      public static String globalSearchViewModelClassName = "com.dormevel.app.screens.globalsearch.GlobalSearchViewModel";

      public static String onBoardingPhoneVerificationInputNumberViewModelClassName = "com.dormevel.app.screens.onboarding.phoneverification.phoneverificationinputnumber.OnBoardingPhoneVerificationInputNumberViewModel";

      public static String benefitsSubCategoriesViewModelClassName = "com.dormevel.app.screens.benefits.subcategories.BenefitsSubCategoriesViewModel";

      public static String apiErrorSheetContentViewModelClassName = "com.dormevel.app.common.screens.apierror.ApiErrorSheetContentViewModel";

      public static String onBoardingFlowViewModelClassName = "com.dormevel.app.screens.onboarding.flow.OnBoardingFlowViewModel";

      public static String automaticRenewalTermsViewModelClassName = "com.dormevel.app.screens.join.autorenew.AutomaticRenewalTermsViewModel";

      public static String changeLocationViewModelClassName = "com.dormevel.app.screens.changelocation.ChangeLocationViewModel";

      public static String mapViewModelClassName = "com.dormevel.app.screens.map.MapViewModel";

      public static String connectYourMembershipSuccessViewModelClassName = "com.dormevel.app.screens.register.connectyourmembership.connectyourmembershipsuccess.ConnectYourMembershipSuccessViewModel";

      /**
       * The package segment is spelled memebrshipverification and the class is
       * ConnectYourMideToViewModel; the string must match that spelling exactly to name the class
       * it stands for.
       */
      public static String connectYourMideToViewModelClassName = "com.dormevel.app.screens.register.connectyourmembership.memebrshipverification.ConnectYourMideToViewModel";

      public static String benefitsCategoriesViewModelClassName = "com.dormevel.app.screens.benefits.categories.BenefitsCategoriesViewModel";

      public static String eventDetailsViewModelClassName = "com.dormevel.app.screens.eventdetails.EventDetailsViewModel";

      public static String locationPermissionViewModelClassName = "com.dormevel.app.screens.permission.LocationPermissionViewModel";

      public static String biometricViewModelClassName = "com.dormevel.app.screens.onboarding.biometric.BiometricViewModel";

      public static String splashViewModelClassName = "com.dormevel.app.screens.splash.SplashViewModel";

      public static String emailModeResetPasswordViewModelClassName = "com.dormevel.app.screens.evlafen.emailmode.EmailModeResetPasswordViewModel";

      public static String membershipCardViewModelClassName = "com.dormevel.app.screens.home.membershipcard.MembershipCardViewModel";

      public static String publicationsViewModelClassName = "com.dormevel.app.screens.publications.PublicationsViewModel";

      public static String addToGoogleWalletViewModelClassName = "com.dormevel.app.screens.onboarding.addtogooglewallet.AddToGoogleWalletViewModel";

      public static String rewardsDetailsViewModelClassName = "com.dormevel.app.screens.rewards.details.RewardsDetailsViewModel";

      public static String benefitsSearchViewModelClassName = "com.dormevel.app.screens.benefits.search.BenefitsSearchViewModel";

      public static String benefitsDetailsViewModelClassName = "com.dormevel.app.screens.benefitsdetails.BenefitsDetailsViewModel";

      public static String bottomWebViewModelClassName = "com.dormevel.app.screens.bottomweb.BottomWebViewModel";

      public static String connectFitnessTrackerViewModelClassName = "com.dormevel.app.screens.rewards.connectfitnesstracker.ConnectFitnessTrackerViewModel";

      public static String connectYourMembershipViewModelClassName = "com.dormevel.app.screens.register.connectyourmembership.ConnectYourMembershipViewModel";

      public static String customizeNavigationViewModelClassName = "com.dormevel.app.screens.customizenavigation.CustomizeNavigationViewModel";

      public static String eventsSearchViewModelClassName = "com.dormevel.app.screens.events.search.EventsSearchViewModel";

      public static String eventsViewModelClassName = "com.dormevel.app.screens.events.EventsViewModel";

      /**
       * Shares the geofencetest package with geoRegisteredViewModelClassName; the two differ only
       * in the simple class name and are separate map entries.
       */
      public static String geofenceViewModelClassName = "com.dormevel.app.data.benefits.geofence.geofencetest.GeofenceViewModel";

      public static String homeViewModelClassName = "com.dormevel.app.screens.home.HomeViewModel";

      public static String inboxViewModelClassName = "com.dormevel.app.screens.inbox.InboxViewModel";

      public static String joinOrRenewMembershipConfirmationViewModelClassName = "com.dormevel.app.screens.join.confirmation.JoinOrRenewMembershipConfirmationViewModel";

      /**
       * Lives under common.ui rather than under screens; like the others, it is used once as a key
       * in getViewModelKeys.
       */
      public static String mainViewModelClassName = "com.dormevel.app.common.ui.MainViewModel";

      public static String membershipTermsViewModelClassName = "com.dormevel.app.screens.join.MembershipTermsViewModel";

      public static String myAccountViewModelClassName = "com.dormevel.app.screens.myaccount.MyAccountViewModel";

      /**
       * List variant under nearbybenefitslist; renbeNoViewModelClassName below is the
       * nearby-package counterpart, and both become separate entries.
       */
      public static String renbeNoListViewModelClassName = "com.dormevel.app.screens.benefits.nearbybenefitslist.RenbeNoListViewModel";

      public static String renbeNoViewModelClassName = "com.dormevel.app.screens.benefits.nearby.RenbeNoViewModel";

      public static String publicationSearchDetailsViewModelClassName = "com.dormevel.app.screens.publications.searchdetails.PublicationSearchDetailsViewModel";

      public static String publicationsSearchViewModelClassName = "com.dormevel.app.screens.publications.search.PublicationsSearchViewModel";

      public static String registerConfirmationViewModelClassName = "com.dormevel.app.screens.register.RegisterConfirmationViewModel";

      public static String registerViewModelClassName = "com.dormevel.app.screens.register.RegisterViewModel";

      public static String resetPasswordViewModelClassName = "com.dormevel.app.screens.evlafen.resetpassword.ResetPasswordViewModel";

      public static String rewardsTermsAndConditionsViewModelClassName = "com.dormevel.app.screens.rewards.termsandconditions.RewardsTermsAndConditionsViewModel";

      public static String syncFitnessTrackerViewModelClassName = "com.dormevel.app.screens.fitnesstracker.syncfitnesstracker.SyncFitnessTrackerViewModel";

      /**
       * Last of the 68 names. getViewModelKeys presizes its builder for exactly this count, so
       * adding a ViewModel means adding a field here and a put call there, and raising the
       * expected size to keep that presizing exact.
       */
      public static String webViewViewModelClassName = "com.dormevel.app.screens.webview.WebViewViewModel";
    }

    /**
     * Entry point for injecting MainActivity's members; it does nothing itself and passes the same
     * argument on to injectMainActivity2.
     */
    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    /**
     * Entry point for GamesDetailActivity; like injectMainActivity, it hands the same instance to
     * a companion method, injectGamesDetailActivity2, and adds no work of its own.
     */
    @Override
    public void injectGamesDetailActivity(GamesDetailActivity gamesDetailActivity) {
      injectGamesDetailActivity2(gamesDetailActivity);
    }

    /**
     * Performs no injection: the body is empty, so a NewsDetailsActivity passed here is left as it
     * was and receives nothing from this component.
     */
    @Override
    public void injectNewsDetailsActivity(NewsDetailsActivity newsDetailsActivity) {
    }

    /**
     * Builds a new map on every call rather than caching one. Each ViewModel class name is paired
     * with the Boolean its KeyModule.provide() returns and collected into an insertion-ordered
     * ImmutableMap keyed by name. LazyClassKeyMap then wraps that map so callers look entries up
     * by Class. Keeping String keys in the underlying map means no ViewModel class literal appears
     * here.
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // Example: the first put maps addToGoogleWalletViewModelClassName to
      // AddToGoogleWalletViewModel_HiltModules.KeyModule.provide(), and 67 more follow, one for
      // each ViewModelClassNames field, giving 68 entries to match the expected size. If two names
      // were equal, build() would throw IllegalArgumentException instead of returning. A ViewModel
      // left out of this chain gets no entry in the returned map.
      return LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>builderWithExpectedSize(68).put(ViewModelClassNames.addToGoogleWalletViewModelClassName, AddToGoogleWalletViewModel_HiltModules.KeyModule.provide()).put(ViewModelClassNames.apiErrorSheetContentViewModelClassName, ApiErrorSheetContentViewModel_HiltModules.KeyModule.provide()).put(ViewModelClassNames.automaticRenewalTermsViewModelClassName, AutomaticRenewalTermsViewModel_HiltModules.KeyModule.provide()).put(ViewModelClassNames.benefitsCategoriesViewModelClassName, BenefitsCategoriesViewModel_HiltModules.KeyModule.provide()).put(ViewModelClassNames.benefitsDetailsViewModelClassName, BenefitsDetailsViewModel_HiltModules.KeyModule.provide()).put(ViewModelClassNames.benefitsSearchViewModelClassName, BenefitsSearchViewModel_HiltModules.KeyModule.provide()).put(ViewModelClassNames.benefitsSubCategoriesViewModelClassName, BenefitsSubCategoriesViewModel_HiltModules.KeyModule.provide()).put(ViewModelClassNames.benefitsViewModelClassName, BenefitsViewModel_HiltModules.KeyModule.provide()).put(ViewModelClassNames.biometricViewModelClassName, BiometricViewModel_HiltModules.KeyModule.provide()).put(ViewModelClassNames.bottomWebViewModelClassName, BottomWebViewModel_HiltModules.KeyModule.provide()).put(ViewModelClassNames.changeLocationViewModelClassName, ChangeLocationViewModel_HiltModules.KeyModule.provide()).put(ViewModelClassNames.connectFitnessTrackerViewModelClassName, ConnectFitnessTrackerViewModel_HiltModules.KeyModule.provide()).put(ViewModelClassNames.connectYourMembershipSuccessViewModelClassName, ConnectYourMembershipSuccessViewModel_HiltModules.KeyModule.provide()).put(ViewModelClassNames.connectYourMideToViewModelClassName, ConnectYourMideToViewModel_HiltModules.KeyModule.provide()).put(ViewModelClassNames.connectYourMembershipViewModelClassName, ConnectYourMembershipViewModel_HiltModules.KeyModule.provide()).put(ViewModelClassNames.customizeNavigationViewModelClassName, CustomizeNavigationViewModel_HiltModules.KeyModule.provide()).put(ViewModelClassNames.emailModeResetPasswordViewModelClassName, EmailModeResetPasswordViewModel_HiltModules.KeyModule.provide()).put(ViewModelClassNames.eventDetailsViewModelClassName, EventDetailsViewModel_HiltModules.KeyModule.provide()).put(ViewModelClassNames.eventsSearchViewModelClassName, EventsSearchViewModel_HiltModules.KeyModule.provide()).put(ViewModelClassNames.eventsViewModelClassName, EventsViewModel_HiltModules.KeyModule.provide()).put(ViewModelClassNames.gamesWebViewModelClassName, GamesWebViewModel_HiltModules.KeyModule.provide()).put(ViewModelClassNames.geoRegisteredViewModelClassName, GeoRegisteredViewModel_HiltModules.KeyModule.provide()).put(ViewModelClassNames.geofenceViewModelClassName, GeofenceViewModel_HiltModules.KeyModule.provide()).put(ViewModelClassNames.globalSearchViewModelClassName, GlobalSearchViewModel_HiltModules.KeyModule.provide()).put(ViewModelClassNames.homeViewModelClassName, HomeViewModel_HiltModules.KeyModule.provide()).put(ViewModelClassNames.inboxViewModelClassName, InboxViewModel_HiltModules.KeyModule.provide()).put(ViewModelClassNames.joinOrRenewMembershipConfirmationViewModelClassName, JoinOrRenewMembershipConfirmationViewModel_HiltModules.KeyModule.provide()).put(ViewModelClassNames.locationPermissionViewModelClassName, LocationPermissionViewModel_HiltModules.KeyModule.provide()).put(ViewModelClassNames.loginViewModelClassName, LoginViewModel_HiltModules.KeyModule.provide()).put(ViewModelClassNames.mainViewModelClassName, MainViewModel_HiltModules.KeyModule.provide()).put(ViewModelClassNames.mapViewModelClassName, MapViewModel_HiltModules.KeyModule.provide()).put(ViewModelClassNames.membershipCardViewModelClassName, MembershipCardViewModel_HiltModules.KeyModule.provide()).put(ViewModelClassNames.membershipTermsViewModelClassName, MembershipTermsViewModel_HiltModules.KeyModule.provide()).put(ViewModelClassNames.moreViewModelClassName, MoreViewModel_HiltModules.KeyModule.provide()).put(ViewModelClassNames.myAccountViewModelClassName, MyAccountViewModel_HiltModules.KeyModule.provide()).put(ViewModelClassNames.renbeNoListViewModelClassName, RenbeNoListViewModel_HiltModules.KeyModule.provide()).put(ViewModelClassNames.renbeNoViewModelClassName, RenbeNoViewModel_HiltModules.KeyModule.provide()).put(ViewModelClassNames.newsDetailViewModelClassName, NewsDetailViewModel_HiltModules.KeyModule.provide()).put(ViewModelClassNames.newsSearchViewModelClassName, NewsSearchViewModel_HiltModules.KeyModule.provide()).put(ViewModelClassNames.newsViewModelClassName, NewsViewModel_HiltModules.KeyModule.provide()).put(ViewModelClassNames.onBoardingFlowViewModelClassName, OnBoardingFlowViewModel_HiltModules.KeyModule.provide()).put(ViewModelClassNames.onBoardingPhoneVerificationConfirmationViewModelClassName, OnBoardingPhoneVerificationConfirmationViewModel_HiltModules.KeyModule.provide()).put(ViewModelClassNames.onBoardingPhoneVerificationInputNumberViewModelClassName, OnBoardingPhoneVerificationInputNumberViewModel_HiltModules.KeyModule.provide()).put(ViewModelClassNames.onBoardingPhoneVerificationVerifyCodeViewModelClassName, OnBoardingPhoneVerificationVerifyCodeViewModel_HiltModules.KeyModule.provide()).put(ViewModelClassNames.onBoardingWelcomeViewModelClassName, OnBoardingWelcomeViewModel_HiltModules.KeyModule.provide()).put(ViewModelClassNames.passwordLessLoginViewModelClassName, PasswordLessLoginViewModel_HiltModules.KeyModule.provide()).put(ViewModelClassNames.phoneNumberModeResetPasswordViewModelClassName, PhoneNumberModeResetPasswordViewModel_HiltModules.KeyModule.provide()).put(ViewModelClassNames.phoneVerificationInputNumberViewModelClassName, PhoneVerificationInputNumberViewModel_HiltModules.KeyModule.provide()).put(ViewModelClassNames.phoneVerificationVerifyCodeViewModelClassName, PhoneVerificationVerifyCodeViewModel_HiltModules.KeyModule.provide()).put(ViewModelClassNames.publicationDetailsViewModelClassName, PublicationDetailsViewModel_HiltModules.KeyModule.provide()).put(ViewModelClassNames.publicationSearchDetailsViewModelClassName, PublicationSearchDetailsViewModel_HiltModules.KeyModule.provide()).put(ViewModelClassNames.publicationsSearchViewModelClassName, PublicationsSearchViewModel_HiltModules.KeyModule.provide()).put(ViewModelClassNames.publicationsViewModelClassName, PublicationsViewModel_HiltModules.KeyModule.provide()).put(ViewModelClassNames.registerConfirmationViewModelClassName, RegisterConfirmationViewModel_HiltModules.KeyModule.provide()).put(ViewModelClassNames.registerViewModelClassName, RegisterViewModel_HiltModules.KeyModule.provide()).put(ViewModelClassNames.removeFitnessTrackerViewModelClassName, RemoveFitnessTrackerViewModel_HiltModules.KeyModule.provide()).put(ViewModelClassNames.resetPasswordViewModelClassName, ResetPasswordViewModel_HiltModules.KeyModule.provide()).put(ViewModelClassNames.rewardsDetailsViewModelClassName, RewardsDetailsViewModel_HiltModules.KeyModule.provide()).put(ViewModelClassNames.rewardsPhoneVerificationInputNumberViewModelClassName, RewardsPhoneVerificationInputNumberViewModel_HiltModules.KeyModule.provide()).put(ViewModelClassNames.rewardsPhoneVerificationVerifyCodeViewModelClassName, RewardsPhoneVerificationVerifyCodeViewModel_HiltModules.KeyModule.provide()).put(ViewModelClassNames.rewardsSignUpViewModelClassName, RewardsSignUpViewModel_HiltModules.KeyModule.provide()).put(ViewModelClassNames.rewardsTermsAndConditionsViewModelClassName, RewardsTermsAndConditionsViewModel_HiltModules.KeyModule.provide()).put(ViewModelClassNames.savedForLaterViewModelClassName, SavedForLaterViewModel_HiltModules.KeyModule.provide()).put(ViewModelClassNames.savedItemSettingsViewModelClassName, SavedItemSettingsViewModel_HiltModules.KeyModule.provide()).put(ViewModelClassNames.splashViewModelClassName, SplashViewModel_HiltModules.KeyModule.provide()).put(ViewModelClassNames.syncFitnessTrackerViewModelClassName, SyncFitnessTrackerViewModel_HiltModules.KeyModule.provide()).put(ViewModelClassNames.webViewFragmentViewModelClassName, WebViewFragmentViewModel_HiltModules.KeyModule.provide()).put(ViewModelClassNames.webViewViewModelClassName, WebViewViewModel_HiltModules.KeyModule.provide()).build());
    }

    /**
     * Creates a new builder on each call rather than reusing one, so each view component starts
     * from its own builder.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // The arguments run from widest to narrowest scope: singleton, then activity-retained, then
      // this activity component. ViewCBuilder receives the same references this component holds,
      // so a view's component shares its activity's parents.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }
  }
}
