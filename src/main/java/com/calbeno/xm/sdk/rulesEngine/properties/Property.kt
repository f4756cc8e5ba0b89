/*
 * Holds one keyed value whose shape is fixed at construction: a Single value, or a Multiple list
 * seeded with the initial value when isMultiple is set. Writers replace the single value or append
 * to the list.
 */
package com.calbeno.xm.sdk.rulesEngine.properties

import kotlin.reflect.KClass

class Property(
    private val key: String,
    initialValue: Any,
    val isMultiple: Boolean,
    val isTransmit: Boolean,
    private val typeClass: KClass<out Any> // actual type info
) {
    /**
     * Single when isMultiple is false and Multiple when it is true, set in init and kept that way
     * by the writers below.
     */
    private var state: PropertyValue

    init {
        state = if (isMultiple) {
            PropertyValue.Multiple(mutableListOf(initialValue))
        } else {
            PropertyValue.Single(initialValue)
        }
    }

    fun matches(multiple: Boolean, transmit: Boolean): Boolean {
        return isMultiple == multiple && isTransmit == transmit
    }

    /**
     * Ignored for multiple-value properties, so their list changes only through addValue.
     */
    fun overwrite(newValue: Any) {
        if (!isMultiple) {
            this.state = PropertyValue.Single(newValue)
        }
    }

    fun addValue(newValue: Any) {
        when (val s = this.state) {
            is PropertyValue.Multiple -> {
                s.values.add(newValue)
            }

            is PropertyValue.Single -> {
                this.state = if (isMultiple) {
                    PropertyValue.Multiple(mutableListOf(s.value, newValue))
                } else {
                    PropertyValue.Single(newValue)
                }
            }
        }
    }

    fun getTypeClass(): KClass<out Any> {
        return typeClass
    }

    fun getState(): PropertyValue {
        return state
    }

    /**
     * For Multiple, returns a copy of the list, so later addValue calls do not show up in it.
     */
    fun getValue(): Any? {
        return when (val s = state) {
            is PropertyValue.Single -> s.value
            is PropertyValue.Multiple -> s.values.toList()
        }
    }
}
