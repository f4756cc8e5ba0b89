/*
 * Holds one step-count reading that Gson builds from JSON and writes back to JSON. Each property's
 * annotation names its JSON key, and each enum constant's annotation names the string that Gson
 * reads or writes for it.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Steps(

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
		if (other !is Steps) return false

		if (type != other.type) return false
		if (origin != other.origin) return false
		if (unit != other.unit) return false
		if (value != other.value) return false

		return true
	}

	override fun hashCode(): Int {
		var result = type.hashCode()
		result = 31 * result + origin.hashCode()
		result = 31 * result + unit.hashCode()
		result = 31 * result + value.hashCode()
		return result
	}


	enum class Type(val value: String) {
		@SerializedName("steps")
		Steps("steps")

	}




	/**
	 * Gson matches the JSON text "count" through the annotation rather than the constant name, so
	 * any other unit string does not map to Count.
	 */
	enum class Unit(val value: String) {
		@SerializedName("count")
		Count("count")

	}



	companion object {
		private const val serialVersionUID : Long = 123
	}
}
