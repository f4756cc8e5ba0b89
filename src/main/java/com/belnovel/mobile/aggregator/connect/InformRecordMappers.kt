package com.belnovel.mobile.aggregator.connect

import androidx.health.connect.client.aggregate.AggregateMetric
import androidx.health.connect.client.aggregate.AggregationResultGroupedByPeriod
import androidx.health.connect.client.records.ActiveCaloriesBurnedRecord
import androidx.health.connect.client.records.BasalMetabolicRateRecord
import androidx.health.connect.client.records.BloodGlucoseRecord
import androidx.health.connect.client.records.BloodPressureRecord
import androidx.health.connect.client.records.BodyTemperatureRecord
import androidx.health.connect.client.records.DistanceRecord
import androidx.health.connect.client.records.ExerciseSessionRecord
import androidx.health.connect.client.records.FloorsClimbedRecord
import androidx.health.connect.client.records.HeartRateRecord
import androidx.health.connect.client.records.NutritionRecord
import androidx.health.connect.client.records.OxygenSaturationRecord
import androidx.health.connect.client.records.Record
import androidx.health.connect.client.records.SleepSessionRecord
import androidx.health.connect.client.records.StepsRecord
import androidx.health.connect.client.records.TotalCaloriesBurnedRecord
import androidx.health.connect.client.records.WeightRecord
import androidx.health.connect.client.units.Energy
import androidx.health.connect.client.units.Length
import androidx.health.connect.client.units.Mass
import androidx.health.connect.client.units.Power
import com.belnovel.mobile.inform.models.InformRecordType
import com.belnovel.mobile.inform.models.Measurement
import com.belnovel.mobile.inform.models.Metric
import com.belnovel.mobile.inform.models.Nutrition
import com.belnovel.mobile.inform.models.NutritionCategory
import com.belnovel.mobile.inform.models.Origin
import com.belnovel.mobile.inform.models.Sleep
import com.belnovel.mobile.inform.models.Summary
import com.belnovel.mobile.inform.models.Workout
import com.belnovel.mobile.inform.models.WorkoutCategory
import java.math.BigDecimal
import java.time.Duration
import java.time.Instant
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZoneOffset

/*
 * Health Connect data as records of the records API. Every record carries a log id that names
 * its source, so the same data read twice gives the same log id. Metrics are named by their
 * Health Connect metric key or record field, with the unit the value is given in.
 */

private val summaryMetrics: List<Pair<AggregateMetric<*>, String>> = listOf(
    ActiveCaloriesBurnedRecord.ACTIVE_CALORIES_TOTAL to "kcal",
    BasalMetabolicRateRecord.BASAL_CALORIES_TOTAL to "kcal",
    DistanceRecord.DISTANCE_TOTAL to "m",
    ExerciseSessionRecord.EXERCISE_DURATION_TOTAL to "s",
    FloorsClimbedRecord.FLOORS_CLIMBED_TOTAL to "count",
    HeartRateRecord.BPM_AVG to "bpm",
    HeartRateRecord.BPM_MIN to "bpm",
    HeartRateRecord.BPM_MAX to "bpm",
    StepsRecord.COUNT_TOTAL to "count",
    TotalCaloriesBurnedRecord.ENERGY_TOTAL to "kcal",
)

private val nutritionMetrics: List<Pair<AggregateMetric<*>, String>> = listOf(
    NutritionRecord.CALCIUM_TOTAL to "g",
    NutritionRecord.ENERGY_TOTAL to "kcal",
    NutritionRecord.ENERGY_FROM_FAT_TOTAL to "kcal",
    NutritionRecord.SUGAR_TOTAL to "g",
    NutritionRecord.SODIUM_TOTAL to "g",
    NutritionRecord.PROTEIN_TOTAL to "g",
    NutritionRecord.DIETARY_FIBER_TOTAL to "g",
    NutritionRecord.CHOLESTEROL_TOTAL to "g",
    NutritionRecord.TOTAL_CARBOHYDRATE_TOTAL to "g",
    NutritionRecord.UNSATURATED_FAT_TOTAL to "g",
    NutritionRecord.SATURATED_FAT_TOTAL to "g",
)

private fun metricValue(value: Any?): BigDecimal? = when (value) {
    is Energy -> BigDecimal.valueOf(value.inKilocalories)
    is Length -> BigDecimal.valueOf(value.inMeters)
    is Mass -> BigDecimal.valueOf(value.inGrams)
    is Power -> BigDecimal.valueOf(value.inKilocaloriesPerDay)
    is Duration -> BigDecimal.valueOf(value.seconds)
    is Long -> BigDecimal.valueOf(value)
    is Double -> BigDecimal.valueOf(value)
    else -> null
}

private fun AggregationResultGroupedByPeriod.metricsOf(metrics: List<Pair<AggregateMetric<*>, String>>): List<Metric> =
    metrics.mapNotNull { (metric, unit) ->
        if (metric !in result) null
        else metricValue(result[metric])?.let { Metric(metric.metricKey, Origin.Device, unit, it) }
    }

private fun LocalDateTime.toOffset(): OffsetDateTime = atZone(ZoneId.systemDefault()).toOffsetDateTime()

