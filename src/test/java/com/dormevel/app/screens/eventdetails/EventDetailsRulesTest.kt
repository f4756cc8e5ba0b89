package com.dormevel.app.screens.eventdetails

import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.common.core.network.ErrorEntity
import com.dormevel.app.data.account.dao.ILocalDataSource
import com.dormevel.app.data.events.model.EventDetails
import com.dormevel.app.data.events.remote.IEventsRepository
import com.dormevel.app.screens.eventdetails.usecase.EventDetailsUseCase
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** Which event a details page asks for: an event link carries an id or an event code. */
class EventDetailsRulesTest {
    private val asked = mutableListOf<String>()

    /** Event codes known to the events backend; every call is noted with its code or id. */
    private fun useCase(codes: Map<String, String>): EventDetailsUseCase {
        val repository = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IEventsRepository::class.java)) { _, method, args ->
            asked += "${method.name} ${args[args.size - 2]}"
            when (method.name) {
                "getEventId" -> flowOf(ApiResult.Success(codes[args[0]].orEmpty()))
                else -> flowOf(ApiResult.Success(EventDetails()))
            }
        } as IEventsRepository
        val noProfile = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ILocalDataSource::class.java)) { _, _, _ -> null } as ILocalDataSource
        return EventDetailsUseCase(repository, noProfile)
    }

    @Test
    fun anEventCodeIsLookedUpFirstAndAnIdIsTakenAsIs() = runBlocking {
        val details = useCase(mapOf("EC3001" to "evt-3001"))
        details("", "EC3001").first()
        details("event-1", "EC3001").first()
        assertEquals(listOf("getEventId EC3001", "getEventDetails evt-3001", "getEventDetails event-1"), asked)
    }

    @Test
    fun anUnknownCodeOrNoneEndsInTheEmptyIdFailure() = runBlocking {
        val details = useCase(emptyMap())
        for (failure in listOf(details("", "evt-3002").first(), details("", "").first())) {
            assertEquals("Error: EventId is empty", ((failure as ApiResult.Failure).error as ErrorEntity.GenericError).msg)
        }
    }
}
