/*
 * Holds the feature class that an external module contributes, as a value object.
 */
package com.meltatec.client.android.sdk.core.externalModules

import com.meltatec.client.android.sdk.common.moduleFeature.IBCFeature

data class ExternalModuleInfo(val moduleClass: Class<out IBCFeature>)
