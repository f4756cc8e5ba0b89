package com.belnovel.mobile.aggregator.fit

import com.google.android.gms.fitness.data.Bucket
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.DataType
import com.google.android.gms.fitness.data.Field
import com.belnovel.mobile.record.Meal
import com.belnovel.mobile.record.Record
import com.belnovel.mobile.record.Routine
import com.belnovel.mobile.record.Weight
import java.math.BigDecimal
import java.time.Instant
import java.time.ZoneId
import java.util.concurrent.TimeUnit

/**
 * Turns what Google Fit returns into records: data sets of a type into its readings, a day's
 * bucket into that day's [Routine].
 */
internal sealed class DataParser<T, R> {
    abstract fun parse(data: T): R

    object WeightParser : DataParser<DataSet, Collection<Record>>() {
        override fun parse(data: DataSet): Collection<Record> = data.dataPoints.map {
            Weight(BigDecimal.valueOf(it.getValue(Field.FIELD_WEIGHT).asFloat().toDouble()), it.getTimestamp(TimeUnit.MILLISECONDS))
        }
    }

    /**
     * Meals without a calorie value are left out.
     */
    object NutritionParser : DataParser<DataSet, Collection<Record>>() {
        override fun parse(data: DataSet): Collection<Record> = data.dataPoints.mapNotNull { point ->
            point.getValue(Field.FIELD_NUTRIENTS).getKeyValue(Field.NUTRIENT_CALORIES)?.let {
                Meal(BigDecimal.valueOf(it.toDouble()), point.getTimestamp(TimeUnit.MILLISECONDS))
            }
        }
    }

    /**
     * The steps of the bucket's step-count data sets, summed.
     */
    object SummaryParser : DataParser<Bucket, Routine>() {
        override fun parse(data: Bucket): Routine {
            val start = data.getStartTime(TimeUnit.MILLISECONDS)
            val steps = data.dataSets
                .filter { it.dataType == DataType.TYPE_STEP_COUNT_DELTA || it.dataType == DataType.AGGREGATE_STEP_COUNT_DELTA }
                .flatMap { it.dataPoints }
                .sumOf { it.getValue(Field.FIELD_STEPS).asInt().toLong() }
            val day = Instant.ofEpochMilli(start).atZone(ZoneId.systemDefault()).toLocalDate()
            return Routine(day.toString(), BigDecimal.valueOf(steps), start)
        }
    }
}
