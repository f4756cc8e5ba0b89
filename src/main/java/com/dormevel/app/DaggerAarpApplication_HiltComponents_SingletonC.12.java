/*
 * Wires objects for Android components through a nest of dependency-injection component classes
 * and their builders, built on Dagger and Hilt. Each component instance holds direct references to
 * every enclosing component, from the singleton scope down through the activity-retained,
 * activity, fragment and view levels, so code at any level can reach bindings owned by a wider
 * scope. Builders collect the one Android object or state holder a scope needs, reject null in the
 * setter and a missing value in build(), and then construct the matching component with the
 * parents they were given. Fragment injection pulls a local data source from the singleton
 * component, and the fragment's view-model factories come from the activity component.
 */
package com.dormevel.app;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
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
import com.dormevel.app.screens.newsdetail.NewsDetailFragment;
import com.dormevel.app.screens.newsdetail.NewsDetailFragment_MembersInjector;
import com.dormevel.app.screens.newsdetail.NewsDetailViewModel;
import com.dormevel.app.screens.newsdetail.WebViewFragment;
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
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;
import dagger.internal.Preconditions;

/**
 * Outer holder for the nested component and builder classes; it declares no fields or methods of
 * its own, so all state lives in the nested instances.
 */
@DaggerGenerated
public final class DaggerAarpApplication_HiltComponents_SingletonC {
  /**
   * Activity-scoped component, constructed by ActivityCBuilder.build() beneath the singleton and
   * activity-retained components.
   */
  public static final class ActivityCImpl extends AarpApplication_HiltComponents.ActivityC {
    /**
     * Self-reference kept beside the parent fields so code in this scope names every component,
     * its own included, through a field in the same way.
     */
    public final ActivityCImpl activityCImpl = this;
    /**
     * Widest scope; the same instance is passed down to every component built beneath it.
     */
    public final SingletonCImpl singletonCImpl;
    public final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Stores the parent components handed over by ActivityCBuilder.build(), which has already
     * checked that an activity was set.
     */
    public ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        Activity activityParam) {
      // Both references are final and set once here; nothing in this class replaces them
      // afterwards.
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    // Keeps the view-model class names and types for lookup by class name.
    @IdentifierNameString
    public static final class ViewModelClassNames {
      @KeepFieldType
      GeoRegisteredViewModel geoRegisteredViewModel;

      @KeepFieldType
      GlobalSearchViewModel globalSearchViewModel;

      @KeepFieldType
      OnBoardingPhoneVerificationInputNumberViewModel onBoardingPhoneVerificationInputNumberViewModel;

      @KeepFieldType
      BenefitsSubCategoriesViewModel benefitsSubCategoriesViewModel;

      @KeepFieldType
      ApiErrorSheetContentViewModel apiErrorSheetContentViewModel;

      @KeepFieldType
      OnBoardingFlowViewModel onBoardingFlowViewModel;

      @KeepFieldType
      AutomaticRenewalTermsViewModel automaticRenewalTermsViewModel;

      @KeepFieldType
      ChangeLocationViewModel changeLocationViewModel;

      @KeepFieldType
      MapViewModel mapViewModel;

      @KeepFieldType
      ConnectYourMembershipSuccessViewModel connectYourMembershipSuccessViewModel;

      @KeepFieldType
      ConnectYourMideToViewModel connectYourMideToViewModel;

      @KeepFieldType
      BenefitsCategoriesViewModel benefitsCategoriesViewModel;

      @KeepFieldType
      EventDetailsViewModel eventDetailsViewModel;

      @KeepFieldType
      LocationPermissionViewModel locationPermissionViewModel;

      @KeepFieldType
      BiometricViewModel biometricViewModel;

      @KeepFieldType
      SplashViewModel splashViewModel;

      @KeepFieldType
      EmailModeResetPasswordViewModel emailModeResetPasswordViewModel;

      @KeepFieldType
      MembershipCardViewModel membershipCardViewModel;

      @KeepFieldType
      PublicationsViewModel publicationsViewModel;

      @KeepFieldType
      AddToGoogleWalletViewModel addToGoogleWalletViewModel;

      @KeepFieldType
      RewardsDetailsViewModel rewardsDetailsViewModel;

      @KeepFieldType
      BenefitsSearchViewModel benefitsSearchViewModel;

      @KeepFieldType
      GeofenceViewModel geofenceViewModel;

      @KeepFieldType
      PublicationsSearchViewModel publicationsSearchViewModel;

      @KeepFieldType
      SyncFitnessTrackerViewModel syncFitnessTrackerViewModel;

      @KeepFieldType
      HomeViewModel homeViewModel;

      @KeepFieldType
      MembershipTermsViewModel membershipTermsViewModel;

      @KeepFieldType
      JoinOrRenewMembershipConfirmationViewModel joinOrRenewMembershipConfirmationViewModel;

      @KeepFieldType
      BenefitsDetailsViewModel benefitsDetailsViewModel;

      @KeepFieldType
      InboxViewModel inboxViewModel;

      @KeepFieldType
      RenbeNoListViewModel renbeNoListViewModel;

      @KeepFieldType
      BottomWebViewModel bottomWebViewModel;

      @KeepFieldType
      RenbeNoViewModel renbeNoViewModel;

      @KeepFieldType
      EventsSearchViewModel eventsSearchViewModel;

      @KeepFieldType
      RegisterConfirmationViewModel registerConfirmationViewModel;

      @KeepFieldType
      MainViewModel mainViewModel;

      @KeepFieldType
      CustomizeNavigationViewModel customizeNavigationViewModel;

      @KeepFieldType
      MyAccountViewModel myAccountViewModel;

      @KeepFieldType
      RewardsTermsAndConditionsViewModel rewardsTermsAndConditionsViewModel;

      @KeepFieldType
      EventsViewModel eventsViewModel;

      @KeepFieldType
      RegisterViewModel registerViewModel;

      @KeepFieldType
      ConnectYourMembershipViewModel connectYourMembershipViewModel;

      @KeepFieldType
      PublicationSearchDetailsViewModel publicationSearchDetailsViewModel;

      @KeepFieldType
      WebViewViewModel webViewViewModel;

      @KeepFieldType
      ConnectFitnessTrackerViewModel connectFitnessTrackerViewModel;

      @KeepFieldType
      ResetPasswordViewModel resetPasswordViewModel;

      @KeepFieldType
      OnBoardingPhoneVerificationConfirmationViewModel onBoardingPhoneVerificationConfirmationViewModel;

      @KeepFieldType
      OnBoardingPhoneVerificationVerifyCodeViewModel onBoardingPhoneVerificationVerifyCodeViewModel;

      @KeepFieldType
      RemoveFitnessTrackerViewModel removeFitnessTrackerViewModel;

      @KeepFieldType
      RewardsSignUpViewModel rewardsSignUpViewModel;

      @KeepFieldType
      GamesWebViewModel gamesWebViewModel;

      @KeepFieldType
      RewardsPhoneVerificationInputNumberViewModel rewardsPhoneVerificationInputNumberViewModel;

      @KeepFieldType
      PasswordLessLoginViewModel passwordLessLoginViewModel;

      @KeepFieldType
      SavedItemSettingsViewModel savedItemSettingsViewModel;

      @KeepFieldType
      OnBoardingWelcomeViewModel onBoardingWelcomeViewModel;

      @KeepFieldType
      PhoneVerificationInputNumberViewModel phoneVerificationInputNumberViewModel;

      @KeepFieldType
      NewsSearchViewModel newsSearchViewModel;

      @KeepFieldType
      NewsViewModel newsViewModel;

      @KeepFieldType
      RewardsPhoneVerificationVerifyCodeViewModel rewardsPhoneVerificationVerifyCodeViewModel;

      @KeepFieldType
      SavedForLaterViewModel savedForLaterViewModel;

      @KeepFieldType
      PhoneVerificationVerifyCodeViewModel phoneVerificationVerifyCodeViewModel;

      @KeepFieldType
      PhoneNumberModeResetPasswordViewModel phoneNumberModeResetPasswordViewModel;

      @KeepFieldType
      PublicationDetailsViewModel publicationDetailsViewModel;

      @KeepFieldType
      LoginViewModel loginViewModel;

      @KeepFieldType
      NewsDetailViewModel newsDetailViewModel;

      @KeepFieldType
      MoreViewModel moreViewModel;

      @KeepFieldType
      WebViewFragmentViewModel webViewFragmentViewModel;

      @KeepFieldType
      BenefitsViewModel benefitsViewModel;

      /**
       * Each string must spell a class's package and simple name exactly as declared; this one
       * matches the imported GeofenceViewModel. Moving or renaming a view model without updating
       * its string leaves the string naming no class.
       */
      public static String geofenceViewModelClassName = "com.dormevel.app.data.benefits.geofence.geofencetest.GeofenceViewModel";

      public static String publicationsSearchViewModelClassName = "com.dormevel.app.screens.publications.search.PublicationsSearchViewModel";

      public static String syncFitnessTrackerViewModelClassName = "com.dormevel.app.screens.fitnesstracker.syncfitnesstracker.SyncFitnessTrackerViewModel";

      public static String homeViewModelClassName = "com.dormevel.app.screens.home.HomeViewModel";

      public static String membershipTermsViewModelClassName = "com.dormevel.app.screens.join.MembershipTermsViewModel";

      public static String joinOrRenewMembershipConfirmationViewModelClassName = "com.dormevel.app.screens.join.confirmation.JoinOrRenewMembershipConfirmationViewModel";

      public static String benefitsDetailsViewModelClassName = "com.dormevel.app.screens.benefitsdetails.BenefitsDetailsViewModel";

      public static String inboxViewModelClassName = "com.dormevel.app.screens.inbox.InboxViewModel";

      public static String renbeNoListViewModelClassName = "com.dormevel.app.screens.benefits.nearbybenefitslist.RenbeNoListViewModel";

      public static String bottomWebViewModelClassName = "com.dormevel.app.screens.bottomweb.BottomWebViewModel";

      public static String renbeNoViewModelClassName = "com.dormevel.app.screens.benefits.nearby.RenbeNoViewModel";

      public static String eventsSearchViewModelClassName = "com.dormevel.app.screens.events.search.EventsSearchViewModel";

      public static String registerConfirmationViewModelClassName = "com.dormevel.app.screens.register.RegisterConfirmationViewModel";

      public static String mainViewModelClassName = "com.dormevel.app.common.ui.MainViewModel";

      public static String customizeNavigationViewModelClassName = "com.dormevel.app.screens.customizenavigation.CustomizeNavigationViewModel";

      public static String myAccountViewModelClassName = "com.dormevel.app.screens.myaccount.MyAccountViewModel";

      public static String rewardsTermsAndConditionsViewModelClassName = "com.dormevel.app.screens.rewards.termsandconditions.RewardsTermsAndConditionsViewModel";

      public static String eventsViewModelClassName = "com.dormevel.app.screens.events.EventsViewModel";

      public static String registerViewModelClassName = "com.dormevel.app.screens.register.RegisterViewModel";

      public static String connectYourMembershipViewModelClassName = "com.dormevel.app.screens.register.connectyourmembership.ConnectYourMembershipViewModel";

      public static String publicationSearchDetailsViewModelClassName = "com.dormevel.app.screens.publications.searchdetails.PublicationSearchDetailsViewModel";

      public static String webViewViewModelClassName = "com.dormevel.app.screens.webview.WebViewViewModel";

      public static String connectFitnessTrackerViewModelClassName = "com.dormevel.app.screens.rewards.connectfitnesstracker.ConnectFitnessTrackerViewModel";

      public static String resetPasswordViewModelClassName = "com.dormevel.app.screens.evlafen.resetpassword.ResetPasswordViewModel";
    }
  }

