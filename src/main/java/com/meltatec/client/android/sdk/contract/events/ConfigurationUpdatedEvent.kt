/*
 * Carries the updated server-side configuration as JSON to configuration update listeners.
 */
package com.meltatec.client.android.sdk.contract.events

import org.json.JSONObject

class ConfigurationUpdatedEvent(
    val configuration: JSONObject
)
