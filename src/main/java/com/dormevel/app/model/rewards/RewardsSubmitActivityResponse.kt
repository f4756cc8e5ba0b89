/*
 * Gson model for the reply to an activity submission. The point counts default to 0 when absent,
 * and the error map stays null unless the server sends one. @Keep stops shrinking from removing
 * the fields that Gson fills by reflection.
 */
package com.dormevel.app.model.rewards

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.HashMap

@Keep
class RewardsSubmitActivityResponse : Serializable {
    @Expose
    @SerializedName("activityCompleted")
    var activityCompleted : String? = null

    @Expose
    @SerializedName("basePointsAwarded")
    var basePointsAwarded : Int = 0

    @Expose
    @SerializedName("memberBonusPointsAwarded")
    var memberBonusPointsAwarded : Int = 0

    @Expose
    @SerializedName("pointsEarned")
    var pointsEarned : Int = 0

    @Expose
    @SerializedName("userDailyPointsLeft")
    var userDailyPointsLeft : Int = 0

    /**
     * Null when the JSON has no error object; when one is present, its keys and values are both
     * read as strings.
     */
    @Expose
    @SerializedName("error")
    var error : HashMap<String, String>? = null

    /**
     * Written by hand because this is a plain class, so it prints every field instead of the
     * default identity string.
     */
    override fun toString(): String {
        return "RewardsSubmitActivityResponse(activityCompleted=$activityCompleted, basePointsAwarded=$basePointsAwarded, memberBonusPointsAwarded=$memberBonusPointsAwarded, pointsEarned=$pointsEarned, userDailyPointsLeft=$userDailyPointsLeft, error=$error)"
    }
}
