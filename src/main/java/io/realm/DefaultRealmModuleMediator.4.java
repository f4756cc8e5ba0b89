package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;

/**
 * The module annotation marks this mediator as the one covering the model classes listed in its
 * branches. Each branch ties one model class to its proxy helper.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Sends an object to the insert method of the proxy class that matches its model type. The
     * result is that proxy's long value, returned unchanged. The same cache map goes to every
     * branch, so nested inserts made through that proxy see the same entries. A null object is not
     * an instance of RealmObjectProxy, so it reaches object.getClass() and throws a
     * NullPointerException before any branch runs.
     */
    @Override
    public long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // A managed proxy extends the model class, so its superclass is the model type.
        Class<?> clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        // Matching uses equals rather than instanceof, so only the exact model class selects a
        // branch. Proxies were unwrapped above, but only by one superclass step. A plain subclass
        // of a listed model matches nothing and falls through to the exception. Because each test
        // is exact and every class appears once, the order of the branches does not change which
        // one runs.
        if (clazz.equals(com.dormevel.app.open.events.model.EventsSubCategoryRealm.class)) {
            // This cast cannot fail. clazz equals this model class, so the object is either an
            // instance of it or a proxy whose direct superclass is it.
            return com_dormevel_app_open_events_model_EventsSubCategoryRealmRealmProxy.insert(realm, (com.dormevel.app.open.events.model.EventsSubCategoryRealm) object, cache);
        } else if (clazz.equals(com.dormevel.app.open.events.model.EventsCategoryRealm.class)) {
            return com_dormevel_app_open_events_model_EventsCategoryRealmRealmProxy.insert(realm, (com.dormevel.app.open.events.model.EventsCategoryRealm) object, cache);
        } else if (clazz.equals(com.dormevel.app.open.events.model.EventsCategoriesResponseRealm.class)) {
            return com_dormevel_app_open_events_model_EventsCategoriesResponseRealmRealmProxy.insert(realm, (com.dormevel.app.open.events.model.EventsCategoriesResponseRealm) object, cache);
        } else if (clazz.equals(com.dormevel.app.data.rewards.model.RewardsStatusRealm.class)) {
            return com_dormevel_app_data_rewards_model_RewardsStatusRealmRealmProxy.insert(realm, (com.dormevel.app.data.rewards.model.RewardsStatusRealm) object, cache);
        } else if (clazz.equals(com.dormevel.app.data.rewards.model.DailyRewardsRealm.class)) {
            return com_dormevel_app_data_rewards_model_DailyRewardsRealmRealmProxy.insert(realm, (com.dormevel.app.data.rewards.model.DailyRewardsRealm) object, cache);
        } else if (clazz.equals(com.dormevel.app.data.rewards.model.DailyRewardsErrorRealm.class)) {
            return com_dormevel_app_data_rewards_model_DailyRewardsErrorRealmRealmProxy.insert(realm, (com.dormevel.app.data.rewards.model.DailyRewardsErrorRealm) object, cache);
        } else if (clazz.equals(com.dormevel.app.data.myaarp.model.NextBestActionResponseRealm.class)) {
            return com_dormevel_app_data_myaarp_model_NextBestActionResponseRealmRealmProxy.insert(realm, (com.dormevel.app.data.myaarp.model.NextBestActionResponseRealm) object, cache);
        } else if (clazz.equals(com.dormevel.app.data.myaarp.model.NextBestActionRealm.class)) {
            return com_dormevel_app_data_myaarp_model_NextBestActionRealmRealmProxy.insert(realm, (com.dormevel.app.data.myaarp.model.NextBestActionRealm) object, cache);
        } else if (clazz.equals(com.dormevel.app.data.moreAarp.model.VariantsRealm.class)) {
            return com_dormevel_app_data_moreAarp_model_VariantsRealmRealmProxy.insert(realm, (com.dormevel.app.data.moreAarp.model.VariantsRealm) object, cache);
        } else if (clazz.equals(com.dormevel.app.data.moreAarp.model.MoreAarpTabRealm.class)) {
            return com_dormevel_app_data_moreAarp_model_MoreAarpTabRealmRealmProxy.insert(realm, (com.dormevel.app.data.moreAarp.model.MoreAarpTabRealm) object, cache);
        } else if (clazz.equals(com.dormevel.app.data.moreAarp.model.MoreAarpRealm.class)) {
            return com_dormevel_app_data_moreAarp_model_MoreAarpRealmRealmProxy.insert(realm, (com.dormevel.app.data.moreAarp.model.MoreAarpRealm) object, cache);
        } else if (clazz.equals(com.dormevel.app.data.moreAarp.model.ArticleRealm.class)) {
            return com_dormevel_app_data_moreAarp_model_ArticleRealmRealmProxy.insert(realm, (com.dormevel.app.data.moreAarp.model.ArticleRealm) object, cache);
        } else if (clazz.equals(com.dormevel.app.data.fitnesstracker.model.UserDeviceRealm.class)) {
            return com_dormevel_app_data_fitnesstracker_model_UserDeviceRealmRealmProxy.insert(realm, (com.dormevel.app.data.fitnesstracker.model.UserDeviceRealm) object, cache);
        } else if (clazz.equals(com.dormevel.app.data.fitnesstracker.model.PreferenceRealm.class)) {
            return com_dormevel_app_data_fitnesstracker_model_PreferenceRealmRealmProxy.insert(realm, (com.dormevel.app.data.fitnesstracker.model.PreferenceRealm) object, cache);
        } else if (clazz.equals(com.dormevel.app.data.fitnesstracker.model.FitnessProfileRealm.class)) {
            return com_dormevel_app_data_fitnesstracker_model_FitnessProfileRealmRealmProxy.insert(realm, (com.dormevel.app.data.fitnesstracker.model.FitnessProfileRealm) object, cache);
        } else if (clazz.equals(com.dormevel.app.data.fitnesstracker.FitnessTrackerStateRealm.class)) {
            return com_dormevel_app_data_fitnesstracker_FitnessTrackerStateRealmRealmProxy.insert(realm, (com.dormevel.app.data.fitnesstracker.FitnessTrackerStateRealm) object, cache);
        } else if (clazz.equals(com.dormevel.app.data.events.model.UserCallToActionRealm.class)) {
            return com_dormevel_app_data_events_model_UserCallToActionRealmRealmProxy.insert(realm, (com.dormevel.app.data.events.model.UserCallToActionRealm) object, cache);
        } else if (clazz.equals(com.dormevel.app.data.events.model.RecommendedEventsDetailsRealm.class)) {
            return com_dormevel_app_data_events_model_RecommendedEventsDetailsRealmRealmProxy.insert(realm, (com.dormevel.app.data.events.model.RecommendedEventsDetailsRealm) object, cache);
        } else if (clazz.equals(com.dormevel.app.data.events.model.EventRealm.class)) {
            return com_dormevel_app_data_events_model_EventRealmRealmProxy.insert(realm, (com.dormevel.app.data.events.model.EventRealm) object, cache);
        } else if (clazz.equals(com.dormevel.app.data.events.model.EventDetailsRealm.class)) {
            return com_dormevel_app_data_events_model_EventDetailsRealmRealmProxy.insert(realm, (com.dormevel.app.data.events.model.EventDetailsRealm) object, cache);
        } else if (clazz.equals(com.dormevel.app.data.benefits.model.TagRealm.class)) {
            return com_dormevel_app_data_benefits_model_TagRealmRealmProxy.insert(realm, (com.dormevel.app.data.benefits.model.TagRealm) object, cache);
        } else if (clazz.equals(com.dormevel.app.data.benefits.model.SubTagRealm.class)) {
            return com_dormevel_app_data_benefits_model_SubTagRealmRealmProxy.insert(realm, (com.dormevel.app.data.benefits.model.SubTagRealm) object, cache);
        } else if (clazz.equals(com.dormevel.app.data.benefits.model.SubCategoryRealm.class)) {
            return com_dormevel_app_data_benefits_model_SubCategoryRealmRealmProxy.insert(realm, (com.dormevel.app.data.benefits.model.SubCategoryRealm) object, cache);
        } else if (clazz.equals(com.dormevel.app.data.benefits.model.SavedBenefitsRealm.class)) {
            return com_dormevel_app_data_benefits_model_SavedBenefitsRealmRealmProxy.insert(realm, (com.dormevel.app.data.benefits.model.SavedBenefitsRealm) object, cache);
        } else if (clazz.equals(com.dormevel.app.data.benefits.model.OfferRealm.class)) {
            return com_dormevel_app_data_benefits_model_OfferRealmRealmProxy.insert(realm, (com.dormevel.app.data.benefits.model.OfferRealm) object, cache);
        } else if (clazz.equals(com.dormevel.app.data.benefits.model.RenbeNoDataRealm.class)) {
            return com_dormevel_app_data_benefits_model_RenbeNoDataRealmRealmProxy.insert(realm, (com.dormevel.app.data.benefits.model.RenbeNoDataRealm) object, cache);
        } else if (clazz.equals(com.dormevel.app.data.benefits.model.NearByBenefitRealm.class)) {
            return com_dormevel_app_data_benefits_model_NearByBenefitRealmRealmProxy.insert(realm, (com.dormevel.app.data.benefits.model.NearByBenefitRealm) object, cache);
        } else if (clazz.equals(com.dormevel.app.data.benefits.model.LtoRealm.class)) {
            return com_dormevel_app_data_benefits_model_LtoRealmRealmProxy.insert(realm, (com.dormevel.app.data.benefits.model.LtoRealm) object, cache);
        } else if (clazz.equals(com.dormevel.app.data.benefits.model.DbrOfferIdRealm.class)) {
            return com_dormevel_app_data_benefits_model_DbrOfferIdRealmRealmProxy.insert(realm, (com.dormevel.app.data.benefits.model.DbrOfferIdRealm) object, cache);
        } else if (clazz.equals(com.dormevel.app.data.benefits.model.CategoryRealm.class)) {
            return com_dormevel_app_data_benefits_model_CategoryRealmRealmProxy.insert(realm, (com.dormevel.app.data.benefits.model.CategoryRealm) object, cache);
        } else if (clazz.equals(com.dormevel.app.data.benefits.model.BenefitsResultRealm.class)) {
            return com_dormevel_app_data_benefits_model_BenefitsResultRealmRealmProxy.insert(realm, (com.dormevel.app.data.benefits.model.BenefitsResultRealm) object, cache);
        } else if (clazz.equals(com.dormevel.app.data.benefits.model.BenefitsOffersRealm.class)) {
            return com_dormevel_app_data_benefits_model_BenefitsOffersRealmRealmProxy.insert(realm, (com.dormevel.app.data.benefits.model.BenefitsOffersRealm) object, cache);
        } else if (clazz.equals(com.dormevel.app.data.benefits.model.BenefitsCategoriesResultsRealm.class)) {
            return com_dormevel_app_data_benefits_model_BenefitsCategoriesResultsRealmRealmProxy.insert(realm, (com.dormevel.app.data.benefits.model.BenefitsCategoriesResultsRealm) object, cache);
        } else if (clazz.equals(com.dormevel.app.data.benefits.model.BenefitsCategoriesRealm.class)) {
            return com_dormevel_app_data_benefits_model_BenefitsCategoriesRealmRealmProxy.insert(realm, (com.dormevel.app.data.benefits.model.BenefitsCategoriesRealm) object, cache);
        } else if (clazz.equals(com.dormevel.app.data.benefits.model.BenefitLocationsResultRealm.class)) {
            return com_dormevel_app_data_benefits_model_BenefitLocationsResultRealmRealmProxy.insert(realm, (com.dormevel.app.data.benefits.model.BenefitLocationsResultRealm) object, cache);
        } else if (clazz.equals(com.dormevel.app.data.benefits.geofence.NotificationScheduleRealm.class)) {
            return com_dormevel_app_data_benefits_geofence_NotificationScheduleRealmRealmProxy.insert(realm, (com.dormevel.app.data.benefits.geofence.NotificationScheduleRealm) object, cache);
        } else if (clazz.equals(com.dormevel.app.data.benefits.geofence.NotificationEventRealm.class)) {
            return com_dormevel_app_data_benefits_geofence_NotificationEventRealmRealmProxy.insert(realm, (com.dormevel.app.data.benefits.geofence.NotificationEventRealm) object, cache);
        } else if (clazz.equals(com.dormevel.app.data.account.model.UserRealm.class)) {
            return com_dormevel_app_data_account_model_UserRealmRealmProxy.insert(realm, (com.dormevel.app.data.account.model.UserRealm) object, cache);
        } else if (clazz.equals(com.dormevel.app.data.account.model.UserProfileRealm.class)) {
            return com_dormevel_app_data_account_model_UserProfileRealmRealmProxy.insert(realm, (com.dormevel.app.data.account.model.UserProfileRealm) object, cache);
        } else if (clazz.equals(com.dormevel.app.data.account.model.AddressDetailsRealm.class)) {
            return com_dormevel_app_data_account_model_AddressDetailsRealmRealmProxy.insert(realm, (com.dormevel.app.data.account.model.AddressDetailsRealm) object, cache);
        } else if (clazz.equals(com.dormevel.app.data.account.dto.AutomationRenewalTermsRealm.class)) {
            return com_dormevel_app_data_account_dto_AutomationRenewalTermsRealmRealmProxy.insert(realm, (com.dormevel.app.data.account.dto.AutomationRenewalTermsRealm) object, cache);
        } else if (clazz.equals(com.dormevel.app.data.account.dto.AuthTokenResponseRealm.class)) {
            return com_dormevel_app_data_account_dto_AuthTokenResponseRealmRealmProxy.insert(realm, (com.dormevel.app.data.account.dto.AuthTokenResponseRealm) object, cache);
        } else {
            // Any class not listed above ends here, including subclasses of listed models. A new
            // model type also needs its own branch, or inserting it fails at this point. The
            // helper only builds the exception; it is thrown here, so this method never returns a
            // value for an unknown class.
            throw getMissingProxyClassException(clazz);
        }
    }

}
