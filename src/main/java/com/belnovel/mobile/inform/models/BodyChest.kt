/*
 * Stores a body_chest reading in cm, mapped field by field to JSON keys through Gson and kept
 * Serializable, while the hand-written members below set how readings compare, hash and print.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class BodyChest (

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
		@SerializedName("body_chest") BodyChest("body_chest");
	}

	enum class Unit(val value: String) {
		@SerializedName("cm") Cm("cm");
	}

	override fun equals(other: Any?): Boolean {
		if(this === other) return true
		// Rejects null and every other class, including other body readings with identical fields,
		// before any field checks run.
		if( other !is BodyChest) {
			return false
		}
		val chest = other;
		if(this.type != chest.type) {
			return false
		}
		if(this.origin != chest.origin) {
			return false
		}
		if(this.unit != chest.unit) {
			return false
		}
		if(this.value != chest.value) {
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
		return "BodyChest(type=${type}, origin=${origin}, unit=${unit}, value=${value})"
	}

	companion object
	{
		// Java serialization checks this fixed identifier when it reads a stream back, and a
		// stream written with a different value fails to deserialize.
		private const val serialVersionUID = 123L
	}

}