  /**
   * View-scoped component for a view attached directly to an activity; it reaches the activity,
   * activity-retained and singleton components but has no fragment parent, unlike
   * ViewWithFragmentCImpl.
   */
  public static final class ViewCImpl extends AarpApplication_HiltComponents.ViewC {
    public final ViewCImpl viewCImpl = this;
    /**
     * Parents are held as direct references, so reaching the singleton from a view takes one field
     * access rather than a walk through the activity chain.
     */
    public final SingletonCImpl singletonCImpl;
    public final ActivityRetainedCImpl activityRetainedCImpl;
    public final ActivityCImpl activityCImpl;

    /**
     * Reached through ViewCBuilder.build(), which has already rejected a missing view.
     */
    public ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  /**
   * Fragment-scoped component; besides holding its parents, it performs member injection for
   * fragment types and hands out builders for views nested inside the fragment.
   */
  public static final class FragmentCImpl extends AarpApplication_HiltComponents.FragmentC {
    public final FragmentCImpl fragmentCImpl = this;
    public final SingletonCImpl singletonCImpl;
    public final ActivityRetainedCImpl activityRetainedCImpl;
    public final ActivityCImpl activityCImpl;

    public FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Sets the fields of an already-constructed NewsDetailFragment and returns the same instance,
     * so a caller can chain on it or ignore the result, as the annotation allows.
     */
    @CanIgnoreReturnValue
    public final NewsDetailFragment injectNewsDetailFragmentMembers(NewsDetailFragment instance) {
      // The value comes from the singleton component's provider, so each fragment receives
      // whatever that provider's get() yields; if that binding is scoped, every fragment shares
      // one object.
      NewsDetailFragment_MembersInjector.injectLocalDataSource(instance, singletonCImpl.localDataSourceProvider.get());
      return instance;
    }

