package com.dormevel.app.network

import android.os.Handler
import android.os.Looper
import com.dormevel.app.aws.AWSManager
import com.dormevel.app.model.user.LookupByEmailResponse
import org.dormevel.api.nowinvoker.model.LookupByEmailPostRequest
import java.util.concurrent.Executors

/**
 * Calls of the core mobile services client that answer through Kotlin callbacks, on the main thread.
 */
class AWSCoreMobileServicesApi {

    private val executor = Executors.newSingleThreadExecutor()
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * The lookup request carries the email only; the password is not sent.
     */
    fun lookupUserByEmail(
        email: String,
        password: String,
        onSuccess: (LookupByEmailResponse) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        executor.execute {
            try {
                val gson = GsonHelper.getGsonInstance()
                val request = gson.fromJson(gson.toJson(mapOf("email" to email)), LookupByEmailPostRequest::class.java)
                val result = AWSManager.getInstance().awsApiClient.userLookupbyemailPost(request)
                val response = gson.fromJson(gson.toJson(result), LookupByEmailResponse::class.java)
                mainHandler.post { onSuccess(response) }
            } catch (e: Exception) {
                mainHandler.post { onError(e) }
            }
        }
    }
}
