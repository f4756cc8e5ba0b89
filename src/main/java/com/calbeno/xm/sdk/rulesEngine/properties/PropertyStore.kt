/*
 * Keeps properties by key in one map. define checks type and flags against any stored property,
 * then appends for multiple keys or replaces single ones, and increment rewrites a single numeric
 * value.
 */
package com.calbeno.xm.sdk.rulesEngine.properties

import kotlin.reflect.KClass

class PropertyStore {
    private val properties: MutableMap<String, Property> = mutableMapOf()

    fun getProperties(): Map<String, Property> {
        return properties
    }

    fun define(key: String, value: Any, multiple: Boolean, transmit: Boolean, typeClass: KClass<out Any>) {
        val existing = properties[key]

        if (existing != null) {
            // Any difference in type class, multiple or transmit flag rejects the call, and the
            // exception carries the stored flags, not the requested ones.
            if (existing.getTypeClass() != typeClass || !existing.matches(multiple, transmit)) {
                throw PropertyException.ConfigurationMismatch(key, existing.isMultiple, existing.isTransmit)
            }

            // Multiple keys accumulate: defining a key with 1 and then with 2 leaves [1, 2].
            if (multiple) {
                existing.addValue(value)
                return
            }
            // If not multiple, we fall through to "Overwrite/Create"
        }

        // A single-valued key is replaced by a new Property, which drops the old value.
        properties[key] = Property(key, value, multiple, transmit, typeClass)
    }

    fun getValue(key: String, typeClass: KClass<out Any>): Any? {
        val property = properties[key] ?: return null
        return property.getValue()
    }

    fun remove(key: String) {
        properties.remove(key)
    }

    fun increment(key: String, amount: Int) {
        val existing = properties[key]
                ?: throw PropertyException.InvalidIncrementTarget(key, "Property is not of type Int.")

        when (val s = existing.getState()) {
            is PropertyValue.Single -> {
                // Any Number is accepted and truncated by toInt, so a stored 2.7 incremented by 1
                // becomes the Int 3.
                val currentVal = (s.value as? Number
                        ?: throw PropertyException.InvalidIncrementTarget(key, "Property is not of type Int.")).toInt()
                existing.overwrite(currentVal + amount)
            }
            is PropertyValue.Multiple ->
                throw PropertyException.InvalidIncrementTarget(key, "Cannot increment a multiple-value property.")
        }
    }

    fun clear() {
        properties.clear()
    }
}
