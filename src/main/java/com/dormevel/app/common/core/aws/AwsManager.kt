package com.dormevel.app.common.core.aws

import android.content.Context
import com.amazonaws.mobileconnectors.apigateway.ApiClientFactory
import com.amazonaws.regions.Regions
import org.dormevel.api.nowinvoker.SecureCoreMobileServicesClient
import javax.inject.Inject

class AwsManager @Inject constructor(
    private val context: Context,
    private val urls: AwsUrls
) {
    @get:JvmName("coreMobileServiceClient")
    val coreMobileServiceClient: SecureCoreMobileServicesClient by lazy {
        ApiClientFactory()
            .apiKey(urls.serverApiKey)
            .endpoint(urls.baseUrl)
            .region(Regions.US_EAST_1.getName())
            .build(SecureCoreMobileServicesClient::class.java)
    }

    fun getCoreMobileServiceClient(): SecureCoreMobileServicesClient = coreMobileServiceClient
}
