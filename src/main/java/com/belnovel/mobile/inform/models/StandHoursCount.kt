/*
 * Holds one stand-hours reading that Gson maps to and from the JSON keys type, origin, unit and
 * value, and that Java serialization can write. Equality and hashing use all four fields, so two
 * readings match only when every field matches.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class StandHoursCount(

	@SerializedName("type")
	val type: Type,

	@SerializedName("origin")
	val origin: Origin,

	@SerializedName("unit")
	val unit: Unit,

	@SerializedName("value")
	val value: Int

): Serializable {

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is StandHoursCount) return false

		if (type != other.type) return false
		if (origin != other.origin) return false
		if (unit != other.unit) return false
		if (value != other.value) return false

		return true
	}

	/**
	 * Combines the same four fields that equals compares, each step multiplying by 31, so two
	 * readings that are equal always get the same hash.
	 */
	override fun hashCode(): Int {
		var result = type.hashCode()
		result = 31 * result + origin.hashCode()
		result = 31 * result + unit.hashCode()
		result = 31 * result + value.hashCode()
		return result
	}


	enum class Type(val value: String) {
		@SerializedName("stand_hours_count")
		StandHoursCount("stand_hours_count")

	}




	enum class Unit(val value: String) {
		@SerializedName("count")
		Count("count")

	}



	companion object {
		private const val serialVersionUID : Long = 123
	}
}
