/*
 * Extracts one parameter's raw value from a URL's query, with no percent-decoding. Pairs are split
 * on '&' and then on '='. The value is the second segment only, so "k=b=c" gives "b", and a bare
 * "k" gives "". The first matching key wins, and null means there is no query or no match.
 */
package com.calbeno.xm.sdk.surveymanagement.configuration

import java.net.URL

object UrlQueryParser {

    fun getQueryValue(url: URL, parameterName: String): String? {
        return findQueryValue(url, parameterName)
    }

    private fun findQueryValue(url: URL, parameterName: String): String? {
        url.query?.let { query ->
            return query
                    .split(*charArrayOf('&'))
                    .map { param ->
                        val (key, value) = param.split(*charArrayOf('=')).let { it.firstOrNull().orEmpty() to it.drop(1).firstOrNull().orEmpty() }
                        key to value
                    }
                    .firstOrNull { it.first == parameterName }?.second
        }
        return null
    }
}
