/*
 * Finds fields by name through reflection and makes them accessible. locateField walks from the
 * given class up its superclass chain, stopping before Object. It returns the first declared field
 * whose name matches. enableAccess then turns off access checks only when the field or its
 * declaring class is not public, or the field is final.
 */
package com.meltatec.client.android.sdk.techicalServices

import java.lang.reflect.Field
import java.lang.reflect.Modifier

internal object FieldAccessHelper {

    private fun validateCondition(condition: Boolean, message: String) {
        if (!condition) {
            throw IllegalArgumentException(message.toString())
        }
    }

    private fun validateNotNull(obj: Any?, message: String) {
        validateCondition(obj != null, message)
    }

    fun enableAccess(targetField: Field) {
        @Suppress("DEPRECATION")
        if ((!Modifier.isPublic(targetField.modifiers) ||
                    !Modifier.isPublic(targetField.declaringClass.modifiers) ||
                    Modifier.isFinal(targetField.modifiers)) && !targetField.isAccessible
        ) {
            targetField.isAccessible = true
        }
    }

    /**
     * A null class or name throws IllegalArgumentException. A field that is not found, or an
     * exception while reading declared fields, gives null. A field on a subclass hides one of the
     * same name higher up.
     */
    fun locateField(targetClass: Class<*>?, fieldIdentifier: String?): Field? {
        validateNotNull(targetClass, "Class must not be null")
        validateCondition(fieldIdentifier != null, "name field must be specified")

        var searchType: Class<*>? = targetClass
        while (Any::class.java != searchType && searchType != null) {
            val currentFields: Array<Field> = try {
                searchType.declaredFields
            } catch (e: Exception) {
                return null
            }

            currentFields.forEach { currentField ->
                if (fieldIdentifier == null || fieldIdentifier == currentField.name) {
                    return currentField
                }
            }

            searchType = searchType.superclass
        }

        return null
    }
}
