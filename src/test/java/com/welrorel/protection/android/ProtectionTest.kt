package com.welrorel.protection.android

import android.app.Application
import org.robolectric.annotation.Config
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URL
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProtectionTest {

    @Test
    fun getTokenPostsThePackageToTheChallengeAndReturnsItsToken() {
        val requests = mutableListOf<JSONObject>()
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/challenge") { exchange ->
                requests += JSONObject(exchange.requestBody.readBytes().toString(Charsets.UTF_8))
                val body = """{"token":"token-1"}""".toByteArray()
                exchange.sendResponseHeaders(200, body.size.toLong())
                exchange.responseBody.use { it.write(body) }
            }
            start()
        }
        try {
            val app = RuntimeEnvironment.getApplication()
            val protection = Protection.protection(app, URL("http://127.0.0.1:${server.address.port}/challenge"))
            val token = CompletableFuture<String>()
            val executor = Executors.newSingleThreadExecutor()
            protection.getToken({ token.complete(it) }, { token.completeExceptionally(it) }, executor)
            assertEquals("token-1", token.get(10, TimeUnit.SECONDS))
            assertEquals(app.packageName, requests.single().getString("package"))
            executor.shutdown()
        } finally {
            server.stop(0)
        }
    }
}
