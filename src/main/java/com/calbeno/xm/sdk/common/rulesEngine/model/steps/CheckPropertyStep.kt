/*
 * Evaluates a rule step that reads a named property from the story context and compares it with an
 * expected typed value through a comparator, returning true or false. A Gson deserializer builds
 * the step from JSON. It reads the name and value first, then picks the comparator, because for
 * "is" and "isNot" the comparator kind depends on the value's type. run matches the runtime type
 * of the property against the types of the expected value and the comparator. An absent property
 * fails the step, while a combination that matches no branch throws PropertyStepException.
 */
package com.calbeno.xm.sdk.common.rulesEngine.model.steps

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.google.gson.annotations.JsonAdapter
import com.calbeno.xm.sdk.common.Logging
import com.calbeno.xm.sdk.common.Logging.LogLevel.DEBUG
import com.calbeno.xm.sdk.common.constants.LogTags
import com.calbeno.xm.sdk.common.rulesEngine.FailBehavior
import com.calbeno.xm.sdk.common.rulesEngine.interfaces.StoryContext
import com.calbeno.xm.sdk.common.rulesEngine.model.steps.enums.EqualityOperator
import com.calbeno.xm.sdk.common.rulesEngine.model.steps.enums.PropertyComparator
import com.calbeno.xm.sdk.common.rulesEngine.model.steps.enums.PropertyComparator.BooleanComparator
import com.calbeno.xm.sdk.common.rulesEngine.model.steps.enums.PropertyComparator.IntComparator
import com.calbeno.xm.sdk.common.rulesEngine.model.steps.enums.PropertyComparator.ListComparator
import com.calbeno.xm.sdk.common.rulesEngine.model.steps.enums.PropertyComparator.StringComparator
import com.calbeno.xm.sdk.common.rulesEngine.model.steps.enums.PropertyValue
import com.calbeno.xm.sdk.common.rulesEngine.model.steps.enums.PropertyValue.BooleanList
import com.calbeno.xm.sdk.common.rulesEngine.model.steps.enums.PropertyValue.BooleanValue
import com.calbeno.xm.sdk.common.rulesEngine.model.steps.enums.PropertyValue.IntList
import com.calbeno.xm.sdk.common.rulesEngine.model.steps.enums.PropertyValue.IntValue
import com.calbeno.xm.sdk.common.rulesEngine.model.steps.enums.PropertyValue.StringList
import com.calbeno.xm.sdk.common.rulesEngine.model.steps.enums.PropertyValue.StringValue
import com.calbeno.xm.sdk.common.rulesEngine.model.steps.enums.StringOperator
import java.lang.reflect.Type

@JsonAdapter(CheckPropertyStep.PropertyStepDeserializer::class)
class CheckPropertyStep : BaseStep() {

    /**
     * Runs for every instance, including those the deserializer creates through the constructor,
     * so each one gets the INSTANT fail behavior.
     */
    init {stepName = "checkProperty"; failBehavior = FailBehavior.INSTANT}

    //region Errors

    sealed class PropertyStepError: Exception() {
        /**
         * Carries the property, expected value and comparator of a combination that run could not
         * match, and both the message and toString include all three.
         */
        data class PropertyStepException(val property: Any?, val value: PropertyValue, val comparator: PropertyComparator?): PropertyStepError() {
            override val message: String = "Invalid comparison for property: $property, value: $value, comparator: $comparator"

            override fun toString(): String = "InvalidComparison(property=$property, value=$value, comparator=$comparator)"
        }
        data class InvalidComparator(val rawValue: String): PropertyStepError() {
            override val message: String = "Invalid comparator type: '$rawValue'."
        }
    }

    //endregion

    //region Attributes

    lateinit var name: String
    /**
     * Must be assigned before comparator is read, because readComparator takes it as input;
     * reading it unassigned throws UninitializedPropertyAccessException.
     */
    lateinit var value: PropertyValue
    /**
     * Stays null when readComparator gets no operator from a scalar lookup. A null comparator
     * passes none of the type checks in run, so a found property then reaches the throwing branch.
     */
    var comparator: PropertyComparator? = null

    companion object {
        /**
         * Used when the JSON has no "comparator" key, so an omitted comparator is read as "is".
         */
        private const val DEFAULT_COMPARATOR = "is"
    }

    //endregion

    //region Public Functions

