package com.dormevel.app.data.myaarp.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Reflective handle for modelId; renaming the property requires updating both name and descriptor.
 */
public object ModelIdProperty : MutablePropertyReference1Impl(
    NextBestExperienceActionRealm::class.java,
    "modelId",
    "getModelId()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as NextBestExperienceActionRealm).modelId
    /**
     * The cast to nullable String lets a null value clear the property.
     */
    override fun set(receiver: Any?, value: Any?) { (receiver as NextBestExperienceActionRealm).modelId = value as String? }
}
