/*
 * Keeps a local Realm copy of the app's account, benefits, events, rewards, fitness, geofence and
 * news data behind ILocalDataSource. Most data types are stored as one object per Realm class.
 * Each save converts the model with toRealm and hands it to the saveToRealm helper. Each read runs
 * getFromRealm with a query for the first object of that class and maps it back with fromRealm.
 * Geofence, token, news and bulk-delete methods instead open a Realm from the injected
 * configuration for that one call and close it in finally. Their errors are logged and turned into
 * empty results rather than thrown.
 */
package com.dormevel.app.data.account.dao

import android.util.Log
import com.dormevel.app.common.core.realm.ALL_SCHEMAS
import com.dormevel.app.common.core.realm.ext.getFromRealm
import com.dormevel.app.common.core.realm.ext.saveToRealm
import com.dormevel.app.data.account.dto.AuthToken
import com.dormevel.app.data.account.dto.AuthTokenRealm
import com.dormevel.app.data.account.dto.AutomaticRenewalTerms
import com.dormevel.app.data.account.dto.AutomaticRenewalTermsRealm
import com.dormevel.app.data.account.dto.MembershipTerms
import com.dormevel.app.data.account.dto.MembershipTermsRealm
import com.dormevel.app.data.account.dto.toRealm
import com.dormevel.app.data.account.dto.fromRealm
import com.dormevel.app.data.account.model.UserProfile
import com.dormevel.app.data.account.model.UserProfileRealm
import com.dormevel.app.data.account.model.UserRealm
import com.dormevel.app.data.account.model.fromRealm
import com.dormevel.app.data.account.model.toRealm
import com.dormevel.app.data.benefits.geofence.GeoFenceLocation
import com.dormevel.app.data.benefits.geofence.GeoFenceLocationRealm
import com.dormevel.app.data.benefits.geofence.NotificationEventRealm
import com.dormevel.app.data.benefits.geofence.NotificationSchedule
import com.dormevel.app.data.benefits.geofence.NotificationScheduleRealm
import com.dormevel.app.data.benefits.geofence.fromRealm
import com.dormevel.app.data.benefits.geofence.toRealm
import com.dormevel.app.data.benefits.model.BenefitsCategories
import com.dormevel.app.data.benefits.model.BenefitsCategoriesRealm
import com.dormevel.app.data.benefits.model.BenefitsOffers
import com.dormevel.app.data.benefits.model.BenefitsOffersRealm
import com.dormevel.app.data.benefits.model.RenbeNoData
import com.dormevel.app.data.benefits.model.RenbeNoDataRealm
import com.dormevel.app.data.benefits.model.Offer
import com.dormevel.app.data.benefits.model.SavedBenefits
import com.dormevel.app.data.benefits.model.SavedBenefitsRealm
import com.dormevel.app.data.benefits.model.fromRealm
import com.dormevel.app.data.benefits.model.toRealm
import com.dormevel.app.data.events.model.EventsCategories
import com.dormevel.app.data.events.model.EventsCategoriesResponseRealm
import com.dormevel.app.data.events.model.RecommendedEvent
import com.dormevel.app.data.events.model.RecommendedEventsDetails
import com.dormevel.app.data.events.model.RecommendedEventsDetailsRealm
import com.dormevel.app.data.events.model.RecommendedEventsRealm
import com.dormevel.app.data.events.model.fromRealm
import com.dormevel.app.data.events.model.toRealm
import com.dormevel.app.data.fitnesstracker.FitnessTrackerState
import com.dormevel.app.data.fitnesstracker.FitnessTrackerStateRealm
import com.dormevel.app.data.fitnesstracker.model.FitnessProfile
import com.dormevel.app.data.fitnesstracker.model.FitnessProfileRealm
import com.dormevel.app.data.fitnesstracker.fromRealm
import com.dormevel.app.data.fitnesstracker.toRealm
import com.dormevel.app.data.fitnesstracker.model.fromRealm
import com.dormevel.app.data.fitnesstracker.model.toRealm
import com.dormevel.app.data.foundry.model.Recommendations
import com.dormevel.app.data.foundry.model.RecommendationsRealm
import com.dormevel.app.data.foundry.model.fromRealm
import com.dormevel.app.data.foundry.model.toRealm
import com.dormevel.app.data.moreaarp.model.MoreAarp
import com.dormevel.app.data.moreaarp.model.MoreAarpRealm
import com.dormevel.app.data.moreaarp.model.fromRealm
import com.dormevel.app.data.moreaarp.model.toRealm
import com.dormevel.app.data.myaarp.model.NextBestExperienceData
import com.dormevel.app.data.myaarp.model.NextBestExperienceResponseRealm
import com.dormevel.app.data.myaarp.model.fromRealm
import com.dormevel.app.data.myaarp.model.toRealm
import com.dormevel.app.data.rewards.model.DailyRewards
import com.dormevel.app.data.rewards.model.DailyRewardsRealm
import com.dormevel.app.data.rewards.model.RewardsStatus
import com.dormevel.app.data.rewards.model.RewardsStatusRealm
import com.dormevel.app.data.rewards.model.fromRealm
import com.dormevel.app.data.rewards.model.toRealm
import com.dormevel.app.screens.news.NewsSectionRealm
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.Realm
import io.realm.kotlin.RealmConfiguration
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.ext.query
import io.realm.kotlin.types.RealmObject
import javax.inject.Inject
import kotlin.reflect.KClass

