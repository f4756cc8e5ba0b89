/*
 * Holds one optional brand string in memory; set throws on an empty value, and reset clears it
 * back to null.
 */
package com.meltatec.client.android.sdk.core.brand

import java.security.InvalidParameterException

class BrandCache {
    private var brand: String? = null

    fun get(): String? = brand

    fun reset() {
        brand = null
    }

    fun set(brand: String) {
        if (brand.isEmpty()) {
            throw InvalidParameterException("brand parameter can not be empty")
        }
        this.brand = brand
    }

}
