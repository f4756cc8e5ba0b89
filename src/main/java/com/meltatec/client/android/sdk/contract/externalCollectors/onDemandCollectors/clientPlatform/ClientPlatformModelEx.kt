package com.meltatec.client.android.sdk.contract.externalCollectors.onDemandCollectors.clientPlatform

/**
* API MODEL: This class is part of the SDK public interface
*/
data class ClientPlatformModelEx(val platform: String)
