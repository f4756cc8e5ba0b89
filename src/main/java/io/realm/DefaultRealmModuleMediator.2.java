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
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import java.util.List;
import java.util.Set;

/**
 * Maps every model class in this schema to its table name, its proxy type and its primary-key
 * flag. Adding a model class means adding a branch to getSimpleClassNameImpl, getClazzImpl and
 * newInstance, and to hasPrimaryKeyImpl if the class declares a primary key, or lookups for it
 * fail at runtime.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Returned as is by getModelClasses, so every caller shares this one set instance.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;

    /**
     * Returns the unqualified class name used as the schema name. It must be the exact inverse of
     * getClazzImpl: a name returned here has to map back to the same class there.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // Runs before the comparisons so invalid input is rejected by the base class before any
        // branch is tried.
        checkClass(clazz);

        // Matching uses equals, not isAssignableFrom, so a subclass of a model class matches no
        // branch and ends in the exception below.
        if (clazz.equals(EventsSubCategoryRealm.class)) {
            return "EventsSubCategoryRealm";
        }
        if (clazz.equals(EventsCategoryRealm.class)) {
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
            return "AuthTokenResponseRealm";
        }
        // Reached for any class without a branch, including one that passed checkClass but is
        // missing from the chain above.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Reverse lookup from schema name to model class. Names are matched exactly and
     * case-sensitively, so "eventrealm" does not resolve to EventRealm.
     */
    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        // Validates the name before className.equals is called on it below.
        checkClassName(className);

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
        if (className.equals("FitnessTrackerStateRealm")) {
            return FitnessTrackerStateRealm.class;
        }
        if (className.equals("UserCallToActionRealm")) {
            return UserCallToActionRealm.class;
        }
        if (className.equals("RecommendedEventsDetailsRealm")) {
            return RecommendedEventsDetailsRealm.class;
        }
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
        if (className.equals("AuthTokenResponseRealm")) {
            return AuthTokenResponseRealm.class;
        }
        // Unknown names fail here instead of returning null, so callers never receive a null
        // class.
        throw getMissingProxyClassException(className);
    }

    /**
     * Unlike the other lookups, this one neither calls checkClass nor throws. An unknown class
     * simply yields false, and because it uses isAssignableFrom, a subclass or proxy of one of
     * these eleven classes also yields true.
     */
    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        // Only these eleven classes are reported as having a primary key. Listing a class here
        // whose model has none, or leaving out one that has one, makes this flag disagree with the
        // class's real schema.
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
     * Builds the proxy object for one row. The realm, row and column info travel through the
     * per-thread object context rather than through the proxy constructors, which take no
     * arguments.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context object is fetched once and reused, so the set and clear below act on the
        // same instance.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // Filled in before any proxy is constructed, so the new object can pick up its realm,
            // row, column info, default-value flag and excluded fields while it is being built.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // Inside the try block so a rejected class still reaches the finally block and the
            // context is cleared.
            checkClass(clazz);

            // Each branch builds the proxy subclass of the requested model. Because of the equals
            // check the cast never fails, and it gives the caller back the exact type E.
            if (clazz.equals(EventsSubCategoryRealm.class)) {
                return clazz.cast(new com_dormevel_app_open_events_model_EventsSubCategoryRealmRealmProxy());
            }
            if (clazz.equals(EventsCategoryRealm.class)) {
                return clazz.cast(new com_dormevel_app_open_events_model_EventsCategoryRealmRealmProxy());
            }
            if (clazz.equals(EventsCategoriesResponseRealm.class)) {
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
                return clazz.cast(new com_dormevel_app_data_account_dto_AuthTokenResponseRealmRealmProxy());
            }
            // Thrown only after the context has been set. The finally block below still clears it.
            throw getMissingProxyClassException(clazz);
        } finally {
            // Clearing on every path, whether the method returns or throws, keeps a later
            // newInstance call on the same thread from seeing this row and realm.
            objectContext.clear();
        }
    }

    /**
     * Returns the shared set itself rather than a copy, so every call gets the same instance.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }
}
