/*
 * Declares the Dagger component tree that Hilt uses to inject the app: a singleton root, an
 * activity-retained child, and below it activity, ViewModel, fragment, service and view
 * components. Each small builder module names one child through its subcomponents attribute and
 * binds Hilt's generic builder type to that child's Builder. That binding lets Hilt's component
 * managers create children without knowing these concrete classes. Control runs top-down:
 * SingletonC opens an ActivityRetainedC, which opens ActivityC and ViewModelC, and ActivityC opens
 * FragmentC and ViewC. Bindings installed in a parent are visible to every descendant, and each
 * scope annotation ties cached instances to the life of the component instance holding them.
 */
package com.dormevel.app;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import com.dormevel.app.common.core.brightcove.di.BrightCoveEntryPoint;
import com.dormevel.app.common.core.cache.di.CacheModule;
import com.dormevel.app.common.core.di.CoreModule;
import com.dormevel.app.common.core.di.CoroutinesModule;
import com.dormevel.app.common.core.di.FirebaseModule;
import com.dormevel.app.common.core.di.InterceptorsModule;
import com.dormevel.app.common.core.di.OkHttpModule;
import com.dormevel.app.common.core.di.RetrofitModule;
import com.dormevel.app.common.core.di.TokenModule;
import com.dormevel.app.common.core.okta.OktaModule;
import com.dormevel.app.common.core.onetrust.ConsentChangeReceiver_GeneratedInjector;
import com.dormevel.app.common.core.onetrust.di.OneTrustManagerEntryPoint;
import com.dormevel.app.common.core.onetrust.di.OneTrustModule;
import com.dormevel.app.common.core.onetrust.di.OneTrustSessionRepositoryEntryPoint;
import com.dormevel.app.common.core.welredor.di.WelredorModule;
import com.dormevel.app.common.core.realm.di.RealmModule;
import com.dormevel.app.common.screens.apierror.ApiErrorSheetContentViewModel_HiltModules;
import com.dormevel.app.common.screens.phoneverificationinputnumber.PhoneVerificationInputNumberViewModel_HiltModules;
import com.dormevel.app.common.screens.phoneverificationverifycode.PhoneVerificationVerifyCodeViewModel_HiltModules;
import com.dormevel.app.common.ui.MainViewModel_HiltModules;
import com.dormevel.app.data.account.di.AarpModule;
import com.dormevel.app.data.account.di.AccountDataModule;
import com.dormevel.app.data.account.di.AemModule;
import com.dormevel.app.data.account.di.CoveoModule;
import com.dormevel.app.data.account.di.LoginDataModule;
import com.dormevel.app.data.account.di.SecureDataModule;
import com.dormevel.app.data.account.di.ServicesShareModule;
import com.dormevel.app.data.appsflyer.AppsFlyerModule;
import com.dormevel.app.data.appupdate.di.AppUpdateModule;
import com.dormevel.app.data.aws.di.AwsModule;
import com.dormevel.app.data.benefits.di.BenefitsModule;
import com.dormevel.app.data.benefits.geofence.GeoFenceModule;
import com.dormevel.app.data.benefits.geofence.GeofenceBroadcastReceiver_GeneratedInjector;
import com.dormevel.app.data.benefits.geofence.GeofenceRecoveryReceiver_GeneratedInjector;
import com.dormevel.app.data.benefits.geofence.GeofenceRecoveryWorker_HiltModule;
import com.dormevel.app.data.benefits.geofence.HiltWorkerFactoryEntryPoint;
import com.dormevel.app.data.benefits.geofence.geofencetest.GeoRegisteredViewModel_HiltModules;
import com.dormevel.app.data.benefits.geofence.geofencetest.GeofenceViewModel_HiltModules;
import com.dormevel.app.data.meltatec.di.MeltaTecModule;
import com.dormevel.app.data.events.di.EventsModule;
import com.dormevel.app.data.fitnesstracker.di.FitnessTrackerModule;
import com.dormevel.app.data.foundry.di.FoundryModule;
import com.dormevel.app.data.globalsearch.di.GlobalSearchModule;
import com.dormevel.app.data.join.di.PaymentTransactionModule;
import com.dormevel.app.data.locationpermission.remote.di.LocationModule;
import com.dormevel.app.data.locationsforfeed.di.LocationsForFeedModule;
import com.dormevel.app.data.membership.di.MembershipModule;
import com.dormevel.app.data.moreaarp.di.MoreAarpModule;
import com.dormevel.app.data.news.di.NewsModule;
import com.dormevel.app.data.passwordlesslogin.di.PasswordLessLoginModule;
import com.dormevel.app.data.phoneverification.di.PhoneVerificationModule;
import com.dormevel.app.data.publications.di.PublicationsModule;
import com.dormevel.app.data.rewards.di.RewardsModule;
import com.dormevel.app.data.savedforlater.di.SavedForLaterModule;
import com.dormevel.app.data.searchanalytics.di.SearchAnalyticsModule;
import com.dormevel.app.data.searchsuggestions.di.SearchSuggestionsModule;
import com.dormevel.app.data.splunk.di.SplunkModule;
import com.dormevel.app.protection.di.DistillModule;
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
import com.dormevel.app.screens.fitnesstracker.syncfitnesstracker.googlefit.di.GoogleFitModule;
import com.dormevel.app.screens.games.GamesDetailActivity_GeneratedInjector;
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
import com.dormevel.app.screens.newsdetail.NewsDetailFragment_GeneratedInjector;
import com.dormevel.app.screens.newsdetail.NewsDetailViewModel_HiltModules;
import com.dormevel.app.screens.newsdetail.NewsDetailsActivity_GeneratedInjector;
import com.dormevel.app.screens.newsdetail.WebViewFragmentViewModel_HiltModules;
import com.dormevel.app.screens.newsdetail.WebViewFragment_GeneratedInjector;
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

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivitySavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import javax.inject.Singleton;

