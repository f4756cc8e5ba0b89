package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Routes each model class to its generated proxy. The classes listed in the two chains below are
 * the only models this mediator writes; any other class is rejected with an exception.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    // The class of the first model picks the proxy; the rest of the collection is handed to that proxy in one go.
    @Override
    @SuppressWarnings("cast")
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // Stays null for an empty collection and is only read inside the branch below.
        RealmModel object = null;
        // One map is passed to both the single-object call and the iterator call, so whatever the
        // first call records is visible to the bulk call. Its initial capacity follows the
        // collection size.
        HashMap<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection writes nothing, throws nothing and looks up no proxy.
        if (iterator.hasNext()) {
            // A null first element fails on the next line: instanceof is false for null, so
            // getClass() is called on null and throws NullPointerException.
            object = iterator.next();
            // A managed object's runtime class is its generated proxy, which extends the model
            // class. Taking the superclass sends managed and unmanaged objects of one model to the
            // same proxy.
            Class clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

            // Matching uses equals, not instanceof, so a subclass of a model class matches no
            // branch and ends in the exception below. Because every match is exact, the order of
            // the branches does not change the result.
            if (clazz.equals(com.dormevel.app.open.events.model.EventsSubCategoryRealm.class)) {
                // The cast holds because clazz equals this model class, either as the object's own
                // class or as the superclass of its proxy.
                com_dormevel_app_open_events_model_EventsSubCategoryRealmRealmProxy.insertOrUpdate(realm, (com.dormevel.app.open.events.model.EventsSubCategoryRealm) object, cache);
            } else if (clazz.equals(com.dormevel.app.open.events.model.EventsCategoryRealm.class)) {
                com_dormevel_app_open_events_model_EventsCategoryRealmRealmProxy.insertOrUpdate(realm, (com.dormevel.app.open.events.model.EventsCategoryRealm) object, cache);
            } else if (clazz.equals(com.dormevel.app.open.events.model.EventsCategoriesResponseRealm.class)) {
                com_dormevel_app_open_events_model_EventsCategoriesResponseRealmRealmProxy.insertOrUpdate(realm, (com.dormevel.app.open.events.model.EventsCategoriesResponseRealm) object, cache);
            } else if (clazz.equals(com.dormevel.app.data.rewards.model.RewardsStatusRealm.class)) {
                com_dormevel_app_data_rewards_model_RewardsStatusRealmRealmProxy.insertOrUpdate(realm, (com.dormevel.app.data.rewards.model.RewardsStatusRealm) object, cache);
            } else if (clazz.equals(com.dormevel.app.data.rewards.model.DailyRewardsRealm.class)) {
                com_dormevel_app_data_rewards_model_DailyRewardsRealmRealmProxy.insertOrUpdate(realm, (com.dormevel.app.data.rewards.model.DailyRewardsRealm) object, cache);
            } else if (clazz.equals(com.dormevel.app.data.rewards.model.DailyRewardsErrorRealm.class)) {
                com_dormevel_app_data_rewards_model_DailyRewardsErrorRealmRealmProxy.insertOrUpdate(realm, (com.dormevel.app.data.rewards.model.DailyRewardsErrorRealm) object, cache);
            } else if (clazz.equals(com.dormevel.app.data.myaarp.model.NextBestActionResponseRealm.class)) {
                com_dormevel_app_data_myaarp_model_NextBestActionResponseRealmRealmProxy.insertOrUpdate(realm, (com.dormevel.app.data.myaarp.model.NextBestActionResponseRealm) object, cache);
            } else if (clazz.equals(com.dormevel.app.data.myaarp.model.NextBestActionRealm.class)) {
                com_dormevel_app_data_myaarp_model_NextBestActionRealmRealmProxy.insertOrUpdate(realm, (com.dormevel.app.data.myaarp.model.NextBestActionRealm) object, cache);
            } else if (clazz.equals(com.dormevel.app.data.moreAarp.model.VariantsRealm.class)) {
                com_dormevel_app_data_moreAarp_model_VariantsRealmRealmProxy.insertOrUpdate(realm, (com.dormevel.app.data.moreAarp.model.VariantsRealm) object, cache);
            } else if (clazz.equals(com.dormevel.app.data.moreAarp.model.MoreAarpTabRealm.class)) {
                com_dormevel_app_data_moreAarp_model_MoreAarpTabRealmRealmProxy.insertOrUpdate(realm, (com.dormevel.app.data.moreAarp.model.MoreAarpTabRealm) object, cache);
            } else if (clazz.equals(com.dormevel.app.data.moreAarp.model.MoreAarpRealm.class)) {
                com_dormevel_app_data_moreAarp_model_MoreAarpRealmRealmProxy.insertOrUpdate(realm, (com.dormevel.app.data.moreAarp.model.MoreAarpRealm) object, cache);
            } else if (clazz.equals(com.dormevel.app.data.moreAarp.model.ArticleRealm.class)) {
                com_dormevel_app_data_moreAarp_model_ArticleRealmRealmProxy.insertOrUpdate(realm, (com.dormevel.app.data.moreAarp.model.ArticleRealm) object, cache);
            } else if (clazz.equals(com.dormevel.app.data.fitnesstracker.model.UserDeviceRealm.class)) {
                com_dormevel_app_data_fitnesstracker_model_UserDeviceRealmRealmProxy.insertOrUpdate(realm, (com.dormevel.app.data.fitnesstracker.model.UserDeviceRealm) object, cache);
            } else if (clazz.equals(com.dormevel.app.data.fitnesstracker.model.PreferenceRealm.class)) {
                com_dormevel_app_data_fitnesstracker_model_PreferenceRealmRealmProxy.insertOrUpdate(realm, (com.dormevel.app.data.fitnesstracker.model.PreferenceRealm) object, cache);
            } else if (clazz.equals(com.dormevel.app.data.fitnesstracker.model.FitnessProfileRealm.class)) {
                com_dormevel_app_data_fitnesstracker_model_FitnessProfileRealmRealmProxy.insertOrUpdate(realm, (com.dormevel.app.data.fitnesstracker.model.FitnessProfileRealm) object, cache);
            } else if (clazz.equals(com.dormevel.app.data.fitnesstracker.FitnessTrackerStateRealm.class)) {
                com_dormevel_app_data_fitnesstracker_FitnessTrackerStateRealmRealmProxy.insertOrUpdate(realm, (com.dormevel.app.data.fitnesstracker.FitnessTrackerStateRealm) object, cache);
            } else if (clazz.equals(com.dormevel.app.data.events.model.UserCallToActionRealm.class)) {
                com_dormevel_app_data_events_model_UserCallToActionRealmRealmProxy.insertOrUpdate(realm, (com.dormevel.app.data.events.model.UserCallToActionRealm) object, cache);
            } else if (clazz.equals(com.dormevel.app.data.events.model.RecommendedEventsDetailsRealm.class)) {
                com_dormevel_app_data_events_model_RecommendedEventsDetailsRealmRealmProxy.insertOrUpdate(realm, (com.dormevel.app.data.events.model.RecommendedEventsDetailsRealm) object, cache);
            } else if (clazz.equals(com.dormevel.app.data.events.model.EventRealm.class)) {
                com_dormevel_app_data_events_model_EventRealmRealmProxy.insertOrUpdate(realm, (com.dormevel.app.data.events.model.EventRealm) object, cache);
            } else if (clazz.equals(com.dormevel.app.data.events.model.EventDetailsRealm.class)) {
                com_dormevel_app_data_events_model_EventDetailsRealmRealmProxy.insertOrUpdate(realm, (com.dormevel.app.data.events.model.EventDetailsRealm) object, cache);
            } else if (clazz.equals(com.dormevel.app.data.benefits.model.TagRealm.class)) {
                com_dormevel_app_data_benefits_model_TagRealmRealmProxy.insertOrUpdate(realm, (com.dormevel.app.data.benefits.model.TagRealm) object, cache);
            } else if (clazz.equals(com.dormevel.app.data.benefits.model.SubTagRealm.class)) {
                com_dormevel_app_data_benefits_model_SubTagRealmRealmProxy.insertOrUpdate(realm, (com.dormevel.app.data.benefits.model.SubTagRealm) object, cache);
            } else if (clazz.equals(com.dormevel.app.data.benefits.model.SubCategoryRealm.class)) {
                com_dormevel_app_data_benefits_model_SubCategoryRealmRealmProxy.insertOrUpdate(realm, (com.dormevel.app.data.benefits.model.SubCategoryRealm) object, cache);
            } else if (clazz.equals(com.dormevel.app.data.benefits.model.SavedBenefitsRealm.class)) {
                com_dormevel_app_data_benefits_model_SavedBenefitsRealmRealmProxy.insertOrUpdate(realm, (com.dormevel.app.data.benefits.model.SavedBenefitsRealm) object, cache);
            } else if (clazz.equals(com.dormevel.app.data.benefits.model.OfferRealm.class)) {
                com_dormevel_app_data_benefits_model_OfferRealmRealmProxy.insertOrUpdate(realm, (com.dormevel.app.data.benefits.model.OfferRealm) object, cache);
            } else if (clazz.equals(com.dormevel.app.data.benefits.model.RenbeNoDataRealm.class)) {
                com_dormevel_app_data_benefits_model_RenbeNoDataRealmRealmProxy.insertOrUpdate(realm, (com.dormevel.app.data.benefits.model.RenbeNoDataRealm) object, cache);
            } else if (clazz.equals(com.dormevel.app.data.benefits.model.NearByBenefitRealm.class)) {
                com_dormevel_app_data_benefits_model_NearByBenefitRealmRealmProxy.insertOrUpdate(realm, (com.dormevel.app.data.benefits.model.NearByBenefitRealm) object, cache);
            } else if (clazz.equals(com.dormevel.app.data.benefits.model.LtoRealm.class)) {
                com_dormevel_app_data_benefits_model_LtoRealmRealmProxy.insertOrUpdate(realm, (com.dormevel.app.data.benefits.model.LtoRealm) object, cache);
            } else if (clazz.equals(com.dormevel.app.data.benefits.model.DbrOfferIdRealm.class)) {
                com_dormevel_app_data_benefits_model_DbrOfferIdRealmRealmProxy.insertOrUpdate(realm, (com.dormevel.app.data.benefits.model.DbrOfferIdRealm) object, cache);
            } else if (clazz.equals(com.dormevel.app.data.benefits.model.CategoryRealm.class)) {
                com_dormevel_app_data_benefits_model_CategoryRealmRealmProxy.insertOrUpdate(realm, (com.dormevel.app.data.benefits.model.CategoryRealm) object, cache);
            } else if (clazz.equals(com.dormevel.app.data.benefits.model.BenefitsResultRealm.class)) {
                com_dormevel_app_data_benefits_model_BenefitsResultRealmRealmProxy.insertOrUpdate(realm, (com.dormevel.app.data.benefits.model.BenefitsResultRealm) object, cache);
            } else if (clazz.equals(com.dormevel.app.data.benefits.model.BenefitsOffersRealm.class)) {
                com_dormevel_app_data_benefits_model_BenefitsOffersRealmRealmProxy.insertOrUpdate(realm, (com.dormevel.app.data.benefits.model.BenefitsOffersRealm) object, cache);
            } else if (clazz.equals(com.dormevel.app.data.benefits.model.BenefitsCategoriesResultsRealm.class)) {
                com_dormevel_app_data_benefits_model_BenefitsCategoriesResultsRealmRealmProxy.insertOrUpdate(realm, (com.dormevel.app.data.benefits.model.BenefitsCategoriesResultsRealm) object, cache);
            } else if (clazz.equals(com.dormevel.app.data.benefits.model.BenefitsCategoriesRealm.class)) {
                com_dormevel_app_data_benefits_model_BenefitsCategoriesRealmRealmProxy.insertOrUpdate(realm, (com.dormevel.app.data.benefits.model.BenefitsCategoriesRealm) object, cache);
            } else if (clazz.equals(com.dormevel.app.data.benefits.model.BenefitLocationsResultRealm.class)) {
                com_dormevel_app_data_benefits_model_BenefitLocationsResultRealmRealmProxy.insertOrUpdate(realm, (com.dormevel.app.data.benefits.model.BenefitLocationsResultRealm) object, cache);
            } else if (clazz.equals(com.dormevel.app.data.benefits.geofence.NotificationScheduleRealm.class)) {
                com_dormevel_app_data_benefits_geofence_NotificationScheduleRealmRealmProxy.insertOrUpdate(realm, (com.dormevel.app.data.benefits.geofence.NotificationScheduleRealm) object, cache);
            } else if (clazz.equals(com.dormevel.app.data.benefits.geofence.NotificationEventRealm.class)) {
                com_dormevel_app_data_benefits_geofence_NotificationEventRealmRealmProxy.insertOrUpdate(realm, (com.dormevel.app.data.benefits.geofence.NotificationEventRealm) object, cache);
            } else if (clazz.equals(com.dormevel.app.data.account.model.UserRealm.class)) {
                com_dormevel_app_data_account_model_UserRealmRealmProxy.insertOrUpdate(realm, (com.dormevel.app.data.account.model.UserRealm) object, cache);
            } else if (clazz.equals(com.dormevel.app.data.account.model.UserProfileRealm.class)) {
                com_dormevel_app_data_account_model_UserProfileRealmRealmProxy.insertOrUpdate(realm, (com.dormevel.app.data.account.model.UserProfileRealm) object, cache);
            } else if (clazz.equals(com.dormevel.app.data.account.model.AddressDetailsRealm.class)) {
                com_dormevel_app_data_account_model_AddressDetailsRealmRealmProxy.insertOrUpdate(realm, (com.dormevel.app.data.account.model.AddressDetailsRealm) object, cache);
            } else if (clazz.equals(com.dormevel.app.data.account.dto.AutomationRenewalTermsRealm.class)) {
                com_dormevel_app_data_account_dto_AutomationRenewalTermsRealmRealmProxy.insertOrUpdate(realm, (com.dormevel.app.data.account.dto.AutomationRenewalTermsRealm) object, cache);
            } else if (clazz.equals(com.dormevel.app.data.account.dto.AuthTokenResponseRealm.class)) {
                com_dormevel_app_data_account_dto_AuthTokenResponseRealmRealmProxy.insertOrUpdate(realm, (com.dormevel.app.data.account.dto.AuthTokenResponseRealm) object, cache);
            } else {
                // An unknown first class throws before this method has written anything from the
                // collection.
                throw getMissingProxyClassException(clazz);
            }
            // A one-element collection stops after the single-object call.
            if (iterator.hasNext()) {
                // Only the first element's class is checked. Later elements are passed on
                // unchecked, so in a collection that mixes model classes, every remaining element
                // goes to the first element's proxy.
                if (clazz.equals(com.dormevel.app.open.events.model.EventsSubCategoryRealm.class)) {
                    // The iterator is already past the first element, so that element is not
                    // written a second time.
                    com_dormevel_app_open_events_model_EventsSubCategoryRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dormevel.app.open.events.model.EventsCategoryRealm.class)) {
                    com_dormevel_app_open_events_model_EventsCategoryRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dormevel.app.open.events.model.EventsCategoriesResponseRealm.class)) {
                    com_dormevel_app_open_events_model_EventsCategoriesResponseRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dormevel.app.data.rewards.model.RewardsStatusRealm.class)) {
                    com_dormevel_app_data_rewards_model_RewardsStatusRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dormevel.app.data.rewards.model.DailyRewardsRealm.class)) {
                    com_dormevel_app_data_rewards_model_DailyRewardsRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dormevel.app.data.rewards.model.DailyRewardsErrorRealm.class)) {
                    com_dormevel_app_data_rewards_model_DailyRewardsErrorRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dormevel.app.data.myaarp.model.NextBestActionResponseRealm.class)) {
                    com_dormevel_app_data_myaarp_model_NextBestActionResponseRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dormevel.app.data.myaarp.model.NextBestActionRealm.class)) {
                    com_dormevel_app_data_myaarp_model_NextBestActionRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dormevel.app.data.moreAarp.model.VariantsRealm.class)) {
                    com_dormevel_app_data_moreAarp_model_VariantsRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dormevel.app.data.moreAarp.model.MoreAarpTabRealm.class)) {
                    com_dormevel_app_data_moreAarp_model_MoreAarpTabRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dormevel.app.data.moreAarp.model.MoreAarpRealm.class)) {
                    com_dormevel_app_data_moreAarp_model_MoreAarpRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dormevel.app.data.moreAarp.model.ArticleRealm.class)) {
                    com_dormevel_app_data_moreAarp_model_ArticleRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dormevel.app.data.fitnesstracker.model.UserDeviceRealm.class)) {
                    com_dormevel_app_data_fitnesstracker_model_UserDeviceRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dormevel.app.data.fitnesstracker.model.PreferenceRealm.class)) {
                    com_dormevel_app_data_fitnesstracker_model_PreferenceRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dormevel.app.data.fitnesstracker.model.FitnessProfileRealm.class)) {
                    com_dormevel_app_data_fitnesstracker_model_FitnessProfileRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dormevel.app.data.fitnesstracker.FitnessTrackerStateRealm.class)) {
                    com_dormevel_app_data_fitnesstracker_FitnessTrackerStateRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dormevel.app.data.events.model.UserCallToActionRealm.class)) {
                    com_dormevel_app_data_events_model_UserCallToActionRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dormevel.app.data.events.model.RecommendedEventsDetailsRealm.class)) {
                    com_dormevel_app_data_events_model_RecommendedEventsDetailsRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dormevel.app.data.events.model.EventRealm.class)) {
                    com_dormevel_app_data_events_model_EventRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dormevel.app.data.events.model.EventDetailsRealm.class)) {
                    com_dormevel_app_data_events_model_EventDetailsRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dormevel.app.data.benefits.model.TagRealm.class)) {
                    com_dormevel_app_data_benefits_model_TagRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dormevel.app.data.benefits.model.SubTagRealm.class)) {
                    com_dormevel_app_data_benefits_model_SubTagRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dormevel.app.data.benefits.model.SubCategoryRealm.class)) {
                    com_dormevel_app_data_benefits_model_SubCategoryRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dormevel.app.data.benefits.model.SavedBenefitsRealm.class)) {
                    com_dormevel_app_data_benefits_model_SavedBenefitsRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dormevel.app.data.benefits.model.OfferRealm.class)) {
                    com_dormevel_app_data_benefits_model_OfferRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dormevel.app.data.benefits.model.RenbeNoDataRealm.class)) {
                    com_dormevel_app_data_benefits_model_RenbeNoDataRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dormevel.app.data.benefits.model.NearByBenefitRealm.class)) {
                    com_dormevel_app_data_benefits_model_NearByBenefitRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dormevel.app.data.benefits.model.LtoRealm.class)) {
                    com_dormevel_app_data_benefits_model_LtoRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dormevel.app.data.benefits.model.DbrOfferIdRealm.class)) {
                    com_dormevel_app_data_benefits_model_DbrOfferIdRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dormevel.app.data.benefits.model.CategoryRealm.class)) {
                    com_dormevel_app_data_benefits_model_CategoryRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dormevel.app.data.benefits.model.BenefitsResultRealm.class)) {
                    com_dormevel_app_data_benefits_model_BenefitsResultRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dormevel.app.data.benefits.model.BenefitsOffersRealm.class)) {
                    com_dormevel_app_data_benefits_model_BenefitsOffersRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dormevel.app.data.benefits.model.BenefitsCategoriesResultsRealm.class)) {
                    com_dormevel_app_data_benefits_model_BenefitsCategoriesResultsRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dormevel.app.data.benefits.model.BenefitsCategoriesRealm.class)) {
                    com_dormevel_app_data_benefits_model_BenefitsCategoriesRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dormevel.app.data.benefits.model.BenefitLocationsResultRealm.class)) {
                    com_dormevel_app_data_benefits_model_BenefitLocationsResultRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dormevel.app.data.benefits.geofence.NotificationScheduleRealm.class)) {
                    com_dormevel_app_data_benefits_geofence_NotificationScheduleRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dormevel.app.data.benefits.geofence.NotificationEventRealm.class)) {
                    com_dormevel_app_data_benefits_geofence_NotificationEventRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dormevel.app.data.account.model.UserRealm.class)) {
                    com_dormevel_app_data_account_model_UserRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dormevel.app.data.account.model.UserProfileRealm.class)) {
                    com_dormevel_app_data_account_model_UserProfileRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dormevel.app.data.account.model.AddressDetailsRealm.class)) {
                    com_dormevel_app_data_account_model_AddressDetailsRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dormevel.app.data.account.dto.AutomationRenewalTermsRealm.class)) {
                    com_dormevel_app_data_account_dto_AutomationRenewalTermsRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dormevel.app.data.account.dto.AuthTokenResponseRealm.class)) {
                    com_dormevel_app_data_account_dto_AuthTokenResponseRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    // This branch is reached only if the two chains disagree, because a class
                    // missing from the first chain has already thrown above. Keep both chains
                    // listing the same classes, in step.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

}
