package io.realm;

import com.dormevel.app.data.account.dto.AuthTokenResponseRealm;
import com.dormevel.app.data.account.dto.AutomationRenewalTermsRealm;
import com.dormevel.app.data.account.model.AddressDetailsRealm;
import com.dormevel.app.data.account.model.UserProfileRealm;
import com.dormevel.app.data.account.model.UserRealm;
import com.dormevel.app.data.benefits.geofence.NotificationEventRealm;
import com.dormevel.app.data.benefits.geofence.NotificationScheduleRealm;
import com.dormevel.app.data.benefits.model.BenefitLocationsResultRealm;
import com.dormevel.app.data.benefits.model.BenefitsCategoriesRealm;
import com.dormevel.app.data.benefits.model.BenefitsCategoriesResultsRealm;
import com.dormevel.app.data.benefits.model.BenefitsOffersRealm;
import com.dormevel.app.data.benefits.model.BenefitsResultRealm;
import com.dormevel.app.data.benefits.model.CategoryRealm;
import com.dormevel.app.data.benefits.model.DbrOfferIdRealm;
import com.dormevel.app.data.benefits.model.LtoRealm;
import com.dormevel.app.data.benefits.model.NearByBenefitRealm;
import com.dormevel.app.data.benefits.model.RenbeNoDataRealm;
import com.dormevel.app.data.benefits.model.OfferRealm;
import com.dormevel.app.data.benefits.model.SavedBenefitsRealm;
import com.dormevel.app.data.benefits.model.SubCategoryRealm;
import com.dormevel.app.data.benefits.model.SubTagRealm;
import com.dormevel.app.data.benefits.model.TagRealm;
import com.dormevel.app.data.events.model.EventDetailsRealm;
import com.dormevel.app.data.events.model.EventRealm;
import com.dormevel.app.data.events.model.RecommendedEventsDetailsRealm;
import com.dormevel.app.data.events.model.UserCallToActionRealm;
import com.dormevel.app.data.fitnesstracker.FitnessTrackerStateRealm;
import com.dormevel.app.data.fitnesstracker.model.FitnessProfileRealm;
import com.dormevel.app.data.fitnesstracker.model.PreferenceRealm;
import com.dormevel.app.data.fitnesstracker.model.UserDeviceRealm;
import com.dormevel.app.data.moreAarp.model.ArticleRealm;
import com.dormevel.app.data.moreAarp.model.MoreAarpRealm;
import com.dormevel.app.data.moreAarp.model.MoreAarpTabRealm;
import com.dormevel.app.data.moreAarp.model.VariantsRealm;
import com.dormevel.app.data.myaarp.model.NextBestActionRealm;
import com.dormevel.app.data.myaarp.model.NextBestActionResponseRealm;
import com.dormevel.app.data.rewards.model.DailyRewardsErrorRealm;
import com.dormevel.app.data.rewards.model.DailyRewardsRealm;
import com.dormevel.app.data.rewards.model.RewardsStatusRealm;
import com.dormevel.app.open.events.model.EventsCategoriesResponseRealm;
import com.dormevel.app.open.events.model.EventsCategoryRealm;
import com.dormevel.app.open.events.model.EventsSubCategoryRealm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;

