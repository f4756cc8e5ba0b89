package com.calbeno.xm.sdk.common.rulesEngine.model.steps.enums

import com.calbeno.xm.sdk.common.rulesEngine.model.steps.ComparisonType
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.annotations.JsonAdapter
import java.lang.reflect.Type

/**
 * How a property is compared with the expected value of a rule. Read from the comparator text:
 * "in"/"notIn" and list equality give a ListComparator, the string operators a StringComparator
 * and the ordering ones an IntComparator.
 */
@JsonAdapter(PropertyComparator.PropertyComparatorDeserializer::class)
sealed class PropertyComparator {
    class PropertyComparatorDeserializer : JsonDeserializer<PropertyComparator> {
        override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): PropertyComparator {
            val text = json.asString
            MembershipOperator.fromValue(text)?.let { return ListComparator(membership = it) }
            EqualityOperator.fromValue(text)?.let { return ListComparator(equality = it) }
            StringOperator.fromValue(text)?.let { return StringComparator(it) }
            ComparisonType.fromValue(text)?.let { return IntComparator(it) }
            throw JsonParseException("Unknown comparator: $text")
        }
    }

    data class IntComparator(val operator: ComparisonType) : PropertyComparator() {
        fun compare(property: Int, expected: Int): Boolean = when (operator) {
            ComparisonType.Greater -> property > expected
            ComparisonType.GreaterEqual -> property >= expected
            ComparisonType.Less -> property < expected
            ComparisonType.LessEqual -> property <= expected
            ComparisonType.Equal -> property == expected
            ComparisonType.NotEqual -> property != expected
        }
    }

    data class StringComparator(val operator: StringOperator) : PropertyComparator() {
        fun compare(property: String, expected: String): Boolean = when (operator) {
            StringOperator.Equal -> property == expected
            StringOperator.NotEqual -> property != expected
            StringOperator.Contains -> property.contains(expected)
            StringOperator.NotContains -> !property.contains(expected)
        }
    }

    data class BooleanComparator(val operator: EqualityOperator) : PropertyComparator() {
        fun compare(property: Boolean, expected: Boolean): Boolean =
            (property == expected) == (operator == EqualityOperator.Equal)
    }

    /**
     * A list property matches "in" when any of its elements is expected, and "is" when it holds
     * the same elements; a single value matches either when it is among the expected ones.
     */
    data class ListComparator(
        val membership: MembershipOperator? = null,
        val equality: EqualityOperator? = null,
    ) : PropertyComparator() {
        private val negated = membership == MembershipOperator.NotContains || equality == EqualityOperator.NotEqual

        fun compare(property: List<*>, expected: List<*>): Boolean =
            (if (equality != null) property.toSet() == expected.toSet() else property.any { it in expected }) != negated

        fun compare(property: Any, expected: List<*>): Boolean = (property in expected) != negated
    }
}
