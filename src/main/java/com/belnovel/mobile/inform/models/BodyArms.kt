/*
 * Carries one body_arms reading in cm between Gson JSON and Java serialization, and replaces the
 * generated equals, hashCode and toString with hand-written versions over the same four fields.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class BodyArms (

	@field:SerializedName("type")
	val type: Type,

	@field:SerializedName("origin")
	val origin: Origin,

	@field:SerializedName("unit")
	val unit: Unit,

	@field:SerializedName("value")
	val value: BigDecimal
) : Serializable {

	enum class Type(val value: String) {
		/**
		 * This is the only constant, so Gson can bind only the JSON string body_arms here, and
		 * value repeats that same string for code that reads it.
		 */
		@SerializedName("body_arms") BodyArms("body_arms");
	}

	enum class Unit(val value: String) {
		@SerializedName("cm") Cm("cm");
	}

	override fun equals(other: Any?): Boolean {
		if(this === other) return true
		if(other !is BodyArms) {
			return false
		}
		val arms = other;
		if(this.type != arms.type) {
			return false
		}
		if(this.origin != arms.origin) {
			return false
		}
		if(this.unit != arms.unit) {
			return false
		}
		// BigDecimal equality also checks scale, so values of 12.5 and 12.50 make two otherwise
		// identical readings unequal.
		if(this.value != arms.value) {
			return false
		}
		return true
	}

	override fun hashCode(): Int {

		var result = type.hashCode()
		result = 31 * result + origin.hashCode()
		result = 31 * result + unit.hashCode()
		result = 31 * result + value.hashCode()

		return result
	}

	override fun toString(): String {
		return "BodyArms(type=${type}, origin=${origin}, unit=${unit}, value=${value})"
	}

	companion object
	{
		private const val serialVersionUID = 123L
	}

}