    /**
     * Builds no factory itself; it forwards to the activity component so a fragment and its
     * activity obtain view-model factories from the same source.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Required by the fragment component type; it delegates to injectNewsDetailFragmentMembers and
     * discards the returned instance.
     */
    @Override
    public void injectNewsDetailFragment(NewsDetailFragment newsDetailFragment) {
      injectNewsDetailFragmentMembers(newsDetailFragment);
    }

    @Override
    public void injectWebViewFragment(WebViewFragment webViewFragment) {}

    /**
     * Passes this fragment component, through the fragmentCImpl self-reference, along with all its
     * ancestors, so a view inside the fragment can reach fragment-scoped bindings.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }
  }

  /**
   * View-scoped component for a view inside a fragment; it holds the same parents as FragmentCImpl
   * plus that fragment component.
   */
  public static final class ViewWithFragmentCImpl extends AarpApplication_HiltComponents.ViewWithFragmentC {
    public final ViewWithFragmentCImpl viewWithFragmentCImpl = this;
    public final SingletonCImpl singletonCImpl;
    public final ActivityRetainedCImpl activityRetainedCImpl;
    public final ActivityCImpl activityCImpl;
    public final FragmentCImpl fragmentCImpl;

    /**
     * Receives all four parent components from ViewWithFragmentCBuilder.build(), after that
     * builder has checked the view.
     */
    public ViewWithFragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  /**
   * Builder for service-scoped components; services hang directly off the singleton component, so
   * no activity or retained parent is needed.
   */
  public static final class ServiceCBuilder implements AarpApplication_HiltComponents.ServiceC.Builder {
    /**
     * Stays null until service(...) is called, and build() rejects it while it is null.
     */
    public Service service;
    public final SingletonCImpl singletonCImpl;

