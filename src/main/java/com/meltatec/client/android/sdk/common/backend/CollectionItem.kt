package com.meltatec.client.android.sdk.common.backend

import org.json.JSONArray
import org.json.JSONObject

/**
 * One piece of collected data. Each item sends itself as a positional JSON array, so the order of
 * its values is part of the message format.
 */
abstract class CollectionItem {

    abstract fun toJSONArray(): JSONArray

    /**
     * A null value goes out as JSON null.
     */
    protected fun clearNull(value: Any?): Any = value ?: JSONObject.NULL

    @JvmName("clearNullReceiver")
    protected fun Any?.clearNull(): Any = this ?: JSONObject.NULL

    /**
     * JSON has no NaN or infinity, so those go out as JSON null.
     */
    protected fun Double.clearNanOrInfinite(): Any = if (isNaN() || isInfinite()) JSONObject.NULL else this

    protected fun Float.clearNanOrInfinite(): Any = if (isNaN() || isInfinite()) JSONObject.NULL else toDouble()

    @JvmName("clearNanOrInfiniteValue")
    protected fun clearNanOrInfinite(value: Double): Any = value.clearNanOrInfinite()

    @JvmName("clearNanOrInfiniteValue")
    protected fun clearNanOrInfinite(value: Float): Any = value.clearNanOrInfinite()
}