    @Throws(PropertyStepError.PropertyStepException::class)
    override suspend fun run(context: StoryContext): Boolean {
        Logging.devLog(DEBUG, LogTags.RULES_ENGINE, "Step $stepName entered")

        // Get requested property value.  If the property is not found, the step will always fail.
        val property = context.getProperty(name)
        // A missing property returns false, whereas an unmatched type combination further down
        // throws.
        if (property == null) {
            Logging.devLog(DEBUG, LogTags.RULES_ENGINE, "Could not find property for name=$name")
            return false
        }

        // Compare requested property value w/ expected...
        val expectedValue = value
        val comparatorType = comparator
        Logging.devLog(DEBUG, LogTags.RULES_ENGINE, "The expected value is $expectedValue, property value is $property, comparator is $comparatorType")
        // Each scalar branch needs all three types to agree. For example, property 5 with IntValue
        // 5 and an IntComparator calls compare(5, 5), while property 5 with a StringValue falls
        // through to the later checks.
        if (property is Int && expectedValue is IntValue && comparatorType is IntComparator) {
            return comparatorType.compare(property, expectedValue.value)
        }
        if (property is String && expectedValue is StringValue && comparatorType is StringComparator) {
            return comparatorType.compare(property, expectedValue.value)
        }
        if (property is Boolean && expectedValue is BooleanValue && comparatorType is BooleanComparator) {
            return comparatorType.compare(property, expectedValue.value)
        }
        // List elements are type-checked with all. An empty list passes all three tests, so it
        // takes whichever list branch the expected value's type selects. A list of mixed element
        // types matches none and ends in the exception.
        if (property is List<*>){
            if (property.all{it is String} && expectedValue is StringList && comparatorType is ListComparator) {
                return comparatorType.compare(property, expectedValue.values)
            }
            if (property.all{it is Int} && expectedValue is IntList && comparatorType is ListComparator) {
                return comparatorType.compare(property, expectedValue.values)
            }
            if (property.all{it is Boolean} && expectedValue is BooleanList && comparatorType is ListComparator) {
                return comparatorType.compare(property, expectedValue.values)
            }
        }
        // A single scalar property can also be tested against an expected list, for example
        // property "a" against StringList [a, b] with a ListComparator.
        if (property is String && expectedValue is StringList && comparatorType is ListComparator) {
            return comparatorType.compare(property, expectedValue.values)
        } else if (property is Int && expectedValue is IntList && comparatorType is ListComparator) {
            return comparatorType.compare(property, expectedValue.values)
        } else if (property is Boolean && expectedValue is BooleanList && comparatorType is ListComparator) {
            return comparatorType.compare(property, expectedValue.values)
        } else {
            Logging.devLog(DEBUG, LogTags.RULES_ENGINE, "Invalid comparator ($comparatorType) or type mismatch for property value ($property) and expected value ($expectedValue)")
            throw PropertyStepError.PropertyStepException(property, expectedValue, comparatorType)
        }
    }

    override fun cancel() {
        // Not Implemented
    }

    //endregion

    //region Internal Classes

    /**
     * A custom JSON deserializer for a Check Property Step. This custom deserializer determines
     * the appropriate comparator (from a JSON rule) based on the value type object. Specifically
     * for "is" and "isNot" comparators, the value needs to be interpreted to know which comparator
     * to use so that the full rule can be successfully deserialized.
     */
    class PropertyStepDeserializer : JsonDeserializer<CheckPropertyStep> {
        /**
         * value is assigned before readComparator is called, because the comparator choice reads
         * it. If "name" is missing, asString on the null element throws.
         */
        override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): CheckPropertyStep {
            val obj = json.asJsonObject
            val checkPropertyStep = CheckPropertyStep()
            checkPropertyStep.apply {
                name = obj["name"].asString
                value = context.deserialize(obj["value"], PropertyValue::class.java)
                comparator = readComparator(context, obj, value)
            }
            return checkPropertyStep
        }

        fun readComparator(context: JsonDeserializationContext, jsonObject: JsonObject, propertyValue: PropertyValue): PropertyComparator? {
            // For "is" or "isNot" with a scalar value, it wraps the operator from fromValue in the
            // matching comparator and returns null when that lookup gives null. With a list value,
            // it hands the string to Gson as a primitive. Any other string passes the raw JSON
            // element to Gson. For example, no key with IntValue gives
            // IntComparator(ComparisonType.fromValue("is")).
            return when(val comparatorString = jsonObject["comparator"]?.asString ?: DEFAULT_COMPARATOR) {
                "is", "isNot" -> when(propertyValue) {
                    is StringValue -> StringComparator(StringOperator.fromValue(comparatorString) ?: return null)
                    is IntValue -> IntComparator(ComparisonType.fromValue(comparatorString) ?: return null)
                    is BooleanValue -> BooleanComparator(EqualityOperator.fromValue(comparatorString) ?: return null)
                    is StringList, is IntList, is BooleanList -> context.deserialize(JsonPrimitive(comparatorString), PropertyComparator::class.java)
                }
                else -> context.deserialize(jsonObject["comparator"], PropertyComparator::class.java)
            }
        }
    }

    //endregion

}
