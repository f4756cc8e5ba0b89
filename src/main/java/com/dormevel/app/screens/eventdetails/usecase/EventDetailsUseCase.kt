/*
 * Produces event details as a flow by first resolving an event id (the given id, or one looked up
 * from an event code) and then fetching details for it with the stored user's email. Each resolved
 * id starts a fetch through collectLatest, so a newer id cancels the fetch still running for an
 * older one. A missing or blank id emits a failure instead of calling the repository.
 */
package com.dormevel.app.screens.eventdetails.usecase

import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.common.core.network.ErrorEntity
import com.dormevel.app.data.account.dao.ILocalDataSource
import com.dormevel.app.data.events.model.EventDetails
import com.dormevel.app.data.events.remote.IEventsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest

/**
 * Use case for fetching event details.
 * Supports resolving eventId from eventCode if needed.
 */
class EventDetailsUseCase @Inject constructor(
    private val repository: IEventsRepository,
    private val localDataSource: ILocalDataSource,
) {

    /**
     * A non-blank id wins over eventCode: invoke("42", "ABC") fetches "42" directly, while
     * invoke("", "ABC") first looks up the code.
     */
    operator fun invoke(
        id: String,
        eventCode: String = "",
    ): Flow<ApiResult<EventDetails>> = channelFlow {
        val resolvedIdFlow = resolveEventId(id, eventCode)
        resolvedIdFlow.collectLatest { resolvedId ->
            if (resolvedId.isNullOrBlank()) {
                // Null covers every unresolved case from resolveEventId, so a lookup error arrives
                // here as this generic message.
                trySend(ApiResult.Failure(ErrorEntity.GenericError(msg =  "Error: EventId is empty")))
            }else{
                fetchEventDetails(resolvedId).collectLatest { result ->
                    trySend(result)
                }
            }
        }
    }

    private fun fetchEventDetails(resolvedId: String): Flow<ApiResult<EventDetails>> =
        channelFlow {
            val profile = localDataSource.getUserProfile()
            // With no stored profile or email, an empty email is still passed to the repository.
            val email = profile?.user?.email.orEmpty()
            repository.getEventDetails(email, resolvedId)
                .collectLatest { result ->
                    trySend(result)
                }
        }

    private fun resolveEventId(
        id: String,
        eventCode: String,
    ): Flow<String?> = channelFlow {
        when {
            id.isNotBlank() -> trySend(id)
            eventCode.isNotBlank() -> {
                repository.getEventId(eventCode).collectLatest { result ->
                    when (result) {
                        is ApiResult.Success -> {
                            // A blank id from the lookup becomes null so invoke reports it as a
                            // failure.
                            trySend(result.data.takeIf { it.isNotBlank() })
                        }

                        is ApiResult.Failure -> {
                            val error = result.error
                            // The lookup error is dropped here, and only null is passed on.
                            trySend(null)
                        }

                    }
                }
            }

            else -> trySend(null)
        }
    }

}
