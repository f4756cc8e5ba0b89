/*
 * Gson-mapped, Java-serializable food item where only name is required; when the constructor omits
 * them, brand defaults to an empty string and serving and metrics default to null.
 */
package com.belnovel.mobile.inform.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * food_items_schema
 */
data class FoodItemsSchema(

    /**
     * Field name
     */
    @SerializedName("name")
    val name: String,

    /**
     * Field brand
     */
    @SerializedName("brand")
    val brand: String = "",

    /**
     * Field serving
     */
    @SerializedName("serving")
    val serving: ServingSchema? = null,

    /**
     * Field metrics
     */
    @SerializedName("metrics")
    val metrics: List<Metric>? = null
) : Serializable {


    companion object {
        private const val serialVersionUID: Long = 123
    }
}
