/*
 * Flattens nested lists, arrays and maps that pass isAllString into one map keyed by dotted index
 * paths, recursing into each nested container.
 */
package com.adobe.marketing.mobile.internal.util

@Suppress("UNCHECKED_CAST")
internal fun List<Any?>.flattening(prefix: String = ""): Map<String, Any?> {
    val data = mutableMapOf<String, Any?>()
    this.forEachIndexed { index, item ->
        val key = if (prefix.isNotEmpty()) "$prefix.${index}" else index.toString()

        when {
            // Maps failing the isAllString check are stored whole under their index key.
            item is Map<*, *> && item.keys.isAllString() -> {
                data.putAll((item as Map<String, *>).flattening(key))
            }
            item is List<*> -> {
                data.putAll((item as List<Any?>).flattening(key))
            }
            item is Array<*> -> {
                data.putAll((item as Array<Any?>).flattening(key))
            }

            else -> data[key] = item
        }
    }

    return data
}

internal fun Array<Any?>.flattening(prefix: String = ""): Map<String, Any?> {
    return this.toList().flattening(prefix)
}
