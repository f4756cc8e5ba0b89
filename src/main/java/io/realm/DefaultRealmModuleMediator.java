package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmProxyMediator;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Maps each persisted model class to its proxy class and answers schema questions for the set of
 * models registered here. The registered set appears three times, in MODEL_CLASSES, in
 * getExpectedObjectSchemaInfoMap and in createColumnInfo. All three must list the same classes:
 * adding a model to only one of them leaves the others unaware of it.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * The fixed set of model classes this mediator accepts. It holds 42 entries and must stay in
     * step with the schema map and the dispatch chain below.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // An initial capacity of 42 matches the entry count. With the default load factor of 0.75
        // the table rounds up to 64 buckets with a resize threshold of 48, so all 42 adds complete
        // without a rehash. If the model list grows past 48, the set still works but resizes once
        // while filling.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(42);
        // Insertion order here has no effect. A HashSet does not keep it, so nothing should depend
        // on the order in which these classes are iterated.
        modelClasses.add(com.dormevel.app.open.events.model.EventsSubCategoryRealm.class);
        modelClasses.add(com.dormevel.app.open.events.model.EventsCategoryRealm.class);
        modelClasses.add(com.dormevel.app.open.events.model.EventsCategoriesResponseRealm.class);
        modelClasses.add(com.dormevel.app.data.rewards.model.RewardsStatusRealm.class);
        modelClasses.add(com.dormevel.app.data.rewards.model.DailyRewardsRealm.class);
        modelClasses.add(com.dormevel.app.data.rewards.model.DailyRewardsErrorRealm.class);
        modelClasses.add(com.dormevel.app.data.myaarp.model.NextBestActionResponseRealm.class);
        modelClasses.add(com.dormevel.app.data.myaarp.model.NextBestActionRealm.class);
        modelClasses.add(com.dormevel.app.data.moreAarp.model.VariantsRealm.class);
        modelClasses.add(com.dormevel.app.data.moreAarp.model.MoreAarpTabRealm.class);
        modelClasses.add(com.dormevel.app.data.moreAarp.model.MoreAarpRealm.class);
        modelClasses.add(com.dormevel.app.data.moreAarp.model.ArticleRealm.class);
        modelClasses.add(com.dormevel.app.data.fitnesstracker.model.UserDeviceRealm.class);
        modelClasses.add(com.dormevel.app.data.fitnesstracker.model.PreferenceRealm.class);
        modelClasses.add(com.dormevel.app.data.fitnesstracker.model.FitnessProfileRealm.class);
        modelClasses.add(com.dormevel.app.data.fitnesstracker.FitnessTrackerStateRealm.class);
        modelClasses.add(com.dormevel.app.data.events.model.UserCallToActionRealm.class);
        modelClasses.add(com.dormevel.app.data.events.model.RecommendedEventsDetailsRealm.class);
        modelClasses.add(com.dormevel.app.data.events.model.EventRealm.class);
        modelClasses.add(com.dormevel.app.data.events.model.EventDetailsRealm.class);
        modelClasses.add(com.dormevel.app.data.benefits.model.TagRealm.class);
        modelClasses.add(com.dormevel.app.data.benefits.model.SubTagRealm.class);
        modelClasses.add(com.dormevel.app.data.benefits.model.SubCategoryRealm.class);
        modelClasses.add(com.dormevel.app.data.benefits.model.SavedBenefitsRealm.class);
        modelClasses.add(com.dormevel.app.data.benefits.model.OfferRealm.class);
        modelClasses.add(com.dormevel.app.data.benefits.model.RenbeNoDataRealm.class);
        modelClasses.add(com.dormevel.app.data.benefits.model.NearByBenefitRealm.class);
        modelClasses.add(com.dormevel.app.data.benefits.model.LtoRealm.class);
        modelClasses.add(com.dormevel.app.data.benefits.model.DbrOfferIdRealm.class);
        modelClasses.add(com.dormevel.app.data.benefits.model.CategoryRealm.class);
        modelClasses.add(com.dormevel.app.data.benefits.model.BenefitsResultRealm.class);
        modelClasses.add(com.dormevel.app.data.benefits.model.BenefitsOffersRealm.class);
        modelClasses.add(com.dormevel.app.data.benefits.model.BenefitsCategoriesResultsRealm.class);
        modelClasses.add(com.dormevel.app.data.benefits.model.BenefitsCategoriesRealm.class);
        modelClasses.add(com.dormevel.app.data.benefits.model.BenefitLocationsResultRealm.class);
        modelClasses.add(com.dormevel.app.data.benefits.geofence.NotificationScheduleRealm.class);
        modelClasses.add(com.dormevel.app.data.benefits.geofence.NotificationEventRealm.class);
        modelClasses.add(com.dormevel.app.data.account.model.UserRealm.class);
        modelClasses.add(com.dormevel.app.data.account.model.UserProfileRealm.class);
        modelClasses.add(com.dormevel.app.data.account.model.AddressDetailsRealm.class);
        modelClasses.add(com.dormevel.app.data.account.dto.AutomationRenewalTermsRealm.class);
        modelClasses.add(com.dormevel.app.data.account.dto.AuthTokenResponseRealm.class);
        // Wrapped as unmodifiable so callers of the registered set cannot add or remove models at
        // runtime. Any change to the set has to be made in this block.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds the expected object schema for every registered model, keyed by model class. Each
     * call creates and returns a new map, so a caller that alters the result does not change what
     * later calls return.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // Same sizing as the set above: 42 entries stay under the resize threshold of 48 for a
        // table of 64 buckets.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(42);
        // Each value comes from the proxy class whose name is the model's fully qualified name
        // with dots replaced by underscores, followed by RealmProxy. A model listed here without a
        // matching proxy class will not compile.
        infoMap.put(com.dormevel.app.open.events.model.EventsSubCategoryRealm.class, com_dormevel_app_open_events_model_EventsSubCategoryRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dormevel.app.open.events.model.EventsCategoryRealm.class, com_dormevel_app_open_events_model_EventsCategoryRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dormevel.app.open.events.model.EventsCategoriesResponseRealm.class, com_dormevel_app_open_events_model_EventsCategoriesResponseRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dormevel.app.data.rewards.model.RewardsStatusRealm.class, com_dormevel_app_data_rewards_model_RewardsStatusRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dormevel.app.data.rewards.model.DailyRewardsRealm.class, com_dormevel_app_data_rewards_model_DailyRewardsRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dormevel.app.data.rewards.model.DailyRewardsErrorRealm.class, com_dormevel_app_data_rewards_model_DailyRewardsErrorRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dormevel.app.data.myaarp.model.NextBestActionResponseRealm.class, com_dormevel_app_data_myaarp_model_NextBestActionResponseRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dormevel.app.data.myaarp.model.NextBestActionRealm.class, com_dormevel_app_data_myaarp_model_NextBestActionRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dormevel.app.data.moreAarp.model.VariantsRealm.class, com_dormevel_app_data_moreAarp_model_VariantsRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dormevel.app.data.moreAarp.model.MoreAarpTabRealm.class, com_dormevel_app_data_moreAarp_model_MoreAarpTabRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dormevel.app.data.moreAarp.model.MoreAarpRealm.class, com_dormevel_app_data_moreAarp_model_MoreAarpRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dormevel.app.data.moreAarp.model.ArticleRealm.class, com_dormevel_app_data_moreAarp_model_ArticleRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dormevel.app.data.fitnesstracker.model.UserDeviceRealm.class, com_dormevel_app_data_fitnesstracker_model_UserDeviceRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dormevel.app.data.fitnesstracker.model.PreferenceRealm.class, com_dormevel_app_data_fitnesstracker_model_PreferenceRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dormevel.app.data.fitnesstracker.model.FitnessProfileRealm.class, com_dormevel_app_data_fitnesstracker_model_FitnessProfileRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dormevel.app.data.fitnesstracker.FitnessTrackerStateRealm.class, com_dormevel_app_data_fitnesstracker_FitnessTrackerStateRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dormevel.app.data.events.model.UserCallToActionRealm.class, com_dormevel_app_data_events_model_UserCallToActionRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dormevel.app.data.events.model.RecommendedEventsDetailsRealm.class, com_dormevel_app_data_events_model_RecommendedEventsDetailsRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dormevel.app.data.events.model.EventRealm.class, com_dormevel_app_data_events_model_EventRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dormevel.app.data.events.model.EventDetailsRealm.class, com_dormevel_app_data_events_model_EventDetailsRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dormevel.app.data.benefits.model.TagRealm.class, com_dormevel_app_data_benefits_model_TagRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dormevel.app.data.benefits.model.SubTagRealm.class, com_dormevel_app_data_benefits_model_SubTagRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dormevel.app.data.benefits.model.SubCategoryRealm.class, com_dormevel_app_data_benefits_model_SubCategoryRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dormevel.app.data.benefits.model.SavedBenefitsRealm.class, com_dormevel_app_data_benefits_model_SavedBenefitsRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dormevel.app.data.benefits.model.OfferRealm.class, com_dormevel_app_data_benefits_model_OfferRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dormevel.app.data.benefits.model.RenbeNoDataRealm.class, com_dormevel_app_data_benefits_model_RenbeNoDataRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dormevel.app.data.benefits.model.NearByBenefitRealm.class, com_dormevel_app_data_benefits_model_NearByBenefitRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dormevel.app.data.benefits.model.LtoRealm.class, com_dormevel_app_data_benefits_model_LtoRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dormevel.app.data.benefits.model.DbrOfferIdRealm.class, com_dormevel_app_data_benefits_model_DbrOfferIdRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dormevel.app.data.benefits.model.CategoryRealm.class, com_dormevel_app_data_benefits_model_CategoryRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dormevel.app.data.benefits.model.BenefitsResultRealm.class, com_dormevel_app_data_benefits_model_BenefitsResultRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dormevel.app.data.benefits.model.BenefitsOffersRealm.class, com_dormevel_app_data_benefits_model_BenefitsOffersRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dormevel.app.data.benefits.model.BenefitsCategoriesResultsRealm.class, com_dormevel_app_data_benefits_model_BenefitsCategoriesResultsRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dormevel.app.data.benefits.model.BenefitsCategoriesRealm.class, com_dormevel_app_data_benefits_model_BenefitsCategoriesRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dormevel.app.data.benefits.model.BenefitLocationsResultRealm.class, com_dormevel_app_data_benefits_model_BenefitLocationsResultRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dormevel.app.data.benefits.geofence.NotificationScheduleRealm.class, com_dormevel_app_data_benefits_geofence_NotificationScheduleRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dormevel.app.data.benefits.geofence.NotificationEventRealm.class, com_dormevel_app_data_benefits_geofence_NotificationEventRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dormevel.app.data.account.model.UserRealm.class, com_dormevel_app_data_account_model_UserRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dormevel.app.data.account.model.UserProfileRealm.class, com_dormevel_app_data_account_model_UserProfileRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dormevel.app.data.account.model.AddressDetailsRealm.class, com_dormevel_app_data_account_model_AddressDetailsRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dormevel.app.data.account.dto.AutomationRenewalTermsRealm.class, com_dormevel_app_data_account_dto_AutomationRenewalTermsRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dormevel.app.data.account.dto.AuthTokenResponseRealm.class, com_dormevel_app_data_account_dto_AuthTokenResponseRealmRealmProxy.getExpectedObjectSchemaInfo());
        // The keys of this map should equal MODEL_CLASSES. A class present in one but not the
        // other means the expected schema and the accepted model list disagree.
        return infoMap;
    }

    /**
     * Returns the column metadata for one registered model by delegating to that model's proxy,
     * which reads it from the given schema info. It never returns null: an unrecognised class ends
     * in an exception.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // Validation runs before the first clazz.equals call below. Without it, that call would
        // dereference clazz with no check of its own.
        checkClass(clazz);

        // Matching uses equals on the Class object, so only the exact model class is recognised. A
        // subclass or any other related type falls through every branch to the exception. The
        // chain is linear, so a lookup costs up to 42 comparisons, one for each registered model,
        // in the order listed.
        if (clazz.equals(com.dormevel.app.open.events.model.EventsSubCategoryRealm.class)) {
            return com_dormevel_app_open_events_model_EventsSubCategoryRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dormevel.app.open.events.model.EventsCategoryRealm.class)) {
            return com_dormevel_app_open_events_model_EventsCategoryRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dormevel.app.open.events.model.EventsCategoriesResponseRealm.class)) {
            return com_dormevel_app_open_events_model_EventsCategoriesResponseRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dormevel.app.data.rewards.model.RewardsStatusRealm.class)) {
            return com_dormevel_app_data_rewards_model_RewardsStatusRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dormevel.app.data.rewards.model.DailyRewardsRealm.class)) {
            return com_dormevel_app_data_rewards_model_DailyRewardsRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dormevel.app.data.rewards.model.DailyRewardsErrorRealm.class)) {
            return com_dormevel_app_data_rewards_model_DailyRewardsErrorRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dormevel.app.data.myaarp.model.NextBestActionResponseRealm.class)) {
            return com_dormevel_app_data_myaarp_model_NextBestActionResponseRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dormevel.app.data.myaarp.model.NextBestActionRealm.class)) {
            return com_dormevel_app_data_myaarp_model_NextBestActionRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dormevel.app.data.moreAarp.model.VariantsRealm.class)) {
            return com_dormevel_app_data_moreAarp_model_VariantsRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dormevel.app.data.moreAarp.model.MoreAarpTabRealm.class)) {
            return com_dormevel_app_data_moreAarp_model_MoreAarpTabRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dormevel.app.data.moreAarp.model.MoreAarpRealm.class)) {
            return com_dormevel_app_data_moreAarp_model_MoreAarpRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dormevel.app.data.moreAarp.model.ArticleRealm.class)) {
            return com_dormevel_app_data_moreAarp_model_ArticleRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dormevel.app.data.fitnesstracker.model.UserDeviceRealm.class)) {
            return com_dormevel_app_data_fitnesstracker_model_UserDeviceRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dormevel.app.data.fitnesstracker.model.PreferenceRealm.class)) {
            return com_dormevel_app_data_fitnesstracker_model_PreferenceRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dormevel.app.data.fitnesstracker.model.FitnessProfileRealm.class)) {
            return com_dormevel_app_data_fitnesstracker_model_FitnessProfileRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dormevel.app.data.fitnesstracker.FitnessTrackerStateRealm.class)) {
            return com_dormevel_app_data_fitnesstracker_FitnessTrackerStateRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dormevel.app.data.events.model.UserCallToActionRealm.class)) {
            return com_dormevel_app_data_events_model_UserCallToActionRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dormevel.app.data.events.model.RecommendedEventsDetailsRealm.class)) {
            return com_dormevel_app_data_events_model_RecommendedEventsDetailsRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dormevel.app.data.events.model.EventRealm.class)) {
            return com_dormevel_app_data_events_model_EventRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dormevel.app.data.events.model.EventDetailsRealm.class)) {
            return com_dormevel_app_data_events_model_EventDetailsRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dormevel.app.data.benefits.model.TagRealm.class)) {
            return com_dormevel_app_data_benefits_model_TagRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dormevel.app.data.benefits.model.SubTagRealm.class)) {
            return com_dormevel_app_data_benefits_model_SubTagRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dormevel.app.data.benefits.model.SubCategoryRealm.class)) {
            return com_dormevel_app_data_benefits_model_SubCategoryRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dormevel.app.data.benefits.model.SavedBenefitsRealm.class)) {
            return com_dormevel_app_data_benefits_model_SavedBenefitsRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dormevel.app.data.benefits.model.OfferRealm.class)) {
            return com_dormevel_app_data_benefits_model_OfferRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dormevel.app.data.benefits.model.RenbeNoDataRealm.class)) {
            return com_dormevel_app_data_benefits_model_RenbeNoDataRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dormevel.app.data.benefits.model.NearByBenefitRealm.class)) {
            return com_dormevel_app_data_benefits_model_NearByBenefitRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dormevel.app.data.benefits.model.LtoRealm.class)) {
            return com_dormevel_app_data_benefits_model_LtoRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dormevel.app.data.benefits.model.DbrOfferIdRealm.class)) {
            return com_dormevel_app_data_benefits_model_DbrOfferIdRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dormevel.app.data.benefits.model.CategoryRealm.class)) {
            return com_dormevel_app_data_benefits_model_CategoryRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dormevel.app.data.benefits.model.BenefitsResultRealm.class)) {
            return com_dormevel_app_data_benefits_model_BenefitsResultRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dormevel.app.data.benefits.model.BenefitsOffersRealm.class)) {
            return com_dormevel_app_data_benefits_model_BenefitsOffersRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dormevel.app.data.benefits.model.BenefitsCategoriesResultsRealm.class)) {
            return com_dormevel_app_data_benefits_model_BenefitsCategoriesResultsRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dormevel.app.data.benefits.model.BenefitsCategoriesRealm.class)) {
            return com_dormevel_app_data_benefits_model_BenefitsCategoriesRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dormevel.app.data.benefits.model.BenefitLocationsResultRealm.class)) {
            return com_dormevel_app_data_benefits_model_BenefitLocationsResultRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dormevel.app.data.benefits.geofence.NotificationScheduleRealm.class)) {
            return com_dormevel_app_data_benefits_geofence_NotificationScheduleRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dormevel.app.data.benefits.geofence.NotificationEventRealm.class)) {
            return com_dormevel_app_data_benefits_geofence_NotificationEventRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dormevel.app.data.account.model.UserRealm.class)) {
            return com_dormevel_app_data_account_model_UserRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dormevel.app.data.account.model.UserProfileRealm.class)) {
            return com_dormevel_app_data_account_model_UserProfileRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dormevel.app.data.account.model.AddressDetailsRealm.class)) {
            return com_dormevel_app_data_account_model_AddressDetailsRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dormevel.app.data.account.dto.AutomationRenewalTermsRealm.class)) {
            return com_dormevel_app_data_account_dto_AutomationRenewalTermsRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dormevel.app.data.account.dto.AuthTokenResponseRealm.class)) {
            return com_dormevel_app_data_account_dto_AuthTokenResponseRealmRealmProxy.createColumnInfo(schemaInfo);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }
}
