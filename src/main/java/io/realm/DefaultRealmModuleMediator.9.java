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
 * Maps each Realm model class to its generated proxy.
 */
@RealmModule
class DefaultRealmModuleMediator extends io.realm.internal.RealmProxyMediator {

    /**
     * Builds an unmanaged copy of a Realm object by handing it to the proxy class of its model
     * type. The copy goes at most maxDepth levels into linked objects. Every model class in this
     * module needs its own branch here and in isEmbedded. A class left out of either method
     * reaches the exception at the end instead of being handled.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The parent of the runtime class is used, not the runtime class, because a managed object
        // is an instance of a proxy subclass of its model class. An object whose runtime class is
        // a model class itself matches a branch only if its parent is one of the listed classes;
        // otherwise it falls through to the exception.
        Class<?> clazz = ((Class) realmObject.getClass().getSuperclass());

        // Matching uses equals on the exact class, not instanceof. A subclass of a listed model
        // never takes that model's branch, and the order of the branches does not change which one
        // is taken.
        if (clazz.equals(EventsSubCategoryRealm.class)) {
            // The 0 is the depth of the object passed in. The proxy compares the depth of each
            // linked object against maxDepth to decide how far to copy. The same cache map is
            // handed to every proxy call, so copies made in one call can be found again through
            // it. The proxy result is cast back to the model class, and then to E, which the
            // caller chose. The (E) step is unchecked and is not verified at this point.
            return (E) clazz.cast(com_dormevel_app_open_events_model_EventsSubCategoryRealmRealmProxy.createDetachedCopy((com.dormevel.app.open.events.model.EventsSubCategoryRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(EventsCategoryRealm.class)) {
            // Same pattern as above: the object is cast to this model type, copied from depth 0,
            // and the result is cast back through clazz.
            return (E) clazz.cast(com_dormevel_app_open_events_model_EventsCategoryRealmRealmProxy.createDetachedCopy((com.dormevel.app.open.events.model.EventsCategoryRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(EventsCategoriesResponseRealm.class)) {
            return (E) clazz.cast(com_dormevel_app_open_events_model_EventsCategoriesResponseRealmRealmProxy.createDetachedCopy((com.dormevel.app.open.events.model.EventsCategoriesResponseRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RewardsStatusRealm.class)) {
            return (E) clazz.cast(com_dormevel_app_data_rewards_model_RewardsStatusRealmRealmProxy.createDetachedCopy((com.dormevel.app.data.rewards.model.RewardsStatusRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DailyRewardsRealm.class)) {
            return (E) clazz.cast(com_dormevel_app_data_rewards_model_DailyRewardsRealmRealmProxy.createDetachedCopy((com.dormevel.app.data.rewards.model.DailyRewardsRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DailyRewardsErrorRealm.class)) {
            return (E) clazz.cast(com_dormevel_app_data_rewards_model_DailyRewardsErrorRealmRealmProxy.createDetachedCopy((com.dormevel.app.data.rewards.model.DailyRewardsErrorRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(NextBestActionResponseRealm.class)) {
            return (E) clazz.cast(com_dormevel_app_data_myaarp_model_NextBestActionResponseRealmRealmProxy.createDetachedCopy((com.dormevel.app.data.myaarp.model.NextBestActionResponseRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(NextBestActionRealm.class)) {
            return (E) clazz.cast(com_dormevel_app_data_myaarp_model_NextBestActionRealmRealmProxy.createDetachedCopy((com.dormevel.app.data.myaarp.model.NextBestActionRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(VariantsRealm.class)) {
            return (E) clazz.cast(com_dormevel_app_data_moreAarp_model_VariantsRealmRealmProxy.createDetachedCopy((com.dormevel.app.data.moreAarp.model.VariantsRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MoreAarpTabRealm.class)) {
            return (E) clazz.cast(com_dormevel_app_data_moreAarp_model_MoreAarpTabRealmRealmProxy.createDetachedCopy((com.dormevel.app.data.moreAarp.model.MoreAarpTabRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(MoreAarpRealm.class)) {
            return (E) clazz.cast(com_dormevel_app_data_moreAarp_model_MoreAarpRealmRealmProxy.createDetachedCopy((com.dormevel.app.data.moreAarp.model.MoreAarpRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(ArticleRealm.class)) {
            return (E) clazz.cast(com_dormevel_app_data_moreAarp_model_ArticleRealmRealmProxy.createDetachedCopy((com.dormevel.app.data.moreAarp.model.ArticleRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserDeviceRealm.class)) {
            return (E) clazz.cast(com_dormevel_app_data_fitnesstracker_model_UserDeviceRealmRealmProxy.createDetachedCopy((com.dormevel.app.data.fitnesstracker.model.UserDeviceRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(PreferenceRealm.class)) {
            return (E) clazz.cast(com_dormevel_app_data_fitnesstracker_model_PreferenceRealmRealmProxy.createDetachedCopy((com.dormevel.app.data.fitnesstracker.model.PreferenceRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FitnessProfileRealm.class)) {
            return (E) clazz.cast(com_dormevel_app_data_fitnesstracker_model_FitnessProfileRealmRealmProxy.createDetachedCopy((com.dormevel.app.data.fitnesstracker.model.FitnessProfileRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(FitnessTrackerStateRealm.class)) {
            // This model sits directly in the fitnesstracker package, not in its model subpackage,
            // so its proxy name carries no model segment.
            return (E) clazz.cast(com_dormevel_app_data_fitnesstracker_FitnessTrackerStateRealmRealmProxy.createDetachedCopy((com.dormevel.app.data.fitnesstracker.FitnessTrackerStateRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserCallToActionRealm.class)) {
            return (E) clazz.cast(com_dormevel_app_data_events_model_UserCallToActionRealmRealmProxy.createDetachedCopy((com.dormevel.app.data.events.model.UserCallToActionRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RecommendedEventsDetailsRealm.class)) {
            return (E) clazz.cast(com_dormevel_app_data_events_model_RecommendedEventsDetailsRealmRealmProxy.createDetachedCopy((com.dormevel.app.data.events.model.RecommendedEventsDetailsRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(EventRealm.class)) {
            return (E) clazz.cast(com_dormevel_app_data_events_model_EventRealmRealmProxy.createDetachedCopy((com.dormevel.app.data.events.model.EventRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(EventDetailsRealm.class)) {
            return (E) clazz.cast(com_dormevel_app_data_events_model_EventDetailsRealmRealmProxy.createDetachedCopy((com.dormevel.app.data.events.model.EventDetailsRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(TagRealm.class)) {
            return (E) clazz.cast(com_dormevel_app_data_benefits_model_TagRealmRealmProxy.createDetachedCopy((com.dormevel.app.data.benefits.model.TagRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SubTagRealm.class)) {
            return (E) clazz.cast(com_dormevel_app_data_benefits_model_SubTagRealmRealmProxy.createDetachedCopy((com.dormevel.app.data.benefits.model.SubTagRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SubCategoryRealm.class)) {
            return (E) clazz.cast(com_dormevel_app_data_benefits_model_SubCategoryRealmRealmProxy.createDetachedCopy((com.dormevel.app.data.benefits.model.SubCategoryRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(SavedBenefitsRealm.class)) {
            return (E) clazz.cast(com_dormevel_app_data_benefits_model_SavedBenefitsRealmRealmProxy.createDetachedCopy((com.dormevel.app.data.benefits.model.SavedBenefitsRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(OfferRealm.class)) {
            return (E) clazz.cast(com_dormevel_app_data_benefits_model_OfferRealmRealmProxy.createDetachedCopy((com.dormevel.app.data.benefits.model.OfferRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RenbeNoDataRealm.class)) {
            return (E) clazz.cast(com_dormevel_app_data_benefits_model_RenbeNoDataRealmRealmProxy.createDetachedCopy((com.dormevel.app.data.benefits.model.RenbeNoDataRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(NearByBenefitRealm.class)) {
            return (E) clazz.cast(com_dormevel_app_data_benefits_model_NearByBenefitRealmRealmProxy.createDetachedCopy((com.dormevel.app.data.benefits.model.NearByBenefitRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(LtoRealm.class)) {
            return (E) clazz.cast(com_dormevel_app_data_benefits_model_LtoRealmRealmProxy.createDetachedCopy((com.dormevel.app.data.benefits.model.LtoRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(DbrOfferIdRealm.class)) {
            return (E) clazz.cast(com_dormevel_app_data_benefits_model_DbrOfferIdRealmRealmProxy.createDetachedCopy((com.dormevel.app.data.benefits.model.DbrOfferIdRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(CategoryRealm.class)) {
            return (E) clazz.cast(com_dormevel_app_data_benefits_model_CategoryRealmRealmProxy.createDetachedCopy((com.dormevel.app.data.benefits.model.CategoryRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BenefitsResultRealm.class)) {
            return (E) clazz.cast(com_dormevel_app_data_benefits_model_BenefitsResultRealmRealmProxy.createDetachedCopy((com.dormevel.app.data.benefits.model.BenefitsResultRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BenefitsOffersRealm.class)) {
            return (E) clazz.cast(com_dormevel_app_data_benefits_model_BenefitsOffersRealmRealmProxy.createDetachedCopy((com.dormevel.app.data.benefits.model.BenefitsOffersRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BenefitsCategoriesResultsRealm.class)) {
            return (E) clazz.cast(com_dormevel_app_data_benefits_model_BenefitsCategoriesResultsRealmRealmProxy.createDetachedCopy((com.dormevel.app.data.benefits.model.BenefitsCategoriesResultsRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BenefitsCategoriesRealm.class)) {
            return (E) clazz.cast(com_dormevel_app_data_benefits_model_BenefitsCategoriesRealmRealmProxy.createDetachedCopy((com.dormevel.app.data.benefits.model.BenefitsCategoriesRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(BenefitLocationsResultRealm.class)) {
            return (E) clazz.cast(com_dormevel_app_data_benefits_model_BenefitLocationsResultRealmRealmProxy.createDetachedCopy((com.dormevel.app.data.benefits.model.BenefitLocationsResultRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(NotificationScheduleRealm.class)) {
            return (E) clazz.cast(com_dormevel_app_data_benefits_geofence_NotificationScheduleRealmRealmProxy.createDetachedCopy((com.dormevel.app.data.benefits.geofence.NotificationScheduleRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(NotificationEventRealm.class)) {
            return (E) clazz.cast(com_dormevel_app_data_benefits_geofence_NotificationEventRealmRealmProxy.createDetachedCopy((com.dormevel.app.data.benefits.geofence.NotificationEventRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserRealm.class)) {
            return (E) clazz.cast(com_dormevel_app_data_account_model_UserRealmRealmProxy.createDetachedCopy((com.dormevel.app.data.account.model.UserRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserProfileRealm.class)) {
            return (E) clazz.cast(com_dormevel_app_data_account_model_UserProfileRealmRealmProxy.createDetachedCopy((com.dormevel.app.data.account.model.UserProfileRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AddressDetailsRealm.class)) {
            return (E) clazz.cast(com_dormevel_app_data_account_model_AddressDetailsRealmRealmProxy.createDetachedCopy((com.dormevel.app.data.account.model.AddressDetailsRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AutomationRenewalTermsRealm.class)) {
            // This model and the next come from the dto package. The branch works the same way as
            // the model-package classes.
            return (E) clazz.cast(com_dormevel_app_data_account_dto_AutomationRenewalTermsRealmRealmProxy.createDetachedCopy((com.dormevel.app.data.account.dto.AutomationRenewalTermsRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AuthTokenResponseRealm.class)) {
            return (E) clazz.cast(com_dormevel_app_data_account_dto_AuthTokenResponseRealmRealmProxy.createDetachedCopy((com.dormevel.app.data.account.dto.AuthTokenResponseRealm) realmObject, 0, maxDepth, cache));
        } else {
            // Reached for any class without a branch, including a parent class that is not a model
            // in this module. The error is thrown, not returned as null, so callers never get a
            // missing copy back.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reports whether a model class is embedded. Every class listed in this module answers false,
     * so each of them is stored as a standalone object and is not embedded in a parent.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // The class is compared as passed in, with no getSuperclass step. Callers are expected to
        // pass the model class itself, not a proxy class.
        if (clazz.equals(EventsSubCategoryRealm.class)) {
            // Each known class answers separately, even though all answers are the same. A new
            // embedded model then only needs its own branch changed to true.
            return false;
        } else if (clazz.equals(EventsCategoryRealm.class)) {
            return false;
        } else if (clazz.equals(EventsCategoriesResponseRealm.class)) {
            return false;
        } else if (clazz.equals(RewardsStatusRealm.class)) {
            return false;
        } else if (clazz.equals(DailyRewardsRealm.class)) {
            return false;
        } else if (clazz.equals(DailyRewardsErrorRealm.class)) {
            return false;
        } else if (clazz.equals(NextBestActionResponseRealm.class)) {
            return false;
        } else if (clazz.equals(NextBestActionRealm.class)) {
            return false;
        } else if (clazz.equals(VariantsRealm.class)) {
            return false;
        } else if (clazz.equals(MoreAarpTabRealm.class)) {
            return false;
        } else if (clazz.equals(MoreAarpRealm.class)) {
            return false;
        } else if (clazz.equals(ArticleRealm.class)) {
            return false;
        } else if (clazz.equals(UserDeviceRealm.class)) {
            return false;
        } else if (clazz.equals(PreferenceRealm.class)) {
            return false;
        } else if (clazz.equals(FitnessProfileRealm.class)) {
            return false;
        } else if (clazz.equals(FitnessTrackerStateRealm.class)) {
            return false;
        } else if (clazz.equals(UserCallToActionRealm.class)) {
            return false;
        } else if (clazz.equals(RecommendedEventsDetailsRealm.class)) {
            return false;
        } else if (clazz.equals(EventRealm.class)) {
            return false;
        } else if (clazz.equals(EventDetailsRealm.class)) {
            return false;
        } else if (clazz.equals(TagRealm.class)) {
            return false;
        } else if (clazz.equals(SubTagRealm.class)) {
            return false;
        } else if (clazz.equals(SubCategoryRealm.class)) {
            return false;
        } else if (clazz.equals(SavedBenefitsRealm.class)) {
            return false;
        } else if (clazz.equals(OfferRealm.class)) {
            return false;
        } else if (clazz.equals(RenbeNoDataRealm.class)) {
            return false;
        } else if (clazz.equals(NearByBenefitRealm.class)) {
            return false;
        } else if (clazz.equals(LtoRealm.class)) {
            return false;
        } else if (clazz.equals(DbrOfferIdRealm.class)) {
            return false;
        } else if (clazz.equals(CategoryRealm.class)) {
            return false;
        } else if (clazz.equals(BenefitsResultRealm.class)) {
            return false;
        } else if (clazz.equals(BenefitsOffersRealm.class)) {
            return false;
        } else if (clazz.equals(BenefitsCategoriesResultsRealm.class)) {
            return false;
        } else if (clazz.equals(BenefitsCategoriesRealm.class)) {
            return false;
        } else if (clazz.equals(BenefitLocationsResultRealm.class)) {
            return false;
        } else if (clazz.equals(NotificationScheduleRealm.class)) {
            return false;
        } else if (clazz.equals(NotificationEventRealm.class)) {
            return false;
        } else if (clazz.equals(UserRealm.class)) {
            return false;
        } else if (clazz.equals(UserProfileRealm.class)) {
            return false;
        } else if (clazz.equals(AddressDetailsRealm.class)) {
            return false;
        } else if (clazz.equals(AutomationRenewalTermsRealm.class)) {
            return false;
        } else if (clazz.equals(AuthTokenResponseRealm.class)) {
            return false;
        } else {
            // An unknown class throws here rather than answering false. A class outside this
            // module is rejected instead of being treated as a non-embedded model. Keep this
            // branch list in step with the one in createDetachedCopy.
            throw getMissingProxyClassException(clazz);
        }
    }

}
