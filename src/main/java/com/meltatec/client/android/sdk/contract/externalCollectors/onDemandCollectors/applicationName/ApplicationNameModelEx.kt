package com.meltatec.client.android.sdk.contract.externalCollectors.onDemandCollectors.applicationName

/**
* API MODEL: This class is part of the SDK public interface
*/
data class ApplicationNameModelEx(
    /**
    * The name of the application
    */
    val applicationName: String,

    /**
    * The name of the application's package name
    */
    val packageName: String
)
