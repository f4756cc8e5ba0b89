/*
 * Wraps the account service and an AWS client so that each remote call returns an ApiResult
 * holding either a domain model or the failure. Most methods run the service call inside
 * safeApiCall, map the body to a domain model on success, and return the same Failure object
 * unchanged otherwise. Registration takes another route: it calls the AWS core mobile client
 * directly, turns the untyped map it returns into JSON, parses that with Gson, and sorts thrown
 * errors into network or generic failures itself. Nothing is kept between calls beyond the
 * injected service, manager and URL holder, so the methods need no particular call order.
 */
package com.dormevel.app.data.account.remote

import com.dormevel.app.common.core.aws.AwsManager
import com.dormevel.app.common.core.aws.AwsUrls
import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.common.core.network.ErrorEntity
import com.dormevel.app.common.core.network.safeApiCall
import com.dormevel.app.data.account.dto.AutomationRenewalTerms
import com.dormevel.app.data.account.dto.BrazeUsersAttributes
import com.dormevel.app.data.account.dto.BreachPassword
import com.dormevel.app.data.account.dto.MembershipTermsDto
import com.dormevel.app.data.account.dto.PasswordBreachRequestDto
import com.dormevel.app.data.account.dto.PasswordUpdate
import com.dormevel.app.data.account.dto.PasswordUpdateRequestDto
import com.dormevel.app.data.account.dto.RegisterUserDto
import com.dormevel.app.data.account.dto.RegisterUserRequestDto
import com.dormevel.app.data.account.dto.ResetPassword
import com.dormevel.app.data.account.dto.ResetPasswordByEmail
import com.dormevel.app.data.account.dto.ResetPasswordByEmailRequestDto
import com.dormevel.app.data.account.dto.ResetPasswordRequestDto
import com.dormevel.app.data.account.dto.ResetPasswordVerificationCode
import com.dormevel.app.data.account.dto.ResetPasswordVerificationCodeRequestDto
import com.dormevel.app.data.account.dto.toDomainModel
import com.dormevel.app.data.account.dto.toRequestModel
import com.dormevel.app.data.account.model.LogoutUser
import com.dormevel.app.data.account.model.RegisterUser
import com.dormevel.app.data.account.model.UserProfile
import com.dormevel.app.data.account.model.toDomainModel as toUserProfileDomainModel
import com.dormevel.app.data.myaarp.dto.NextBestRequestDto
import com.dormevel.app.data.myaarp.model.NextBestActionResponse
import com.dormevel.app.data.myaarp.model.toDomainModel as toNextBestDomainModel
import com.dormevel.app.screens.join.paymentinformation.PurchaseType
import com.amazonaws.mobileconnectors.apigateway.ApiClientException
import com.google.gson.Gson
import java.io.IOException
import org.json.JSONObject
import javax.inject.Inject

/**
 * Each override hands back a Failure exactly as the call layer produced it, so callers see the
 * original ErrorEntity rather than a rewrapped one.
 */
