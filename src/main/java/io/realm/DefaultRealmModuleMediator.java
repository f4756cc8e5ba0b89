/*
 * Routes every schema, creation, copy, insert and JSON-import request for the app's 42 persisted
 * model classes to the static methods of each class's own proxy type. Each method first settles on
 * a concrete model class, turning a proxy instance back into its superclass where needed. It then
 * walks an if/else chain of exact class comparisons and calls the same-named method on the
 * matching proxy. A class that matches no branch ends in getMissingProxyClassException. The only
 * state is the unmodifiable MODEL_CLASSES set, built once in the static initializer, so every call
 * is independent of the ones before it.
 */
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
import com.dormevel.app.data.benefits.model.OfferRealm;
import com.dormevel.app.data.benefits.model.RenbeNoDataRealm;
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
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Marked as a Realm module and declared without public, so outside io.realm it is reachable only
 * through the RealmProxyMediator type it extends. It has no instance fields, so any two instances
 * behave identically.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Holds the complete list of model classes this mediator answers for. It is filled once when
     * the class initialises and is then exposed read-only through getModelClasses. Every dispatch
     * chain below tests exactly these 42 classes, so an entry added here without matching branches
     * elsewhere would still end in the missing-proxy exception in those methods.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The initial capacity of 42 matches the number of adds below. HashSet rounds it up to a
        // 64-slot table with a resize threshold of 48 at the default 0.75 load factor, so all 42
        // entries fit without a rehash. Growing past 48 models costs one resize, not correctness.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(42);
        // Each entry is written with its fully qualified name even though the type is also
        // imported; both forms name the same class. The order of these adds carries no meaning,
        // because a hashed set does not keep insertion order when iterated.
        modelClasses.add(com.dormevel.app.open.events.model.EventsSubCategoryRealm.class);
        modelClasses.add(com.dormevel.app.open.events.model.EventsCategoryRealm.class);
        modelClasses.add(com.dormevel.app.open.events.model.EventsCategoriesResponseRealm.class);
        // The three rewards models come next. Only RewardsStatusRealm and DailyRewardsRealm are
        // among the classes that hasPrimaryKeyImpl reports as keyed; DailyRewardsErrorRealm is
        // not.
        modelClasses.add(com.dormevel.app.data.rewards.model.RewardsStatusRealm.class);
        modelClasses.add(com.dormevel.app.data.rewards.model.DailyRewardsRealm.class);
        modelClasses.add(com.dormevel.app.data.rewards.model.DailyRewardsErrorRealm.class);
        modelClasses.add(com.dormevel.app.data.myaarp.model.NextBestActionResponseRealm.class);
        modelClasses.add(com.dormevel.app.data.myaarp.model.NextBestActionRealm.class);
        modelClasses.add(com.dormevel.app.data.moreAarp.model.VariantsRealm.class);
        modelClasses.add(com.dormevel.app.data.moreAarp.model.MoreAarpTabRealm.class);
        modelClasses.add(com.dormevel.app.data.moreAarp.model.MoreAarpRealm.class);
        modelClasses.add(com.dormevel.app.data.moreAarp.model.ArticleRealm.class);
        // The fitnesstracker models come from two packages: three from its model subpackage and
        // FitnessTrackerStateRealm from the package root. Every proxy name below copies the full
        // package path, so a model moved between packages changes the proxy name used in every
        // chain.
        modelClasses.add(com.dormevel.app.data.fitnesstracker.model.UserDeviceRealm.class);
        modelClasses.add(com.dormevel.app.data.fitnesstracker.model.PreferenceRealm.class);
        modelClasses.add(com.dormevel.app.data.fitnesstracker.model.FitnessProfileRealm.class);
        // FitnessTrackerStateRealm's proxy name is
        // com_dormevel_app_data_fitnesstracker_FitnessTrackerStateRealmRealmProxy, with no model
        // segment, unlike its three neighbours. A rename must keep that form in step in every
        // method.
        modelClasses.add(com.dormevel.app.data.fitnesstracker.FitnessTrackerStateRealm.class);
        modelClasses.add(com.dormevel.app.data.events.model.UserCallToActionRealm.class);
        modelClasses.add(com.dormevel.app.data.events.model.RecommendedEventsDetailsRealm.class);
        // EventRealm and EventDetailsRealm differ only by the Details part of their names. Because
        // every lookup in this class uses exact equals on classes or strings, a shared prefix
        // never causes one to match the other.
        modelClasses.add(com.dormevel.app.data.events.model.EventRealm.class);
        modelClasses.add(com.dormevel.app.data.events.model.EventDetailsRealm.class);
        modelClasses.add(com.dormevel.app.data.benefits.model.TagRealm.class);
        modelClasses.add(com.dormevel.app.data.benefits.model.SubTagRealm.class);
        modelClasses.add(com.dormevel.app.data.benefits.model.SubCategoryRealm.class);
        modelClasses.add(com.dormevel.app.data.benefits.model.SavedBenefitsRealm.class);
        modelClasses.add(com.dormevel.app.data.benefits.model.OfferRealm.class);
        // RenbeNoDataRealm is used by exactly the name shown wherever it appears in this class,
        // including the string literals in getSimpleClassNameImpl and getClazzImpl.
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
        // The two geofence models sit in their own package under benefits; neither is keyed
        // according to hasPrimaryKeyImpl.
        modelClasses.add(com.dormevel.app.data.benefits.geofence.NotificationScheduleRealm.class);
        modelClasses.add(com.dormevel.app.data.benefits.geofence.NotificationEventRealm.class);
        modelClasses.add(com.dormevel.app.data.account.model.UserRealm.class);
        modelClasses.add(com.dormevel.app.data.account.model.UserProfileRealm.class);
        modelClasses.add(com.dormevel.app.data.account.model.AddressDetailsRealm.class);
        // The last two entries come from the account dto package rather than account model. Both
        // are keyed according to hasPrimaryKeyImpl, and both sit last in every chain, so they cost
        // the most comparisons to reach.
        modelClasses.add(com.dormevel.app.data.account.dto.AutomationRenewalTermsRealm.class);
        modelClasses.add(com.dormevel.app.data.account.dto.AuthTokenResponseRealm.class);
        // The set is wrapped rather than copied. The unmodifiable view reads through to
        // modelClasses, but that local goes out of scope at the end of this block, so nothing can
        // change the contents after initialisation. add or remove on the view throws
        // UnsupportedOperationException.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds a new map on each call, pairing each model class with the schema description its
     * proxy's static getExpectedObjectSchemaInfo returns. The key set lists the same 42 classes as
     * MODEL_CLASSES, and the two must be edited together. Because the map is new each time, a
     * caller that modifies it does not change what later calls return.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // The capacity of 42 becomes a 64-slot table with a threshold of 48 at the default load
        // factor, so the 42 puts below never trigger a resize.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(42);
        // Each put calls the proxy when this method runs; this class caches nothing. A duplicate
        // key would let a later put silently replace an earlier one, and HashMap would keep only
        // the last value. Every class here appears exactly once.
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
        // FitnessTrackerStateRealm's entry comes from its package-root proxy, so its proxy name
        // has no model segment, unlike lines around it.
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
        // Returns the caller's own copy, holding exactly 42 entries when every proxy returns
        // normally.
        return infoMap;
    }

    /**
     * Returns column metadata for one model, derived from the given schemaInfo by the proxy's
     * static createColumnInfo. Matching uses exact equals, so a proxy class passed as clazz
     * matches no branch. Callers must pass the model class itself.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // checkClass is inherited and runs before any comparison, so whatever it rejects never
        // reaches the chain. Any later failure comes from the missing-proxy exception at the end
        // instead.
        checkClass(clazz);

        // The branch order follows the order of MODEL_CLASSES's listing. Since each test is an
        // exact equals, the order affects only cost: EventsSubCategoryRealm is found after 1
        // comparison and AuthTokenResponseRealm, the last, after 42.
        if (clazz.equals(com.dormevel.app.open.events.model.EventsSubCategoryRealm.class)) {
            return com_dormevel_app_open_events_model_EventsSubCategoryRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dormevel.app.open.events.model.EventsCategoryRealm.class)) {
            return com_dormevel_app_open_events_model_EventsCategoryRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dormevel.app.open.events.model.EventsCategoriesResponseRealm.class)) {
            return com_dormevel_app_open_events_model_EventsCategoriesResponseRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dormevel.app.data.rewards.model.RewardsStatusRealm.class)) {
            // schemaInfo is handed on unchanged; this method neither reads nor alters it, so the
            // proxy alone decides what column data is produced.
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
            // The package-root FitnessTrackerStateRealm maps to its own proxy here. Pairing it
            // with another model's proxy would give column info of the wrong ColumnInfo subtype,
            // which copyOrUpdate later downcasts by type.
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
            // RenbeNoDataRealm is found after 26 comparisons, counting from EventsSubCategoryRealm
            // as the first.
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
            // UserRealm is the 38th test in this chain. UserProfileRealm follows it; the two never
            // collide because each test compares whole classes, not name prefixes.
            return com_dormevel_app_data_account_model_UserRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dormevel.app.data.account.model.UserProfileRealm.class)) {
            return com_dormevel_app_data_account_model_UserProfileRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dormevel.app.data.account.model.AddressDetailsRealm.class)) {
            return com_dormevel_app_data_account_model_AddressDetailsRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dormevel.app.data.account.dto.AutomationRenewalTermsRealm.class)) {
            return com_dormevel_app_data_account_dto_AutomationRenewalTermsRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dormevel.app.data.account.dto.AuthTokenResponseRealm.class)) {
            // The last listed model; reaching it takes all 42 equals calls.
            return com_dormevel_app_data_account_dto_AuthTokenResponseRealmRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // Only a class absent from every branch gets here. The method throws the exception
            // that getMissingProxyClassException builds, so it never returns null.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Maps a model class to a fixed string name. Each returned literal equals that class's Java
     * simple name, and all 42 literals differ, which lets getClazzImpl map each name back to
     * exactly one class.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // checkClass is inherited and rejects input before any name is produced. Past it, only an
        // exact match to one of the 42 classes yields a name.
        checkClass(clazz);

        // These are if-return blocks rather than else-if. The effect is the same, because every
        // block returns and a later block can run only if all earlier tests failed.
        if (clazz.equals(EventsSubCategoryRealm.class)) {
            // The literal is written out, not taken from getSimpleName. A renamed model therefore
            // keeps its old string here until this line is edited, and getClazzImpl must be
            // changed to match.
            return "EventsSubCategoryRealm";
        }
        if (clazz.equals(EventsCategoryRealm.class)) {
            // EventsCategoryRealm and CategoryRealm share a suffix, but their strings are distinct
            // whole values, so each name maps to one class.
            return "EventsCategoryRealm";
        }
        if (clazz.equals(EventsCategoriesResponseRealm.class)) {
            return "EventsCategoriesResponseRealm";
        }
        if (clazz.equals(RewardsStatusRealm.class)) {
            return "RewardsStatusRealm";
        }
        if (clazz.equals(DailyRewardsRealm.class)) {
            return "DailyRewardsRealm";
        }
        if (clazz.equals(DailyRewardsErrorRealm.class)) {
            return "DailyRewardsErrorRealm";
        }
        if (clazz.equals(NextBestActionResponseRealm.class)) {
            return "NextBestActionResponseRealm";
        }
        if (clazz.equals(NextBestActionRealm.class)) {
            return "NextBestActionRealm";
        }
        if (clazz.equals(VariantsRealm.class)) {
            return "VariantsRealm";
        }
        if (clazz.equals(MoreAarpTabRealm.class)) {
            return "MoreAarpTabRealm";
        }
        if (clazz.equals(MoreAarpRealm.class)) {
            return "MoreAarpRealm";
        }
        if (clazz.equals(ArticleRealm.class)) {
            return "ArticleRealm";
        }
        if (clazz.equals(UserDeviceRealm.class)) {
            return "UserDeviceRealm";
        }
        if (clazz.equals(PreferenceRealm.class)) {
            return "PreferenceRealm";
        }
        if (clazz.equals(FitnessProfileRealm.class)) {
            return "FitnessProfileRealm";
        }
        if (clazz.equals(FitnessTrackerStateRealm.class)) {
            // The name has no package part, so FitnessTrackerStateRealm's package-root location
            // does not show in the string.
            return "FitnessTrackerStateRealm";
        }
        if (clazz.equals(UserCallToActionRealm.class)) {
            return "UserCallToActionRealm";
        }
        if (clazz.equals(RecommendedEventsDetailsRealm.class)) {
            return "RecommendedEventsDetailsRealm";
        }
        if (clazz.equals(EventRealm.class)) {
            return "EventRealm";
        }
        if (clazz.equals(EventDetailsRealm.class)) {
            return "EventDetailsRealm";
        }
        if (clazz.equals(TagRealm.class)) {
            return "TagRealm";
        }
        if (clazz.equals(SubTagRealm.class)) {
            return "SubTagRealm";
        }
        if (clazz.equals(SubCategoryRealm.class)) {
            // SubCategoryRealm and EventsSubCategoryRealm share a suffix but return different
            // strings. The uniqueness of the names depends on simple names, since package paths
            // are not part of the string.
            return "SubCategoryRealm";
        }
        if (clazz.equals(SavedBenefitsRealm.class)) {
            return "SavedBenefitsRealm";
        }
        if (clazz.equals(OfferRealm.class)) {
            return "OfferRealm";
        }
        if (clazz.equals(RenbeNoDataRealm.class)) {
            return "RenbeNoDataRealm";
        }
        if (clazz.equals(NearByBenefitRealm.class)) {
            return "NearByBenefitRealm";
        }
        if (clazz.equals(LtoRealm.class)) {
            return "LtoRealm";
        }
        if (clazz.equals(DbrOfferIdRealm.class)) {
            return "DbrOfferIdRealm";
        }
        if (clazz.equals(CategoryRealm.class)) {
            // CategoryRealm is the shortest of the category names. The exact class test here keeps
            // it apart from BenefitsCategoriesRealm and EventsCategoryRealm.
            return "CategoryRealm";
        }
        if (clazz.equals(BenefitsResultRealm.class)) {
            return "BenefitsResultRealm";
        }
        if (clazz.equals(BenefitsOffersRealm.class)) {
            return "BenefitsOffersRealm";
        }
        if (clazz.equals(BenefitsCategoriesResultsRealm.class)) {
            return "BenefitsCategoriesResultsRealm";
        }
        if (clazz.equals(BenefitsCategoriesRealm.class)) {
            return "BenefitsCategoriesRealm";
        }
        if (clazz.equals(BenefitLocationsResultRealm.class)) {
            return "BenefitLocationsResultRealm";
        }
        if (clazz.equals(NotificationScheduleRealm.class)) {
            return "NotificationScheduleRealm";
        }
        if (clazz.equals(NotificationEventRealm.class)) {
            return "NotificationEventRealm";
        }
        if (clazz.equals(UserRealm.class)) {
            // "UserRealm" is also the start of "UserProfileRealm", but the string is never used as
            // a prefix in this class. getClazzImpl compares names whole with String.equals.
            return "UserRealm";
        }
        if (clazz.equals(UserProfileRealm.class)) {
            return "UserProfileRealm";
        }
        if (clazz.equals(AddressDetailsRealm.class)) {
            return "AddressDetailsRealm";
        }
        if (clazz.equals(AutomationRenewalTermsRealm.class)) {
            return "AutomationRenewalTermsRealm";
        }
        if (clazz.equals(AuthTokenResponseRealm.class)) {
            // The last listed model name, returned after 42 class comparisons.
            return "AuthTokenResponseRealm";
        }
        // Reached only by a class with no block above. The method throws rather than returning
        // null, so callers never see a missing name.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * The reverse of getSimpleClassNameImpl. className must match one of the 42 literals exactly,
     * case included, because String.equals is used. For example "userrealm" or
     * "com.dormevel.app.data.account.model.UserRealm" matches nothing and ends in
     * getMissingProxyClassException(className).
     */
    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        // checkClassName is inherited and screens the string before the comparisons, so the equals
        // calls below run only on input it lets through.
        checkClassName(className);

        // A lookup for "CategoryRealm" does not stop here, because
        // "EventsSubCategoryRealm".equals("CategoryRealm") is false. It continues to the 30th
        // test, where the strings match exactly.
        if (className.equals("EventsSubCategoryRealm")) {
            return EventsSubCategoryRealm.class;
        }
        if (className.equals("EventsCategoryRealm")) {
            return EventsCategoryRealm.class;
        }
        if (className.equals("EventsCategoriesResponseRealm")) {
            return EventsCategoriesResponseRealm.class;
        }
        if (className.equals("RewardsStatusRealm")) {
            return RewardsStatusRealm.class;
        }
        if (className.equals("DailyRewardsRealm")) {
            return DailyRewardsRealm.class;
        }
        if (className.equals("DailyRewardsErrorRealm")) {
            return DailyRewardsErrorRealm.class;
        }
        if (className.equals("NextBestActionResponseRealm")) {
            return NextBestActionResponseRealm.class;
        }
        if (className.equals("NextBestActionRealm")) {
            return NextBestActionRealm.class;
        }
        if (className.equals("VariantsRealm")) {
            return VariantsRealm.class;
        }
        if (className.equals("MoreAarpTabRealm")) {
            return MoreAarpTabRealm.class;
        }
        if (className.equals("MoreAarpRealm")) {
            return MoreAarpRealm.class;
        }
        if (className.equals("ArticleRealm")) {
            return ArticleRealm.class;
        }
        if (className.equals("UserDeviceRealm")) {
            return UserDeviceRealm.class;
        }
        if (className.equals("PreferenceRealm")) {
            return PreferenceRealm.class;
        }
        if (className.equals("FitnessProfileRealm")) {
            return FitnessProfileRealm.class;
        }
        // FitnessTrackerStateRealm resolves by simple name alone, so its package-root location has
        // no bearing on this lookup.
        if (className.equals("FitnessTrackerStateRealm")) {
            return FitnessTrackerStateRealm.class;
        }
        if (className.equals("UserCallToActionRealm")) {
            return UserCallToActionRealm.class;
        }
        if (className.equals("RecommendedEventsDetailsRealm")) {
            return RecommendedEventsDetailsRealm.class;
        }
        // "EventRealm" matches only itself. "EventDetailsRealm" passes this test and is caught one
        // block later.
        if (className.equals("EventRealm")) {
            return EventRealm.class;
        }
        if (className.equals("EventDetailsRealm")) {
            return EventDetailsRealm.class;
        }
        if (className.equals("TagRealm")) {
            return TagRealm.class;
        }
        if (className.equals("SubTagRealm")) {
            return SubTagRealm.class;
        }
        if (className.equals("SubCategoryRealm")) {
            return SubCategoryRealm.class;
        }
        if (className.equals("SavedBenefitsRealm")) {
            return SavedBenefitsRealm.class;
        }
        if (className.equals("OfferRealm")) {
            return OfferRealm.class;
        }
        if (className.equals("RenbeNoDataRealm")) {
            return RenbeNoDataRealm.class;
        }
        if (className.equals("NearByBenefitRealm")) {
            return NearByBenefitRealm.class;
        }
        if (className.equals("LtoRealm")) {
            return LtoRealm.class;
        }
        if (className.equals("DbrOfferIdRealm")) {
            return DbrOfferIdRealm.class;
        }
        if (className.equals("CategoryRealm")) {
            return CategoryRealm.class;
        }
        if (className.equals("BenefitsResultRealm")) {
            return BenefitsResultRealm.class;
        }
        if (className.equals("BenefitsOffersRealm")) {
            return BenefitsOffersRealm.class;
        }
        if (className.equals("BenefitsCategoriesResultsRealm")) {
            return BenefitsCategoriesResultsRealm.class;
        }
        if (className.equals("BenefitsCategoriesRealm")) {
            return BenefitsCategoriesRealm.class;
        }
        if (className.equals("BenefitLocationsResultRealm")) {
            return BenefitLocationsResultRealm.class;
        }
        if (className.equals("NotificationScheduleRealm")) {
            return NotificationScheduleRealm.class;
        }
        if (className.equals("NotificationEventRealm")) {
            return NotificationEventRealm.class;
        }
        // "UserRealm" is matched here and "UserProfileRealm" in the next block. Both are exact
        // whole-string tests, so neither shadows the other.
        if (className.equals("UserRealm")) {
            return UserRealm.class;
        }
        if (className.equals("UserProfileRealm")) {
            return UserProfileRealm.class;
        }
        if (className.equals("AddressDetailsRealm")) {
            return AddressDetailsRealm.class;
        }
        if (className.equals("AutomationRenewalTermsRealm")) {
            return AutomationRenewalTermsRealm.class;
        }
        // The last of the 42 names. Reaching it costs 42 String.equals calls, which is why lookups
        // of the account dto names are the slowest in this method.
        if (className.equals("AuthTokenResponseRealm")) {
            return AuthTokenResponseRealm.class;
        }
        // The String overload of getMissingProxyClassException is used here, because no Class
        // exists for an unknown name.
        throw getMissingProxyClassException(className);
    }

    /**
     * Returns true for 11 models: EventsCategoriesResponse, RewardsStatus, DailyRewards,
     * NextBestActionResponse, MoreAarpTab, FitnessTrackerState, RecommendedEventsDetails,
     * SavedBenefits, BenefitsOffers, AutomationRenewalTerms and AuthTokenResponse. It returns
     * false for the other 31. Unlike the other methods it uses isAssignableFrom and has no
     * missing-class exception, so an unknown class simply yields false.
     */
    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        // A worked case: UserRealm.class fails all 11 tests and returns false. A proxy of
        // SavedBenefitsRealm passes the eighth test, because that proxy is a subclass of
        // SavedBenefitsRealm, so both a model class and its proxy class give true. The || chain
        // stops at the first true.
        return EventsCategoriesResponseRealm.class.isAssignableFrom(clazz)
                || RewardsStatusRealm.class.isAssignableFrom(clazz)
                || DailyRewardsRealm.class.isAssignableFrom(clazz)
                || NextBestActionResponseRealm.class.isAssignableFrom(clazz)
                || MoreAarpTabRealm.class.isAssignableFrom(clazz)
                || FitnessTrackerStateRealm.class.isAssignableFrom(clazz)
                || RecommendedEventsDetailsRealm.class.isAssignableFrom(clazz)
                || SavedBenefitsRealm.class.isAssignableFrom(clazz)
                || BenefitsOffersRealm.class.isAssignableFrom(clazz)
                || AutomationRenewalTermsRealm.class.isAssignableFrom(clazz)
                || AuthTokenResponseRealm.class.isAssignableFrom(clazz);
    }

    /**
     * Creates an empty proxy for clazz bound to a stored row. The realm, row, column info,
     * default-value flag and excluded fields are placed in the shared object context before
     * construction and cleared afterwards. baseRealm arrives as Object and is cast to BaseRealm.
     * Any other type fails with ClassCastException inside the try, so the finally still runs.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context object is fetched once, outside the try, so that the finally block can
        // always reach the same instance to clear it.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // The context is set before checkClass. A class rejected by checkClass or by the
            // missing-proxy path still passes through the finally, so the context is emptied on
            // every exit.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // Only after the context holds the row binding does the class get checked and a proxy
            // get built, so nothing is constructed before the context is filled.
            checkClass(clazz);

            // Each branch builds its proxy with a no-argument constructor. The only inputs this
            // method hands over for the new object are those set in the context above.
            if (clazz.equals(EventsSubCategoryRealm.class)) {
                // clazz.cast checks the new proxy against E at run time. It succeeds because the
                // proxy type is a subclass of the model class that clazz names.
                return clazz.cast(new com_dormevel_app_open_events_model_EventsSubCategoryRealmRealmProxy());
            }
            if (clazz.equals(EventsCategoryRealm.class)) {
                return clazz.cast(new com_dormevel_app_open_events_model_EventsCategoryRealmRealmProxy());
            }
            if (clazz.equals(EventsCategoriesResponseRealm.class)) {
                // EventsCategoriesResponseRealm is keyed according to hasPrimaryKeyImpl, yet it is
                // built here in the same way as unkeyed models. Nothing in this method branches on
                // primary keys.
                return clazz.cast(new com_dormevel_app_open_events_model_EventsCategoriesResponseRealmRealmProxy());
            }
            if (clazz.equals(RewardsStatusRealm.class)) {
                return clazz.cast(new com_dormevel_app_data_rewards_model_RewardsStatusRealmRealmProxy());
            }
            if (clazz.equals(DailyRewardsRealm.class)) {
                return clazz.cast(new com_dormevel_app_data_rewards_model_DailyRewardsRealmRealmProxy());
            }
            if (clazz.equals(DailyRewardsErrorRealm.class)) {
                return clazz.cast(new com_dormevel_app_data_rewards_model_DailyRewardsErrorRealmRealmProxy());
            }
            if (clazz.equals(NextBestActionResponseRealm.class)) {
                return clazz.cast(new com_dormevel_app_data_myaarp_model_NextBestActionResponseRealmRealmProxy());
            }
            if (clazz.equals(NextBestActionRealm.class)) {
                return clazz.cast(new com_dormevel_app_data_myaarp_model_NextBestActionRealmRealmProxy());
            }
            if (clazz.equals(VariantsRealm.class)) {
                return clazz.cast(new com_dormevel_app_data_moreAarp_model_VariantsRealmRealmProxy());
            }
            if (clazz.equals(MoreAarpTabRealm.class)) {
                return clazz.cast(new com_dormevel_app_data_moreAarp_model_MoreAarpTabRealmRealmProxy());
            }
            if (clazz.equals(MoreAarpRealm.class)) {
                return clazz.cast(new com_dormevel_app_data_moreAarp_model_MoreAarpRealmRealmProxy());
            }
            if (clazz.equals(ArticleRealm.class)) {
                return clazz.cast(new com_dormevel_app_data_moreAarp_model_ArticleRealmRealmProxy());
            }
            if (clazz.equals(UserDeviceRealm.class)) {
                return clazz.cast(new com_dormevel_app_data_fitnesstracker_model_UserDeviceRealmRealmProxy());
            }
            if (clazz.equals(PreferenceRealm.class)) {
                return clazz.cast(new com_dormevel_app_data_fitnesstracker_model_PreferenceRealmRealmProxy());
            }
            if (clazz.equals(FitnessProfileRealm.class)) {
                return clazz.cast(new com_dormevel_app_data_fitnesstracker_model_FitnessProfileRealmRealmProxy());
            }
            if (clazz.equals(FitnessTrackerStateRealm.class)) {
                // The package-root FitnessTrackerStateRealm model gets its package-root proxy.
                // Pairing a model with another model's proxy would make the clazz.cast throw
                // ClassCastException.
                return clazz.cast(new com_dormevel_app_data_fitnesstracker_FitnessTrackerStateRealmRealmProxy());
            }
            if (clazz.equals(UserCallToActionRealm.class)) {
                return clazz.cast(new com_dormevel_app_data_events_model_UserCallToActionRealmRealmProxy());
            }
            if (clazz.equals(RecommendedEventsDetailsRealm.class)) {
                return clazz.cast(new com_dormevel_app_data_events_model_RecommendedEventsDetailsRealmRealmProxy());
            }
            if (clazz.equals(EventRealm.class)) {
                return clazz.cast(new com_dormevel_app_data_events_model_EventRealmRealmProxy());
            }
            if (clazz.equals(EventDetailsRealm.class)) {
                return clazz.cast(new com_dormevel_app_data_events_model_EventDetailsRealmRealmProxy());
            }
            if (clazz.equals(TagRealm.class)) {
                return clazz.cast(new com_dormevel_app_data_benefits_model_TagRealmRealmProxy());
            }
            if (clazz.equals(SubTagRealm.class)) {
                return clazz.cast(new com_dormevel_app_data_benefits_model_SubTagRealmRealmProxy());
            }
            if (clazz.equals(SubCategoryRealm.class)) {
                return clazz.cast(new com_dormevel_app_data_benefits_model_SubCategoryRealmRealmProxy());
            }
            if (clazz.equals(SavedBenefitsRealm.class)) {
                // SavedBenefitsRealm is created like every other model. Exact equals matching
                // means a SavedBenefitsRealm proxy class passed as clazz would reach the throw
                // below rather than this branch.
                return clazz.cast(new com_dormevel_app_data_benefits_model_SavedBenefitsRealmRealmProxy());
            }
            if (clazz.equals(OfferRealm.class)) {
                return clazz.cast(new com_dormevel_app_data_benefits_model_OfferRealmRealmProxy());
            }
            if (clazz.equals(RenbeNoDataRealm.class)) {
                return clazz.cast(new com_dormevel_app_data_benefits_model_RenbeNoDataRealmRealmProxy());
            }
            if (clazz.equals(NearByBenefitRealm.class)) {
                return clazz.cast(new com_dormevel_app_data_benefits_model_NearByBenefitRealmRealmProxy());
            }
            if (clazz.equals(LtoRealm.class)) {
                return clazz.cast(new com_dormevel_app_data_benefits_model_LtoRealmRealmProxy());
            }
            if (clazz.equals(DbrOfferIdRealm.class)) {
                return clazz.cast(new com_dormevel_app_data_benefits_model_DbrOfferIdRealmRealmProxy());
            }
            if (clazz.equals(CategoryRealm.class)) {
                return clazz.cast(new com_dormevel_app_data_benefits_model_CategoryRealmRealmProxy());
            }
            if (clazz.equals(BenefitsResultRealm.class)) {
                return clazz.cast(new com_dormevel_app_data_benefits_model_BenefitsResultRealmRealmProxy());
            }
            if (clazz.equals(BenefitsOffersRealm.class)) {
                return clazz.cast(new com_dormevel_app_data_benefits_model_BenefitsOffersRealmRealmProxy());
            }
            if (clazz.equals(BenefitsCategoriesResultsRealm.class)) {
                return clazz.cast(new com_dormevel_app_data_benefits_model_BenefitsCategoriesResultsRealmRealmProxy());
            }
            if (clazz.equals(BenefitsCategoriesRealm.class)) {
                return clazz.cast(new com_dormevel_app_data_benefits_model_BenefitsCategoriesRealmRealmProxy());
            }
            if (clazz.equals(BenefitLocationsResultRealm.class)) {
                return clazz.cast(new com_dormevel_app_data_benefits_model_BenefitLocationsResultRealmRealmProxy());
            }
            if (clazz.equals(NotificationScheduleRealm.class)) {
                return clazz.cast(new com_dormevel_app_data_benefits_geofence_NotificationScheduleRealmRealmProxy());
            }
            if (clazz.equals(NotificationEventRealm.class)) {
                return clazz.cast(new com_dormevel_app_data_benefits_geofence_NotificationEventRealmRealmProxy());
            }
            if (clazz.equals(UserRealm.class)) {
                // UserRealm is the 38th test, so creating one performs 38 class comparisons inside
                // the try before the constructor runs.
                return clazz.cast(new com_dormevel_app_data_account_model_UserRealmRealmProxy());
            }
            if (clazz.equals(UserProfileRealm.class)) {
                return clazz.cast(new com_dormevel_app_data_account_model_UserProfileRealmRealmProxy());
            }
            if (clazz.equals(AddressDetailsRealm.class)) {
                return clazz.cast(new com_dormevel_app_data_account_model_AddressDetailsRealmRealmProxy());
            }
            if (clazz.equals(AutomationRenewalTermsRealm.class)) {
                return clazz.cast(new com_dormevel_app_data_account_dto_AutomationRenewalTermsRealmRealmProxy());
            }
            if (clazz.equals(AuthTokenResponseRealm.class)) {
                // The last branch. Every return in this try still passes through the finally, so
                // the context is cleared after the proxy exists.
                return clazz.cast(new com_dormevel_app_data_account_dto_AuthTokenResponseRealmRealmProxy());
            }
            // The throw sits inside the try on purpose. An unmatched class leaves through the
            // finally, like a successful return.
            throw getMissingProxyClassException(clazz);
        } finally {
            // Clearing on every exit keeps one call's realm, row and column info from staying in
            // the context for the next newInstance call.
            objectContext.clear();
        }
    }

    /**
     * Returns the same unmodifiable set on every call, with no copy. Callers can iterate it safely
     * but cannot add or remove entries.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Copies obj into realm, or updates a matching stored object when update is true, through the
     * proxy's static copyOrUpdate. That call also receives the model's column info read from
     * realm's schema. cache and flags pass through unchanged. No checkClass call is made, so the
     * final else is the only rejection.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        // The column info is fetched from realm.getSchema() on each call and downcast to the
        // proxy's own ColumnInfo subtype. A schema entry of any other subtype would fail this cast
        // with ClassCastException before the proxy runs.
        if (clazz.equals(EventsSubCategoryRealm.class)) {
            return clazz.cast(com_dormevel_app_open_events_model_EventsSubCategoryRealmRealmProxy.copyOrUpdate(realm, (com_dormevel_app_open_events_model_EventsSubCategoryRealmRealmProxy.EventsSubCategoryRealmColumnInfo) realm.getSchema().getColumnInfo(EventsSubCategoryRealm.class), (EventsSubCategoryRealm) obj, update, cache, flags));
        } else if (clazz.equals(EventsCategoryRealm.class)) {
            return clazz.cast(com_dormevel_app_open_events_model_EventsCategoryRealmRealmProxy.copyOrUpdate(realm, (com_dormevel_app_open_events_model_EventsCategoryRealmRealmProxy.EventsCategoryRealmColumnInfo) realm.getSchema().getColumnInfo(EventsCategoryRealm.class), (EventsCategoryRealm) obj, update, cache, flags));
        } else if (clazz.equals(EventsCategoriesResponseRealm.class)) {
            // EventsCategoriesResponseRealm is keyed per hasPrimaryKeyImpl. The update flag is
            // forwarded unchanged; this method itself does no key lookup.
            return clazz.cast(com_dormevel_app_open_events_model_EventsCategoriesResponseRealmRealmProxy.copyOrUpdate(realm, (com_dormevel_app_open_events_model_EventsCategoriesResponseRealmRealmProxy.EventsCategoriesResponseRealmColumnInfo) realm.getSchema().getColumnInfo(EventsCategoriesResponseRealm.class), (EventsCategoriesResponseRealm) obj, update, cache, flags));
        } else if (clazz.equals(RewardsStatusRealm.class)) {
            // RewardsStatusRealm is the 4th test here. The obj cast to RewardsStatusRealm holds
            // for both managed and unmanaged input, because clazz was taken from the superclass
            // for proxies.
            return clazz.cast(com_dormevel_app_data_rewards_model_RewardsStatusRealmRealmProxy.copyOrUpdate(realm, (com_dormevel_app_data_rewards_model_RewardsStatusRealmRealmProxy.RewardsStatusRealmColumnInfo) realm.getSchema().getColumnInfo(RewardsStatusRealm.class), (RewardsStatusRealm) obj, update, cache, flags));
        } else if (clazz.equals(DailyRewardsRealm.class)) {
            return clazz.cast(com_dormevel_app_data_rewards_model_DailyRewardsRealmRealmProxy.copyOrUpdate(realm, (com_dormevel_app_data_rewards_model_DailyRewardsRealmRealmProxy.DailyRewardsRealmColumnInfo) realm.getSchema().getColumnInfo(DailyRewardsRealm.class), (DailyRewardsRealm) obj, update, cache, flags));
        } else if (clazz.equals(DailyRewardsErrorRealm.class)) {
            return clazz.cast(com_dormevel_app_data_rewards_model_DailyRewardsErrorRealmRealmProxy.copyOrUpdate(realm, (com_dormevel_app_data_rewards_model_DailyRewardsErrorRealmRealmProxy.DailyRewardsErrorRealmColumnInfo) realm.getSchema().getColumnInfo(DailyRewardsErrorRealm.class), (DailyRewardsErrorRealm) obj, update, cache, flags));
        } else if (clazz.equals(NextBestActionResponseRealm.class)) {
            return clazz.cast(com_dormevel_app_data_myaarp_model_NextBestActionResponseRealmRealmProxy.copyOrUpdate(realm, (com_dormevel_app_data_myaarp_model_NextBestActionResponseRealmRealmProxy.NextBestActionResponseRealmColumnInfo) realm.getSchema().getColumnInfo(NextBestActionResponseRealm.class), (NextBestActionResponseRealm) obj, update, cache, flags));
        } else if (clazz.equals(NextBestActionRealm.class)) {
            return clazz.cast(com_dormevel_app_data_myaarp_model_NextBestActionRealmRealmProxy.copyOrUpdate(realm, (com_dormevel_app_data_myaarp_model_NextBestActionRealmRealmProxy.NextBestActionRealmColumnInfo) realm.getSchema().getColumnInfo(NextBestActionRealm.class), (NextBestActionRealm) obj, update, cache, flags));
        } else if (clazz.equals(VariantsRealm.class)) {
            return clazz.cast(com_dormevel_app_data_moreAarp_model_VariantsRealmRealmProxy.copyOrUpdate(realm, (com_dormevel_app_data_moreAarp_model_VariantsRealmRealmProxy.VariantsRealmColumnInfo) realm.getSchema().getColumnInfo(VariantsRealm.class), (VariantsRealm) obj, update, cache, flags));
        } else if (clazz.equals(MoreAarpTabRealm.class)) {
            return clazz.cast(com_dormevel_app_data_moreAarp_model_MoreAarpTabRealmRealmProxy.copyOrUpdate(realm, (com_dormevel_app_data_moreAarp_model_MoreAarpTabRealmRealmProxy.MoreAarpTabRealmColumnInfo) realm.getSchema().getColumnInfo(MoreAarpTabRealm.class), (MoreAarpTabRealm) obj, update, cache, flags));
        } else if (clazz.equals(MoreAarpRealm.class)) {
            return clazz.cast(com_dormevel_app_data_moreAarp_model_MoreAarpRealmRealmProxy.copyOrUpdate(realm, (com_dormevel_app_data_moreAarp_model_MoreAarpRealmRealmProxy.MoreAarpRealmColumnInfo) realm.getSchema().getColumnInfo(MoreAarpRealm.class), (MoreAarpRealm) obj, update, cache, flags));
        } else if (clazz.equals(ArticleRealm.class)) {
            return clazz.cast(com_dormevel_app_data_moreAarp_model_ArticleRealmRealmProxy.copyOrUpdate(realm, (com_dormevel_app_data_moreAarp_model_ArticleRealmRealmProxy.ArticleRealmColumnInfo) realm.getSchema().getColumnInfo(ArticleRealm.class), (ArticleRealm) obj, update, cache, flags));
        } else if (clazz.equals(UserDeviceRealm.class)) {
            return clazz.cast(com_dormevel_app_data_fitnesstracker_model_UserDeviceRealmRealmProxy.copyOrUpdate(realm, (com_dormevel_app_data_fitnesstracker_model_UserDeviceRealmRealmProxy.UserDeviceRealmColumnInfo) realm.getSchema().getColumnInfo(UserDeviceRealm.class), (UserDeviceRealm) obj, update, cache, flags));
        } else if (clazz.equals(PreferenceRealm.class)) {
            return clazz.cast(com_dormevel_app_data_fitnesstracker_model_PreferenceRealmRealmProxy.copyOrUpdate(realm, (com_dormevel_app_data_fitnesstracker_model_PreferenceRealmRealmProxy.PreferenceRealmColumnInfo) realm.getSchema().getColumnInfo(PreferenceRealm.class), (PreferenceRealm) obj, update, cache, flags));
        } else if (clazz.equals(FitnessProfileRealm.class)) {
            return clazz.cast(com_dormevel_app_data_fitnesstracker_model_FitnessProfileRealmRealmProxy.copyOrUpdate(realm, (com_dormevel_app_data_fitnesstracker_model_FitnessProfileRealmRealmProxy.FitnessProfileRealmColumnInfo) realm.getSchema().getColumnInfo(FitnessProfileRealm.class), (FitnessProfileRealm) obj, update, cache, flags));
        } else if (clazz.equals(FitnessTrackerStateRealm.class)) {
            // FitnessTrackerStateRealm is keyed and lives at the package root. Its ColumnInfo
            // subtype is nested in the package-root proxy, so both names here must change together
            // if the model moves.
            return clazz.cast(com_dormevel_app_data_fitnesstracker_FitnessTrackerStateRealmRealmProxy.copyOrUpdate(realm, (com_dormevel_app_data_fitnesstracker_FitnessTrackerStateRealmRealmProxy.FitnessTrackerStateRealmColumnInfo) realm.getSchema().getColumnInfo(FitnessTrackerStateRealm.class), (FitnessTrackerStateRealm) obj, update, cache, flags));
        } else if (clazz.equals(UserCallToActionRealm.class)) {
            return clazz.cast(com_dormevel_app_data_events_model_UserCallToActionRealmRealmProxy.copyOrUpdate(realm, (com_dormevel_app_data_events_model_UserCallToActionRealmRealmProxy.UserCallToActionRealmColumnInfo) realm.getSchema().getColumnInfo(UserCallToActionRealm.class), (UserCallToActionRealm) obj, update, cache, flags));
        } else if (clazz.equals(RecommendedEventsDetailsRealm.class)) {
            return clazz.cast(com_dormevel_app_data_events_model_RecommendedEventsDetailsRealmRealmProxy.copyOrUpdate(realm, (com_dormevel_app_data_events_model_RecommendedEventsDetailsRealmRealmProxy.RecommendedEventsDetailsRealmColumnInfo) realm.getSchema().getColumnInfo(RecommendedEventsDetailsRealm.class), (RecommendedEventsDetailsRealm) obj, update, cache, flags));
        } else if (clazz.equals(EventRealm.class)) {
            return clazz.cast(com_dormevel_app_data_events_model_EventRealmRealmProxy.copyOrUpdate(realm, (com_dormevel_app_data_events_model_EventRealmRealmProxy.EventRealmColumnInfo) realm.getSchema().getColumnInfo(EventRealm.class), (EventRealm) obj, update, cache, flags));
        } else if (clazz.equals(EventDetailsRealm.class)) {
            return clazz.cast(com_dormevel_app_data_events_model_EventDetailsRealmRealmProxy.copyOrUpdate(realm, (com_dormevel_app_data_events_model_EventDetailsRealmRealmProxy.EventDetailsRealmColumnInfo) realm.getSchema().getColumnInfo(EventDetailsRealm.class), (EventDetailsRealm) obj, update, cache, flags));
        } else if (clazz.equals(TagRealm.class)) {
            return clazz.cast(com_dormevel_app_data_benefits_model_TagRealmRealmProxy.copyOrUpdate(realm, (com_dormevel_app_data_benefits_model_TagRealmRealmProxy.TagRealmColumnInfo) realm.getSchema().getColumnInfo(TagRealm.class), (TagRealm) obj, update, cache, flags));
        } else if (clazz.equals(SubTagRealm.class)) {
            return clazz.cast(com_dormevel_app_data_benefits_model_SubTagRealmRealmProxy.copyOrUpdate(realm, (com_dormevel_app_data_benefits_model_SubTagRealmRealmProxy.SubTagRealmColumnInfo) realm.getSchema().getColumnInfo(SubTagRealm.class), (SubTagRealm) obj, update, cache, flags));
        } else if (clazz.equals(SubCategoryRealm.class)) {
            return clazz.cast(com_dormevel_app_data_benefits_model_SubCategoryRealmRealmProxy.copyOrUpdate(realm, (com_dormevel_app_data_benefits_model_SubCategoryRealmRealmProxy.SubCategoryRealmColumnInfo) realm.getSchema().getColumnInfo(SubCategoryRealm.class), (SubCategoryRealm) obj, update, cache, flags));
        } else if (clazz.equals(SavedBenefitsRealm.class)) {
            // SavedBenefitsRealm is keyed according to hasPrimaryKeyImpl. cache is forwarded
            // unchanged; this method keeps no copy of it.
            return clazz.cast(com_dormevel_app_data_benefits_model_SavedBenefitsRealmRealmProxy.copyOrUpdate(realm, (com_dormevel_app_data_benefits_model_SavedBenefitsRealmRealmProxy.SavedBenefitsRealmColumnInfo) realm.getSchema().getColumnInfo(SavedBenefitsRealm.class), (SavedBenefitsRealm) obj, update, cache, flags));
        } else if (clazz.equals(OfferRealm.class)) {
            return clazz.cast(com_dormevel_app_data_benefits_model_OfferRealmRealmProxy.copyOrUpdate(realm, (com_dormevel_app_data_benefits_model_OfferRealmRealmProxy.OfferRealmColumnInfo) realm.getSchema().getColumnInfo(OfferRealm.class), (OfferRealm) obj, update, cache, flags));
        } else if (clazz.equals(RenbeNoDataRealm.class)) {
            return clazz.cast(com_dormevel_app_data_benefits_model_RenbeNoDataRealmRealmProxy.copyOrUpdate(realm, (com_dormevel_app_data_benefits_model_RenbeNoDataRealmRealmProxy.RenbeNoDataRealmColumnInfo) realm.getSchema().getColumnInfo(RenbeNoDataRealm.class), (RenbeNoDataRealm) obj, update, cache, flags));
        } else if (clazz.equals(NearByBenefitRealm.class)) {
            return clazz.cast(com_dormevel_app_data_benefits_model_NearByBenefitRealmRealmProxy.copyOrUpdate(realm, (com_dormevel_app_data_benefits_model_NearByBenefitRealmRealmProxy.NearByBenefitRealmColumnInfo) realm.getSchema().getColumnInfo(NearByBenefitRealm.class), (NearByBenefitRealm) obj, update, cache, flags));
        } else if (clazz.equals(LtoRealm.class)) {
            return clazz.cast(com_dormevel_app_data_benefits_model_LtoRealmRealmProxy.copyOrUpdate(realm, (com_dormevel_app_data_benefits_model_LtoRealmRealmProxy.LtoRealmColumnInfo) realm.getSchema().getColumnInfo(LtoRealm.class), (LtoRealm) obj, update, cache, flags));
        } else if (clazz.equals(DbrOfferIdRealm.class)) {
            return clazz.cast(com_dormevel_app_data_benefits_model_DbrOfferIdRealmRealmProxy.copyOrUpdate(realm, (com_dormevel_app_data_benefits_model_DbrOfferIdRealmRealmProxy.DbrOfferIdRealmColumnInfo) realm.getSchema().getColumnInfo(DbrOfferIdRealm.class), (DbrOfferIdRealm) obj, update, cache, flags));
        } else if (clazz.equals(CategoryRealm.class)) {
            return clazz.cast(com_dormevel_app_data_benefits_model_CategoryRealmRealmProxy.copyOrUpdate(realm, (com_dormevel_app_data_benefits_model_CategoryRealmRealmProxy.CategoryRealmColumnInfo) realm.getSchema().getColumnInfo(CategoryRealm.class), (CategoryRealm) obj, update, cache, flags));
        } else if (clazz.equals(BenefitsResultRealm.class)) {
            return clazz.cast(com_dormevel_app_data_benefits_model_BenefitsResultRealmRealmProxy.copyOrUpdate(realm, (com_dormevel_app_data_benefits_model_BenefitsResultRealmRealmProxy.BenefitsResultRealmColumnInfo) realm.getSchema().getColumnInfo(BenefitsResultRealm.class), (BenefitsResultRealm) obj, update, cache, flags));
        } else if (clazz.equals(BenefitsOffersRealm.class)) {
            // BenefitsOffersRealm is keyed, and BenefitsCategoriesResultsRealm below is not. Each
            // branch reads only its own ColumnInfo subtype.
            return clazz.cast(com_dormevel_app_data_benefits_model_BenefitsOffersRealmRealmProxy.copyOrUpdate(realm, (com_dormevel_app_data_benefits_model_BenefitsOffersRealmRealmProxy.BenefitsOffersRealmColumnInfo) realm.getSchema().getColumnInfo(BenefitsOffersRealm.class), (BenefitsOffersRealm) obj, update, cache, flags));
        } else if (clazz.equals(BenefitsCategoriesResultsRealm.class)) {
            return clazz.cast(com_dormevel_app_data_benefits_model_BenefitsCategoriesResultsRealmRealmProxy.copyOrUpdate(realm, (com_dormevel_app_data_benefits_model_BenefitsCategoriesResultsRealmRealmProxy.BenefitsCategoriesResultsRealmColumnInfo) realm.getSchema().getColumnInfo(BenefitsCategoriesResultsRealm.class), (BenefitsCategoriesResultsRealm) obj, update, cache, flags));
        } else if (clazz.equals(BenefitsCategoriesRealm.class)) {
            return clazz.cast(com_dormevel_app_data_benefits_model_BenefitsCategoriesRealmRealmProxy.copyOrUpdate(realm, (com_dormevel_app_data_benefits_model_BenefitsCategoriesRealmRealmProxy.BenefitsCategoriesRealmColumnInfo) realm.getSchema().getColumnInfo(BenefitsCategoriesRealm.class), (BenefitsCategoriesRealm) obj, update, cache, flags));
        } else if (clazz.equals(BenefitLocationsResultRealm.class)) {
            return clazz.cast(com_dormevel_app_data_benefits_model_BenefitLocationsResultRealmRealmProxy.copyOrUpdate(realm, (com_dormevel_app_data_benefits_model_BenefitLocationsResultRealmRealmProxy.BenefitLocationsResultRealmColumnInfo) realm.getSchema().getColumnInfo(BenefitLocationsResultRealm.class), (BenefitLocationsResultRealm) obj, update, cache, flags));
        } else if (clazz.equals(NotificationScheduleRealm.class)) {
            return clazz.cast(com_dormevel_app_data_benefits_geofence_NotificationScheduleRealmRealmProxy.copyOrUpdate(realm, (com_dormevel_app_data_benefits_geofence_NotificationScheduleRealmRealmProxy.NotificationScheduleRealmColumnInfo) realm.getSchema().getColumnInfo(NotificationScheduleRealm.class), (NotificationScheduleRealm) obj, update, cache, flags));
        } else if (clazz.equals(NotificationEventRealm.class)) {
            return clazz.cast(com_dormevel_app_data_benefits_geofence_NotificationEventRealmRealmProxy.copyOrUpdate(realm, (com_dormevel_app_data_benefits_geofence_NotificationEventRealmRealmProxy.NotificationEventRealmColumnInfo) realm.getSchema().getColumnInfo(NotificationEventRealm.class), (NotificationEventRealm) obj, update, cache, flags));
        } else if (clazz.equals(UserRealm.class)) {
            // UserRealm's branch downcasts to UserRealmColumnInfo. The schema lookup key is
            // UserRealm.class, not the proxy class, so the lookup works the same for managed and
            // unmanaged input.
            return clazz.cast(com_dormevel_app_data_account_model_UserRealmRealmProxy.copyOrUpdate(realm, (com_dormevel_app_data_account_model_UserRealmRealmProxy.UserRealmColumnInfo) realm.getSchema().getColumnInfo(UserRealm.class), (UserRealm) obj, update, cache, flags));
        } else if (clazz.equals(UserProfileRealm.class)) {
            return clazz.cast(com_dormevel_app_data_account_model_UserProfileRealmRealmProxy.copyOrUpdate(realm, (com_dormevel_app_data_account_model_UserProfileRealmRealmProxy.UserProfileRealmColumnInfo) realm.getSchema().getColumnInfo(UserProfileRealm.class), (UserProfileRealm) obj, update, cache, flags));
        } else if (clazz.equals(AddressDetailsRealm.class)) {
            return clazz.cast(com_dormevel_app_data_account_model_AddressDetailsRealmRealmProxy.copyOrUpdate(realm, (com_dormevel_app_data_account_model_AddressDetailsRealmRealmProxy.AddressDetailsRealmColumnInfo) realm.getSchema().getColumnInfo(AddressDetailsRealm.class), (AddressDetailsRealm) obj, update, cache, flags));
        } else if (clazz.equals(AutomationRenewalTermsRealm.class)) {
            // AutomationRenewalTermsRealm comes from the account dto package and is keyed, like
            // AuthTokenResponseRealm in the next branch.
            return clazz.cast(com_dormevel_app_data_account_dto_AutomationRenewalTermsRealmRealmProxy.copyOrUpdate(realm, (com_dormevel_app_data_account_dto_AutomationRenewalTermsRealmRealmProxy.AutomationRenewalTermsRealmColumnInfo) realm.getSchema().getColumnInfo(AutomationRenewalTermsRealm.class), (AutomationRenewalTermsRealm) obj, update, cache, flags));
        } else if (clazz.equals(AuthTokenResponseRealm.class)) {
            return clazz.cast(com_dormevel_app_data_account_dto_AuthTokenResponseRealmRealmProxy.copyOrUpdate(realm, (com_dormevel_app_data_account_dto_AuthTokenResponseRealmRealmProxy.AuthTokenResponseRealmColumnInfo) realm.getSchema().getColumnInfo(AuthTokenResponseRealm.class), (AuthTokenResponseRealm) obj, update, cache, flags));
        } else {
            // Reached by any object whose class, after the proxy-to-superclass step, is not one of
            // the 42 models, such as a subclass of a model. Both update paths throw here alike.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Writes one object to realm through the proxy's static insert and returns the long that call
     * produces. cache is owned by the caller and handed on untouched, so a caller that reuses one
     * map across calls shares its entries between them.
     */
    @Override
    public long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // A managed proxy extends the model class, so its superclass is the model type.
        Class<?> clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        // Fully qualified names here name the same classes as the imports elsewhere. A managed
        // object and an unmanaged one of the same model take the same branch, thanks to the
        // superclass step above.
        if (clazz.equals(com.dormevel.app.open.events.model.EventsSubCategoryRealm.class)) {
            return com_dormevel_app_open_events_model_EventsSubCategoryRealmRealmProxy.insert(realm, (com.dormevel.app.open.events.model.EventsSubCategoryRealm) object, cache);
        } else if (clazz.equals(com.dormevel.app.open.events.model.EventsCategoryRealm.class)) {
            return com_dormevel_app_open_events_model_EventsCategoryRealmRealmProxy.insert(realm, (com.dormevel.app.open.events.model.EventsCategoryRealm) object, cache);
        } else if (clazz.equals(com.dormevel.app.open.events.model.EventsCategoriesResponseRealm.class)) {
            return com_dormevel_app_open_events_model_EventsCategoriesResponseRealmRealmProxy.insert(realm, (com.dormevel.app.open.events.model.EventsCategoriesResponseRealm) object, cache);
        } else if (clazz.equals(com.dormevel.app.data.rewards.model.RewardsStatusRealm.class)) {
            // RewardsStatusRealm's insert gets the same three arguments as every other branch.
            // Whether its key affects the write is left to the proxy.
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
            // The package-root FitnessTrackerStateRealm dispatches to the proxy named from its
            // package path, without a model segment.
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
            // UserRealm is the 38th branch, so inserting one costs 38 class comparisons before any
            // write starts.
            return com_dormevel_app_data_account_model_UserRealmRealmProxy.insert(realm, (com.dormevel.app.data.account.model.UserRealm) object, cache);
        } else if (clazz.equals(com.dormevel.app.data.account.model.UserProfileRealm.class)) {
            return com_dormevel_app_data_account_model_UserProfileRealmRealmProxy.insert(realm, (com.dormevel.app.data.account.model.UserProfileRealm) object, cache);
        } else if (clazz.equals(com.dormevel.app.data.account.model.AddressDetailsRealm.class)) {
            return com_dormevel_app_data_account_model_AddressDetailsRealmRealmProxy.insert(realm, (com.dormevel.app.data.account.model.AddressDetailsRealm) object, cache);
        } else if (clazz.equals(com.dormevel.app.data.account.dto.AutomationRenewalTermsRealm.class)) {
            return com_dormevel_app_data_account_dto_AutomationRenewalTermsRealmRealmProxy.insert(realm, (com.dormevel.app.data.account.dto.AutomationRenewalTermsRealm) object, cache);
        } else if (clazz.equals(com.dormevel.app.data.account.dto.AuthTokenResponseRealm.class)) {
            // The last model, reached after 42 comparisons; its result is returned directly like
            // the others.
            return com_dormevel_app_data_account_dto_AuthTokenResponseRealmRealmProxy.insert(realm, (com.dormevel.app.data.account.dto.AuthTokenResponseRealm) object, cache);
        } else {
            // A subclass of a model or any unlisted RealmModel lands here. No checkClass runs
            // first, so this is the only rejection in the method.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Bulk insert: works out the concrete model type from the first element and
     * hands the insert work to the matching generated proxy.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // One iterator drives both phases. The next() below consumes the first element, and the
        // proxy's iterator overload later receives the same iterator, so it starts at the second
        // element and the first is not inserted twice.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // Sized to the collection, so the map can take one entry per element before its first
        // resize; for 10 elements HashMap uses 16 slots with a threshold of 12. The same map goes
        // to both the single insert and the iterator insert, so both phases share it.
        HashMap<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection skips everything: no exception, no proxy call, and the new cache map
        // is simply discarded.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            RealmModel firstRealmObject = iterator.next();
            // A proxy is a generated subclass of the model, so its superclass is the model class
            @SuppressWarnings("unchecked") final Class<RealmModel> clazz = (firstRealmObject instanceof RealmObjectProxy) ? (Class<RealmModel>) firstRealmObject.getClass().getSuperclass() : (Class<RealmModel>) firstRealmObject.getClass();

            // Routing is decided by the first element alone. Later elements are not checked
            // against clazz in this method, so all of them go to the proxy chosen here, whatever
            // their types.
            if (clazz.equals(EventsSubCategoryRealm.class)) {
                com_dormevel_app_open_events_model_EventsSubCategoryRealmRealmProxy.insert(realm, (EventsSubCategoryRealm) firstRealmObject, cache);
            } else if (clazz.equals(EventsCategoryRealm.class)) {
                com_dormevel_app_open_events_model_EventsCategoryRealmRealmProxy.insert(realm, (EventsCategoryRealm) firstRealmObject, cache);
            } else if (clazz.equals(EventsCategoriesResponseRealm.class)) {
                com_dormevel_app_open_events_model_EventsCategoriesResponseRealmRealmProxy.insert(realm, (EventsCategoriesResponseRealm) firstRealmObject, cache);
            } else if (clazz.equals(RewardsStatusRealm.class)) {
                // RewardsStatusRealm's first element is written with the same shared cache that
                // its remaining elements will use below.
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
                // The package-root FitnessTrackerStateRealm routes to its own proxy in both phases
                // of this method.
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
                // A first element of type UserRealm takes 38 comparisons here. The second chain
                // repeats those 38 comparisons if more elements follow.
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
                // An unmatched first element throws before anything is written. The remaining
                // elements are never touched, and the cache stays empty.
                throw getMissingProxyClassException(clazz);
            }
            // Reached only after the first insert returned normally. A one-element collection
            // stops here with the iterator exhausted, so the iterator overload is never called for
            // it.
            if (iterator.hasNext()) {
                // This second chain repeats the first with the same clazz and therefore takes the
                // same branch. Its else can only be reached if the two chains list different
                // classes, so edit both together.
                if (clazz.equals(EventsSubCategoryRealm.class)) {
                    // The proxy receives the iterator, not the collection, and continues from the
                    // current position with the shared cache. How it walks the rest is up to that
                    // proxy.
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
                    // The iterator overload of the package-root FitnessTrackerStateRealm proxy
                    // takes the remaining elements here.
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
                    // For a UserRealm collection, the rest of the elements go to the UserRealm
                    // proxy in one call. This method makes no further calls per element.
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
                    // Unreachable while both chains list the same classes, since the first chain
                    // would already have thrown for this clazz.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    // Inserts or updates a model object through the proxy that matches its model class.
    @Override
    public long insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // A raw Class is used here, unlike the Class<?> in insert. equals behaves the same either
        // way, and the cast in each branch narrows object to the model type.
        Class clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

        // Uses the same 42-branch chain as insert, but calls insertOrUpdate, and returns the
        // proxy's long result directly.
        if (clazz.equals(EventsSubCategoryRealm.class)) {
            return com_dormevel_app_open_events_model_EventsSubCategoryRealmRealmProxy.insertOrUpdate(realm, (EventsSubCategoryRealm) object, cache);
        } else if (clazz.equals(EventsCategoryRealm.class)) {
            return com_dormevel_app_open_events_model_EventsCategoryRealmRealmProxy.insertOrUpdate(realm, (EventsCategoryRealm) object, cache);
        } else if (clazz.equals(EventsCategoriesResponseRealm.class)) {
            return com_dormevel_app_open_events_model_EventsCategoriesResponseRealmRealmProxy.insertOrUpdate(realm, (EventsCategoriesResponseRealm) object, cache);
        } else if (clazz.equals(RewardsStatusRealm.class)) {
            // RewardsStatusRealm is keyed according to hasPrimaryKeyImpl. This method passes it
            // along exactly as it passes unkeyed models, so any key-based matching happens in the
            // proxy.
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
            // FitnessTrackerStateRealm is keyed and sits at the package root; both facts are
            // encoded only in the proxy this line calls.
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
            // SavedBenefitsRealm is one of the 11 keyed models and is routed here after 24
            // comparisons.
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
            // UserRealm is not keyed according to hasPrimaryKeyImpl, yet it still goes through
            // insertOrUpdate. What that means for an unkeyed model is decided by its proxy.
            return com_dormevel_app_data_account_model_UserRealmRealmProxy.insertOrUpdate(realm, (UserRealm) object, cache);
        } else if (clazz.equals(UserProfileRealm.class)) {
            return com_dormevel_app_data_account_model_UserProfileRealmRealmProxy.insertOrUpdate(realm, (UserProfileRealm) object, cache);
        } else if (clazz.equals(AddressDetailsRealm.class)) {
            return com_dormevel_app_data_account_model_AddressDetailsRealmRealmProxy.insertOrUpdate(realm, (AddressDetailsRealm) object, cache);
        } else if (clazz.equals(AutomationRenewalTermsRealm.class)) {
            return com_dormevel_app_data_account_dto_AutomationRenewalTermsRealmRealmProxy.insertOrUpdate(realm, (AutomationRenewalTermsRealm) object, cache);
        } else if (clazz.equals(AuthTokenResponseRealm.class)) {
            // AuthTokenResponseRealm, the keyed last entry, is reached after 42 comparisons.
            return com_dormevel_app_data_account_dto_AuthTokenResponseRealmRealmProxy.insertOrUpdate(realm, (AuthTokenResponseRealm) object, cache);
        } else {
            // An unlisted class throws here before anything is written; no checkClass guards this
            // method.
            throw getMissingProxyClassException(clazz);
        }
    }

    // The class of the first model picks the proxy; the rest of the collection is handed to that proxy in one go.
    @Override
    @SuppressWarnings("cast")
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        // object is declared outside the if so that it can hold the first element. It stays null
        // only for an empty collection, and in that case nothing below runs.
        RealmModel object = null;
        // Sized to the collection and shared by the first-element call and the iterator call, as
        // in the bulk insert.
        HashMap<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection returns without error or any proxy call.
        if (iterator.hasNext()) {
            // Consumes the first element. The iterator handed over later starts after it, so the
            // first element is processed exactly once.
            object = iterator.next();
            Class clazz = (object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass();

            // The first element's class picks the proxy for the whole collection; later elements
            // are not compared against it here.
            if (clazz.equals(com.dormevel.app.open.events.model.EventsSubCategoryRealm.class)) {
                com_dormevel_app_open_events_model_EventsSubCategoryRealmRealmProxy.insertOrUpdate(realm, (com.dormevel.app.open.events.model.EventsSubCategoryRealm) object, cache);
            } else if (clazz.equals(com.dormevel.app.open.events.model.EventsCategoryRealm.class)) {
                com_dormevel_app_open_events_model_EventsCategoryRealmRealmProxy.insertOrUpdate(realm, (com.dormevel.app.open.events.model.EventsCategoryRealm) object, cache);
            } else if (clazz.equals(com.dormevel.app.open.events.model.EventsCategoriesResponseRealm.class)) {
                com_dormevel_app_open_events_model_EventsCategoriesResponseRealmRealmProxy.insertOrUpdate(realm, (com.dormevel.app.open.events.model.EventsCategoriesResponseRealm) object, cache);
            } else if (clazz.equals(com.dormevel.app.data.rewards.model.RewardsStatusRealm.class)) {
                // A RewardsStatusRealm first element is written first, and the same cache then
                // goes to the iterator call for the rest.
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
                // A package-root FitnessTrackerStateRealm first element is routed to its
                // package-root proxy.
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
                // A UserRealm first element takes 38 comparisons; the chain below repeats them
                // when more elements remain.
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
                // Throws before any write when the first element's class is unlisted; the cache
                // stays empty.
                throw getMissingProxyClassException(clazz);
            }
            // Skipped for a one-element collection, since the iterator is exhausted after the
            // first next().
            if (iterator.hasNext()) {
                // This chain mirrors the one above with the same clazz. Keep the two in the same
                // order and with the same classes, so that a model present in one is present in
                // the other.
                if (clazz.equals(com.dormevel.app.open.events.model.EventsSubCategoryRealm.class)) {
                    // The remaining elements go to the proxy with the shared cache. This method
                    // does not see them one by one.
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
                    // FitnessTrackerStateRealm's remaining elements are passed to its package-root
                    // proxy.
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
                    // For UserRealm the rest of the collection is handled in this one call.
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
                    // Unreachable while both chains match, because the first chain already threw
                    // for an unlisted clazz.
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Builds or updates a managed object of clazz from a JSONObject through the proxy's static
     * method. JSONException from the proxy propagates to the caller unchanged, and update is
     * forwarded as given.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // checkClass runs first, as in createColumnInfo, so input it rejects never reaches the
        // chain or the JSON.
        checkClass(clazz);

        // Exact class equality means clazz must be the model class, not a proxy class. A proxy
        // class would pass over every branch and throw.
        if (clazz.equals(EventsSubCategoryRealm.class)) {
            return clazz.cast(com_dormevel_app_open_events_model_EventsSubCategoryRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(EventsCategoryRealm.class)) {
            return clazz.cast(com_dormevel_app_open_events_model_EventsCategoryRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(EventsCategoriesResponseRealm.class)) {
            return clazz.cast(com_dormevel_app_open_events_model_EventsCategoriesResponseRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(RewardsStatusRealm.class)) {
            // RewardsStatusRealm is keyed according to hasPrimaryKeyImpl. The update flag is
            // passed to its proxy unchanged; this method never inspects the JSON itself.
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
            // FitnessTrackerStateRealm's JSON goes to its package-root proxy.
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
            // The UserRealm proxy reads the same JSONObject instance that the caller passed; this
            // method makes no copy.
            return clazz.cast(com_dormevel_app_data_account_model_UserRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(UserProfileRealm.class)) {
            return clazz.cast(com_dormevel_app_data_account_model_UserProfileRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AddressDetailsRealm.class)) {
            return clazz.cast(com_dormevel_app_data_account_model_AddressDetailsRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AutomationRenewalTermsRealm.class)) {
            return clazz.cast(com_dormevel_app_data_account_dto_AutomationRenewalTermsRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(AuthTokenResponseRealm.class)) {
            return clazz.cast(com_dormevel_app_data_account_dto_AuthTokenResponseRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // An unmatched clazz throws before the JSON is read at all.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reads one object from an android.util.JsonReader through the proxy. Unlike the JSONObject
     * path there is no update flag here. IOException from the proxy propagates to the caller.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // checkClass guards this method too, so a rejected class never reads from the stream.
        checkClass(clazz);

        // Exact equality again: clazz must be the model class for the stream to be handed to any
        // proxy.
        if (clazz.equals(EventsSubCategoryRealm.class)) {
            return clazz.cast(com_dormevel_app_open_events_model_EventsSubCategoryRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(EventsCategoryRealm.class)) {
            return clazz.cast(com_dormevel_app_open_events_model_EventsCategoryRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(EventsCategoriesResponseRealm.class)) {
            return clazz.cast(com_dormevel_app_open_events_model_EventsCategoriesResponseRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(RewardsStatusRealm.class)) {
            // The reader is passed on, not consumed here. This method reads nothing from the
            // stream before a branch is chosen.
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
            // The package-root FitnessTrackerStateRealm reads from the stream through its own
            // proxy.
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
            // UserRealm's proxy receives the reader at whatever position the caller left it; this
            // method does not move it.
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
            // An unmatched clazz throws without touching the reader.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Makes an unmanaged copy of a managed object through the proxy, passing 0 as the starting
     * depth along with maxDepth and cache. The class always comes from getSuperclass, with no
     * instanceof check, so realmObject must be a proxy instance. An object whose superclass is not
     * a listed model reaches the missing-proxy exception.
     */
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A worked case: for a UserRealm proxy the superclass is UserRealm, and the UserRealm
        // branch runs. For a plain UserRealm the superclass is whatever UserRealm extends, which
        // matches a branch only if that parent is itself a listed model.
        Class<?> clazz = ((Class) realmObject.getClass().getSuperclass());

        // Dispatch is by exact equality with the superclass, so the order matters only for cost.
        // EventsSubCategoryRealm needs 1 comparison and AuthTokenResponseRealm 42.
        if (clazz.equals(EventsSubCategoryRealm.class)) {
            // The object is cast to the model type and copied with depth 0 as the start.
            // clazz.cast then checks the copy against the model class, and the outer (E) cast is
            // unchecked.
            return (E) clazz.cast(com_dormevel_app_open_events_model_EventsSubCategoryRealmRealmProxy.createDetachedCopy((com.dormevel.app.open.events.model.EventsSubCategoryRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(EventsCategoryRealm.class)) {
            return (E) clazz.cast(com_dormevel_app_open_events_model_EventsCategoryRealmRealmProxy.createDetachedCopy((com.dormevel.app.open.events.model.EventsCategoryRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(EventsCategoriesResponseRealm.class)) {
            return (E) clazz.cast(com_dormevel_app_open_events_model_EventsCategoriesResponseRealmRealmProxy.createDetachedCopy((com.dormevel.app.open.events.model.EventsCategoriesResponseRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(RewardsStatusRealm.class)) {
            // RewardsStatusRealm copies follow the same path as every other model; maxDepth and
            // cache are forwarded unchanged.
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
            // FitnessTrackerStateRealm copies are made by its package-root proxy.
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
            // A UserRealm proxy copy is produced after 38 comparisons; the cache map is the
            // caller's and is passed on by reference.
            return (E) clazz.cast(com_dormevel_app_data_account_model_UserRealmRealmProxy.createDetachedCopy((com.dormevel.app.data.account.model.UserRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(UserProfileRealm.class)) {
            return (E) clazz.cast(com_dormevel_app_data_account_model_UserProfileRealmRealmProxy.createDetachedCopy((com.dormevel.app.data.account.model.UserProfileRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AddressDetailsRealm.class)) {
            return (E) clazz.cast(com_dormevel_app_data_account_model_AddressDetailsRealmRealmProxy.createDetachedCopy((com.dormevel.app.data.account.model.AddressDetailsRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AutomationRenewalTermsRealm.class)) {
            return (E) clazz.cast(com_dormevel_app_data_account_dto_AutomationRenewalTermsRealmRealmProxy.createDetachedCopy((com.dormevel.app.data.account.dto.AutomationRenewalTermsRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(AuthTokenResponseRealm.class)) {
            return (E) clazz.cast(com_dormevel_app_data_account_dto_AuthTokenResponseRealmRealmProxy.createDetachedCopy((com.dormevel.app.data.account.dto.AuthTokenResponseRealm) realmObject, 0, maxDepth, cache));
        } else {
            // An input that is not a proxy of a listed model ends here.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Every listed model answers false, so none of the 42 is embedded. There is no checkClass and
     * no isAssignableFrom here, so a proxy class passed in matches no branch and throws instead of
     * answering.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        if (clazz.equals(EventsSubCategoryRealm.class)) {
            // All 42 branches return the same false. They exist so that an unknown class still
            // reaches the exception at the end, rather than being reported as not embedded.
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
            // FitnessTrackerStateRealm, like the rest, is not embedded; its package-root location
            // makes no difference here.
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
            // UserRealm answers false after 38 comparisons.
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
            // Only classes outside the list reach this; a listed model is always answered by false
            // above.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Has no successful path. A listed model throws getNotEmbeddedClassException with its fully
     * qualified name, in line with isEmbedded answering false for every listed model. Anything
     * else throws the missing-proxy exception.
     */
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedObject, E managedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The class comes from managedObject alone, via getSuperclass, so managedObject must be a
        // proxy instance. unmanagedObject, realm, cache and flags are never read.
        Class clazz = managedObject.getClass().getSuperclass();
        if (clazz.equals(com.dormevel.app.open.events.model.EventsSubCategoryRealm.class)) {
            // The name passed is a hand-written fully qualified string, not clazz.getName().
            // Moving or renaming a model therefore needs this literal updated as well.
            throw getNotEmbeddedClassException("com.dormevel.app.open.events.model.EventsSubCategoryRealm");
        } else if (clazz.equals(com.dormevel.app.open.events.model.EventsCategoryRealm.class)) {
            throw getNotEmbeddedClassException("com.dormevel.app.open.events.model.EventsCategoryRealm");
        } else if (clazz.equals(com.dormevel.app.open.events.model.EventsCategoriesResponseRealm.class)) {
            throw getNotEmbeddedClassException("com.dormevel.app.open.events.model.EventsCategoriesResponseRealm");
        } else if (clazz.equals(com.dormevel.app.data.rewards.model.RewardsStatusRealm.class)) {
            throw getNotEmbeddedClassException("com.dormevel.app.data.rewards.model.RewardsStatusRealm");
        } else if (clazz.equals(com.dormevel.app.data.rewards.model.DailyRewardsRealm.class)) {
            throw getNotEmbeddedClassException("com.dormevel.app.data.rewards.model.DailyRewardsRealm");
        } else if (clazz.equals(com.dormevel.app.data.rewards.model.DailyRewardsErrorRealm.class)) {
            throw getNotEmbeddedClassException("com.dormevel.app.data.rewards.model.DailyRewardsErrorRealm");
        } else if (clazz.equals(com.dormevel.app.data.myaarp.model.NextBestActionResponseRealm.class)) {
            throw getNotEmbeddedClassException("com.dormevel.app.data.myaarp.model.NextBestActionResponseRealm");
        } else if (clazz.equals(com.dormevel.app.data.myaarp.model.NextBestActionRealm.class)) {
            throw getNotEmbeddedClassException("com.dormevel.app.data.myaarp.model.NextBestActionRealm");
        } else if (clazz.equals(com.dormevel.app.data.moreAarp.model.VariantsRealm.class)) {
            throw getNotEmbeddedClassException("com.dormevel.app.data.moreAarp.model.VariantsRealm");
        } else if (clazz.equals(com.dormevel.app.data.moreAarp.model.MoreAarpTabRealm.class)) {
            throw getNotEmbeddedClassException("com.dormevel.app.data.moreAarp.model.MoreAarpTabRealm");
        } else if (clazz.equals(com.dormevel.app.data.moreAarp.model.MoreAarpRealm.class)) {
            throw getNotEmbeddedClassException("com.dormevel.app.data.moreAarp.model.MoreAarpRealm");
        } else if (clazz.equals(com.dormevel.app.data.moreAarp.model.ArticleRealm.class)) {
            throw getNotEmbeddedClassException("com.dormevel.app.data.moreAarp.model.ArticleRealm");
        } else if (clazz.equals(com.dormevel.app.data.fitnesstracker.model.UserDeviceRealm.class)) {
            throw getNotEmbeddedClassException("com.dormevel.app.data.fitnesstracker.model.UserDeviceRealm");
        } else if (clazz.equals(com.dormevel.app.data.fitnesstracker.model.PreferenceRealm.class)) {
            throw getNotEmbeddedClassException("com.dormevel.app.data.fitnesstracker.model.PreferenceRealm");
        } else if (clazz.equals(com.dormevel.app.data.fitnesstracker.model.FitnessProfileRealm.class)) {
            throw getNotEmbeddedClassException("com.dormevel.app.data.fitnesstracker.model.FitnessProfileRealm");
        } else if (clazz.equals(com.dormevel.app.data.fitnesstracker.FitnessTrackerStateRealm.class)) {
            // This literal ends in fitnesstracker.FitnessTrackerStateRealm, without a model
            // segment, matching the package-root class it reports.
            throw getNotEmbeddedClassException("com.dormevel.app.data.fitnesstracker.FitnessTrackerStateRealm");
        } else if (clazz.equals(com.dormevel.app.data.events.model.UserCallToActionRealm.class)) {
            throw getNotEmbeddedClassException("com.dormevel.app.data.events.model.UserCallToActionRealm");
        } else if (clazz.equals(com.dormevel.app.data.events.model.RecommendedEventsDetailsRealm.class)) {
            throw getNotEmbeddedClassException("com.dormevel.app.data.events.model.RecommendedEventsDetailsRealm");
        } else if (clazz.equals(com.dormevel.app.data.events.model.EventRealm.class)) {
            throw getNotEmbeddedClassException("com.dormevel.app.data.events.model.EventRealm");
        } else if (clazz.equals(com.dormevel.app.data.events.model.EventDetailsRealm.class)) {
            throw getNotEmbeddedClassException("com.dormevel.app.data.events.model.EventDetailsRealm");
        } else if (clazz.equals(com.dormevel.app.data.benefits.model.TagRealm.class)) {
            throw getNotEmbeddedClassException("com.dormevel.app.data.benefits.model.TagRealm");
        } else if (clazz.equals(com.dormevel.app.data.benefits.model.SubTagRealm.class)) {
            throw getNotEmbeddedClassException("com.dormevel.app.data.benefits.model.SubTagRealm");
        } else if (clazz.equals(com.dormevel.app.data.benefits.model.SubCategoryRealm.class)) {
            throw getNotEmbeddedClassException("com.dormevel.app.data.benefits.model.SubCategoryRealm");
        } else if (clazz.equals(com.dormevel.app.data.benefits.model.SavedBenefitsRealm.class)) {
            throw getNotEmbeddedClassException("com.dormevel.app.data.benefits.model.SavedBenefitsRealm");
        } else if (clazz.equals(com.dormevel.app.data.benefits.model.OfferRealm.class)) {
            throw getNotEmbeddedClassException("com.dormevel.app.data.benefits.model.OfferRealm");
        } else if (clazz.equals(com.dormevel.app.data.benefits.model.RenbeNoDataRealm.class)) {
            throw getNotEmbeddedClassException("com.dormevel.app.data.benefits.model.RenbeNoDataRealm");
        } else if (clazz.equals(com.dormevel.app.data.benefits.model.NearByBenefitRealm.class)) {
            throw getNotEmbeddedClassException("com.dormevel.app.data.benefits.model.NearByBenefitRealm");
        } else if (clazz.equals(com.dormevel.app.data.benefits.model.LtoRealm.class)) {
            throw getNotEmbeddedClassException("com.dormevel.app.data.benefits.model.LtoRealm");
        } else if (clazz.equals(com.dormevel.app.data.benefits.model.DbrOfferIdRealm.class)) {
            throw getNotEmbeddedClassException("com.dormevel.app.data.benefits.model.DbrOfferIdRealm");
        } else if (clazz.equals(com.dormevel.app.data.benefits.model.CategoryRealm.class)) {
            throw getNotEmbeddedClassException("com.dormevel.app.data.benefits.model.CategoryRealm");
        } else if (clazz.equals(com.dormevel.app.data.benefits.model.BenefitsResultRealm.class)) {
            throw getNotEmbeddedClassException("com.dormevel.app.data.benefits.model.BenefitsResultRealm");
        } else if (clazz.equals(com.dormevel.app.data.benefits.model.BenefitsOffersRealm.class)) {
            throw getNotEmbeddedClassException("com.dormevel.app.data.benefits.model.BenefitsOffersRealm");
        } else if (clazz.equals(com.dormevel.app.data.benefits.model.BenefitsCategoriesResultsRealm.class)) {
            throw getNotEmbeddedClassException("com.dormevel.app.data.benefits.model.BenefitsCategoriesResultsRealm");
        } else if (clazz.equals(com.dormevel.app.data.benefits.model.BenefitsCategoriesRealm.class)) {
            throw getNotEmbeddedClassException("com.dormevel.app.data.benefits.model.BenefitsCategoriesRealm");
        } else if (clazz.equals(com.dormevel.app.data.benefits.model.BenefitLocationsResultRealm.class)) {
            throw getNotEmbeddedClassException("com.dormevel.app.data.benefits.model.BenefitLocationsResultRealm");
        } else if (clazz.equals(com.dormevel.app.data.benefits.geofence.NotificationScheduleRealm.class)) {
            throw getNotEmbeddedClassException("com.dormevel.app.data.benefits.geofence.NotificationScheduleRealm");
        } else if (clazz.equals(com.dormevel.app.data.benefits.geofence.NotificationEventRealm.class)) {
            throw getNotEmbeddedClassException("com.dormevel.app.data.benefits.geofence.NotificationEventRealm");
        } else if (clazz.equals(com.dormevel.app.data.account.model.UserRealm.class)) {
            // UserRealm's message names com.dormevel.app.data.account.model.UserRealm. It is
            // thrown after 38 comparisons.
            throw getNotEmbeddedClassException("com.dormevel.app.data.account.model.UserRealm");
        } else if (clazz.equals(com.dormevel.app.data.account.model.UserProfileRealm.class)) {
            throw getNotEmbeddedClassException("com.dormevel.app.data.account.model.UserProfileRealm");
        } else if (clazz.equals(com.dormevel.app.data.account.model.AddressDetailsRealm.class)) {
            throw getNotEmbeddedClassException("com.dormevel.app.data.account.model.AddressDetailsRealm");
        } else if (clazz.equals(com.dormevel.app.data.account.dto.AutomationRenewalTermsRealm.class)) {
            throw getNotEmbeddedClassException("com.dormevel.app.data.account.dto.AutomationRenewalTermsRealm");
        } else if (clazz.equals(com.dormevel.app.data.account.dto.AuthTokenResponseRealm.class)) {
            // The account dto path in this literal must match the class's actual package for the
            // message to name it correctly.
            throw getNotEmbeddedClassException("com.dormevel.app.data.account.dto.AuthTokenResponseRealm");
        } else {
            // Reached when managedObject's superclass is not a listed model, for example when an
            // unmanaged object is passed as managedObject.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns a fixed true with no condition and no dependence on any model class. Nothing in this
     * class reads the value.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
