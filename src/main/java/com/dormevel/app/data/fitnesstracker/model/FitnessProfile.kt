package com.dormevel.app.data.fitnesstracker.model

import com.dormevel.app.common.core.extensions.isNotNullOrEmpty

data class FitnessProfile(
    val id: Long? = null,
    val federatedId: String? = null,
    val belnovelId: String? = null,
    val token: String? = null,
    val mobileToken: String? = null,
    val mobileId: String? = null,
    val hasSyncedProfile: Boolean? = null,
    val userDevice: UserDevice? = null,
    val preference: Preference? = null,
    val lifeTime: Boolean? = null
) {
    /**
     * True only when token, mobileId and mobileToken all pass isNotNullOrEmpty; belnovelId and
     * federatedId are not checked.
     */
    fun isBelnovelCredentialsAvailable() = token.isNotNullOrEmpty() &&
            mobileId.isNotNullOrEmpty() &&
            mobileToken.isNotNullOrEmpty()
}
