package com.dormevel.app.common.core.utils

/**
 * Enum class representing different types of build variants.
 * Each variant has a user-friendly name for display purposes.
 *
 * @property variantName The user-friendly name of the build variant.
 */
enum class BuildVariantType(val variantName: String) {
    /**
     * variantName is display text; name holds the constant's identifier.
     */
    QA_DEBUG("QA Debug"),
    QA_RELEASE("QA Release"),
    PROD_DEBUG("Prod Debug"),
    PROD_RELEASE("Prod Release")
}
