/*
 * Parses each JSON string it receives into a RewardPointsBalance with the shared Gson instance and
 * emits that downstream, so raw strings become nullable balance objects.
 */
package com.dormevel.app.data.preferences.datastore

import com.dormevel.app.common.core.utils.GsonUtils
import com.dormevel.app.data.rewards.model.RewardPointsBalance
import com.google.gson.JsonSyntaxException
import kotlinx.coroutines.flow.FlowCollector

internal class RewardPointsJsonCollector(
    private val collector: FlowCollector<RewardPointsBalance?>
) : FlowCollector<String?> {

    override suspend fun emit(value: String?) {
        // Malformed JSON is emitted as null
        val parsed: RewardPointsBalance? = try {
            // A null input gives null from Gson, so a missing value and a malformed one reach the
            // collector alike.
            GsonUtils.gsonInstance.fromJson(value, RewardPointsBalance::class.java)
        } catch (exception: JsonSyntaxException) {
            null
        } catch (exception: NumberFormatException) {
            null
        }
        // Catching only these two exception types means other Gson failures still end collection.
        return collector.emit(parsed)
    }
}
