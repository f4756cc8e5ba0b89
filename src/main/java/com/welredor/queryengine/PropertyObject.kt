package com.welredor.queryengine

/**
 * An event or nested object whose properties are read by path.
 */
interface PropertyObject<P> {
    fun getProperty(path: List<String>): P?

    fun getProperty_(path: List<String>): P? = getProperty(path)
}