/**
 * Carries no state and no methods of its own; it only groups the nested modules and components
 * under one outer name.
 */
public final class AarpApplication_HiltComponents {
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  @DisableInstallInCheck
  public interface ActivityRetainedCBuilderModule {
    /**
     * Maps the abstract ActivityRetainedComponentBuilder onto ActivityRetainedC.Builder.
     * SingletonC hands this builder out through the ActivityRetainedComponentBuilderEntryPoint it
     * implements, and that is how Hilt starts a new retained component for an activity.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, which makes ActivityC a child of the retained component. An
   * activity component can therefore read activity-retained and singleton bindings, while those
   * parents cannot see anything bound only at activity level.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  @DisableInstallInCheck
  public interface ActivityCBuilderModule {
    /**
     * ActivityRetainedC implements ActivityComponentManager.ActivityComponentBuilderEntryPoint,
     * which returns this bound builder. As a result, each activity instance gets its own ActivityC
     * beneath its retained parent.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in SingletonC next to the retained builder module, so ServiceC sits directly under
   * the singleton root. It has no path to activity-retained or activity-level bindings.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  @DisableInstallInCheck
  public interface ServiceCBuilderModule {
    /**
     * SingletonC implements ServiceComponentManager.ServiceComponentBuilderEntryPoint, which hands
     * out this binding. Hilt's service component manager uses it to build one ServiceC per service
     * instance.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC rather than ActivityC, so a ViewModelC is a sibling of
   * ActivityC, not its child. A ViewModel can therefore receive activity-retained and singleton
   * objects but never activity-scoped ones.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  @DisableInstallInCheck
  public interface ViewModelCBuilderModule {
    /**
     * HiltViewModelFactory asks for the generic ViewModelComponentBuilder, and this binding makes
     * that request yield ViewModelC.Builder. A fresh ViewModelC is built for each ViewModel the
     * factory creates.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityC, so ViewC is a child of the activity component. Views attached directly
   * to an activity can use activity-scoped bindings through it, but never fragment-scoped ones.
   */
  @Module(
      subcomponents = ViewC.class
  )
  @DisableInstallInCheck
  public interface ViewCBuilderModule {
    /**
     * ActivityC exposes this binding through ViewComponentManager.ViewComponentBuilderEntryPoint.
     * The view component manager uses it to build a ViewC under the hosting activity's component.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityC, so each FragmentC is created beneath the component of the activity
   * that hosts the fragment. Fragment code can therefore read activity, retained and singleton
   * bindings.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  @DisableInstallInCheck
  public interface FragmentCBuilderModule {
    /**
     * FragmentComponentManager obtains this builder through the FragmentComponentBuilderEntryPoint
     * that ActivityC implements, and builds one FragmentC per fragment instance with it.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed only in FragmentC, which keeps views that need fragment bindings on a separate path
   * from ViewCBuilderModule. A ViewWithFragmentC can exist only where a fragment component sits
   * above it.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  @DisableInstallInCheck
  public interface ViewWithFragmentCBuilderModule {
    /**
     * FragmentC implements ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, which
     * returns this binding. The view manager uses it to build a ViewWithFragmentC under the
     * fragment's component.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  @Component(
      modules = {
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          AarpModule.class,
          AccountDataModule.class,
          AemModule.class,
          AppUpdateModule.class,
          ApplicationContextModule.class,
          AppsFlyerModule.class,
          AwsModule.class,
          BenefitsModule.class,
          MeltaTecModule.class,
          CacheModule.class,
          CoreModule.class,
          CoroutinesModule.class,
          CoveoModule.class,
          DistillModule.class,
          EventsModule.class,
          FirebaseModule.class,
          FitnessTrackerModule.class,
          FoundryModule.class,
          GeoFenceModule.class,
          GeofenceRecoveryWorker_HiltModule.class,
          GlobalSearchModule.class,
          GoogleFitModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          InterceptorsModule.class,
          LocationModule.class,
          LocationsForFeedModule.class,
          LoginDataModule.class,
          MembershipModule.class,
          MoreAarpModule.class,
          NewsModule.class,
          OkHttpModule.class,
          OktaModule.class,
          OneTrustModule.class,
          PasswordLessLoginModule.class,
          PaymentTransactionModule.class,
          WelredorModule.class,
          PhoneVerificationModule.class,
          PublicationsModule.class,
          RealmModule.class,
          RetrofitModule.class,
          RewardsModule.class,
          SavedForLaterModule.class,
          SearchAnalyticsModule.class,
          SearchSuggestionsModule.class,
          SecureDataModule.class,
          com.dormevel.app.data.preferences.di.SecureDataModule.class,
          ServicesShareModule.class,
          SplunkModule.class,
          TokenModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements AarpApplication_GeneratedInjector,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent, GeneratedComponent, BrightCoveEntryPoint, OneTrustManagerEntryPoint,
      HiltWorkerFactoryEntryPoint, GeofenceRecoveryReceiver_GeneratedInjector,
      GeofenceBroadcastReceiver_GeneratedInjector, ConsentChangeReceiver_GeneratedInjector,
      OneTrustSessionRepositoryEntryPoint {
  }

  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_ActivitySavedStateHandleModule.class,
          AddToGoogleWalletViewModel_HiltModules.KeyModule.class,
          ApiErrorSheetContentViewModel_HiltModules.KeyModule.class,
          AutomaticRenewalTermsViewModel_HiltModules.KeyModule.class,
          BenefitsCategoriesViewModel_HiltModules.KeyModule.class,
          BenefitsDetailsViewModel_HiltModules.KeyModule.class,
          BenefitsSearchViewModel_HiltModules.KeyModule.class,
          BenefitsSubCategoriesViewModel_HiltModules.KeyModule.class,
          BenefitsViewModel_HiltModules.KeyModule.class,
          BiometricViewModel_HiltModules.KeyModule.class,
          BottomWebViewModel_HiltModules.KeyModule.class,
          ChangeLocationViewModel_HiltModules.KeyModule.class,
          ConnectFitnessTrackerViewModel_HiltModules.KeyModule.class,
          ConnectYourMembershipSuccessViewModel_HiltModules.KeyModule.class,
          ConnectYourMideToViewModel_HiltModules.KeyModule.class,
          ConnectYourMembershipViewModel_HiltModules.KeyModule.class,
          CustomizeNavigationViewModel_HiltModules.KeyModule.class,
          EmailModeResetPasswordViewModel_HiltModules.KeyModule.class,
          EventDetailsViewModel_HiltModules.KeyModule.class,
          EventsSearchViewModel_HiltModules.KeyModule.class,
          EventsViewModel_HiltModules.KeyModule.class,
          GamesWebViewModel_HiltModules.KeyModule.class,
          GeoRegisteredViewModel_HiltModules.KeyModule.class,
          GeofenceViewModel_HiltModules.KeyModule.class,
          GlobalSearchViewModel_HiltModules.KeyModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          InboxViewModel_HiltModules.KeyModule.class,
          JoinOrRenewMembershipConfirmationViewModel_HiltModules.KeyModule.class,
          LocationPermissionViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          MapViewModel_HiltModules.KeyModule.class,
          MembershipCardViewModel_HiltModules.KeyModule.class,
          MembershipTermsViewModel_HiltModules.KeyModule.class,
          MoreViewModel_HiltModules.KeyModule.class,
          MyAccountViewModel_HiltModules.KeyModule.class,
          RenbeNoListViewModel_HiltModules.KeyModule.class,
          RenbeNoViewModel_HiltModules.KeyModule.class,
          NewsDetailViewModel_HiltModules.KeyModule.class,
          NewsSearchViewModel_HiltModules.KeyModule.class,
          NewsViewModel_HiltModules.KeyModule.class,
          OnBoardingFlowViewModel_HiltModules.KeyModule.class,
          OnBoardingPhoneVerificationConfirmationViewModel_HiltModules.KeyModule.class,
          OnBoardingPhoneVerificationInputNumberViewModel_HiltModules.KeyModule.class,
          OnBoardingPhoneVerificationVerifyCodeViewModel_HiltModules.KeyModule.class,
          OnBoardingWelcomeViewModel_HiltModules.KeyModule.class,
          PasswordLessLoginViewModel_HiltModules.KeyModule.class,
          PhoneNumberModeResetPasswordViewModel_HiltModules.KeyModule.class,
          PhoneVerificationInputNumberViewModel_HiltModules.KeyModule.class,
          PhoneVerificationVerifyCodeViewModel_HiltModules.KeyModule.class,
          PublicationDetailsViewModel_HiltModules.KeyModule.class,
          PublicationSearchDetailsViewModel_HiltModules.KeyModule.class,
          PublicationsSearchViewModel_HiltModules.KeyModule.class,
          PublicationsViewModel_HiltModules.KeyModule.class,
          RegisterConfirmationViewModel_HiltModules.KeyModule.class,
          RegisterViewModel_HiltModules.KeyModule.class,
          RemoveFitnessTrackerViewModel_HiltModules.KeyModule.class,
          ResetPasswordViewModel_HiltModules.KeyModule.class,
          RewardsDetailsViewModel_HiltModules.KeyModule.class,
          RewardsPhoneVerificationInputNumberViewModel_HiltModules.KeyModule.class,
          RewardsPhoneVerificationVerifyCodeViewModel_HiltModules.KeyModule.class,
          RewardsSignUpViewModel_HiltModules.KeyModule.class,
          RewardsTermsAndConditionsViewModel_HiltModules.KeyModule.class,
          SavedForLaterViewModel_HiltModules.KeyModule.class,
          SavedItemSettingsViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          SyncFitnessTrackerViewModel_HiltModules.KeyModule.class,
          WebViewFragmentViewModel_HiltModules.KeyModule.class,
          WebViewViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Empty: every builder method is inherited from ActivityRetainedComponentBuilder, and Dagger
    // supplies the implementation. This is the type ActivityRetainedCBuilderModule binds.
    @Subcomponent.Builder
    public interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      GamesDetailActivity_GeneratedInjector, NewsDetailsActivity_GeneratedInjector,
      ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    // Bound by ActivityCBuilderModule. The inherited activity setter must receive the Activity
    // before build(), because a Dagger builder refuses to build with a required bound instance
    // missing.
    @Subcomponent.Builder
    public interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * The inherited setter takes the Service instance before build(). ServiceCBuilderModule binds
     * this builder to ServiceComponentBuilder.
     */
    @Subcomponent.Builder
    public interface Builder extends ServiceComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          AddToGoogleWalletViewModel_HiltModules.BindsModule.class,
          ApiErrorSheetContentViewModel_HiltModules.BindsModule.class,
          AutomaticRenewalTermsViewModel_HiltModules.BindsModule.class,
          BenefitsCategoriesViewModel_HiltModules.BindsModule.class,
          BenefitsDetailsViewModel_HiltModules.BindsModule.class,
          BenefitsSearchViewModel_HiltModules.BindsModule.class,
          BenefitsSubCategoriesViewModel_HiltModules.BindsModule.class,
          BenefitsViewModel_HiltModules.BindsModule.class,
          BiometricViewModel_HiltModules.BindsModule.class,
          BottomWebViewModel_HiltModules.BindsModule.class,
          ChangeLocationViewModel_HiltModules.BindsModule.class,
          ConnectFitnessTrackerViewModel_HiltModules.BindsModule.class,
          ConnectYourMembershipSuccessViewModel_HiltModules.BindsModule.class,
          ConnectYourMideToViewModel_HiltModules.BindsModule.class,
          ConnectYourMembershipViewModel_HiltModules.BindsModule.class,
          CustomizeNavigationViewModel_HiltModules.BindsModule.class,
          EmailModeResetPasswordViewModel_HiltModules.BindsModule.class,
          EventDetailsViewModel_HiltModules.BindsModule.class,
          EventsSearchViewModel_HiltModules.BindsModule.class,
          EventsViewModel_HiltModules.BindsModule.class,
          GamesWebViewModel_HiltModules.BindsModule.class,
          GeoRegisteredViewModel_HiltModules.BindsModule.class,
          GeofenceViewModel_HiltModules.BindsModule.class,
          GlobalSearchViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          InboxViewModel_HiltModules.BindsModule.class,
          JoinOrRenewMembershipConfirmationViewModel_HiltModules.BindsModule.class,
          LocationPermissionViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          MapViewModel_HiltModules.BindsModule.class,
          MembershipCardViewModel_HiltModules.BindsModule.class,
          MembershipTermsViewModel_HiltModules.BindsModule.class,
          MoreViewModel_HiltModules.BindsModule.class,
          MyAccountViewModel_HiltModules.BindsModule.class,
          RenbeNoListViewModel_HiltModules.BindsModule.class,
          RenbeNoViewModel_HiltModules.BindsModule.class,
          NewsDetailViewModel_HiltModules.BindsModule.class,
          NewsSearchViewModel_HiltModules.BindsModule.class,
          NewsViewModel_HiltModules.BindsModule.class,
          OnBoardingFlowViewModel_HiltModules.BindsModule.class,
          OnBoardingPhoneVerificationConfirmationViewModel_HiltModules.BindsModule.class,
          OnBoardingPhoneVerificationInputNumberViewModel_HiltModules.BindsModule.class,
          OnBoardingPhoneVerificationVerifyCodeViewModel_HiltModules.BindsModule.class,
          OnBoardingWelcomeViewModel_HiltModules.BindsModule.class,
          PasswordLessLoginViewModel_HiltModules.BindsModule.class,
          PhoneNumberModeResetPasswordViewModel_HiltModules.BindsModule.class,
          PhoneVerificationInputNumberViewModel_HiltModules.BindsModule.class,
          PhoneVerificationVerifyCodeViewModel_HiltModules.BindsModule.class,
          PublicationDetailsViewModel_HiltModules.BindsModule.class,
          PublicationSearchDetailsViewModel_HiltModules.BindsModule.class,
          PublicationsSearchViewModel_HiltModules.BindsModule.class,
          PublicationsViewModel_HiltModules.BindsModule.class,
          RegisterConfirmationViewModel_HiltModules.BindsModule.class,
          RegisterViewModel_HiltModules.BindsModule.class,
          RemoveFitnessTrackerViewModel_HiltModules.BindsModule.class,
          ResetPasswordViewModel_HiltModules.BindsModule.class,
          RewardsDetailsViewModel_HiltModules.BindsModule.class,
          RewardsPhoneVerificationInputNumberViewModel_HiltModules.BindsModule.class,
          RewardsPhoneVerificationVerifyCodeViewModel_HiltModules.BindsModule.class,
          RewardsSignUpViewModel_HiltModules.BindsModule.class,
          RewardsTermsAndConditionsViewModel_HiltModules.BindsModule.class,
          SavedForLaterViewModel_HiltModules.BindsModule.class,
          SavedItemSettingsViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          SyncFitnessTrackerViewModel_HiltModules.BindsModule.class,
          WebViewFragmentViewModel_HiltModules.BindsModule.class,
          WebViewViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // HiltViewModelFactory passes the ViewModel's SavedStateHandle and ViewModelLifecycle through
    // the inherited setters before calling build().
    @Subcomponent.Builder
    public interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Child of ActivityC for views inside an activity. With no modules or injectors of its own, it
   * resolves bindings only from its activity, retained and singleton ancestors.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * The inherited view setter receives the View before build(). ViewCBuilderModule binds this
     * builder to ViewComponentBuilder.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewComponentBuilder {
    }
  }

  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  @FragmentScoped
  public abstract static class FragmentC implements NewsDetailFragment_GeneratedInjector,
      WebViewFragment_GeneratedInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    /**
     * Takes the Fragment through the inherited fragment setter before build().
     * FragmentCBuilderModule binds this builder to FragmentComponentBuilder.
     */
    @Subcomponent.Builder
    public interface Builder extends FragmentComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Receives the View through the inherited view setter before build().
     * ViewWithFragmentCBuilderModule binds this builder to ViewWithFragmentComponentBuilder.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }
}