/**
 * Routes each model class to its own proxy for insertOrUpdate. Every model class that must be
 * writable needs its own branch in the chain below. A class with no branch fails at run time, not
 * at compile time.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    // Inserts or updates a model object through the proxy that matches its model class.
    @Override
    public long insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // A managed object is an instance of its proxy class, which extends the model class, so
        // one getSuperclass step gives the model class. An unmanaged object already is the model
        // class. Without this step every managed object would miss all branches and throw. A null
        // object fails here with a NullPointerException: instanceof is false for null, and
        // getClass is then called on it.
        Class clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        // Matching uses equals, not instanceof, so only the exact model class is accepted, and a
        // plain subclass of a model class falls through to the exception at the end. Each test is
        // exact and each class appears once, so the order of the branches carries no meaning. Each
        // cast below is to the class just matched, so it cannot fail. The same cache map goes
        // unchanged to every proxy, so entries one proxy adds stay visible to others reached
        // through links in the same call. The long each proxy returns is passed back as is.
        if (clazz.equals(EventsSubCategoryRealm.class)) {
            return com_dormevel_app_open_events_model_EventsSubCategoryRealmRealmProxy.insertOrUpdate(realm, (EventsSubCategoryRealm) object, cache);
        } else if (clazz.equals(EventsCategoryRealm.class)) {
            return com_dormevel_app_open_events_model_EventsCategoryRealmRealmProxy.insertOrUpdate(realm, (EventsCategoryRealm) object, cache);
        } else if (clazz.equals(EventsCategoriesResponseRealm.class)) {
            return com_dormevel_app_open_events_model_EventsCategoriesResponseRealmRealmProxy.insertOrUpdate(realm, (EventsCategoriesResponseRealm) object, cache);
        } else if (clazz.equals(RewardsStatusRealm.class)) {
            return com_dormevel_app_data_rewards_model_RewardsStatusRealmRealmProxy.insertOrUpdate(realm, (RewardsStatusRealm) object, cache);
        } else if (clazz.equals(DailyRewardsRealm.class)) {
            return com_dormevel_app_data_rewards_model_DailyRewardsRealmRealmProxy.insertOrUpdate(realm, (DailyRewardsRealm) object, cache);
        } else if (clazz.equals(DailyRewardsErrorRealm.class)) {
            return com_dormevel_app_data_rewards_model_DailyRewardsErrorRealmRealmProxy.insertOrUpdate(realm, (DailyRewardsErrorRealm) object, cache);
        } else if (clazz.equals(NextBestActionResponseRealm.class)) {
            return com_dormevel_app_data_myaarp_model_NextBestActionResponseRealmRealmProxy.insertOrUpdate(realm, (NextBestActionResponseRealm) object, cache);
        } else if (clazz.equals(NextBestActionRealm.class)) {
            return com_dormevel_app_data_myaarp_model_NextBestActionRealmRealmProxy.insertOrUpdate(realm, (NextBestActionRealm) object, cache);
        } else if (clazz.equals(VariantsRealm.class)) {
            return com_dormevel_app_data_moreAarp_model_VariantsRealmRealmProxy.insertOrUpdate(realm, (VariantsRealm) object, cache);
        } else if (clazz.equals(MoreAarpTabRealm.class)) {
            return com_dormevel_app_data_moreAarp_model_MoreAarpTabRealmRealmProxy.insertOrUpdate(realm, (MoreAarpTabRealm) object, cache);
        } else if (clazz.equals(MoreAarpRealm.class)) {
            return com_dormevel_app_data_moreAarp_model_MoreAarpRealmRealmProxy.insertOrUpdate(realm, (MoreAarpRealm) object, cache);
        } else if (clazz.equals(ArticleRealm.class)) {
            return com_dormevel_app_data_moreAarp_model_ArticleRealmRealmProxy.insertOrUpdate(realm, (ArticleRealm) object, cache);
        } else if (clazz.equals(UserDeviceRealm.class)) {
            return com_dormevel_app_data_fitnesstracker_model_UserDeviceRealmRealmProxy.insertOrUpdate(realm, (UserDeviceRealm) object, cache);
        } else if (clazz.equals(PreferenceRealm.class)) {
            return com_dormevel_app_data_fitnesstracker_model_PreferenceRealmRealmProxy.insertOrUpdate(realm, (PreferenceRealm) object, cache);
        } else if (clazz.equals(FitnessProfileRealm.class)) {
            return com_dormevel_app_data_fitnesstracker_model_FitnessProfileRealmRealmProxy.insertOrUpdate(realm, (FitnessProfileRealm) object, cache);
        } else if (clazz.equals(FitnessTrackerStateRealm.class)) {
            // Proxy names are the model's full package and class name joined by underscores,
            // followed by RealmProxy. This model sits directly in fitnesstracker, so its proxy
            // name lacks the model segment that its neighbours carry.
            return com_dormevel_app_data_fitnesstracker_FitnessTrackerStateRealmRealmProxy.insertOrUpdate(realm, (FitnessTrackerStateRealm) object, cache);
        } else if (clazz.equals(UserCallToActionRealm.class)) {
            return com_dormevel_app_data_events_model_UserCallToActionRealmRealmProxy.insertOrUpdate(realm, (UserCallToActionRealm) object, cache);
        } else if (clazz.equals(RecommendedEventsDetailsRealm.class)) {
            return com_dormevel_app_data_events_model_RecommendedEventsDetailsRealmRealmProxy.insertOrUpdate(realm, (RecommendedEventsDetailsRealm) object, cache);
        } else if (clazz.equals(EventRealm.class)) {
            return com_dormevel_app_data_events_model_EventRealmRealmProxy.insertOrUpdate(realm, (EventRealm) object, cache);
        } else if (clazz.equals(EventDetailsRealm.class)) {
            return com_dormevel_app_data_events_model_EventDetailsRealmRealmProxy.insertOrUpdate(realm, (EventDetailsRealm) object, cache);
        } else if (clazz.equals(TagRealm.class)) {
            return com_dormevel_app_data_benefits_model_TagRealmRealmProxy.insertOrUpdate(realm, (TagRealm) object, cache);
        } else if (clazz.equals(SubTagRealm.class)) {
            return com_dormevel_app_data_benefits_model_SubTagRealmRealmProxy.insertOrUpdate(realm, (SubTagRealm) object, cache);
        } else if (clazz.equals(SubCategoryRealm.class)) {
            return com_dormevel_app_data_benefits_model_SubCategoryRealmRealmProxy.insertOrUpdate(realm, (SubCategoryRealm) object, cache);
        } else if (clazz.equals(SavedBenefitsRealm.class)) {
            return com_dormevel_app_data_benefits_model_SavedBenefitsRealmRealmProxy.insertOrUpdate(realm, (SavedBenefitsRealm) object, cache);
        } else if (clazz.equals(OfferRealm.class)) {
            return com_dormevel_app_data_benefits_model_OfferRealmRealmProxy.insertOrUpdate(realm, (OfferRealm) object, cache);
        } else if (clazz.equals(RenbeNoDataRealm.class)) {
            return com_dormevel_app_data_benefits_model_RenbeNoDataRealmRealmProxy.insertOrUpdate(realm, (RenbeNoDataRealm) object, cache);
        } else if (clazz.equals(NearByBenefitRealm.class)) {
            return com_dormevel_app_data_benefits_model_NearByBenefitRealmRealmProxy.insertOrUpdate(realm, (NearByBenefitRealm) object, cache);
        } else if (clazz.equals(LtoRealm.class)) {
            return com_dormevel_app_data_benefits_model_LtoRealmRealmProxy.insertOrUpdate(realm, (LtoRealm) object, cache);
        } else if (clazz.equals(DbrOfferIdRealm.class)) {
            return com_dormevel_app_data_benefits_model_DbrOfferIdRealmRealmProxy.insertOrUpdate(realm, (DbrOfferIdRealm) object, cache);
        } else if (clazz.equals(CategoryRealm.class)) {
            return com_dormevel_app_data_benefits_model_CategoryRealmRealmProxy.insertOrUpdate(realm, (CategoryRealm) object, cache);
        } else if (clazz.equals(BenefitsResultRealm.class)) {
            return com_dormevel_app_data_benefits_model_BenefitsResultRealmRealmProxy.insertOrUpdate(realm, (BenefitsResultRealm) object, cache);
        } else if (clazz.equals(BenefitsOffersRealm.class)) {
            return com_dormevel_app_data_benefits_model_BenefitsOffersRealmRealmProxy.insertOrUpdate(realm, (BenefitsOffersRealm) object, cache);
        } else if (clazz.equals(BenefitsCategoriesResultsRealm.class)) {
            return com_dormevel_app_data_benefits_model_BenefitsCategoriesResultsRealmRealmProxy.insertOrUpdate(realm, (BenefitsCategoriesResultsRealm) object, cache);
        } else if (clazz.equals(BenefitsCategoriesRealm.class)) {
            return com_dormevel_app_data_benefits_model_BenefitsCategoriesRealmRealmProxy.insertOrUpdate(realm, (BenefitsCategoriesRealm) object, cache);
        } else if (clazz.equals(BenefitLocationsResultRealm.class)) {
            return com_dormevel_app_data_benefits_model_BenefitLocationsResultRealmRealmProxy.insertOrUpdate(realm, (BenefitLocationsResultRealm) object, cache);
        } else if (clazz.equals(NotificationScheduleRealm.class)) {
            return com_dormevel_app_data_benefits_geofence_NotificationScheduleRealmRealmProxy.insertOrUpdate(realm, (NotificationScheduleRealm) object, cache);
        } else if (clazz.equals(NotificationEventRealm.class)) {
            return com_dormevel_app_data_benefits_geofence_NotificationEventRealmRealmProxy.insertOrUpdate(realm, (NotificationEventRealm) object, cache);
        } else if (clazz.equals(UserRealm.class)) {
            return com_dormevel_app_data_account_model_UserRealmRealmProxy.insertOrUpdate(realm, (UserRealm) object, cache);
        } else if (clazz.equals(UserProfileRealm.class)) {
            return com_dormevel_app_data_account_model_UserProfileRealmRealmProxy.insertOrUpdate(realm, (UserProfileRealm) object, cache);
        } else if (clazz.equals(AddressDetailsRealm.class)) {
            return com_dormevel_app_data_account_model_AddressDetailsRealmRealmProxy.insertOrUpdate(realm, (AddressDetailsRealm) object, cache);
        } else if (clazz.equals(AutomationRenewalTermsRealm.class)) {
            return com_dormevel_app_data_account_dto_AutomationRenewalTermsRealmRealmProxy.insertOrUpdate(realm, (AutomationRenewalTermsRealm) object, cache);
        } else if (clazz.equals(AuthTokenResponseRealm.class)) {
            return com_dormevel_app_data_account_dto_AuthTokenResponseRealmRealmProxy.insertOrUpdate(realm, (AuthTokenResponseRealm) object, cache);
        } else {
            // Any class not listed above ends here. This includes a managed object whose proxy
            // does not directly extend a listed model class. The exception is thrown before
            // anything is written.
            throw getMissingProxyClassException(clazz);
        }
    }
}
