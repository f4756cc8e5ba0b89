package com.dormevel.app.protection

interface IDistillProtection {
    /**
     * Fetches a valid token, or returns an existing one if it hasn't expired.
     */
    suspend fun getValidToken(): String

    /**
     * Empty string when fetching fails, same as getValidToken.
     */
    suspend fun refreshToken(): String?
    fun isTokenExpired(): Boolean
}