class AccountDataSource @Inject constructor(
    private val service: IAccountService,
    private val awsManager: AwsManager,
    private val urls: AwsUrls
) : IAccountDataSource {

    override suspend fun getUserProfile(): ApiResult<UserProfile> =
        when (val result = safeApiCall { service.getUserProfile() }) {
            is ApiResult.Success -> ApiResult.Success(result.data.toUserProfileDomainModel())
            is ApiResult.Failure -> result
        }

    /**
     * The result is built in two stages: the try block yields an ApiResult of the DTO, and the
     * final when converts only a Success into the RegisterUser domain model.
     */
    override suspend fun registerUser(registerUserRequestDto: RegisterUserRequestDto): ApiResult<RegisterUser> {
        // The AWS client returns the response as a raw map, which is parsed into the DTO via JSON
        val apiResult: ApiResult<RegisterUserDto> = try {
            // The advertisement identifier from AwsUrls is sent along with the request body
            // produced by toRequestModel.
            val result = awsManager.coreMobileServiceClient.registerUser(
                urls.advertisementId, registerUserRequestDto.toRequestModel()
            )
            // If the result is not a Map, the cast throws, and content that cannot be serialised
            // or parsed makes the JSON or Gson step throw; each of these lands in the catch below.
            val queryDTO =
                Gson().fromJson(JSONObject(result as Map<*, *>).toString(), RegisterUserDto::class.java)
            ApiResult.Success(queryDTO)
        } catch (e: Throwable) {
            // The specific types are checked before else. An IOException becomes a Network error,
            // and an ApiClientException keeps its status code and message, so a 400 response
            // yields GenericError(e, 400, message). Anything else becomes a GenericError with only
            // the exception.
            when (e) {
                is IOException -> ApiResult.Failure(ErrorEntity.Network(e))
                is ApiClientException -> ApiResult.Failure(
                    ErrorEntity.GenericError(
                        e,
                        e.statusCode,
                        e.message
                    )
                )
                else -> ApiResult.Failure(ErrorEntity.GenericError(e))
            }
        }
        return when (apiResult) {
            is ApiResult.Success -> ApiResult.Success(apiResult.data.toDomainModel())
            is ApiResult.Failure -> apiResult
        }
    }

    /**
     * fedId and cookie are forwarded as named arguments, and the response is mapped to LogoutUser
     * only on success.
     */
    override suspend fun logoutUser(
        fedId: String,
        cookie: String
    ): ApiResult<LogoutUser> =
        when (val result = safeApiCall { service.logoutUser(fedId = fedId, cookie = cookie) }) {
            is ApiResult.Success -> ApiResult.Success(result.data.toDomainModel())
            is ApiResult.Failure -> result
        }

    /**
     * The request DTO goes to the service as given, and a successful answer is mapped to
     * BreachPassword.
     */
    override suspend fun checkPasswordBreached(
        passwordBreachRequestDto: PasswordBreachRequestDto
    ): ApiResult<BreachPassword> =
        when (val result = safeApiCall { service.checkPasswordBreached(passwordBreachRequestDto) }) {
            is ApiResult.Success -> ApiResult.Success(result.data.toDomainModel())
            is ApiResult.Failure -> result
        }

    /**
     * The request DTO is passed by name, and the result says which reset mode applies once it is
     * mapped to ResetPassword.
     */
    override suspend fun getResetPasswordMode(
        resetPasswordRequestDto: ResetPasswordRequestDto
    ): ApiResult<ResetPassword> =
        when (val result = safeApiCall {
            service.getResetPasswordMode(resetPasswordRequestDto = resetPasswordRequestDto)
        }) {
            is ApiResult.Success -> ApiResult.Success(result.data.toDomainModel())
            is ApiResult.Failure -> result
        }

    /**
     * The caller's verification-code request is forwarded as is, and only a successful body is
     * converted.
     */
    override suspend fun resetPasswordVerificationCode(
        resetPasswordVerificationCodeRequestDto: ResetPasswordVerificationCodeRequestDto
    ): ApiResult<ResetPasswordVerificationCode> =
        when (val result = safeApiCall {
            service.resetPasswordVerificationCode(
                resetPasswordVerificationCodeRequestDto = resetPasswordVerificationCodeRequestDto
            )
        }) {
            is ApiResult.Success -> ApiResult.Success(result.data.toDomainModel())
            is ApiResult.Failure -> result
        }

    /**
     * The email reset request is passed positionally, and a success is mapped to
     * ResetPasswordByEmail.
     */
    override suspend fun resetPasswordByEmail(
        resetPasswordByEmailRequestDto: ResetPasswordByEmailRequestDto
    ): ApiResult<ResetPasswordByEmail> =
        when (val result = safeApiCall { service.resetPasswordByEmail(resetPasswordByEmailRequestDto) }) {
            is ApiResult.Success -> ApiResult.Success(result.data.toDomainModel())
            is ApiResult.Failure -> result
        }

    /**
     * The update request goes out unchanged, and a success becomes the PasswordUpdate model.
     */
    override suspend fun updatePassword(
        passwordUpdateRequestDto: PasswordUpdateRequestDto
    ): ApiResult<PasswordUpdate> =
        when (val result = safeApiCall { service.updatePassword(passwordUpdateRequestDto) }) {
            is ApiResult.Success -> ApiResult.Success(result.data.toDomainModel())
            is ApiResult.Failure -> result
        }

    /**
     * Unlike the other methods, a success returns the service's MembershipTermsDto itself with no
     * domain mapping, and only purchaseReason is taken from the PurchaseType.
     */
    override suspend fun getJoinOrRenewMembershipTerms(purchaseType: PurchaseType): ApiResult<MembershipTermsDto> =
        when (val result = safeApiCall {
            service.getJoinOrRenewMembershipTerms(purchaseType.purchaseReason)
        }) {
            is ApiResult.Success -> ApiResult.Success(result.data)
            is ApiResult.Failure -> result
        }

    /**
     * purchaseReason is passed as the first positional argument and the federated id by name.
     */
    override suspend fun getAutomaticRenewalTerms(
        federatedId: String,
        purchaseType: PurchaseType
    ): ApiResult<AutomationRenewalTerms> =
        when (val result = safeApiCall {
            service.getAutomaticRenewalTerms(
                purchaseType.purchaseReason,
                federatedId = federatedId
            )
        }) {
            is ApiResult.Success -> ApiResult.Success(result.data.toDomainModel())
            is ApiResult.Failure -> result
        }

    /**
     * Uses the aliased next-best-action mapper from the myaarp model package rather than the
     * account DTO mappers.
     */
    override suspend fun getNextBestAction(nextBestRequestDto: NextBestRequestDto): ApiResult<NextBestActionResponse> =
        when (val result = safeApiCall { service.getNextBestAction(nextBestRequestDto = nextBestRequestDto) }) {
            is ApiResult.Success -> ApiResult.Success(result.data.toNextBestDomainModel())
            is ApiResult.Failure -> result
        }

    override suspend fun getBrazeCustomAttributes(): ApiResult<BrazeUsersAttributes> =
        when (val result = safeApiCall { service.getBrazeCustomAttributes() }) {
            is ApiResult.Success -> ApiResult.Success(result.data.toDomainModel())
            is ApiResult.Failure -> result
        }
}
