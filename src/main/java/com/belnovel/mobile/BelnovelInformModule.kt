/*
 * Builds the inform-specific dependencies (serializer, API service and record storage) on top of
 * an AppComponent it delegates to. Each property is lazy, so nothing is built until first read.
 * Reading v2Service builds v2ApiClient, which in turn reads v2Serializer. The client's auth
 * entries follow the signed-in user through a handler on authManager.
 */
package com.belnovel.mobile

import com.belnovel.mobile.inform.apis.InformMobileApi
import com.belnovel.mobile.inform.auth.ApiKeyAuth
import com.belnovel.mobile.inform.infrastructure.ApiClient
import com.belnovel.mobile.inform.storage.InformRecordStorage
import com.belnovel.mobile.inform.storage.BelnovelInformRecordStorage

import com.google.gson.Gson

/**
 * Dependency injection Component for BelnovelInform, containing required dependencies
 */
class BelnovelInformModule(appComponent: AppComponent) : MobileInformComponent,
    AppComponent by appComponent {

    /**
     * Built only on first read, normally through v2Service. It works from new builders of the
     * shared httpClient and v2Serializer, so its own setup starts from their settings.
     */
    private val v2ApiClient: ApiClient by lazy {
        ApiClient(
            baseUrl = "https://mobile-inform.prod.example/",
            okClient = httpClient.newBuilder(),
            serializeBuilder = v2Serializer.newBuilder()
        ).apply {
            // If no user is signed in when the client is first built, no auth entries are added;
            // the handler below adds them at the next sign-in.
            authManager.currentUser?.let {
                addAuthorization(
                    "mobile-org",
                    ApiKeyAuth("query", "organization_id", it.organizationID)
                )
                addAuthorization(
                    "mobile-user",
                    ApiKeyAuth("query", "user_id", it.belnovelUserID)
                )
                addAuthorization(
                    "mobile-token",
                    ApiKeyAuth("header", "X-Belnovel-Mobile-Token", it.accessToken)
                )
            }
            // On every user change, all three entries are removed first, so a sign-out (new ==
            // null) leaves no stale organization, user or token on requests. The keys must match
            // the ones added above.
            authManager.addUserChangeHandler { _, new ->
                apiAuthorizations.remove("mobile-org")
                apiAuthorizations.remove("mobile-user")
                apiAuthorizations.remove("mobile-token")
                new?.also { user ->
                    with(this) {
                        addAuthorization(
                            "mobile-org",
                            ApiKeyAuth("query", "organization_id", user.organizationID)
                        )
                        addAuthorization(
                            "mobile-user",
                            ApiKeyAuth("query", "user_id", user.belnovelUserID)
                        )
                        addAuthorization(
                            "mobile-token",
                            ApiKeyAuth("header", "X-Belnovel-Mobile-Token", user.accessToken)
                        )
                    }
                }
            }
        }
    }

    /**
     * The same lazy Gson instance is used by the API client's builder and by resourceStorage.
     */
    override val v2Serializer: Gson by lazy {
        createV2Serializer()
    }
    override val v2Service: InformMobileApi by lazy {
        v2ApiClient.createService(InformMobileApi::class.java)
    }

    override val resourceStorage: InformRecordStorage by lazy {
        BelnovelInformRecordStorage(appContext, storageManager, v2Serializer)
    }
}
