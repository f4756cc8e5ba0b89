package com.belnovel.mobile

/**
 * The current user, or the one given, may not do what was asked.
 */
class InvalidUserException @JvmOverloads constructor(message: String, val user: User? = null) : Exception(message)
