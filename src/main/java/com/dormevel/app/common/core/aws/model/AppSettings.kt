/*
 * Gson-mapped app settings: three optional lists of request entries, read from the server_types,
 * cms_types and web_views JSON keys.
 */
package com.dormevel.app.common.core.aws.model

import com.google.gson.annotations.SerializedName

data class AppSettings(
    @SerializedName("server_types")
    var serverTypes: List<RequestTypes>? = null,
    @SerializedName("cms_types")
    var cmsTypes: List<RequestTypes>? = null,
    @SerializedName("web_views")
    var webViewTypes: List<RequestTypes>? = null
)
