package com.belnovel.mobile.record

import com.belnovel.mobile.inform.models.InformRecordType
import com.belnovel.mobile.inform.models.Metric
import com.belnovel.mobile.inform.models.Nutrition
import com.belnovel.mobile.inform.models.NutritionCategory
import com.belnovel.mobile.inform.models.Origin
import java.math.BigDecimal
import java.time.Instant
import java.time.ZoneId

/**
 * A logged meal and the energy it held, in kilocalories.
 */
data class Meal(
    val calories: BigDecimal,
    override val timestamp: Long
) : Record() {
    override val type: RecordType
        get() = RecordType.NUTRITION

    override fun asInformRecord(): Nutrition {
        val time = Instant.ofEpochMilli(timestamp).atZone(ZoneId.systemDefault()).toOffsetDateTime()
        return Nutrition(
            logId = "fit-meal-$timestamp",
            startTime = time,
            endTime = time,
            type = InformRecordType.Nutrition,
            category = NutritionCategory.Food,
            metrics = listOf(Metric("calories", Origin.Device, "kcal", calories))
        )
    }
}