    public ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * Each call constructs a new ServiceCImpl from the current field values, so one builder can
     * produce several components for the same service.
     */
    @Override
    public AarpApplication_HiltComponents.ServiceC build() {
      // Throws IllegalStateException when service(...) was never called, before any component is
      // created.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // Null is rejected here with a NullPointerException, so build() sees either an unset field
      // or a non-null service, never a null that was set on purpose.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }
  }

  /**
   * Builder for view-model components, parented on the activity-retained component rather than the
   * activity component, so view models reach retained and singleton bindings but no
   * activity-scoped ones.
   */
  public static final class ViewModelCBuilder implements AarpApplication_HiltComponents.ViewModelC.Builder {
    /**
     * This field and viewModelLifecycle must both be set before build(); the order of the two
     * setter calls does not matter.
     */
    public SavedStateHandle savedStateHandle;
    public ViewModelLifecycle viewModelLifecycle;
    public final SingletonCImpl singletonCImpl;
    public final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Parents come from the caller; the two state inputs stay null until their setters run.
     */
    public ViewModelCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Checks savedStateHandle first, so when both inputs are missing, the exception names
     * SavedStateHandle rather than ViewModelLifecycle.
     */
    @Override
    public AarpApplication_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }

    /**
     * Returns this so calls chain, for example
     * builder.savedStateHandle(h).viewModelLifecycle(l).build().
     */
    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    /**
     * A second call replaces the earlier value; only the last one reaches build().
     */
    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }
  }

