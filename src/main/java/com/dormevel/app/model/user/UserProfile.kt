/*
 * Holds one member's profile as Gson fills it from JSON, with every value kept as a nullable
 * string so absent keys read as null. Callers read the public fields directly. Only the purchase
 * flag is private and is read through isApplePurchase(), which turns its Y/N text into a Boolean.
 * toString() lists every other field.
 */
package com.dormevel.app.model.user

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Locale

class UserProfile : Serializable {
    @Expose
    @SerializedName("uid")
    var uid: String? = null
    @Expose
    @SerializedName("firstName")
    var firstName: String? = null
    @Expose
    @SerializedName("userName")
    var userName: String? = null
    @Expose
    @SerializedName("coiStatus")
    var coiStatus: String? = null
    @Expose
    @SerializedName("membershipStatus")
    var membershipStatus: String? = null
    @Expose
    @SerializedName("enrollDate")
    var enrollDate: String? = null
    /**
     * autoRenew stays text, not a Boolean; unlike the purchase flag, no helper here interprets it.
     */
    @Expose
    @SerializedName("autoRenew")
    var autoRenew: String? = null
    @Expose
    @SerializedName("city")
    var city: String? = null
    @Expose
    @SerializedName("state")
    var state: String? = null
    @Expose
    @SerializedName("zip")
    var zip: String? = null
    @Expose
    @SerializedName("country")
    var country: String? = null
    @Expose
    @SerializedName("membershipType")
    var membershipType: String? = null
    @Expose
    @SerializedName("memberNumber")
    var memberNumber: String? = null
    @Expose
    @SerializedName("lastName")
    var lastName: String? = null
    @Expose
    @SerializedName("dateOfBirth")
    var dateOfBirth: String? = null
    @Expose
    @SerializedName("yearOfBirth")
    var yearOfBirth: String? = null
    @Expose
    @SerializedName("streetAddress")
    var streetAddress: String? = null
    @Expose
    @SerializedName("addressLine2")
    var addressLine2: String? = null
    @Expose
    @SerializedName("email")
    var email: String? = null
    @Expose
    @SerializedName("personId")
    var personId: String? = null

    @Expose
    @SerializedName("legacyId")
    var legacyId: String? = null

    /**
     * Private, so callers go through isApplePurchase(); Gson still fills it by reflection under
     * the key above.
     */
    @Expose
    @SerializedName("isApplePurchase")
    private var _isApplePurchase: String? = null

    @Expose
    @SerializedName("membershipExpirationDate")
    var membershipExpirationDate: String? = null

    // A missing flag counts as "N"
    fun isApplePurchase() : Boolean {
        val value = _isApplePurchase ?: "N"
        // Locale.ROOT keeps the case mapping independent of the device locale; "y" and "Y" give
        // true, while "N" or "Yes" give false.
        return value.uppercase(Locale.ROOT) == "Y"
    }

    override fun toString(): String {
        // Leaves out the raw purchase flag; call isApplePurchase() for it.
        return "UserProfile(uid=$uid, firstName=$firstName, userName=$userName, coiStatus=$coiStatus, membershipStatus=$membershipStatus, membershipExpirationDate=$membershipExpirationDate, enrollDate=$enrollDate, city=$city, state=$state, zip=$zip, country=$country, membershipType=$membershipType, memberNumber=$memberNumber, lastName=$lastName, dateOfBirth=$dateOfBirth, yearOfBirth=$yearOfBirth, streetAddress=$streetAddress, addressLine2=$addressLine2, email=$email, personId=$personId, autoRenew=$autoRenew, legacyId=$legacyId)"
    }
}
