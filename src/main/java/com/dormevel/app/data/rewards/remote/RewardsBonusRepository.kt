/*
 * Decides whether to show a daily rewards bottom sheet and what state it carries. It uses
 * preference flags, the locally stored rewards status, the user profile and daily rewards data.
 * showDailyRewards is the entry point: it builds a RewardsMembershipState through
 * getRewardsMembershipState, sends it as a bottom sheet event and saves the time it was shown.
 * Whenever no sheet is sent, the Health Connect migration use case runs instead. The do-not-show
 * flag is shared by several methods here and stores the inverse of "popup enabled".
 */
package com.dormevel.app.data.rewards.remote

import com.dormevel.app.common.core.appsession.IBottomSheetRepository
import com.dormevel.app.common.core.extensions.isNotNull
import com.dormevel.app.common.core.extensions.orFalse
import com.dormevel.app.common.core.utils.DateUtils
import com.dormevel.app.common.ui.BottomSheetEvent
import com.dormevel.app.data.account.dao.ILocalDataSource
import com.dormevel.app.data.preferences.datastore.ISharedPreferencesRepository
import com.dormevel.app.data.preferences.datastore.SharedPrefKeys
import com.dormevel.app.screens.fitnesstracker.HealthConnectMigrationUseCase
import com.dormevel.app.screens.rewards.RewardsHelper
import com.dormevel.app.screens.rewards.enums.RewardsActivityType
import javax.inject.Inject

class RewardsBonusRepository @Inject constructor(
    private val sharedPreferencesRepository: ISharedPreferencesRepository,
    private val bottomSheetRepository: IBottomSheetRepository,
    private val localDataSource: ILocalDataSource,
    private val healthConnectMigrationUseCase: HealthConnectMigrationUseCase,
) {
    /**
     * Stores the current time as the last-shown moment, which showDailyRewards reads back to limit
     * how often the sheet appears.
     */
    private suspend fun saveDailyRewardsShownTimeStamp() = sharedPreferencesRepository.saveLong(
        SharedPrefKeys.dailyRewardsShownTimeStamp, System.currentTimeMillis()
    )

    suspend fun clearDailyRewardsShownTimeStamp() = sharedPreferencesRepository.clear(
        SharedPrefKeys.dailyRewardsShownTimeStamp
    )

    suspend fun clearRewardsDoNotShowState() = sharedPreferencesRepository.clear(
        SharedPrefKeys.isRewardsDoNotShowState
    )

    suspend fun clearRewardsPointsBalance() = sharedPreferencesRepository.clear(
        SharedPrefKeys.rewardPointsBalance
    )

    /**
     * The order matters: a stored status that is not opted in returns RewardsNotOptedIn before
     * points are checked. Points arrive as text, so both "0" and the literal "null" yield Nothing.
     */
    suspend fun getRewardsMembershipState(rewardPoints: String, rewardsActivityType: RewardsActivityType): RewardsMembershipState {
        val rewardsStatus = localDataSource.getRewardsStatus()
        if (rewardsStatus != null && !rewardsStatus.isRewardsOpted) {
            return RewardsMembershipState.RewardsNotOptedIn(
                rewardsStatusTermsVerified = rewardsStatus.terms,
                rewardsStatusPhoneVerified = rewardsStatus.phoneVerified
            )
        }
        if (rewardPoints == "0" || rewardPoints == "null") {
            return RewardsMembershipState.Nothing
        }

        // With no stored status, this is false, so canShowRewards is false and the when ends in
        // Nothing.
        val isRewardsOpted = rewardsStatus?.isRewardsOpted.orFalse()
        val isMembershipActive = localDataSource.getUserProfile()?.user?.isMembershipActive().orFalse()
        val isDoNotShow = sharedPreferencesRepository.getBoolean(SharedPrefKeys.isRewardsDoNotShowState).orFalse()
        val canShowRewards = isRewardsOpted && isDoNotShow.not() && rewardPoints.isNotNull()

        // For example, opted in with the flag unset and an active membership gives
        // MemberAndRewardsOptedIn. The same without membership gives NonMemberAndRewardsOptedIn,
        // and a set do-not-show flag gives Nothing.
        return when {
            isMembershipActive && canShowRewards -> {
                RewardsMembershipState.MemberAndRewardsOptedIn(
                    rewardPoints = rewardPoints,
                    rewardDescription = RewardsHelper.getMemberRewardsDescription(rewardsActivityType, rewardPoints),
                    rewardsActivityType
                )
            }

            isMembershipActive.not() && canShowRewards -> {
                RewardsMembershipState.NonMemberAndRewardsOptedIn(
                    rewardPoints = rewardPoints,
                    rewardDescription = RewardsHelper.getNonMemberRewardsDescription(rewardsActivityType, rewardPoints),
                )
            }
            else -> {
                RewardsMembershipState.Nothing
            }
        }
    }

    /**
     * An unset flag counts as false, so the popup is enabled by default.
     */
    suspend fun isDailyRewardsPopupEnabled(): Boolean = sharedPreferencesRepository.getBoolean(
        SharedPrefKeys.isRewardsDoNotShowState
    ).orFalse().not()

    suspend fun saveRewardsDoNotShowStateEnabled() {
        sharedPreferencesRepository.saveBoolean(
            SharedPrefKeys.isRewardsDoNotShowState, true
        )
    }

    suspend fun showDailyRewards() {
        if (isDailyRewardsPopupEnabled().not()) {
            healthConnectMigrationUseCase()
            return
        }

        // Missing daily rewards or points become the string "null", which
        // getRewardsMembershipState maps to Nothing.
        val pointsBalance = localDataSource.getDailyRewards()?.pointsEarned.toString()
        val membershipState = getRewardsMembershipState(pointsBalance,   RewardsActivityType.DAILY_VISIT)
        val dailyRewardsShownTimestamp = sharedPreferencesRepository.getLong(
            SharedPrefKeys.dailyRewardsShownTimeStamp
        ) ?: 0L

        // A stored value of 0 means the sheet was never shown or was cleared, so it is sent. The
        // timestamp is saved only after sending.
        if (DateUtils.isOneDayPassed(dailyRewardsShownTimestamp) || dailyRewardsShownTimestamp == 0L) {
            bottomSheetRepository.sendBottomSheetEvent(BottomSheetEvent.RewardsBonus(membershipState))
            saveDailyRewardsShownTimeStamp()
        } else {
            healthConnectMigrationUseCase()
            return
        }
    }

    /**
     * Saves the inverse of enabled, because the stored key means "do not show".
     */
    suspend fun toggleDailyRewardsPopup(enabled: Boolean) =
        sharedPreferencesRepository.run {
            saveBoolean(SharedPrefKeys.isRewardsDoNotShowState, enabled.not())
        }
}
