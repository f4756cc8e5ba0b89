package com.calbeno.xm.sdk.common.storyEngine.webSdkInterface.events

import com.calbeno.xm.sdk.common.storyEngine.webSdkInterface.enums.SdkEventOrigin
import com.calbeno.xm.sdk.common.storyEngine.webSdkInterface.enums.SdkEventType
import com.google.gson.annotations.SerializedName

/**
 * An event passed between the mobile SDK and the web SDK.
 */
open class BaseEvent(
    @SerializedName("type") val type: SdkEventType = SdkEventType.Unknown,
    @SerializedName("time") val time: Long = System.currentTimeMillis(),
    @SerializedName("origin") val origin: SdkEventOrigin = SdkEventOrigin.Undefined,
)

open class SdkEvent(type: SdkEventType, time: Long, origin: SdkEventOrigin) : BaseEvent(type, time, origin)

/**
 * Sent by the web SDK; Gson fills it from the JSON the page posts.
 */
class WebSdkEvent(type: SdkEventType = SdkEventType.Unknown, time: Long = 0L) : SdkEvent(type, time, SdkEventOrigin.WebSdk)

class MobSdkEvent(type: SdkEventType, @SerializedName("data") val data: String) :
    SdkEvent(type, System.currentTimeMillis(), SdkEventOrigin.MobSdk) {
    @SerializedName("customParameters")
    val customParameters: MutableMap<String, String> = HashMap()

    fun addCustomParameter(key: String, value: String) {
        customParameters[key] = value
    }
}
