/*
 * Gson model for rewards registration; fields the JSON omits keep their defaults of false and an
 * empty string.
 */
package com.dormevel.app.model.rewards

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
class RewardsRegistrationRequestAndResponseBody : Serializable {

    @Expose(deserialize = true, serialize = false)
    @SerializedName("errorMessage")
    var errorMessage: String = ""

    @Expose
    @SerializedName("terms")
    var terms: Boolean = false

    @Expose
    @SerializedName("newsLetter")
    var newsLetter: Boolean = false
}
