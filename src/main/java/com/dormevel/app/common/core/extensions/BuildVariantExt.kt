/*
 * Compares a build variant name against the QA entries of BuildVariantType to classify QA builds.
 */
package com.dormevel.app.common.core.extensions

import com.dormevel.app.common.core.utils.BuildVariantType

fun String.isQaEnv(): Boolean = this == BuildVariantType.QA_DEBUG.variantName || this == BuildVariantType.QA_RELEASE.variantName

fun String.isQaRelease(): Boolean = this == BuildVariantType.QA_RELEASE.variantName
