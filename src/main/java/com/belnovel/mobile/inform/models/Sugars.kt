/*
 * Holds one sugars amount in grams as an exact decimal value. Gson maps it to and from JSON, and
 * Java serialization can write it using the fixed version id in the companion object.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class Sugars(

	@SerializedName("type")
	val type: Type,

	@SerializedName("origin")
	val origin: Origin,

	@SerializedName("unit")
	val unit: Unit,

	@SerializedName("value")
	val value: BigDecimal

): Serializable {

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is Sugars) return false

		if (type != other.type) return false
		if (origin != other.origin) return false
		if (unit != other.unit) return false
		// BigDecimal equality also compares scale, so values 1.0 and 1.00 make two Sugars unequal.
		// BigDecimal.hashCode also differs for them, which keeps hashCode consistent with equals.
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
		@SerializedName("sugars")
		Sugars("sugars")

	}




	enum class Unit(val value: String) {
		@SerializedName("g")
		G("g")

	}



	companion object {
		private const val serialVersionUID : Long = 123
	}
}
