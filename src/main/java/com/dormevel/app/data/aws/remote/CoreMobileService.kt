/*
 * Registers a user through the AWS API Gateway core mobile client. The client's untyped map reply
 * becomes a domain RegisterUser, and any thrown error is folded into an ApiResult.Failure instead
 * of propagating.
 */
package com.dormevel.app.data.aws.remote

import com.dormevel.app.common.core.aws.AwsManager
import com.dormevel.app.common.core.aws.AwsUrls
import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.common.core.network.ErrorEntity
import com.dormevel.app.data.account.dto.RegisterUserDto
import com.dormevel.app.data.account.dto.toDomainModel
import com.dormevel.app.data.account.model.RegisterUser
import com.amazonaws.mobileconnectors.apigateway.ApiClientException
import com.google.gson.Gson
import org.dormevel.api.nowinvoker.model.RegisterUserRequest
import org.json.JSONObject
import java.io.IOException

class CoreMobileService(
    private val awsManager: AwsManager,
    private val urls: AwsUrls
) : ICoreMobileService {
    override suspend fun registerUser(
        request: RegisterUserRequest
    ): ApiResult<RegisterUser> {
        // The reply map is rebuilt as JSON text through JSONObject so Gson can bind it to
        // RegisterUserDto. A reply that is not a Map fails the cast, and the catch turns that into
        // a GenericError.
        val result: ApiResult<RegisterUserDto> = try {
            ApiResult.Success(
                Gson().fromJson(
                    JSONObject(
                        awsManager.getCoreMobileServiceClient()
                            .registerUser(urls.advertisementId, request) as Map<*, *>
                    ).toString(), RegisterUserDto::class.java
                )
            )
        } catch (th: Throwable) {
            // IOException becomes a network error. An API Gateway client error keeps its HTTP
            // status code and message, and anything else is wrapped bare.
            when (th) {
                is IOException -> ApiResult.Failure(ErrorEntity.Network(th))
                is ApiClientException -> ApiResult.Failure(
                    ErrorEntity.GenericError(
                        th,
                        th.statusCode,
                        th.message
                    )
                )
                else -> ApiResult.Failure(ErrorEntity.GenericError(th))
            }
        }
        // Only success is converted from DTO to domain model, while a failure passes through
        // unchanged.
        return when (result) {
            is ApiResult.Success<*> -> ApiResult.Success((result.data as RegisterUserDto).toDomainModel())
            is ApiResult.Failure -> result
        }
    }
}
