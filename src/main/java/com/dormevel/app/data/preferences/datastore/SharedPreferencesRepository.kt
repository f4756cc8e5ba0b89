/*
 * Stores and reads user settings in one Preferences DataStore file reached through
 * Context.userPreferences. Primitive getters fall back to false, 0, 0L or an empty string when a
 * key is unset. Model objects are saved as JSON strings through GsonUtils and parsed back on read.
 * One-shot reads take the first snapshot of the data flow, with IOException turned into empty
 * preferences. The Flow variants map every later snapshot to a key's value. All writes go through
 * DataStore's edit, so a write is one atomic read-modify-write of the whole file.
 */
package com.dormevel.app.data.preferences.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStore
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlin.properties.ReadOnlyProperty
import androidx.datastore.preferences.core.edit
import com.dormevel.app.common.core.extensions.orFalse
import com.dormevel.app.common.core.utils.GsonUtils
import com.dormevel.app.common.designsystem.model.RecentSearch
import com.dormevel.app.common.navigation.BottomBarTab
import com.dormevel.app.data.rewards.model.RewardPointsBalance
import com.dormevel.app.data.tour.TourStateFlags
import com.dormevel.app.screens.more.MoreAarpTiles
import com.google.gson.JsonSyntaxException
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

// region Private Props
private const val userPreferencesFileName = "user_preferences"
/**
 * preferencesDataStore returns a delegate that creates one DataStore per process for this file
 * name. Declaring it at top level keeps every repository instance on the same store instead of
 * opening the file twice.
 */
private val userPreferencesDataStore: ReadOnlyProperty<Context, DataStore<Preferences>> =
    preferencesDataStore(
        name = userPreferencesFileName,
        // Reports the corrupted file and starts over with empty preferences.
        corruptionHandler = ReplaceFileCorruptionHandler {
            // The corrupt-file exception is reported before the data is discarded, since
            // afterwards nothing of the old content remains.
            FirebaseCrashlytics.getInstance().recordException(it)
            // Replacing with empty preferences drops every key, so readers fall back to their
            // defaults, for example getBoolean returns false and getInt returns 0.
            emptyPreferences()
        }
    )
// endregion

internal val Context.userPreferences: DataStore<Preferences> by userPreferencesDataStore

/**
 * Every method reads or writes the same userPreferences store of the injected context, so a save
 * through one method is visible to every getter and flow here that uses the same key.
 */
