package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import java.util.Map;
import java.util.Set;

/*
 * Embedded-object checks in the module mediator: each known model class is
 * not embeddable and raises an error, and unknown classes raise a
 * missing-proxy error. It also reports that transformers are applied.
 */
@RealmModule
class DefaultRealmModuleMediator extends RealmProxyMediator {

    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedObject, E managedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The runtime class of a managed object is its proxy subclass, so the superclass is the
        // model class being tested. A plain model instance passed here yields its own parent class
        // instead, which no branch matches, so it ends in the missing-proxy error.
        Class clazz = managedObject.getClass().getSuperclass();
        // Matching uses equals on the exact class, so a subclass of a listed model never hits its
        // branch. Each class appears once, so the order of branches does not change the result.
        if (clazz.equals(com.dormevel.app.open.events.model.EventsSubCategoryRealm.class)) {
            // None of the known models is embedded, so every branch throws and the method never
            // returns normally. Nothing from the unmanaged object, cache or flags is read before
            // the throw. The string must be the same fully qualified name as the class tested just
            // above, because it names the class in the error.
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
            throw getNotEmbeddedClassException("com.dormevel.app.data.account.model.UserRealm");
        } else if (clazz.equals(com.dormevel.app.data.account.model.UserProfileRealm.class)) {
            throw getNotEmbeddedClassException("com.dormevel.app.data.account.model.UserProfileRealm");
        } else if (clazz.equals(com.dormevel.app.data.account.model.AddressDetailsRealm.class)) {
            throw getNotEmbeddedClassException("com.dormevel.app.data.account.model.AddressDetailsRealm");
        } else if (clazz.equals(com.dormevel.app.data.account.dto.AutomationRenewalTermsRealm.class)) {
            throw getNotEmbeddedClassException("com.dormevel.app.data.account.dto.AutomationRenewalTermsRealm");
        } else if (clazz.equals(com.dormevel.app.data.account.dto.AuthTokenResponseRealm.class)) {
            throw getNotEmbeddedClassException("com.dormevel.app.data.account.dto.AuthTokenResponseRealm");
        } else {
            // The class passed is the superclass resolved above, not the object's own runtime
            // class, so the error names that parent type.
            throw getMissingProxyClassException(clazz);
        }
    }

    @Override
    public boolean transformerApplied() {
        return true;
    }
}
