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
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Dispatch point for the model classes of the default module. Each class is matched by exact
 * equality and routed to its own generated proxy. A model class added to the schema needs a branch
 * in both chains of insert, or insert throws for it.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Bulk insert: works out the concrete model type from the first element and
     * hands the insert work to the matching generated proxy.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // A null collection fails here with a NullPointerException, before any routing happens.
        // The iterator is shared by both phases below. The first next() call consumes element one,
        // so the second phase starts from element two.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // The map is sized to the element count and handed to both the single-object call and the
        // iterator call. The second phase therefore sees every entry the first phase recorded for
        // this batch. A new map per call would drop that link between the first element and the
        // rest.
        HashMap<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection writes nothing and returns normally. Even the missing-proxy
        // exception cannot be raised, because no class is ever looked at.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            RealmModel firstRealmObject = iterator.next();
            // A proxy is a generated subclass of the model, so its superclass is the model class
            @SuppressWarnings("unchecked") final Class<RealmModel> clazz = (firstRealmObject instanceof RealmObjectProxy) ? (Class<RealmModel>) firstRealmObject.getClass().getSuperclass() : (Class<RealmModel>) firstRealmObject.getClass();

            // Routing is decided once, from the first element only. Every later element is handed
            // to the same proxy without its own class being checked here. A batch is expected to
            // hold one model type. The match is exact equals, not instanceof. A non-proxy subclass
            // of a model class therefore matches no branch and ends in the exception below. Branch
            // order does not matter, since at most one class can be equal.
            if (clazz.equals(EventsSubCategoryRealm.class)) {
                // The first element goes through the single-object overload. The cast holds
                // because clazz is either the element's own class or, for a proxy, the model class
                // it extends.
                com_dormevel_app_open_events_model_EventsSubCategoryRealmRealmProxy.insert(realm, (EventsSubCategoryRealm) firstRealmObject, cache);
            } else if (clazz.equals(EventsCategoryRealm.class)) {
                com_dormevel_app_open_events_model_EventsCategoryRealmRealmProxy.insert(realm, (EventsCategoryRealm) firstRealmObject, cache);
            } else if (clazz.equals(EventsCategoriesResponseRealm.class)) {
                com_dormevel_app_open_events_model_EventsCategoriesResponseRealmRealmProxy.insert(realm, (EventsCategoriesResponseRealm) firstRealmObject, cache);
            } else if (clazz.equals(RewardsStatusRealm.class)) {
                com_dormevel_app_data_rewards_model_RewardsStatusRealmRealmProxy.insert(realm, (RewardsStatusRealm) firstRealmObject, cache);
            } else if (clazz.equals(DailyRewardsRealm.class)) {
                com_dormevel_app_data_rewards_model_DailyRewardsRealmRealmProxy.insert(realm, (DailyRewardsRealm) firstRealmObject, cache);
            } else if (clazz.equals(DailyRewardsErrorRealm.class)) {
                com_dormevel_app_data_rewards_model_DailyRewardsErrorRealmRealmProxy.insert(realm, (DailyRewardsErrorRealm) firstRealmObject, cache);
            } else if (clazz.equals(NextBestActionResponseRealm.class)) {
                com_dormevel_app_data_myaarp_model_NextBestActionResponseRealmRealmProxy.insert(realm, (NextBestActionResponseRealm) firstRealmObject, cache);
            } else if (clazz.equals(NextBestActionRealm.class)) {
                com_dormevel_app_data_myaarp_model_NextBestActionRealmRealmProxy.insert(realm, (NextBestActionRealm) firstRealmObject, cache);
            } else if (clazz.equals(VariantsRealm.class)) {
                com_dormevel_app_data_moreAarp_model_VariantsRealmRealmProxy.insert(realm, (VariantsRealm) firstRealmObject, cache);
            } else if (clazz.equals(MoreAarpTabRealm.class)) {
                com_dormevel_app_data_moreAarp_model_MoreAarpTabRealmRealmProxy.insert(realm, (MoreAarpTabRealm) firstRealmObject, cache);
            } else if (clazz.equals(MoreAarpRealm.class)) {
                com_dormevel_app_data_moreAarp_model_MoreAarpRealmRealmProxy.insert(realm, (MoreAarpRealm) firstRealmObject, cache);
            } else if (clazz.equals(ArticleRealm.class)) {
                com_dormevel_app_data_moreAarp_model_ArticleRealmRealmProxy.insert(realm, (ArticleRealm) firstRealmObject, cache);
            } else if (clazz.equals(UserDeviceRealm.class)) {
                com_dormevel_app_data_fitnesstracker_model_UserDeviceRealmRealmProxy.insert(realm, (UserDeviceRealm) firstRealmObject, cache);
            } else if (clazz.equals(PreferenceRealm.class)) {
                com_dormevel_app_data_fitnesstracker_model_PreferenceRealmRealmProxy.insert(realm, (PreferenceRealm) firstRealmObject, cache);
            } else if (clazz.equals(FitnessProfileRealm.class)) {
                com_dormevel_app_data_fitnesstracker_model_FitnessProfileRealmRealmProxy.insert(realm, (FitnessProfileRealm) firstRealmObject, cache);
            } else if (clazz.equals(FitnessTrackerStateRealm.class)) {
                com_dormevel_app_data_fitnesstracker_FitnessTrackerStateRealmRealmProxy.insert(realm, (FitnessTrackerStateRealm) firstRealmObject, cache);
            } else if (clazz.equals(UserCallToActionRealm.class)) {
                com_dormevel_app_data_events_model_UserCallToActionRealmRealmProxy.insert(realm, (UserCallToActionRealm) firstRealmObject, cache);
            } else if (clazz.equals(RecommendedEventsDetailsRealm.class)) {
                com_dormevel_app_data_events_model_RecommendedEventsDetailsRealmRealmProxy.insert(realm, (RecommendedEventsDetailsRealm) firstRealmObject, cache);
            } else if (clazz.equals(EventRealm.class)) {
                com_dormevel_app_data_events_model_EventRealmRealmProxy.insert(realm, (EventRealm) firstRealmObject, cache);
            } else if (clazz.equals(EventDetailsRealm.class)) {
                com_dormevel_app_data_events_model_EventDetailsRealmRealmProxy.insert(realm, (EventDetailsRealm) firstRealmObject, cache);
            } else if (clazz.equals(TagRealm.class)) {
                com_dormevel_app_data_benefits_model_TagRealmRealmProxy.insert(realm, (TagRealm) firstRealmObject, cache);
            } else if (clazz.equals(SubTagRealm.class)) {
                com_dormevel_app_data_benefits_model_SubTagRealmRealmProxy.insert(realm, (SubTagRealm) firstRealmObject, cache);
            } else if (clazz.equals(SubCategoryRealm.class)) {
                com_dormevel_app_data_benefits_model_SubCategoryRealmRealmProxy.insert(realm, (SubCategoryRealm) firstRealmObject, cache);
            } else if (clazz.equals(SavedBenefitsRealm.class)) {
                com_dormevel_app_data_benefits_model_SavedBenefitsRealmRealmProxy.insert(realm, (SavedBenefitsRealm) firstRealmObject, cache);
            } else if (clazz.equals(OfferRealm.class)) {
                com_dormevel_app_data_benefits_model_OfferRealmRealmProxy.insert(realm, (OfferRealm) firstRealmObject, cache);
            } else if (clazz.equals(RenbeNoDataRealm.class)) {
                com_dormevel_app_data_benefits_model_RenbeNoDataRealmRealmProxy.insert(realm, (RenbeNoDataRealm) firstRealmObject, cache);
            } else if (clazz.equals(NearByBenefitRealm.class)) {
                com_dormevel_app_data_benefits_model_NearByBenefitRealmRealmProxy.insert(realm, (NearByBenefitRealm) firstRealmObject, cache);
            } else if (clazz.equals(LtoRealm.class)) {
                com_dormevel_app_data_benefits_model_LtoRealmRealmProxy.insert(realm, (LtoRealm) firstRealmObject, cache);
            } else if (clazz.equals(DbrOfferIdRealm.class)) {
                com_dormevel_app_data_benefits_model_DbrOfferIdRealmRealmProxy.insert(realm, (DbrOfferIdRealm) firstRealmObject, cache);
            } else if (clazz.equals(CategoryRealm.class)) {
                com_dormevel_app_data_benefits_model_CategoryRealmRealmProxy.insert(realm, (CategoryRealm) firstRealmObject, cache);
            } else if (clazz.equals(BenefitsResultRealm.class)) {
                com_dormevel_app_data_benefits_model_BenefitsResultRealmRealmProxy.insert(realm, (BenefitsResultRealm) firstRealmObject, cache);
            } else if (clazz.equals(BenefitsOffersRealm.class)) {
                com_dormevel_app_data_benefits_model_BenefitsOffersRealmRealmProxy.insert(realm, (BenefitsOffersRealm) firstRealmObject, cache);
            } else if (clazz.equals(BenefitsCategoriesResultsRealm.class)) {
                com_dormevel_app_data_benefits_model_BenefitsCategoriesResultsRealmRealmProxy.insert(realm, (BenefitsCategoriesResultsRealm) firstRealmObject, cache);
            } else if (clazz.equals(BenefitsCategoriesRealm.class)) {
                com_dormevel_app_data_benefits_model_BenefitsCategoriesRealmRealmProxy.insert(realm, (BenefitsCategoriesRealm) firstRealmObject, cache);
            } else if (clazz.equals(BenefitLocationsResultRealm.class)) {
                com_dormevel_app_data_benefits_model_BenefitLocationsResultRealmRealmProxy.insert(realm, (BenefitLocationsResultRealm) firstRealmObject, cache);
            } else if (clazz.equals(NotificationScheduleRealm.class)) {
                com_dormevel_app_data_benefits_geofence_NotificationScheduleRealmRealmProxy.insert(realm, (NotificationScheduleRealm) firstRealmObject, cache);
            } else if (clazz.equals(NotificationEventRealm.class)) {
                com_dormevel_app_data_benefits_geofence_NotificationEventRealmRealmProxy.insert(realm, (NotificationEventRealm) firstRealmObject, cache);
            } else if (clazz.equals(UserRealm.class)) {
                com_dormevel_app_data_account_model_UserRealmRealmProxy.insert(realm, (UserRealm) firstRealmObject, cache);
            } else if (clazz.equals(UserProfileRealm.class)) {
                com_dormevel_app_data_account_model_UserProfileRealmRealmProxy.insert(realm, (UserProfileRealm) firstRealmObject, cache);
            } else if (clazz.equals(AddressDetailsRealm.class)) {
                com_dormevel_app_data_account_model_AddressDetailsRealmRealmProxy.insert(realm, (AddressDetailsRealm) firstRealmObject, cache);
            } else if (clazz.equals(AutomationRenewalTermsRealm.class)) {
                com_dormevel_app_data_account_dto_AutomationRenewalTermsRealmRealmProxy.insert(realm, (AutomationRenewalTermsRealm) firstRealmObject, cache);
            } else if (clazz.equals(AuthTokenResponseRealm.class)) {
                com_dormevel_app_data_account_dto_AuthTokenResponseRealmRealmProxy.insert(realm, (AuthTokenResponseRealm) firstRealmObject, cache);
            } else {
                // An unrecognised class throws before any row is written for this batch. The cache
                // is still empty at this point.
                throw getMissingProxyClassException(clazz);
            }
            // A one-element collection is finished at this point. The iterator overload is reached
            // only when at least a second element exists.
            if (iterator.hasNext()) {
                // This chain must list the same classes as the one above. A class matched there
                // but absent here would leave the first element written and then throw on the
                // second.
                if (clazz.equals(EventsSubCategoryRealm.class)) {
                    // The iterator overload receives the partly consumed iterator, not the
                    // collection. It continues from element two, so the first element is not
                    // inserted twice.
                    com_dormevel_app_open_events_model_EventsSubCategoryRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(EventsCategoryRealm.class)) {
                    com_dormevel_app_open_events_model_EventsCategoryRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(EventsCategoriesResponseRealm.class)) {
                    com_dormevel_app_open_events_model_EventsCategoriesResponseRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RewardsStatusRealm.class)) {
                    com_dormevel_app_data_rewards_model_RewardsStatusRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DailyRewardsRealm.class)) {
                    com_dormevel_app_data_rewards_model_DailyRewardsRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DailyRewardsErrorRealm.class)) {
                    com_dormevel_app_data_rewards_model_DailyRewardsErrorRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(NextBestActionResponseRealm.class)) {
                    com_dormevel_app_data_myaarp_model_NextBestActionResponseRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(NextBestActionRealm.class)) {
                    com_dormevel_app_data_myaarp_model_NextBestActionRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(VariantsRealm.class)) {
                    com_dormevel_app_data_moreAarp_model_VariantsRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MoreAarpTabRealm.class)) {
                    com_dormevel_app_data_moreAarp_model_MoreAarpTabRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(MoreAarpRealm.class)) {
                    com_dormevel_app_data_moreAarp_model_MoreAarpRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(ArticleRealm.class)) {
                    com_dormevel_app_data_moreAarp_model_ArticleRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(UserDeviceRealm.class)) {
                    com_dormevel_app_data_fitnesstracker_model_UserDeviceRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(PreferenceRealm.class)) {
                    com_dormevel_app_data_fitnesstracker_model_PreferenceRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(FitnessProfileRealm.class)) {
                    com_dormevel_app_data_fitnesstracker_model_FitnessProfileRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(FitnessTrackerStateRealm.class)) {
                    com_dormevel_app_data_fitnesstracker_FitnessTrackerStateRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(UserCallToActionRealm.class)) {
                    com_dormevel_app_data_events_model_UserCallToActionRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RecommendedEventsDetailsRealm.class)) {
                    com_dormevel_app_data_events_model_RecommendedEventsDetailsRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(EventRealm.class)) {
                    com_dormevel_app_data_events_model_EventRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(EventDetailsRealm.class)) {
                    com_dormevel_app_data_events_model_EventDetailsRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(TagRealm.class)) {
                    com_dormevel_app_data_benefits_model_TagRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SubTagRealm.class)) {
                    com_dormevel_app_data_benefits_model_SubTagRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SubCategoryRealm.class)) {
                    com_dormevel_app_data_benefits_model_SubCategoryRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(SavedBenefitsRealm.class)) {
                    com_dormevel_app_data_benefits_model_SavedBenefitsRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(OfferRealm.class)) {
                    com_dormevel_app_data_benefits_model_OfferRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(RenbeNoDataRealm.class)) {
                    com_dormevel_app_data_benefits_model_RenbeNoDataRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(NearByBenefitRealm.class)) {
                    com_dormevel_app_data_benefits_model_NearByBenefitRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(LtoRealm.class)) {
                    com_dormevel_app_data_benefits_model_LtoRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(DbrOfferIdRealm.class)) {
                    com_dormevel_app_data_benefits_model_DbrOfferIdRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(CategoryRealm.class)) {
                    com_dormevel_app_data_benefits_model_CategoryRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BenefitsResultRealm.class)) {
                    com_dormevel_app_data_benefits_model_BenefitsResultRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BenefitsOffersRealm.class)) {
                    com_dormevel_app_data_benefits_model_BenefitsOffersRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BenefitsCategoriesResultsRealm.class)) {
                    com_dormevel_app_data_benefits_model_BenefitsCategoriesResultsRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BenefitsCategoriesRealm.class)) {
                    com_dormevel_app_data_benefits_model_BenefitsCategoriesRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(BenefitLocationsResultRealm.class)) {
                    com_dormevel_app_data_benefits_model_BenefitLocationsResultRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(NotificationScheduleRealm.class)) {
                    com_dormevel_app_data_benefits_geofence_NotificationScheduleRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(NotificationEventRealm.class)) {
                    com_dormevel_app_data_benefits_geofence_NotificationEventRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(UserRealm.class)) {
                    com_dormevel_app_data_account_model_UserRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(UserProfileRealm.class)) {
                    com_dormevel_app_data_account_model_UserProfileRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AddressDetailsRealm.class)) {
                    com_dormevel_app_data_account_model_AddressDetailsRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AutomationRenewalTermsRealm.class)) {
                    com_dormevel_app_data_account_dto_AutomationRenewalTermsRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(AuthTokenResponseRealm.class)) {
                    com_dormevel_app_data_account_dto_AuthTokenResponseRealmRealmProxy.insert(realm, iterator, cache);
                } else {
                    // Reaching this branch after the first chain succeeded means the two chains
                    // have diverged. The first element is already in the Realm when this throws.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

}
