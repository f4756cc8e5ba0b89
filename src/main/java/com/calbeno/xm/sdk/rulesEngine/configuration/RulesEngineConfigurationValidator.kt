/*
 * Validates the rules-engine part of a JSON configuration. A missing "rulesEngine" object counts
 * as a missing required field. No value is rejected as inappropriate and no deprecated fields are
 * checked. "invite" and "survey" are checked as optional fields with warnings.
 */
package com.calbeno.xm.sdk.rulesEngine.configuration

import com.google.gson.JsonObject
import com.calbeno.xm.sdk.common.configuration.BaseConfigurationValidator

internal class RulesEngineConfigurationValidator : BaseConfigurationValidator() {

	override fun requiredFieldsMissing(jsonObject: JsonObject): Boolean {
		var requiredFieldsMissing = false
		// Gson's getAsJsonObject returns null when the member is absent and throws
		// ClassCastException when the member is present but not an object.
		val rulesEngineConfiguration = jsonObject.getAsJsonObject("rulesEngine")

		if (rulesEngineConfiguration == null) {
			requiredFieldsMissing = true
		}
		return requiredFieldsMissing
	}

	public override fun containsInappropriateValues(jsonObject: JsonObject): Boolean {
		return false
	}

	override fun warnOnDeprecatedFields(jsonObject: JsonObject) {
	}

	override fun warnOnOptionalFields(jsonObject: JsonObject): Boolean {
		val rulesEngine = "Rules engine module. "
		var rejectedKey = false

		// The non-short-circuit or runs both checks, so a rejected "invite" still lets "survey" be
		// checked.
		rejectedKey = rejectedKey or rejectValueIfNull(jsonObject, "invite", rulesEngine + warningSuffix)
		rejectedKey = rejectedKey or rejectValueIfNull(jsonObject, "survey", rulesEngine + warningSuffix)
		return rejectedKey
	}

}
