/*
 * Declares a contract for reading and writing app settings stored under Jetpack DataStore
 * Preferences keys, in which every member is suspend. Callers therefore need a coroutine even to
 * obtain a Flow. Boolean, String, Int and Long values each get a matching set of three methods:
 * save, a one-shot get, and a Flow get, all keyed by typed keys such as those in SharedPrefKeys.
 * Tiles, recent searches and tour flags are addressed by Preferences.Key<String> keys. Onboarding,
 * reward state, reward balance, bottom bar tab and passwordless login use fixed methods with no
 * key parameter.
 */
package com.dormevel.app.data.preferences.datastore

import androidx.datastore.preferences.core.Preferences
import com.dormevel.app.common.designsystem.model.RecentSearch
import com.dormevel.app.common.navigation.BottomBarTab
import com.dormevel.app.data.rewards.model.RewardPointsBalance
import com.dormevel.app.data.tour.TourStateFlags
import com.dormevel.app.screens.more.MoreAarpTiles
import kotlinx.coroutines.flow.Flow

/**
 * An abstraction for Jetpack DataStore interfaces to wrap around them.
 */
interface ISharedPreferencesRepository {
    suspend fun saveBoolean(key: Preferences.Key<Boolean>, value: Boolean)
    /**
     * The return type is non-null, unlike the domain getters below, so a call on a key that was
     * never saved still yields a Boolean rather than null.
     */
    suspend fun getBoolean(key: Preferences.Key<Boolean>): Boolean
    suspend fun getBooleanAsFlow(key: Preferences.Key<Boolean>): Flow<Boolean>

    suspend fun saveString(key: Preferences.Key<String>, value: String)
    suspend fun getString(key: Preferences.Key<String>): String
    suspend fun getStringAsFlow(key: Preferences.Key<String>): Flow<String>

    suspend fun saveInt(key: Preferences.Key<Int>, value: Int)
    suspend fun getInt(key: Preferences.Key<Int>): Int
    suspend fun getIntAsFlow(key: Preferences.Key<Int>): Flow<Int>

    suspend fun saveLong(key: Preferences.Key<Long>, value: Long)
    suspend fun getLong(key: Preferences.Key<Long>): Long
    suspend fun getLongAsFlow(key: Preferences.Key<Long>): Flow<Long>

    /**
     * Clears single key from SharedPreferences
     */
    suspend fun clear(key: Preferences.Key<*>)

    /**
     * Clears all keys from SharedPreferences
     *
     * @param ignoreKeys to be ignored from clearing.
     */
    suspend fun clearAll(ignoreKeys: List<Preferences.Key<*>>?)

    suspend fun setOnBoardingFlowCompleted(isCompleted: Boolean)
    /**
     * The one-shot getter returns a plain Boolean, but its Flow counterpart emits Boolean?, so
     * observers must handle a null emission that this getter never returns.
     */
    suspend fun isOnBoardingCompleted(): Boolean

    /**
     * For Observable version of [isOnBoardingCompleted] refer this function
     */
    suspend fun isOnBoardingCompletedAsFlow(): Flow<Boolean?>
    /**
     * No key parameter here, so callers cannot choose where the balance is stored.
     */
    suspend fun saveRewardPointsBalance(rewardPointsBalance: RewardPointsBalance)
    suspend fun getRewardPointsBalance(): RewardPointsBalance?
    suspend fun getRewardPointsBalanceAsFlow(): Flow<RewardPointsBalance?>
    suspend fun getBottomBarTabAsFlow(): Flow<BottomBarTab?>
    suspend fun saveBottomBarTab(bottomBarTab: BottomBarTab)
    /**
     * Like the tile and search getters, this returns null until a tab is saved.
     */
    suspend fun getBottomBarTab(): BottomBarTab?

    /**
     * [MoreAarpTiles] from shared preference. For [getTilesForBottomBar] and
     * [getTilesForBottomBarAsFlow] use the other function.
     */
    suspend fun getMoreAarpTiles(key: Preferences.Key<String>): MoreAarpTiles?
    suspend fun getMoreAarpTilesAsFlow(key: Preferences.Key<String>): Flow<MoreAarpTiles?>
    /**
     * Both savers take the key from the caller, so one MoreAarpTiles type can be kept under
     * separate entries such as defaultMoreAarpTiles, updatedMoreAarpTiles and tilesForBottomBar.
     */
    suspend fun saveMoreAarpTiles(key: Preferences.Key<String>, value: MoreAarpTiles)
    suspend fun saveTilesForBottomBar(key: Preferences.Key<String>, value: MoreAarpTiles)

    /**
     * For the [MoreAarpTiles] values, use the other functions.
     */
    suspend fun getTilesForBottomBar(key: Preferences.Key<String>): MoreAarpTiles?
    suspend fun getTilesForBottomBarAsFlow(key: Preferences.Key<String>): Flow<MoreAarpTiles?>
    suspend fun isRewardStateComplete(): Boolean
    suspend fun setRewardStateComplete(isRewardStateComplete: Boolean)
    suspend fun getRecentSearches(key: Preferences.Key<String>): RecentSearch?
    suspend fun getRecentSearchesAsFlow(key: Preferences.Key<String>): Flow<RecentSearch?>
    suspend fun saveRecentSearches(key: Preferences.Key<String>, value: RecentSearch)
    /**
     * Tour flags have a one-shot getter and a saver but no Flow variant, so changes are seen only
     * by calling the getter again.
     */
    suspend fun getTourStateFlags(key: Preferences.Key<String>): TourStateFlags?
    suspend fun saveTourStateFlags(key: Preferences.Key<String>, value: TourStateFlags)
    suspend fun isPasswordLessLoginUsed(): Boolean
    /**
     * Same split as onboarding: the one-shot getter returns Boolean, while Flow emissions may be
     * null.
     */
    suspend fun isPasswordLessLoginUsedAsFlow(): Flow<Boolean?>
    suspend fun saveIsPasswordLessLoginUsed(isPasswordLessLoginUsed: Boolean)
}
