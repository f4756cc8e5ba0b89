/*
 * Builds a serializable request that carries only hashes of an email and password, made with the
 * imported sha1 and sha256 string extensions.
 */
package com.dormevel.app.data.account.dto

import com.dormevel.app.common.core.extensions.sha1
import com.dormevel.app.common.core.extensions.sha256
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PasswordBreachRequestDto(
    val name: String? = null,
    val manage: String? = null,
    @SerialName("fpmanage") val fpmanage: String? = null,
    @SerialName("unamepwd") val usernamePassword: String? = null,
) {
    companion object {
        /**
         * The factory never stores the raw credentials: the email gets sha256, the password gets
         * both sha1 and sha256, and the joined "email:password" pair gets sha256.
         */
        fun createPasswordBreachRequestDto(email: String, password: String): PasswordBreachRequestDto {
            return PasswordBreachRequestDto(
                name = email.sha256(),
                manage = password.sha1(),
                fpmanage = password.sha256(),
                usernamePassword = "$email:$password".sha256(),
            )
        }
    }
}