  /**
   * Builder for views attached directly to an activity; it carries the activity component and its
   * ancestors but no fragment.
   */
  public static final class ViewCBuilder implements AarpApplication_HiltComponents.ViewC.Builder {
    public View view;
    public final SingletonCImpl singletonCImpl;
    public final ActivityRetainedCImpl activityRetainedCImpl;
    public final ActivityCImpl activityCImpl;

    public ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Fails with IllegalStateException when view(...) was not called; otherwise it wraps the view
     * with the three stored parents.
     */
    @Override
    public AarpApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }

    /**
     * Rejects null at once with a NullPointerException, so the failure points at the caller that
     * passed it rather than at a later build().
     */
    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Builder for views inside a fragment, created by
   * FragmentCImpl.viewWithFragmentComponentBuilder() with that fragment component as its last
   * parent.
   */
  public static final class ViewWithFragmentCBuilder implements AarpApplication_HiltComponents.ViewWithFragmentC.Builder {
    public View view;
    public final SingletonCImpl singletonCImpl;
    public final ActivityRetainedCImpl activityRetainedCImpl;
    public final ActivityCImpl activityCImpl;
    public final FragmentCImpl fragmentCImpl;

    public ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    /**
     * Has the same requirement as ViewCBuilder.build(): view(...) must be called before this call.
     */
    @Override
    public AarpApplication_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Builder for fragment components beneath a given activity component.
   */
  public static final class FragmentCBuilder implements AarpApplication_HiltComponents.FragmentC.Builder {
    public Fragment fragment;
    public final SingletonCImpl singletonCImpl;
    public final ActivityRetainedCImpl activityRetainedCImpl;
    public final ActivityCImpl activityCImpl;

    public FragmentCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Requires fragment(...) to have been called; the resulting FragmentCImpl shares this
     * builder's parent references, not copies of them.
     */
    @Override
    public AarpApplication_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }
  }

  /**
   * Builder for activity components beneath a given activity-retained component.
   */
  public static final class ActivityCBuilder implements AarpApplication_HiltComponents.ActivityC.Builder {
    public Activity activity;
    public final SingletonCImpl singletonCImpl;
    public final ActivityRetainedCImpl activityRetainedCImpl;

    public ActivityCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Stores the activity after a null check and returns the builder, so build() can follow in the
     * same expression.
     */
    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    /**
     * Throws IllegalStateException if activity(...) was skipped; otherwise it creates the activity
     * component with this builder's two parents.
     */
    @Override
    public AarpApplication_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Builder for the activity-retained component, the level between the singleton and each activity
   * or view model.
   */
  public static final class ActivityRetainedCBuilder implements AarpApplication_HiltComponents.ActivityRetainedC.Builder {
    /**
     * The saved-state holder is the only input this scope takes; it is passed straight into
     * ActivityRetainedCImpl.
     */
    public SavedStateHandleHolder savedStateHandleHolder;
    public final SingletonCImpl singletonCImpl;

    public ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * Enforces that savedStateHandleHolder(...) was called, then builds a retained component whose
     * only parent is the singleton.
     */
    @Override
    public AarpApplication_HiltComponents.ActivityRetainedC build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }

    /**
     * A null holder fails here with a NullPointerException; a repeated call overwrites the earlier
     * holder.
     */
    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }
  }
}
