/*
 * Represents a body_fat reading in percent, decoded by Gson from the type, origin, unit and value
 * keys and Serializable for Java streams, with explicit equals, hashCode and toString.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class BodyFat (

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
		@SerializedName("body_fat") BodyFat("body_fat");
	}

	enum class Unit(val value: String) {
		@SerializedName("percent") Percent("percent");
	}

	override fun equals(other: Any?): Boolean {
		if(this === other) return true
		if(other !is BodyFat) {
			return false
		}
		val fat = other;
		if(this.type != fat.type) {
			return false
		}
		// Origin is compared through its own equals, so its definition decides when two readings
		// from different sources match.
		if(this.origin != fat.origin) {
			return false
		}
		if(this.unit != fat.unit) {
			return false
		}
		if(this.value != fat.value) {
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
		// Enum constants print by name and the value keeps its BigDecimal scale, for example
		// BodyFat(type=BodyFat, origin=..., unit=Percent, value=23.40).
		return "BodyFat(type=${type}, origin=${origin}, unit=${unit}, value=${value})"
	}

	companion object
	{
		private const val serialVersionUID = 123L
	}

}
