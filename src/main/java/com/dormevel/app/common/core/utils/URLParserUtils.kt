/*
 * Splits deep-link strings into path segments. getPathInfo removes the af_deeplink query, keeps
 * only links that pass isAarpNowLink and returns the segments after "://", which
 * subComponentsFromIndex can then slice.
 */
package com.dormevel.app.common.core.utils

object URLParserUtils {

    private fun stripDeepLinkParams(intentData: String?): String {
        val paramRange = intentData?.indexOf("?af_deeplink")
        var strippedPathInfo = intentData
        // indexOf gives -1 when the marker is absent; a marker at index 0 is also left in place.
        if (paramRange != null && paramRange > 0) {
            strippedPathInfo = intentData?.substring(0, paramRange)
        }
        return strippedPathInfo ?: ""
    }

    private fun isAarpNowLink(intentData: String) = intentData.isNotEmpty() &&
        intentData.startsWith("aarpnow")

    fun getPathInfo(intentDataString: String): Array<String> {
        val allComponents: Array<String> = arrayOf()
        if (intentDataString.isNotEmpty()) {
            val strippedPathInfo = stripDeepLinkParams(intentDataString)
            if (isAarpNowLink(strippedPathInfo)) {
                val linkComponent = strippedPathInfo.split("://")
                if (linkComponent.size > 1) {
                    with(linkComponent[1].split("/")) {
                        // A single segment such as "://home" yields an empty array, while
                        // "://home/offers?af_deeplink=1" yields ["home", "offers"].
                        if (this.size > 1) {
                            return this.subList(0, this.size).toTypedArray()
                        }
                    }
                }
            }
        }
        return allComponents
    }

    fun subComponentsFromIndex(index: Int, pathInfos: Array<String>): Array<String>? {
        // Index 1 of ["home", "offers"] gives ["offers"]; index 2 gives null.
        if (pathInfos.size <= index) {
            return null
        }
        return pathInfos.toList().subList(index, pathInfos.size).toTypedArray()
    }
}
