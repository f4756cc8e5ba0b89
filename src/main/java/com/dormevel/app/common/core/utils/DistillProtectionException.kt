/*
 * Exception type that carries only a message, passed straight to Exception.
 */
package com.dormevel.app.common.core.utils

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
class DistillProtectionException(message: String) : Exception(message) {
}