class SharedPreferencesRepository @Inject constructor(
    private val context: Context
) : ISharedPreferencesRepository {

    /**
     * Attaches an error fallback to the preferences flow.
     * The flow built by catch is returned in place of the given flow.
     */
    private fun catchPreferencesErrors(flow: Flow<Preferences>): Flow<Preferences> {
        // Only an IOException is replaced by a single empty snapshot, which makes reads of an
        // unreadable file return defaults. Any other exception is rethrown to the collector.
        return flow.catch { exception ->
            if (exception is IOException) emit(emptyPreferences()) else throw exception
        }
    }

    /**
     * Returns a flow of the value stored under [keyName], emitting only when the preferences change.
     */
    private fun <T> getUserPreferencesFlow(keyName: Preferences.Key<T>): Flow<T?> {
        // distinctUntilChanged runs before map, so it compares whole snapshots. A change to any
        // other key still passes through and re-emits the same value for this key.
        return catchPreferencesErrors(context.userPreferences.data)
            .distinctUntilChanged().map {  preferences ->
                preferences[keyName] // This is how we get the value of the key we pass
            }
    }

    /**
     *  Returns the current value stored under [keyName], or [defaultValue] when there is none. */
    private suspend fun <T> getValue(keyName: Preferences.Key<T>, defaultValue: T? = null): T? {
        // first() takes the current snapshot and stops collecting. A missing key yields
        // defaultValue, which is null unless given. For example, getValue(key) on an empty store
        // returns null, and callers such as getBoolean turn that into false.
        return (catchPreferencesErrors(context.userPreferences.data).map {  preferences ->
            preferences[keyName] // This is how we get the value of the key we pass
        }).first() ?: defaultValue
    }

    /**
     * saving value using @param keyName = keyname you want to save
     *  value by using @param value you want to save*/
    private suspend fun <T> setValue(keyName: Preferences.Key<T>, value: T) {
        // edit applies the lambda to a mutable copy and suspends until the file is written. This
        // path has no catchPreferencesErrors, so a write IOException reaches the caller.
        context.userPreferences.edit { preferences ->
            preferences[keyName] = value
        }
    }

    /** Clear  value occurs based on a name to delete a preference from the datastore. */
    override suspend fun clear(key: Preferences.Key<*>) {
        // Removing a key that is not stored leaves the preferences unchanged.
        context.userPreferences.edit { preferences ->
            preferences.remove(key)
        }
    }

    /** Clears all datastore values except the keys in [ignoreKeys] */
    override suspend fun clearAll(ignoreKeys: List<Preferences.Key<*>>?) {
        // filter builds a separate list before forEach removes anything, so the removals never
        // touch the key set being iterated. The expression ignoreKeys?.contains(k) != true is true
        // when ignoreKeys is null or lacks k. A null list therefore wipes every key, and a list
        // holding only the onboarding key keeps just that entry.
        context.userPreferences.edit { preferences ->
            preferences.asMap().keys
                .filter { preferenceKey -> ignoreKeys?.contains(preferenceKey) != true }
                .forEach { preferenceKey -> preferences.remove(preferenceKey) }
        }
    }

    // ************************************************************** Generic Requirement Implementations ****************** START *********************************************

    //**************************************************Boolean Types ********************* START ******************************************

    override suspend fun getBoolean(key: Preferences.Key<Boolean>): Boolean {
        // A missing key, or a store that failed with IOException, reads as false.
        return getValue(key) ?: false
    }

    /**
     * Writes through setValue, which also emits a new snapshot to every flow reading this store.
     */
    override suspend fun saveBoolean(key: Preferences.Key<Boolean>, value: Boolean) {
        setValue(key, value)
    }

    override suspend fun getBooleanAsFlow(key: Preferences.Key<Boolean>): Flow<Boolean> {
        // The flow emits false until the key is first saved, and again after the key is cleared.
        return getUserPreferencesFlow(key).map { it ?: false }
    }

    //**************************************************Boolean Types ****************** END ***************************************

    //**************************************************Int Types ********************* START ******************************************
    override suspend fun getInt(key: Preferences.Key<Int>): Int {
        // A missing key or an unreadable store reads as 0.
        return getValue(key) ?: 0
    }

    override suspend fun saveInt(key: Preferences.Key<Int>, value: Int) {
        setValue(key, value)
    }

    override suspend fun getIntAsFlow(key: Preferences.Key<Int>): Flow<Int> {
        // A missing key maps to 0 in the flow.
        return getUserPreferencesFlow(key).map { it ?: 0 }
    }

    //**************************************************Int Types **************************  END ******************************************

    //**************************************************String Types ********************* START ******************************************
    override suspend fun getString(key: Preferences.Key<String>): String {
        // A missing key reads as an empty string. The JSON getters below rely on this and treat an
        // empty string as no stored object.
        return getValue(key) ?: ""
    }

    override suspend fun saveString(key: Preferences.Key<String>, value: String) {
        setValue(key, value)
    }

    override suspend fun getStringAsFlow(key: Preferences.Key<String>): Flow<String> {
        // A missing key maps to an empty string in the flow.
        return getUserPreferencesFlow(key).map { it ?: "" }
    }

    //**************************************************String Types ********************* END **********************************************


    //**************************************************Long Types *********************** START ******************************************
    override suspend fun getLong(key: Preferences.Key<Long>): Long {
        // A missing key or an unreadable store reads as 0L.
        return getValue(key) ?: 0L
    }

    override suspend fun saveLong(key: Preferences.Key<Long>, value: Long) {
        setValue(key, value)
    }

    override suspend fun getLongAsFlow(key: Preferences.Key<Long>): Flow<Long> {
        // A missing key maps to 0L in the flow.
        return getUserPreferencesFlow(key).map { it ?: 0L }
    }

    //**************************************************Long Types *********************** END ******************************************
    // ************************************************************** Generic Requirement Implementations ****************** END   *********************************************

    override suspend fun isOnBoardingCompleted(): Boolean {
        // getBoolean already returns false for an unset flag or an unreadable file.
        return getBoolean(SharedPrefKeys.isOnboardingCompleted) ?: false
    }

    override suspend fun isPasswordLessLoginUsed(): Boolean {
        // getBoolean already returns a non-null value, false when the flag is unset.
        return getBoolean(SharedPrefKeys.isPasswordLessLoginUsed).orFalse()
    }

    /**
     * This reads the raw data flow without catchPreferencesErrors or deduplication. It emits null
     * while the flag is unset, emits again on every change to any key, and passes an IOException
     * on to the collector.
     */
    override suspend fun isPasswordLessLoginUsedAsFlow(): Flow<Boolean?> {
        return context.userPreferences.data.map { preferences ->
            preferences[SharedPrefKeys.isPasswordLessLoginUsed]
        }
    }

    // setter method to save whether password-less login was used
    override suspend fun saveIsPasswordLessLoginUsed(isPasswordLessLoginUsed: Boolean) {
        // Goes through saveBoolean, so isPasswordLessLoginUsed and both flows over this key see
        // the new value.
        return saveBoolean(SharedPrefKeys.isPasswordLessLoginUsed, isPasswordLessLoginUsed)
    }

    // Getter method while maintaining null safety
    // as JSON-deserialization is not null-friendly
    override suspend fun getMoreAarpTiles(key: Preferences.Key<String>): MoreAarpTiles? {
        // Catches only JsonSyntaxException and NumberFormatException and maps them to null, so for
        // example a stored value of "{" returns null. Any other exception propagates.
        return try {
            val isExistingPreferences = getString(key)
            // getString turns a missing key into an empty string, so this check returns null both
            // when nothing was saved and when an empty string was saved.
            if (isExistingPreferences.isNullOrEmpty()) return null
            GsonUtils.getGsonInstance()
                .fromJson(isExistingPreferences, MoreAarpTiles::class.java)
        } catch (e: JsonSyntaxException) {
            null
        } catch (e: NumberFormatException) {
            null
        }
    }

    /**
     * filterNotNull suppresses emissions until the key exists. distinctUntilChanged then re-parses
     * only when the JSON text changes. An empty string maps to null and is dropped by the last
     * filterNotNull. Parse exceptions are not caught here, so they end the flow with that
     * exception.
     */
    override suspend fun getMoreAarpTilesAsFlow(key: Preferences.Key<String>): Flow<MoreAarpTiles> {
        return context.userPreferences.data
            .map { preferences -> preferences[key] }
            .filterNotNull()
            .distinctUntilChanged()
            .map {  jsonString ->
                if (jsonString.isEmpty()) {
                    null
                } else {
                    GsonUtils.getGsonInstance().fromJson(jsonString, MoreAarpTiles::class.java)
                }
            }.filterNotNull()
    }

    // Internal setter method to save JSON content to Shared preferences by serializing the object.
    override suspend fun saveMoreAarpTiles(key: Preferences.Key<String>, value: MoreAarpTiles) {
        // The JSON written here is what getMoreAarpTiles and getMoreAarpTilesAsFlow parse back
        // under the same key.
        saveString(key, GsonUtils.getGsonInstance().toJson(value))
    }

    // Getter method while maintaining null safety
    // as JSON-deserialization is not null-friendly
    override suspend fun getTilesForBottomBar(key: Preferences.Key<String>): MoreAarpTiles? {
        // This follows the same rules as getMoreAarpTiles and also returns MoreAarpTiles. A
        // missing or empty value, or a JSON or number parse error, gives null.
        return try {
            val isExistingPreferences = getString(key = key)
            if (isExistingPreferences.isNullOrEmpty()) return null
            GsonUtils.getGsonInstance()
                .fromJson(isExistingPreferences, MoreAarpTiles::class.java)
        } catch (e: JsonSyntaxException) {
            null
        } catch (e: NumberFormatException) {
            null
        }
    }

    /**
     * This behaves like getMoreAarpTilesAsFlow. There is no emission until the key holds a
     * non-empty string, and parse errors are not caught.
     */
    override suspend fun getTilesForBottomBarAsFlow(key: Preferences.Key<String>): Flow<MoreAarpTiles> {
        return context.userPreferences.data
            .map { preferences -> preferences[key] }
            .filterNotNull()
            .distinctUntilChanged().map { jsonString ->
                if (jsonString.isEmpty()) {
                    null
                } else {
                    GsonUtils.getGsonInstance().fromJson(jsonString, MoreAarpTiles::class.java)
                }
            }.filterNotNull()
    }

    // Getter method while maintaining null safety
    // as JSON-deserialization is not null-friendly
    override suspend fun getRecentSearches(key: Preferences.Key<String>): RecentSearch? {
        // A missing or empty value gives null, and so do JsonSyntaxException and
        // NumberFormatException while parsing RecentSearch.
        return try {
            val isExistingPreferences =
                getString(key = key)
            if (isExistingPreferences.isNullOrEmpty()) return null
            GsonUtils.getGsonInstance().fromJson(isExistingPreferences, RecentSearch::class.java)
        } catch (e: JsonSyntaxException) {
            null
        } catch (e: NumberFormatException) {
            null
        }
    }

    /**
     * Emits a parsed RecentSearch only when the stored string is present, non-empty and different
     * from the last one. Parse exceptions propagate to the collector.
     */
    override suspend fun getRecentSearchesAsFlow(key: Preferences.Key<String>): Flow<RecentSearch> {
        return context.userPreferences.data
            .map { preferences -> preferences[key] }
            .filterNotNull()
            .distinctUntilChanged().map { jsonString ->
                if (jsonString.isEmpty()) {
                    null
                } else {
                    GsonUtils.getGsonInstance().fromJson(jsonString, RecentSearch::class.java)
                }
            }.filterNotNull()
    }

    // Setter method to save JSON content to Shared preferences by serializing the object.
    override suspend fun saveRecentSearches(key: Preferences.Key<String>, value: RecentSearch) {
        // The JSON written here is read back by getRecentSearches and getRecentSearchesAsFlow
        // under the same key.
        saveString(key, GsonUtils.getGsonInstance().toJson(value))
    }

    /**
     * Save the tiles for the Bottom Bar as a json
     */
    override suspend fun saveTilesForBottomBar(key: Preferences.Key<String>, value: MoreAarpTiles) {
        // Stores the JSON that getTilesForBottomBar and getTilesForBottomBarAsFlow parse back
        // under the same key.
        saveString(key, GsonUtils.getGsonInstance().toJson(value))
    }

    // ************************************************************** onboarding ******************
    override suspend fun isOnBoardingCompletedAsFlow(): Flow<Boolean?> {
        // This reads the raw data flow without error handling or deduplication. It emits null
        // while onboarding has not been recorded and re-emits on any key change.
        return context.userPreferences.data.map { preferences ->
            preferences[SharedPrefKeys.isOnboardingCompleted]
        }
    }

    /**
     * Goes through saveBoolean, so isOnBoardingCompleted and isOnBoardingCompletedAsFlow see the
     * new flag.
     */
    override suspend fun setOnBoardingFlowCompleted(isCompleted: Boolean) {
        return saveBoolean(SharedPrefKeys.isOnboardingCompleted, isCompleted)
    }

    // ************************************************************** Onboarding ******************



    // ************************************************************** Start Reward Points ******************
    override suspend fun getRewardPointsBalanceAsFlow(): Flow<RewardPointsBalance?> {
        // Uses the fixed rewardPointsBalance key. The flow emits only once a non-empty string is
        // stored, skips identical JSON, and lets parse exceptions end the flow.
        return context.userPreferences.data
            .map { preferences -> preferences[SharedPrefKeys.rewardPointsBalance] }
            .filterNotNull()
            .distinctUntilChanged()
            .map { jsonString ->
                if (jsonString.isEmpty()) {
                    null
                } else {
                    GsonUtils.getGsonInstance().fromJson(jsonString, RewardPointsBalance::class.java)
                }
            }.filterNotNull()
    }

    // Getter method while maintaining null safety
    // as JSON-deserialization is not null-friendly
    override suspend fun getRewardPointsBalance(): RewardPointsBalance? {
        // Catches only JsonSyntaxException and NumberFormatException during parsing and returns
        // null for both.
        return try {
            val isExistingPreferences = getString(SharedPrefKeys.rewardPointsBalance)

            if (isExistingPreferences == null) return null

            // getString hands a missing key over as an empty string, and Gson's fromJson returns
            // null for empty input, so an unsaved balance still ends as null.
            GsonUtils.getGsonInstance()
                .fromJson(isExistingPreferences, RewardPointsBalance::class.java)

        } catch (e: JsonSyntaxException) {
            null
        } catch (e: NumberFormatException) {
            null
        }
    }

    // Setter method to save JSON content to Shared preferences by serializing the object.
    override suspend fun saveRewardPointsBalance(rewardPointsBalance: RewardPointsBalance) {
        // Serialises the balance to JSON under the fixed rewardPointsBalance key that both balance
        // readers use.
        saveString(SharedPrefKeys.rewardPointsBalance, GsonUtils.getGsonInstance().toJson(rewardPointsBalance))
    }
    // ************************************************************** END Reward Points ******************

    // ************************************************************** Start Reward Loading ******************
    override suspend fun setRewardStateComplete(isRewardStateComplete: Boolean) {
        // Stored under isRewardStateComplete and read back by isRewardStateComplete().
        return saveBoolean(SharedPrefKeys.isRewardStateComplete, isRewardStateComplete)
    }

    override suspend fun isRewardStateComplete(): Boolean {
        // A flag that was never set, or an unreadable store, reads as false.
        return getBoolean(SharedPrefKeys.isRewardStateComplete) ?: false
    }

    // ************************************************************** END Reward Loading ******************

    //************************************************************** Bottom Navigation tabs Info *************
    override suspend fun getBottomBarTabAsFlow(): Flow<BottomBarTab?> {
        // Unlike the other JSON flows, this one has no filterNotNull. It emits null while no tab
        // is stored, parses only when the string changes, and lets parse errors reach the
        // collector.
        return context.userPreferences.data
            .map { preferences -> preferences[SharedPrefKeys.bottomBarTab] }
            .distinctUntilChanged()
            .map { jsonString ->
                jsonString?.let { GsonUtils.getGsonInstance().fromJson(jsonString, BottomBarTab::class.java) }
            }
    }

    /**
     * Save the bottom bar tabs as a json
     */
    override suspend fun saveBottomBarTab(bottomBarTab: BottomBarTab) {
        // Stores the tab as JSON under the fixed bottomBarTab key that both tab readers use.
        saveString(
            key = SharedPrefKeys.bottomBarTab,
            value = GsonUtils.getGsonInstance().toJson(bottomBarTab)
        )
    }

    override suspend fun getBottomBarTab(): BottomBarTab? {
        return try {
            // A missing key comes back as an empty string, and Gson returns null for it. Malformed
            // JSON and bad numbers are caught below and also give null.
            val isExistingPreferences = getString(SharedPrefKeys.bottomBarTab)
            if (isExistingPreferences == null) return null
            GsonUtils.getGsonInstance()
                .fromJson(isExistingPreferences, BottomBarTab::class.java)

        } catch (e: JsonSyntaxException) {
            null
        } catch (e: NumberFormatException) {
            null
        }
    }

    //************************************************************** Tour State Flags *************
    override suspend fun getTourStateFlags(key: Preferences.Key<String>): TourStateFlags? {
        // A missing or empty value gives null, as do JsonSyntaxException and NumberFormatException
        // while parsing TourStateFlags.
        return try {
            val isExistingPreferences =
                getString(key)
            if (isExistingPreferences.isNullOrEmpty()) return null
            GsonUtils.getGsonInstance().fromJson(isExistingPreferences, TourStateFlags::class.java)
        } catch (e: JsonSyntaxException) {
            null
        } catch (e: NumberFormatException) {
            null
        }
    }

    /**
     * The caller's key decides where the JSON goes, and the same key must be passed to
     * getTourStateFlags to read it back.
     */
    override suspend fun saveTourStateFlags(key: Preferences.Key<String>, value: TourStateFlags) {
        saveString(key, GsonUtils.getGsonInstance().toJson(value))
    }

}
