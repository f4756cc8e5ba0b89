/*
 * Declares the contract for a local store of account, rewards, benefits, events, fitness,
 * geofence, recommendation and news data, so callers can save a response and read it back later.
 * Most types come as a save/get pair, where the getter returns a nullable value and every caller
 * must handle the case where nothing is stored. Only the web token and federated ID reads are
 * plain calls. Everything else suspends and must be called from a coroutine. The delete methods
 * clear all tables, only the non-persistent tables, or geofence entries.
 */
package com.dormevel.app.data.account.dao

import com.dormevel.app.data.account.dto.AuthToken
import com.dormevel.app.data.account.dto.AutomaticRenewalTerms
import com.dormevel.app.data.account.dto.MembershipTerms
import com.dormevel.app.data.account.model.UserProfile
import com.dormevel.app.data.benefits.geofence.GeoFenceLocation
import com.dormevel.app.data.benefits.geofence.NotificationSchedule
import com.dormevel.app.data.benefits.model.BenefitsCategories
import com.dormevel.app.data.benefits.model.BenefitsOffers
import com.dormevel.app.data.benefits.model.RenbeNoData
import com.dormevel.app.data.benefits.model.Offer
import com.dormevel.app.data.benefits.model.SavedBenefits
import com.dormevel.app.data.events.model.EventsCategories
import com.dormevel.app.data.events.model.RecommendedEvent
import com.dormevel.app.data.events.model.RecommendedEventsDetails
import com.dormevel.app.data.fitnesstracker.FitnessTrackerState
import com.dormevel.app.data.fitnesstracker.model.FitnessProfile
import com.dormevel.app.data.foundry.model.Recommendations
import com.dormevel.app.data.moreaarp.model.MoreAarp
import com.dormevel.app.data.myaarp.model.NextBestExperienceData
import com.dormevel.app.data.rewards.model.DailyRewards
import com.dormevel.app.data.rewards.model.RewardsStatus
import com.dormevel.app.screens.news.NewsSectionRealm

interface ILocalDataSource {


    /**
     * Plain functions, unlike the suspend functions below, so these are read synchronously and
     * cannot suspend.
     */
    fun getWebAuthToken(): String

    /**
     * Like getWebAuthToken, this returns a non-null String, so an implementation must give back
     * some value even when nothing is stored.
     */
    fun getFederatedId(): String

    /**
     * Unlike the federated ID, the person ID suspends and may be null, so callers cannot assume it
     * exists.
     */
    suspend fun getPersonId(): String?

    suspend fun saveAuthResponse(authToken: AuthToken)

    /**
     * Pairs with getUserProfile, which reads back what was stored here.
     */
    suspend fun saveUserProfile(user: UserProfile)

    suspend fun getUserProfile(): UserProfile?

    suspend fun saveRewardsStatus(response: RewardsStatus)

    suspend fun saveDailyRewards(response: DailyRewards)

    suspend fun saveSavedBenefits(response: SavedBenefits)

    suspend fun saveBenefitsOffers(response: BenefitsOffers)

    suspend fun saveBenefitsCategories(response: BenefitsCategories)

    /**
     * From here, each getter's nullable result is how an implementation reports that no value of
     * that type is stored, and every caller must handle that case.
     */
    suspend fun getRewardsStatus(): RewardsStatus?

    suspend fun getDailyRewards(): DailyRewards?

    suspend fun getSavedBenefits(): SavedBenefits?

    suspend fun getBenefitsOffers(): BenefitsOffers?

    suspend fun getBenefitsOffer(dbrOfferId: String): Offer?

    suspend fun getBenefitsCategories(): BenefitsCategories?

    suspend fun saveJoinOrRenewMembershipTerms(response: MembershipTerms)

    suspend fun getJoinOrRenewMembershipTerms(): MembershipTerms?


    suspend fun saveAutomaticRenewalTerms(response: AutomaticRenewalTerms)

    suspend fun getAutomaticRenewalTerms(): AutomaticRenewalTerms?

    suspend fun deleteAllTablesFromRealm()

    suspend fun saveFitnessProfile(response: FitnessProfile)

    suspend fun getFitnessProfile(): FitnessProfile?

    suspend fun saveFitnessTrackerState(response: FitnessTrackerState)

    suspend fun getFitnessTrackerState(): FitnessTrackerState?

    suspend fun deleteNonPersistentRealmTables()

    /**
     * Clears every stored geofence entry, while deleteGeoFenceLocation below removes only the
     * entry for one request ID.
     */
    suspend fun deleteAllGeoFenceLocations()

    suspend fun deleteGeoFenceLocation(requestId: String)

    suspend fun saveGeoFenceLocations(response: List<GeoFenceLocation>)

    /**
     * Returns a List rather than a nullable value, so an empty store shows up as an empty list.
     */
    suspend fun getGeoFenceLocations(): List<GeoFenceLocation>

    suspend fun saveRenbeNoData(response: RenbeNoData)

    suspend fun getRenbeNoData(): RenbeNoData?

    suspend fun removeNotificationEvents(offerIds: List<String>, fedId: String)

    /**
     * Stores the reminder schedule that getBenefitReminderNotificationDetails returns, or null if
     * none was saved.
     */
    suspend fun saveBenefitReminderNotificationDetails(response: NotificationSchedule)

    suspend fun getBenefitReminderNotificationDetails(): NotificationSchedule?

    suspend fun saveNextBestExperience(nextBestExperienceData: NextBestExperienceData)

    suspend fun getNextBestExperience(): NextBestExperienceData?

    suspend fun saveRecommendations(recommendations: Recommendations)

    suspend fun getRecommendations(): Recommendations?

    suspend fun saveRecommendedEventDetails(response: RecommendedEventsDetails)

    suspend fun getRecommendedEventDetails(): RecommendedEventsDetails?

    suspend fun saveRecommendedEventRawData(response: RecommendedEvent)

    /**
     * Reads the raw RecommendedEvent, which is stored apart from the details saved by
     * saveRecommendedEventDetails, so each can be read on its own.
     */
    suspend fun getRecommendedEventRawData(): RecommendedEvent?

    suspend fun saveEventsCategories(response: EventsCategories)

    suspend fun getEventsCategories(): EventsCategories?

    suspend fun saveNewsSection(newsSectionRealm: NewsSectionRealm)

    /**
     * Looks up a news section by article URL and returns it as a JSON string, which is nullable,
     * so callers must handle a URL with no stored section.
     */
    suspend fun getMyAarpNewsSectionJsonString(articleUrl: String): String?

    suspend fun getNewsSectionForDetailJsonString(articleUrl: String): String?

    suspend fun saveMoreAarp(moreAarp: MoreAarp)

    suspend fun getMoreAarp(): MoreAarp?
}
