package com.dormevel.app.data.passwordlesslogin

import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.common.core.okta.IOktaRepository
import com.dormevel.app.data.passwordlesslogin.PasswordLessLoginOutput.Failure
import com.dormevel.app.data.passwordlesslogin.PasswordLessLoginOutput.UserInPasswordLessGroup
import com.dormevel.app.data.passwordlesslogin.PasswordLessLoginOutput.UserNotInPasswordLessGroup
import com.dormevel.app.data.passwordlesslogin.dto.PasswordLessCheckRequestDto
import com.dormevel.app.data.passwordlesslogin.remote.IPasswordLessLoginRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn

/**
 * Represents the use case layer for the password less login feature. The flow here is as
 * follows: a) request okta access token b) with returned token request password less
 * login by passing the entered email id, to which it will respond either with user is
 * present in group or not.
 */
class PasswordLessLoginUseCase @Inject constructor(
  private val ioDispatcher: CoroutineDispatcher,
  private val oktaRepository: IOktaRepository,
  private val passwordLessLoginRepository: IPasswordLessLoginRepository
) {

  /**
   * channelFlow lets send run from inside the nested collectors, and flowOn runs both requests on
   * ioDispatcher. One output is sent for each result from either source.
   */
  operator fun invoke(email: String): Flow<PasswordLessLoginOutput> = channelFlow {
    // collectLatest cancels a running group check when a newer token result arrives, so a stale
    // check sends nothing further.
    oktaRepository.getPasswordLessLoginToken().collectLatest { apiResult ->
      if (apiResult is ApiResult.Success) {
        passwordLessLoginRepository
            .passwordLessCheck(
                apiResult.data.authorizationToken(),
                PasswordLessCheckRequestDto(email)
            ).collectLatest { responseResult ->
              if (responseResult is ApiResult.Success) {
                if (responseResult.data.isUserInPasswordLessGroup()) {
                  send(UserInPasswordLessGroup)
                } else {
                  send(UserNotInPasswordLessGroup)
                }
              }
              if (responseResult is ApiResult.Failure) {
                send(Failure(responseResult.error))
              }
            }
      }
      // Without a token, no group check is made; the token error itself is sent.
      if (apiResult is ApiResult.Failure) {
        send(Failure(apiResult.error))
      }
    }
  }.flowOn(ioDispatcher)
}
