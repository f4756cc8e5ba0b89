package com.belnovel.mobile.auth

import com.belnovel.mobile.User

/**
 * Told when the signed-in user changes; null stands for no user.
 */
fun interface UserChangeEventHandler {
    fun onUserChange(previousUser: User?, newUser: User?)
}
