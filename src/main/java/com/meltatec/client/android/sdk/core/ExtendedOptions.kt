/*
 * Carries extended SDK configuration as read-only properties: feature switches for masking,
 * element data, hashing and touch collection; lists of restricted view groups, masking ids,
 * disabled collectors, consents and certificate pins; plus agent type, protocol version and
 * context-mapping status.
 */
package com.meltatec.client.android.sdk.core

import com.meltatec.client.android.sdk.backend.communication.http.ExternalHttpClientFactory
import com.meltatec.client.android.sdk.contract.BCAgentType
import com.meltatec.client.android.sdk.contract.BCCollectorID
import com.meltatec.client.android.sdk.contract.BCProtocolType
import com.meltatec.client.android.sdk.contract.BCServerCertificatePin
import com.meltatec.client.android.sdk.contract.ContextMappingStatus

/**
 * Kept a plain class rather than a data class, so instances compare by identity and get no
 * generated copy, equals, hashCode or toString.
 */
@Suppress("UseDataClass")
internal class ExtendedOptions(
    val enableHybridSolution: Boolean,
    val enableCoordinatesMasking: Boolean,
    val externalHttpClientFactory: ExternalHttpClientFactory?,
    val enableElementCategory: Boolean,
    val enableElementHierarchy: Boolean,
    val enableGlobalTouchCollectionMode: Boolean,
    val restrictedViewGroupList: List<Int>,
    val restrictedViewGroupPaths: List<String>,
    val enableElementValuesMasking: Boolean,
    val elementValuesMaskingList: List<String>,
    val elementValuesDisableMaskingList: List<String>,
    val disabledCollectors: List<BCCollectorID>,
    val isAppUsingRengwuxianLibraryCustomComponents: Boolean,
    val enableWupMessagesHashing: Boolean,
    val agentType: BCAgentType,
    val serverApiVersion: BCProtocolType,
    val explicitRequiredConsents: List<String>,
    val passwordIdMaskingList: List<String>,
    val isKeyEventsMaskSpecialChars: Boolean,
    val serverCertificatePins: List<BCServerCertificatePin>,
    val logServerCertificatePins: List<BCServerCertificatePin>,
    val isElementCategoryDebug: Boolean,
    val contextMappingStatus: ContextMappingStatus
)
