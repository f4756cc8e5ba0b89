package com.dormevel.app.common.core.realm

import com.dormevel.app.data.account.dto.AuthTokenRealm
import com.dormevel.app.data.account.dto.AutomaticRenewalTermsRealm
import com.dormevel.app.data.account.dto.MembershipTermsRealm
import com.dormevel.app.data.account.dto.TermRealm
import com.dormevel.app.data.account.model.UserProfileRealm
import com.dormevel.app.data.account.model.UserRealm
import com.dormevel.app.data.benefits.geofence.GeoFenceLocationRealm
import com.dormevel.app.data.benefits.geofence.NotificationEventRealm
import com.dormevel.app.data.benefits.geofence.NotificationScheduleRealm
import com.dormevel.app.data.benefits.model.BenefitLocationsResultRealm
import com.dormevel.app.data.benefits.model.BenefitsCategoriesRealm
import com.dormevel.app.data.benefits.model.BenefitsCategoriesResultsRealm
import com.dormevel.app.data.benefits.model.BenefitsOffersRealm
import com.dormevel.app.data.benefits.model.BenefitsResultRealm
import com.dormevel.app.data.benefits.model.CategoryRealm
import com.dormevel.app.data.benefits.model.DbrOfferIdRealm
import com.dormevel.app.data.benefits.model.LtoRealm
import com.dormevel.app.data.benefits.model.NearByBenefitRealm
import com.dormevel.app.data.benefits.model.RenbeNoDataRealm
import com.dormevel.app.data.benefits.model.RenbeNoLocationsResultRealm
import com.dormevel.app.data.benefits.model.RenbeNoOfferLtoRealm
import com.dormevel.app.data.benefits.model.RenbeNoOfferRealm
import com.dormevel.app.data.benefits.model.RenbeNoOfferSubTagRealm
import com.dormevel.app.data.benefits.model.RenbeNoOfferTagRealm
import com.dormevel.app.data.benefits.model.OfferRealm
import com.dormevel.app.data.benefits.model.SavedBenefitsRealm
import com.dormevel.app.data.benefits.model.SubCategoryRealm
import com.dormevel.app.data.benefits.model.SubTagRealm
import com.dormevel.app.data.benefits.model.TagRealm
import com.dormevel.app.data.events.model.EventDetailsRealm
import com.dormevel.app.data.events.model.EventRealm
import com.dormevel.app.data.events.model.EventsCategoriesResponseRealm
import com.dormevel.app.data.events.model.EventsCategoryRealm
import com.dormevel.app.data.events.model.EventsSubCategoryRealm
import com.dormevel.app.data.events.model.RecommendedEventsDetailsRealm
import com.dormevel.app.data.events.model.RecommendedEventsRealm
import com.dormevel.app.data.events.model.UserCallToActionRealm
import com.dormevel.app.data.fitnesstracker.FitnessTrackerStateRealm
import com.dormevel.app.data.fitnesstracker.model.FitnessProfileRealm
import com.dormevel.app.data.fitnesstracker.model.PreferenceRealm
import com.dormevel.app.data.fitnesstracker.model.UserDeviceRealm
import com.dormevel.app.data.foundry.model.OutputRealm
import com.dormevel.app.data.foundry.model.RecommendationsRealm
import com.dormevel.app.data.foundry.model.ResponseBundleRealm
import com.dormevel.app.data.foundry.model.ResponseDataRealm
import com.dormevel.app.data.foundry.model.ResponseItemRealm
import com.dormevel.app.data.moreaarp.model.ArticleRealm
import com.dormevel.app.data.moreaarp.model.GameRealm
import com.dormevel.app.data.moreaarp.model.MoreAarpRealm
import com.dormevel.app.data.moreaarp.model.MoreAarpTabRealm
import com.dormevel.app.data.moreaarp.model.NavigationRealm
import com.dormevel.app.data.moreaarp.model.VariantsRealm
import com.dormevel.app.data.myaarp.model.BestExperienceCategoriesRealm
import com.dormevel.app.data.myaarp.model.NextBestExperienceActionRealm
import com.dormevel.app.data.myaarp.model.NextBestExperienceArticleRealm
import com.dormevel.app.data.myaarp.model.NextBestExperienceEventRealm
import com.dormevel.app.data.myaarp.model.NextBestExperienceEventUserCallToActionRealm
import com.dormevel.app.data.myaarp.model.NextBestExperienceOfferRealm
import com.dormevel.app.data.myaarp.model.NextBestExperienceRealm
import com.dormevel.app.data.myaarp.model.NextBestExperienceResponseRealm
import com.dormevel.app.data.rewards.model.DailyRewardsErrorRealm
import com.dormevel.app.data.rewards.model.DailyRewardsRealm
import com.dormevel.app.data.rewards.model.RewardsStatusRealm
import com.dormevel.app.screens.news.NewsSectionRealm
import io.realm.kotlin.types.RealmObject
import kotlin.reflect.KClass

/**
 * Set of all Realm model classes.
 *
 * If adding a new Realm model class to this project, make sure to add it to this set.
 */
val ALL_SCHEMAS: Set<KClass<out RealmObject>> = setOf(
    ArticleRealm::class,
    AuthTokenRealm::class,
    AutomaticRenewalTermsRealm::class,
    BenefitLocationsResultRealm::class,
    BenefitsCategoriesRealm::class,
    BenefitsCategoriesResultsRealm::class,
    BenefitsOffersRealm::class,
    BenefitsResultRealm::class,
    BestExperienceCategoriesRealm::class,
    CategoryRealm::class,
    DailyRewardsErrorRealm::class,
    DailyRewardsRealm::class,
    DbrOfferIdRealm::class,
    EventDetailsRealm::class,
    EventRealm::class,
    EventsCategoriesResponseRealm::class,
    EventsCategoryRealm::class,
    EventsSubCategoryRealm::class,
    FitnessProfileRealm::class,
    FitnessTrackerStateRealm::class,
    GeoFenceLocationRealm::class,
    LtoRealm::class,
    MembershipTermsRealm::class,
    MoreAarpRealm::class,
    MoreAarpTabRealm::class,
    NearByBenefitRealm::class,
    RenbeNoDataRealm::class,
    RenbeNoLocationsResultRealm::class,
    RenbeNoOfferLtoRealm::class,
    RenbeNoOfferRealm::class,
    RenbeNoOfferSubTagRealm::class,
    RenbeNoOfferTagRealm::class,
    NewsSectionRealm::class,
    NextBestExperienceActionRealm::class,
    NextBestExperienceArticleRealm::class,
    NextBestExperienceEventRealm::class,
    NextBestExperienceEventUserCallToActionRealm::class,
    NextBestExperienceOfferRealm::class,
    NextBestExperienceRealm::class,
    NextBestExperienceResponseRealm::class,
    NotificationEventRealm::class,
    NotificationScheduleRealm::class,
    OfferRealm::class,
    PreferenceRealm::class,
    RecommendationsRealm::class,
    RecommendedEventsDetailsRealm::class,
    RecommendedEventsRealm::class,
    ResponseBundleRealm::class,
    OutputRealm::class,
    ResponseDataRealm::class,
    ResponseItemRealm::class,
    RewardsStatusRealm::class,
    SavedBenefitsRealm::class,
    SubCategoryRealm::class,
    SubTagRealm::class,
    TagRealm::class,
    TermRealm::class,
    UserCallToActionRealm::class,
    UserDeviceRealm::class,
    UserProfileRealm::class,
    UserRealm::class,
    VariantsRealm::class,
    NavigationRealm::class,
    GameRealm::class,
)
