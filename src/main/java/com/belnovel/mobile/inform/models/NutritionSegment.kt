/*
 * Holds one named segment of a nutrition record: a required name, required metrics and an optional
 * list of food items, each bound to a JSON key through SerializedName. equals, hashCode and
 * toString cover the same three properties in the same order, so equal segments hash alike.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class NutritionSegment (
    @SerializedName("name")
    val name: kotlin.String,

    @SerializedName("metrics")
    val metrics: kotlin.collections.List<Metric>,

    @SerializedName("food")
    val food: kotlin.collections.List<FoodItemsSchema>? = null
) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NutritionSegment) return false

        if (this.name != other.name) {
            return false
        }
        if (this.metrics != other.metrics) {
            return false
        }
        if (this.food != other.food) {
            return false
        }
        return true
    }

    /**
     * With food null, the result is 31 * (31 * name.hashCode() + metrics.hashCode()), wrapping on
     * overflow.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + metrics.hashCode()
        result = 31 * result + (food?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "NutritionSegment(name=$name, metrics=$metrics, food=$food)"
    }

    companion object {
        private const val serialVersionUID: Long = 123
    }
}
