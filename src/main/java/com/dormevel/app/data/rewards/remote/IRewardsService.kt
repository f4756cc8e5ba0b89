/*
 * Maps the rewards status and loyalty-catalog endpoints onto Retrofit suspend calls. Every method
 * returns a Response of a transfer object, so non-2xx replies arrive as unsuccessful responses for
 * the caller to inspect rather than as thrown exceptions. The status endpoints carry no user id,
 * while most loyalty endpoints put fedId in the path.
 */
package com.dormevel.app.data.rewards.remote

import com.dormevel.app.common.core.network.constants.ApiHeader
import com.dormevel.app.data.rewards.dto.DailyRewardsDto
import com.dormevel.app.data.rewards.dto.DailyRewardsRequestDto
import com.dormevel.app.data.rewards.dto.RewardPointsBalanceDto
import com.dormevel.app.data.rewards.dto.RewardsLimitRequestDto
import com.dormevel.app.data.rewards.dto.RewardsLimitStatusDto
import com.dormevel.app.data.rewards.dto.RewardsStatusDto
import com.dormevel.app.data.rewards.dto.RewardsStatusRequestDto
import com.dormevel.app.data.rewards.dto.RewardsSubmissionStatusDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface IRewardsService {
    /**
     * The path has no leading slash, so Retrofit resolves it relative to the base URL's own path
     * rather than its host root.
     */
    @GET("applications/CoreApi/user/rewards/status")
    suspend fun getRewardsStatus(
        @Header("Authorization") token: String? = ApiHeader.accessToken // To make header optional just set a default value
    ): Response<RewardsStatusDto>

    /**
     * Shares its path with the GET above, so only the HTTP method separates reading the status
     * from writing it. The request object is sent as the body through the configured converter.
     */
    @POST("applications/CoreApi/user/rewards/status")
    suspend fun setRewardsStatus(
        @Header("Authorization") token: String? = ApiHeader.accessToken,
        @Body rewardsStatusRequestDto: RewardsStatusRequestDto
    ): Response<RewardsStatusDto>

    @GET("applications/loyalty-catalog/pointsbalance/{fedid}")
    suspend fun getRewardPointsBalance(
        @Header("Authorization") token: String? = ApiHeader.accessToken,
        @Path("fedid") fedId: String
    ): Response<RewardPointsBalanceDto>

    @POST("applications/loyalty-catalog/activity/usergroup/member/user/{fedid}/{activityId}")
    suspend fun submitRewardsForActivity(
        @Header("Authorization") token: String? = ApiHeader.accessToken,
        @Path("fedid") fedId: String, @Path("activityId") activityId: String
    ): Response<RewardsSubmissionStatusDto>

    /**
     * Sent as a POST because the limit request travels as a body, while fedId goes in the path.
     */
    @POST("applications/loyalty-catalog/activity/limit/{fedid}")
    suspend fun checkIfRewardsReceived(
        @Header("Authorization") token: String? = ApiHeader.accessToken,
        @Path("fedid") fedId: String, @Body rewardsLimitRequestDto: RewardsLimitRequestDto
    ): Response<RewardsLimitStatusDto>

    /**
     * Unlike the other loyalty-catalog calls, no fedId goes in the path, so only the token and the
     * request body reach the server.
     */
    @POST("applications/loyalty-catalog/activity")
    suspend fun submitAndEarnDailyRewards(
        @Header("Authorization") token: String? = ApiHeader.accessToken,
        @Body dailyRewardsRequestDto: DailyRewardsRequestDto
    ): Response<DailyRewardsDto>
}