/**
 * Holds no Realm instance between calls; the only state is the configuration, so every method
 * opens its own Realm directly or through the shared helpers.
 */
@Suppress("TooManyFunctions")
class LocalDataSource @Inject constructor(
    private val configuration: RealmConfiguration
) : ILocalDataSource {

    override suspend fun saveMoreAarp(moreAarp: MoreAarp) {
        val realmObj = moreAarp.toRealm()

        realmObj.saveToRealm(MoreAarpRealm::class, configuration)
    }

    /**
     * Reads only the first MoreAarpRealm object, so the cache is treated as holding a single
     * record; returns null when none is stored.
     */
    override suspend fun getMoreAarp(): MoreAarp? {
        return getFromRealm(configuration, { query<MoreAarpRealm>().first().find() }) { it.fromRealm() }
    }

    override suspend fun saveUserProfile(user: UserProfile) {
        val realmObj = user.toRealm()

        realmObj.saveToRealm(UserProfileRealm::class, configuration)
    }

    override suspend fun getUserProfile(): UserProfile? =
        getFromRealm(configuration, { query<UserProfileRealm>().first().find() }) { it.fromRealm() }

    /**
     * Yields null if no profile is stored or the profile has no user, so callers must handle a
     * missing person id.
     */
    override suspend fun getPersonId(): String? = getUserProfile()?.user?.personId

    /**
     * Wipes every schema class except renewal terms and geofence locations, so registered
     * geofences and accepted terms outlive this reset while the profile and auth token do not.
     */
    override suspend fun deleteAllTablesFromRealm() {
        deleteAllTablesExcept(arrayOf(AutomaticRenewalTermsRealm::class, GeoFenceLocationRealm::class))
    }

    /**
     * A softer reset than deleteAllTablesFromRealm: profile, user and notification tables also
     * survive, so getPersonId and getFederatedId still return values afterwards.
     */
    override suspend fun deleteNonPersistentRealmTables() {
        // Preserve these tables that should not be deleted
        deleteAllTablesExcept(
            arrayOf(
                AutomaticRenewalTermsRealm::class,
                GeoFenceLocationRealm::class,
                NotificationScheduleRealm::class,
                NotificationEventRealm::class,
                UserProfileRealm::class,
                UserRealm::class
            )
        )
    }

    /**
     * Deletes, in one write transaction, every class listed in ALL_SCHEMAS whose simple name is
     * not in preserveTypes. A class missing from ALL_SCHEMAS is never touched. Failures are logged
     * and swallowed, so callers get no signal that the wipe did not happen.
     */
    suspend fun deleteAllTablesExcept(preserveTypes: Array<KClass<out RealmObject>>) {
        val realm = Realm.open(configuration)
        try {
            realm.write {
                // Matching is by simpleName strings, not by class identity, so a schema class is
                // kept whenever its simple name equals a preserved one.
                val preserveSet = preserveTypes.map { it.simpleName }.toSet()
                Log.d("Realm", "deleteAllTablesExcept: Preserve: $preserveSet")
                val schemas = ALL_SCHEMAS
                schemas.forEach { objectClass ->
                    if (!preserveSet.contains(objectClass.simpleName)) {
                        Log.d("Realm", "deleteAllTablesExcept: Deleting all objects of type: ${objectClass.simpleName}")
                        delete(objectClass)
                    }
                }
            }
        } catch (e: Exception) {
            Log.e("Realm", "deleteAllTablesExcept: Exception: ${e.localizedMessage ?: "Unknown error"}")
            e.printStackTrace()
        } finally {
            // Closing in finally releases the Realm opened above on both the success and the
            // failure path.
            realm.close()
        }
    }

    // region Authorization
    override suspend fun saveAuthResponse(authToken: AuthToken) {
        val realmObj = authToken.toRealm()

        realmObj.saveToRealm(AuthTokenRealm::class, configuration)
    }

    /**
     * Not suspending, so it opens Realm and queries on the calling thread. It returns "" both when
     * no token is stored and when the query fails, so callers cannot tell those cases apart.
     */
    override fun getWebAuthToken(): String {
        var result = ""
        val realm = Realm.open(configuration)
        try {
            val realmResults = realm.query<AuthTokenRealm>().first().find()
            result = realmResults?.token ?: ""
        } catch (e: Exception) {
            Log.e("Realm", "Exception: ${e.message}")
        } finally {
            realm.close()
        }
        return result
    }

    /**
     * The federated id is the uid of the stored profile's user; as with the token, a missing
     * profile, a missing user or an error all give "".
     */
    override fun getFederatedId(): String {
        var result = ""
        val realm = Realm.open(configuration)
        try {
            result = realm.query<UserProfileRealm>().first().find()?.user?.uid ?: ""
        } catch (e: Exception) {
            Log.e("Realm", "Exception: ${e.message}")
        } finally {
            realm.close()
        }
        return result
    }

    // endregion

    // region AutomaticRenewalTerms
    override suspend fun saveAutomaticRenewalTerms(response: AutomaticRenewalTerms) {
        // When areTermsMissing() is true, nothing is written and whatever terms were saved earlier
        // stay in place.
        response.takeIf { !it.areTermsMissing() }
            ?.toRealm()
            ?.saveToRealm(AutomaticRenewalTermsRealm::class, configuration)
    }

    override suspend fun getAutomaticRenewalTerms(): AutomaticRenewalTerms? {
        return getFromRealm(configuration, { query<AutomaticRenewalTermsRealm>().first().find() }) { it.fromRealm() }
    }

    // endregion

    // region MemberShipTerms

    override suspend fun saveJoinOrRenewMembershipTerms(response: MembershipTerms) {
        val realmObj = response.toRealm()

        realmObj.saveToRealm(MembershipTermsRealm::class, configuration)
    }

    override suspend fun getJoinOrRenewMembershipTerms(): MembershipTerms? =
        getFromRealm(configuration, { query<MembershipTermsRealm>().first().find() }) { it.fromRealm() }

    // endregion

    // region Benefits
    override suspend fun saveBenefitsCategories(response: BenefitsCategories) {
        val realmObj = response.toRealm()

        realmObj.saveToRealm(BenefitsCategoriesRealm::class, configuration)
    }

    override suspend fun getBenefitsCategories(): BenefitsCategories? {
        return getFromRealm(configuration, { query<BenefitsCategoriesRealm>().first().find() }) { it.fromRealm() }
    }

    override suspend fun saveBenefitsOffers(response: BenefitsOffers) {
        val realmObj = response.toRealm()

        realmObj.saveToRealm(BenefitsOffersRealm::class, configuration)
    }

    override suspend fun getBenefitsOffers(): BenefitsOffers? {
        return getFromRealm(configuration, { query<BenefitsOffersRealm>().first().find() }) { it.fromRealm() }
    }

    /**
     * Loads the whole cached offers object and scans it in order; returns the first offer whose
     * dbrOfferId matches, or null if no offers are cached or none match.
     */
    override suspend fun getBenefitsOffer(dbrOfferId: String): Offer? {
        val offers = getBenefitsOffers()
        return offers?.results?.offers?.firstOrNull { it.dbrOfferId == dbrOfferId }
    }
    // endregion
    override suspend fun saveSavedBenefits(response: SavedBenefits) {
        val realmObj = response.toRealm()
        realmObj.saveToRealm(SavedBenefitsRealm::class, configuration)
    }

    override suspend fun getSavedBenefits(): SavedBenefits? {
        return getFromRealm(configuration, { query<SavedBenefitsRealm>().first().find() }) { it.fromRealm() }
    }
    /**
     * Stores the raw recommended-event response; the parsed details are kept separately through
     * saveRecommendedEventDetails.
     */
    override suspend fun saveRecommendedEventRawData(
        response: RecommendedEvent
    ) {
        response.toRealm().saveToRealm(RecommendedEventsRealm::class, configuration)
    }
    override suspend fun getRecommendedEventRawData(): RecommendedEvent? {
        return getFromRealm(
            configuration,
            { query<RecommendedEventsRealm>().first().find() }
        ) { it.fromRealm() }
    }

    override suspend fun saveRecommendedEventDetails(
        response: RecommendedEventsDetails
    ) {
        response.toRealm().saveToRealm(RecommendedEventsDetailsRealm::class, configuration)
    }
    override suspend fun saveEventsCategories(
        response: com.dormevel.app.data.events.model.EventsCategories
    ) {
        response.toRealm().saveToRealm(EventsCategoriesResponseRealm::class, configuration)
    }
    override suspend fun getEventsCategories(): com.dormevel.app.data.events.model.EventsCategories? {
        return getFromRealm(
            configuration,
            { query<EventsCategoriesResponseRealm>().first().find() }
        ) { it.fromRealm() }
    }
    override suspend fun getRecommendedEventDetails(): RecommendedEventsDetails? {
        return getFromRealm(
            configuration,
            { query<RecommendedEventsDetailsRealm>().first().find() }
        ) { it.fromRealm() }
    }

    override suspend fun saveDailyRewards(response: DailyRewards) {
        val realmObj = response.toRealm()
        realmObj.saveToRealm(DailyRewardsRealm::class, configuration)
    }

    override suspend fun getDailyRewards(): DailyRewards? {
        return getFromRealm(configuration, { query<DailyRewardsRealm>().first().find() }) { it.fromRealm() }
    }

    override suspend fun saveRewardsStatus(response: RewardsStatus) {
        val realmObj = response.toRealm()
        realmObj.saveToRealm(RewardsStatusRealm::class, configuration)
    }

    override suspend fun getRewardsStatus(): RewardsStatus? {
        return getFromRealm(configuration, { query<RewardsStatusRealm>().first().find() }) { it.fromRealm() }
    }

    override suspend fun saveBenefitReminderNotificationDetails(response: NotificationSchedule) {
        val realmObj = response.toRealm()
        realmObj.saveToRealm(NotificationScheduleRealm::class, configuration)
    }

    override suspend fun getBenefitReminderNotificationDetails(): NotificationSchedule? {
        return getFromRealm(
            configuration,
            { query<NotificationScheduleRealm>().first().find() }
        ) { it.fromRealm() }
    }

    /**
     * Rewrites the stored schedule without events that match both one of offerIds and fedId. For
     * example, with events (A,f1), (A,f2), (B,f1), offerIds [A] and fedId f1, only (A,f2) and
     * (B,f1) remain. A null event list is saved back as an empty list. If no schedule is stored,
     * nothing happens.
     */
    override suspend fun removeNotificationEvents(offerIds: List<String>, fedId: String) {
        getBenefitReminderNotificationDetails()?.let {
            val updatedEvents = (it.events ?: emptyList()).filterNot { notificationEvent ->
                (offerIds.contains(notificationEvent.offerId) && notificationEvent.fedId == fedId)
            }
            // The loaded model is changed in place and then saved whole, so every other schedule
            // field is written back unchanged.
            it.events = updatedEvents
            saveBenefitReminderNotificationDetails(it)
        }
    }

    override suspend fun saveFitnessTrackerState(response: FitnessTrackerState) {
        val realmObj = response.toRealm()
        realmObj.saveToRealm(FitnessTrackerStateRealm::class, configuration)
    }

    override suspend fun getFitnessTrackerState(): FitnessTrackerState? {
        return getFromRealm(configuration, { query<FitnessTrackerStateRealm>().first().find() }) { it.fromRealm() }
    }

    override suspend fun saveRecommendations(recommendations: Recommendations) {
        val realmObj = recommendations.toRealm()
        realmObj.saveToRealm(RecommendationsRealm::class, configuration)
    }

    override suspend fun getRecommendations(): Recommendations? {
        return getFromRealm(configuration, { query<RecommendationsRealm>().first().find() }) { it.fromRealm() }
    }

    override suspend fun saveFitnessProfile(response: FitnessProfile) {
        val realmObj = response.toRealm()
        realmObj.saveToRealm(FitnessProfileRealm::class, configuration)
    }

    override suspend fun getFitnessProfile(): FitnessProfile? {
        return getFromRealm(configuration, { query<FitnessProfileRealm>().first().find() }) { it.fromRealm() }
    }

    override suspend fun saveRenbeNoData(response: RenbeNoData) {
        val realmObj = response.toRealm()
        realmObj.saveToRealm(RenbeNoDataRealm::class, configuration)
    }

    override suspend fun getRenbeNoData(): RenbeNoData? {
        return getFromRealm(configuration, { query<RenbeNoDataRealm>().first().find() }) { it.fromRealm() }
    }

    override suspend fun saveNextBestExperience(nextBestExperienceData: NextBestExperienceData) {
        val realmObj = nextBestExperienceData.toRealm()
        realmObj.saveToRealm(NextBestExperienceResponseRealm::class, configuration)
    }

    override suspend fun getNextBestExperience(): NextBestExperienceData? {
        return getFromRealm(
            configuration,
            { query<NextBestExperienceResponseRealm>().first().find() }
        ) { it.fromRealm() }
    }

    /**
     * Returns all stored locations; on any error it logs and returns an empty list, the same
     * result as having none.
     */
    override suspend fun getGeoFenceLocations(): List<GeoFenceLocation> {
        val realm = Realm.open(configuration)
        try {
            // TRUEPREDICATE matches every object. The results are mapped to plain models inside
            // the try, before finally closes the Realm, because managed Realm objects cannot be
            // read once their Realm is closed.
            val locations = realm.query<GeoFenceLocationRealm>("TRUEPREDICATE")
                .find()
                .map { it.fromRealm() }
            return locations
        } catch (e: Exception) {
            Log.e("Realm", "getGeoFenceLocations: Exception: ${e.localizedMessage ?: "Unknown error"}")
            return emptyList()
        } finally {
            realm.close()
        }
    }

    override suspend fun saveGeoFenceLocations(response: List<GeoFenceLocation>) {
        // An empty list returns before a Realm is opened, so nothing is written and nothing is
        // cleared.
        if (response.isEmpty()) return
        val realm = Realm.open(configuration)
        try {
            realm.write {
                response.forEach {
                    // With UpdatePolicy.ALL, an object whose primary key already exists is updated
                    // rather than causing the insert to fail, and all locations are written in one
                    // transaction.
                    this.copyToRealm(it.toRealm(), updatePolicy = UpdatePolicy.ALL)
                    Log.e("saveGeoFenceLocations: Realm: ", it.toString())
                }
            }
        } catch (e: Exception) {
            Log.e("Realm", "saveGeoFenceLocations: Exception: ${e.localizedMessage ?: "Unknown error"}")
            e.printStackTrace()
        } finally {
            realm.close()
        }
    }

    /**
     * Deletes every location whose requestId equals the argument, passed as a bound $0 parameter
     * rather than concatenated into the query. No match deletes nothing and raises no error.
     */
    override suspend fun deleteGeoFenceLocation(requestId: String) {
        val realm = Realm.open(configuration)
        try {
            realm.write {
                val locationsToDelete = this.query<GeoFenceLocationRealm>(
                    "requestId == $0",
                    requestId
                ).find()

                this.delete(locationsToDelete)
            }
        } catch (e: Exception) {
            Log.e("Realm", "deleteGeoFenceLocation: Exception: ${e.localizedMessage ?: "Unknown error"}")
            e.printStackTrace()
        } finally {
            realm.close()
        }
    }

    /**
     * Clears the geofence table inside a write transaction; unlike deleteAllTablesFromRealm, this
     * is the path that actually removes stored geofences.
     */
    override suspend fun deleteAllGeoFenceLocations() {
        val realm = Realm.open(configuration)
        try {
            realm.write {
                val locationsToDelete = this.query<GeoFenceLocationRealm>("TRUEPREDICATE").find()
                this.delete(locationsToDelete)
            }
        } catch (e: Exception) {
            Log.e("Realm", "deleteAllGeoFenceLocations: Exception: ${e.localizedMessage ?: "Unknown error"}")
            e.printStackTrace()
        } finally {
            realm.close()
        }
    }

    /**
     * Always reads the section stored under the fixed name news_section_for_detail. It returns its
     * JSON string, or "" when that section is absent, has no JSON, or the query throws.
     */
    override suspend fun getNewsSectionForDetailJsonString(
        articleUrl: String
    ): String {
        var result = ""
        val realm = Realm.open(configuration)
        try {
            val realmResults = realm.query<NewsSectionRealm>("name == $0", "news_section_for_detail")
                .first().find()
            val newsSectionJsonString = realmResults?.newsSectionJsonString
            result = newsSectionJsonString ?: ""
        } catch (e: Exception) {
            Log.e("Realm", "Exception: ${e.message}")
        } finally {
            realm.close()
        }
        return result
    }

    /**
     * Uses name as a key: within one transaction, existing sections with the same name are deleted
     * and the new one is inserted, so this method leaves at most one section per name.
     */
    override suspend fun saveNewsSection(newsSectionRealm: NewsSectionRealm) {
        val realm = Realm.open(configuration)
        try {
            realm.write {
                val existingNewsSection = this.query<NewsSectionRealm>(
                    "name == $0",
                    newsSectionRealm.name
                ).find()
                // The delete runs before copyToRealm so that the newly copied object is not caught
                // by the removal.
                this.delete(existingNewsSection)
                this.copyToRealm(newsSectionRealm)
            }
        } catch (e: Exception) {
            Log.e("Realm", "Exception: ${e.message}")
        } finally {
            realm.close()
        }
    }

    /**
     * Returns the now_curated_news JSON only when it contains articleUrl as a substring. For
     * example, a stored string mentioning "/story-1" gives the JSON for articleUrl "/story-1" and
     * "" for "/story-2". A missing section or an error also gives "".
     */
    override suspend fun getMyAarpNewsSectionJsonString(
        articleUrl: String
    ): String {
        var result = ""
        val realm = Realm.open(configuration)
        try {
            val realmResults = realm.query<NewsSectionRealm>("name == $0", "now_curated_news")
                .first().find()
            val newsSectionJsonString = realmResults?.newsSectionJsonString?.takeIf {
                it.contains(articleUrl)
            }
            result = newsSectionJsonString ?: ""
        } catch (e: Exception) {
            Log.e("Realm", "Exception: ${e.message}")
        } finally {
            realm.close()
        }
        return result
    }
}
