/*
 * Gson reads the reply's numeric "code" here; it stays null if absent.
 */
package com.dormevel.app.model.user

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ProfileSessionIDResponse : Serializable {
    @Expose
    @SerializedName("code")
    var code: Int? = null
}
