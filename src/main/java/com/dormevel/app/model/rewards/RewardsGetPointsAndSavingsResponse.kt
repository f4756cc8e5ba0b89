/*
 * Gson response with the rewards point balance as an Int and total savings as a Double, each zero
 * when absent.
 */
package com.dormevel.app.model.rewards

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class RewardsGetPointsAndSavingsResponse : Serializable {

    @Expose
    @SerializedName("currentBalance")
    var currentBalance: Int = 0

    @Expose
    @SerializedName("totalSavings")
    var totalSavings: Double = 0.0
}
