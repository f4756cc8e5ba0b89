package com.welredor.queryengine

/**
 * Reads values of type P; each conversion gives null when the value is of another kind.
 */
interface PropertyType<P> {
    fun asNumber(p: P): Double?

    fun asString(p: P): String?

    fun asBoolean(p: P): Boolean?

    fun asTime(p: P): Long?

    fun asPropertyObject(p: P): PropertyObject<P>?

    fun arrayLength(p: P): Int?

    fun arrayIndex(p: P, i: Int): P?

    fun getProperty(p: P, path: List<String>): P? = asPropertyObject(p)?.getProperty(path)
}
