/*
 * Models a body_bone reading in percent for Gson and Java serialization, with equality and hashing
 * that agree because both combine type, origin, unit and value.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

data class BodyBone (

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
		@SerializedName("body_bone") BodyBone("body_bone");
	}

	enum class Unit(val value: String) {
		/**
		 * Percent is the only unit constant this class declares, so any other unit string in the
		 * JSON matches no constant here.
		 */
		@SerializedName("percent") Percent("percent");
	}

	override fun equals(other: Any?): Boolean {
		if(this === other) return true
		if(other !is BodyBone) {
			return false
		}
		val bone = other;
		if(this.type != bone.type) {
			return false
		}
		if(this.origin != bone.origin) {
			return false
		}
		if(this.unit != bone.unit) {
			return false
		}
		if(this.value != bone.value) {
			return false
		}
		return true
	}

	override fun hashCode(): Int {

		// Folds the fields as ((type*31+origin)*31+unit)*31+value in Int arithmetic, letting
		// overflow wrap, so that equal readings always hash alike.
		var result = type.hashCode()
		result = 31 * result + origin.hashCode()
		result = 31 * result + unit.hashCode()
		result = 31 * result + value.hashCode()

		return result
	}

	override fun toString(): String {
		return "BodyBone(type=${type}, origin=${origin}, unit=${unit}, value=${value})"
	}

	companion object
	{
		private const val serialVersionUID = 123L
	}

}
