package com.meltatec.client.android.sdk.common.core.masking

import com.meltatec.client.android.sdk.common.configuration.ConfigurationRepository
import com.meltatec.client.android.sdk.common.core.Utils

/**
 * Masks what users type. With the setting enableElementValuesMasking on (the default), every
 * digit becomes '1', every lower-case letter 'a' and every upper-case letter 'A'; other characters
 * are kept, so "Ab3!" becomes "Aa1!". Ids listed in elementValuesDisableMaskingList are not masked.
 */
class TextMaskingService(
    private val configurationRepository: ConfigurationRepository,
    private val utils: Utils
) {
    private fun isMasked(elementId: String?): Boolean =
        configurationRepository.getBoolean("enableElementValuesMasking", true) &&
            (elementId == null || elementId !in configurationRepository.getString("elementValuesDisableMaskingList").split(',').filter { it.isNotEmpty() })

    fun maskInputs(elementId: String?, value: String): String =
        if (isMasked(elementId)) value.map { maskChar(it) }.joinToString("") else value

    fun maskKeys(elementId: String?, key: Char): Char = if (isMasked(elementId)) maskChar(key) else key

    fun maskClipBoardText(fieldId: String, text: String): String = maskInputs(fieldId, text)

    /**
     * Private data is removed entirely; text values are masked; other values are kept.
     */
    fun maskIfEnabled(elementId: String, value: String, removePrivateData: Boolean = false, isTextView: Boolean = false): String = when {
        removePrivateData -> ""
        isTextView -> maskInputs(elementId, value)
        else -> value
    }

    private fun maskChar(c: Char): Char = when {
        c.isDigit() -> '1'
        c.isLowerCase() -> 'a'
        c.isUpperCase() -> 'A'
        else -> c
    }
}
