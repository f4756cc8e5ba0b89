/*
 * Models a parsed query tree whose nodes are a function call (command plus parameter nodes), a
 * function reference by name, an array of nodes, or a primitive: double, long, string, boolean or
 * null.
 */
package com.welredor.queryengine.interpreter

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmInline

sealed interface QJson {
    @Serializable
    data class FunctionCall(
        @SerialName("c") val command: String,
        @SerialName("i") val params: List<QJson>
    ) : QJson

    data class FunctionRef(val command: String) : QJson

    @JvmInline
    value class QArray(val value: List<QJson>) : QJson

    sealed interface QJsonPrimitive : QJson {
        @JvmInline
        value class QDouble(val value: Double) : QJsonPrimitive

        @JvmInline
        value class QLong(val value: Long) : QJsonPrimitive

        @JvmInline
        value class QString(val value: String) : QJsonPrimitive

        @JvmInline
        value class QBoolean(val value: Boolean) : QJsonPrimitive

        /**
         * A single shared instance stands for every JSON null.
         */
        object QNull : QJsonPrimitive
    }

    /**
     * Returning QJsonSerializer here makes any lookup of the QJson serializer go through the
     * JsonElement translation, which decodes only.
     */
    companion object {
        fun serializer(): KSerializer<QJson> = QJsonSerializer
    }
}
