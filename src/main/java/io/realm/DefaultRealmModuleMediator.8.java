package io.realm;

import android.util.JsonReader;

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
import io.realm.internal.RealmProxyMediator;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

// Dispatches model creation requests to the matching generated proxy for each Realm model class.
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Builds or updates one managed object of the exact class clazz from an already parsed
     * JSONObject. The update flag is passed through untouched to the proxy for that class, so this
     * method adds no rules of its own about it.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Runs before any branch so an unusable class argument fails here with the base class's
        // check, rather than at clazz.equals further down.
        checkClass(clazz);

        // Class.equals matches only the exact class, so a subclass of a model, or a proxy class
        // passed in place of its model, matches no branch and ends in the missing-proxy exception
        // below. Branch order has no effect on the result because each class can match at most one
        // test.
        if (clazz.equals(EventsSubCategoryRealm.class)) {
            // The proxy's static method returns the concrete model type, and clazz.cast turns it
            // into E without an unchecked cast. A mismatch between the proxy's result and clazz
            // would throw ClassCastException here, while a null result passes through as null.
            return clazz.cast(com_dormevel_app_open_events_model_EventsSubCategoryRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(EventsCategoryRealm.class)) {
            return clazz.cast(com_dormevel_app_open_events_model_EventsCategoryRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(EventsCategoriesResponseRealm.class)) {
            return clazz.cast(com_dormevel_app_open_events_model_EventsCategoriesResponseRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RewardsStatusRealm.class)) {
            return clazz.cast(com_dormevel_app_data_rewards_model_RewardsStatusRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DailyRewardsRealm.class)) {
            return clazz.cast(com_dormevel_app_data_rewards_model_DailyRewardsRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DailyRewardsErrorRealm.class)) {
            return clazz.cast(com_dormevel_app_data_rewards_model_DailyRewardsErrorRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(NextBestActionResponseRealm.class)) {
            return clazz.cast(com_dormevel_app_data_myaarp_model_NextBestActionResponseRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(NextBestActionRealm.class)) {
            return clazz.cast(com_dormevel_app_data_myaarp_model_NextBestActionRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(VariantsRealm.class)) {
            return clazz.cast(com_dormevel_app_data_moreAarp_model_VariantsRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MoreAarpTabRealm.class)) {
            return clazz.cast(com_dormevel_app_data_moreAarp_model_MoreAarpTabRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(MoreAarpRealm.class)) {
            return clazz.cast(com_dormevel_app_data_moreAarp_model_MoreAarpRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(ArticleRealm.class)) {
            return clazz.cast(com_dormevel_app_data_moreAarp_model_ArticleRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UserDeviceRealm.class)) {
            return clazz.cast(com_dormevel_app_data_fitnesstracker_model_UserDeviceRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(PreferenceRealm.class)) {
            return clazz.cast(com_dormevel_app_data_fitnesstracker_model_PreferenceRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(FitnessProfileRealm.class)) {
            return clazz.cast(com_dormevel_app_data_fitnesstracker_model_FitnessProfileRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(FitnessTrackerStateRealm.class)) {
            // Proxy names are the model's full package and class name with dots turned into
            // underscores and RealmProxy appended. FitnessTrackerStateRealm sits directly in the
            // fitnesstracker package with no model segment, so its proxy name has one segment
            // fewer than its neighbours. A model moved to another package gets a proxy with a
            // different name.
            return clazz.cast(com_dormevel_app_data_fitnesstracker_FitnessTrackerStateRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UserCallToActionRealm.class)) {
            return clazz.cast(com_dormevel_app_data_events_model_UserCallToActionRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RecommendedEventsDetailsRealm.class)) {
            return clazz.cast(com_dormevel_app_data_events_model_RecommendedEventsDetailsRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(EventRealm.class)) {
            return clazz.cast(com_dormevel_app_data_events_model_EventRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(EventDetailsRealm.class)) {
            return clazz.cast(com_dormevel_app_data_events_model_EventDetailsRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(TagRealm.class)) {
            return clazz.cast(com_dormevel_app_data_benefits_model_TagRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SubTagRealm.class)) {
            return clazz.cast(com_dormevel_app_data_benefits_model_SubTagRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SubCategoryRealm.class)) {
            return clazz.cast(com_dormevel_app_data_benefits_model_SubCategoryRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(SavedBenefitsRealm.class)) {
            return clazz.cast(com_dormevel_app_data_benefits_model_SavedBenefitsRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(OfferRealm.class)) {
            return clazz.cast(com_dormevel_app_data_benefits_model_OfferRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RenbeNoDataRealm.class)) {
            return clazz.cast(com_dormevel_app_data_benefits_model_RenbeNoDataRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(NearByBenefitRealm.class)) {
            return clazz.cast(com_dormevel_app_data_benefits_model_NearByBenefitRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(LtoRealm.class)) {
            return clazz.cast(com_dormevel_app_data_benefits_model_LtoRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(DbrOfferIdRealm.class)) {
            return clazz.cast(com_dormevel_app_data_benefits_model_DbrOfferIdRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(CategoryRealm.class)) {
            return clazz.cast(com_dormevel_app_data_benefits_model_CategoryRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BenefitsResultRealm.class)) {
            return clazz.cast(com_dormevel_app_data_benefits_model_BenefitsResultRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BenefitsOffersRealm.class)) {
            return clazz.cast(com_dormevel_app_data_benefits_model_BenefitsOffersRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BenefitsCategoriesResultsRealm.class)) {
            return clazz.cast(com_dormevel_app_data_benefits_model_BenefitsCategoriesResultsRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BenefitsCategoriesRealm.class)) {
            return clazz.cast(com_dormevel_app_data_benefits_model_BenefitsCategoriesRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(BenefitLocationsResultRealm.class)) {
            return clazz.cast(com_dormevel_app_data_benefits_model_BenefitLocationsResultRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(NotificationScheduleRealm.class)) {
            return clazz.cast(com_dormevel_app_data_benefits_geofence_NotificationScheduleRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(NotificationEventRealm.class)) {
            return clazz.cast(com_dormevel_app_data_benefits_geofence_NotificationEventRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UserRealm.class)) {
            return clazz.cast(com_dormevel_app_data_account_model_UserRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UserProfileRealm.class)) {
            return clazz.cast(com_dormevel_app_data_account_model_UserProfileRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AddressDetailsRealm.class)) {
            return clazz.cast(com_dormevel_app_data_account_model_AddressDetailsRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AutomationRenewalTermsRealm.class)) {
            return clazz.cast(com_dormevel_app_data_account_dto_AutomationRenewalTermsRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AuthTokenResponseRealm.class)) {
            // Every model listed in the imports needs a branch here and a matching branch in
            // createUsingJsonStream. A class added to only one method works from one kind of JSON
            // input and throws the missing-proxy exception from the other.
            return clazz.cast(com_dormevel_app_data_account_dto_AuthTokenResponseRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // Reached for any class this module has no proxy for. The exception is thrown rather
            // than returning null, so callers never receive a null for an unknown class.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Stream counterpart of createOrUpdateUsingJsonObject. The proxy reads the object's fields
     * directly from reader, so the reader's position after the call depends on how much the proxy
     * consumed. This method takes no update flag, so this path only creates objects. IOException
     * from reading is not caught here and reaches the caller.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // Same precondition check as the JSONObject path, applied before any reader input is
        // consumed.
        checkClass(clazz);

        // The class list and order mirror createOrUpdateUsingJsonObject one for one, which keeps
        // the two methods easy to compare when a model is added or removed. Matching is again by
        // exact class, so subclasses fall through to the exception.
        if (clazz.equals(EventsSubCategoryRealm.class)) {
            return clazz.cast(com_dormevel_app_open_events_model_EventsSubCategoryRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(EventsCategoryRealm.class)) {
            return clazz.cast(com_dormevel_app_open_events_model_EventsCategoryRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(EventsCategoriesResponseRealm.class)) {
            return clazz.cast(com_dormevel_app_open_events_model_EventsCategoriesResponseRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RewardsStatusRealm.class)) {
            return clazz.cast(com_dormevel_app_data_rewards_model_RewardsStatusRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DailyRewardsRealm.class)) {
            return clazz.cast(com_dormevel_app_data_rewards_model_DailyRewardsRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DailyRewardsErrorRealm.class)) {
            return clazz.cast(com_dormevel_app_data_rewards_model_DailyRewardsErrorRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(NextBestActionResponseRealm.class)) {
            return clazz.cast(com_dormevel_app_data_myaarp_model_NextBestActionResponseRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(NextBestActionRealm.class)) {
            return clazz.cast(com_dormevel_app_data_myaarp_model_NextBestActionRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(VariantsRealm.class)) {
            return clazz.cast(com_dormevel_app_data_moreAarp_model_VariantsRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MoreAarpTabRealm.class)) {
            return clazz.cast(com_dormevel_app_data_moreAarp_model_MoreAarpTabRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(MoreAarpRealm.class)) {
            return clazz.cast(com_dormevel_app_data_moreAarp_model_MoreAarpRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(ArticleRealm.class)) {
            return clazz.cast(com_dormevel_app_data_moreAarp_model_ArticleRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UserDeviceRealm.class)) {
            return clazz.cast(com_dormevel_app_data_fitnesstracker_model_UserDeviceRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(PreferenceRealm.class)) {
            return clazz.cast(com_dormevel_app_data_fitnesstracker_model_PreferenceRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FitnessProfileRealm.class)) {
            return clazz.cast(com_dormevel_app_data_fitnesstracker_model_FitnessProfileRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(FitnessTrackerStateRealm.class)) {
            return clazz.cast(com_dormevel_app_data_fitnesstracker_FitnessTrackerStateRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UserCallToActionRealm.class)) {
            return clazz.cast(com_dormevel_app_data_events_model_UserCallToActionRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RecommendedEventsDetailsRealm.class)) {
            return clazz.cast(com_dormevel_app_data_events_model_RecommendedEventsDetailsRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(EventRealm.class)) {
            return clazz.cast(com_dormevel_app_data_events_model_EventRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(EventDetailsRealm.class)) {
            return clazz.cast(com_dormevel_app_data_events_model_EventDetailsRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(TagRealm.class)) {
            return clazz.cast(com_dormevel_app_data_benefits_model_TagRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SubTagRealm.class)) {
            return clazz.cast(com_dormevel_app_data_benefits_model_SubTagRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SubCategoryRealm.class)) {
            return clazz.cast(com_dormevel_app_data_benefits_model_SubCategoryRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(SavedBenefitsRealm.class)) {
            return clazz.cast(com_dormevel_app_data_benefits_model_SavedBenefitsRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(OfferRealm.class)) {
            return clazz.cast(com_dormevel_app_data_benefits_model_OfferRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RenbeNoDataRealm.class)) {
            return clazz.cast(com_dormevel_app_data_benefits_model_RenbeNoDataRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(NearByBenefitRealm.class)) {
            return clazz.cast(com_dormevel_app_data_benefits_model_NearByBenefitRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(LtoRealm.class)) {
            return clazz.cast(com_dormevel_app_data_benefits_model_LtoRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(DbrOfferIdRealm.class)) {
            return clazz.cast(com_dormevel_app_data_benefits_model_DbrOfferIdRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(CategoryRealm.class)) {
            return clazz.cast(com_dormevel_app_data_benefits_model_CategoryRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BenefitsResultRealm.class)) {
            return clazz.cast(com_dormevel_app_data_benefits_model_BenefitsResultRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BenefitsOffersRealm.class)) {
            return clazz.cast(com_dormevel_app_data_benefits_model_BenefitsOffersRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BenefitsCategoriesResultsRealm.class)) {
            return clazz.cast(com_dormevel_app_data_benefits_model_BenefitsCategoriesResultsRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BenefitsCategoriesRealm.class)) {
            return clazz.cast(com_dormevel_app_data_benefits_model_BenefitsCategoriesRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(BenefitLocationsResultRealm.class)) {
            return clazz.cast(com_dormevel_app_data_benefits_model_BenefitLocationsResultRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(NotificationScheduleRealm.class)) {
            return clazz.cast(com_dormevel_app_data_benefits_geofence_NotificationScheduleRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(NotificationEventRealm.class)) {
            return clazz.cast(com_dormevel_app_data_benefits_geofence_NotificationEventRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UserRealm.class)) {
            return clazz.cast(com_dormevel_app_data_account_model_UserRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(UserProfileRealm.class)) {
            return clazz.cast(com_dormevel_app_data_account_model_UserProfileRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AddressDetailsRealm.class)) {
            return clazz.cast(com_dormevel_app_data_account_model_AddressDetailsRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AutomationRenewalTermsRealm.class)) {
            return clazz.cast(com_dormevel_app_data_account_dto_AutomationRenewalTermsRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(AuthTokenResponseRealm.class)) {
            return clazz.cast(com_dormevel_app_data_account_dto_AuthTokenResponseRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // An unknown class is rejected before the reader is touched, so the stream is left
            // where the caller put it.
            throw getMissingProxyClassException(clazz);
        }
    }

}