private fun Instant.toOffset(offset: ZoneOffset?): OffsetDateTime =
    atOffset(offset ?: ZoneId.systemDefault().rules.getOffset(this))

private fun metric(type: String, unit: String, value: Double) = Metric(type, Origin.Device, unit, BigDecimal.valueOf(value))

internal fun AggregationResultGroupedByPeriod.asInformSummary(): Summary = Summary(
    logId = "hc-summary-${startTime.toLocalDate()}",
    startTime = startTime.toOffset(),
    endTime = endTime.toOffset(),
    utcOffset = startTime.toOffset().offset.totalSeconds / 60,
    type = InformRecordType.Summary,
    category = Summary.Category.Daily,
    metrics = metricsOf(summaryMetrics)
)

/**
 * Null for a type that is not a measurement.
 */
internal fun Record.asInformMeasurement(): Measurement? {
    val (time, offset, metrics) = when (this) {
        is WeightRecord -> Triple(time, zoneOffset, listOf(metric("weight", "kg", weight.inKilograms)))
        is BloodPressureRecord -> Triple(
            time, zoneOffset,
            listOf(metric("systolic", "mmHg", systolic.inMillimetersOfMercury), metric("diastolic", "mmHg", diastolic.inMillimetersOfMercury))
        )
        is BloodGlucoseRecord -> Triple(time, zoneOffset, listOf(metric("blood_glucose", "mg/dL", level.inMilligramsPerDeciliter)))
        is BodyTemperatureRecord -> Triple(time, zoneOffset, listOf(metric("body_temperature", "C", temperature.inCelsius)))
        is OxygenSaturationRecord -> Triple(time, zoneOffset, listOf(metric("spo2", "%", percentage.value)))
        else -> return null
    }
    return Measurement(
        logId = "hc-${metadata.id}",
        startTime = time.toOffset(offset),
        endTime = time.toOffset(offset),
        type = InformRecordType.Measurement,
        metrics = metrics
    )
}

internal fun SleepSessionRecord.asInformSleep(): Sleep? {
    val duration = Duration.between(startTime, endTime)
    if (duration.isNegative || duration.isZero) {
        return null
    }
    return Sleep(
        logId = "hc-${metadata.id}",
        startTime = startTime.toOffset(startZoneOffset),
        endTime = endTime.toOffset(endZoneOffset),
        type = InformRecordType.Sleep,
        metrics = listOf(metric("sleep_duration", "s", duration.seconds.toDouble()))
    )
}

internal fun ExerciseSessionRecord.asInformWorkout(): Workout? {
    val duration = Duration.between(startTime, endTime)
    if (duration.isNegative || duration.isZero) {
        return null
    }
    return Workout(
        logId = "hc-${metadata.id}",
        startTime = startTime.toOffset(startZoneOffset),
        endTime = endTime.toOffset(endZoneOffset),
        type = InformRecordType.Workout,
        name = title,
        category = workoutCategoryOf(exerciseType),
        metrics = listOf(metric("workout_duration", "s", duration.seconds.toDouble()))
    )
}

private fun workoutCategoryOf(exerciseType: Int): WorkoutCategory = when (exerciseType) {
    ExerciseSessionRecord.EXERCISE_TYPE_BIKING, ExerciseSessionRecord.EXERCISE_TYPE_BIKING_STATIONARY -> WorkoutCategory.Biking
    ExerciseSessionRecord.EXERCISE_TYPE_RUNNING, ExerciseSessionRecord.EXERCISE_TYPE_RUNNING_TREADMILL -> WorkoutCategory.Running
    ExerciseSessionRecord.EXERCISE_TYPE_WALKING -> WorkoutCategory.Walking
    ExerciseSessionRecord.EXERCISE_TYPE_SWIMMING_OPEN_WATER, ExerciseSessionRecord.EXERCISE_TYPE_SWIMMING_POOL -> WorkoutCategory.Swimming
    ExerciseSessionRecord.EXERCISE_TYPE_STRENGTH_TRAINING, ExerciseSessionRecord.EXERCISE_TYPE_WEIGHTLIFTING -> WorkoutCategory.Strength
    ExerciseSessionRecord.EXERCISE_TYPE_HIGH_INTENSITY_INTERVAL_TRAINING -> WorkoutCategory.Cardio
    else -> WorkoutCategory.Other
}

/**
 * The day's nutrition totals; meals counts the meal records that fall in the period.
 */
internal fun AggregationResultGroupedByPeriod.asInformNutrition(meals: List<NutritionRecord>): Nutrition {
    val start = startTime.toOffset()
    val end = endTime.toOffset()
    val mealCount = meals.count { !it.startTime.isBefore(start.toInstant()) && it.startTime.isBefore(end.toInstant()) }
    return Nutrition(
        logId = "hc-nutrition-${startTime.toLocalDate()}",
        startTime = start,
        endTime = end,
        type = InformRecordType.Nutrition,
        category = NutritionCategory.Food,
        metrics = metricsOf(nutritionMetrics) + metric("meals", "count", mealCount.toDouble())
    )
}
