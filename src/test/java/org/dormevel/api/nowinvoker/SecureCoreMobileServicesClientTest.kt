package org.dormevel.api.nowinvoker

import com.amazonaws.mobileconnectors.apigateway.ApiClientFactory
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import org.dormevel.api.nowinvoker.model.RegisterUserRequest
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SecureCoreMobileServicesClientTest {

    @Test
    fun registerUserPostsTheRequestWithItsHeaderAndReturnsTheAnswer() {
        val seen = mutableListOf<String>()
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/services/user/reguser") { exchange ->
                seen += exchange.requestHeaders.getFirst("x-aarp-udid")
                seen += JSONObject(exchange.requestBody.readBytes().toString(Charsets.UTF_8)).getString("email")
                val body = """{"status":"created","pid":"p-1"}""".toByteArray()
                exchange.sendResponseHeaders(200, body.size.toLong())
                exchange.responseBody.use { it.write(body) }
            }
            start()
        }
        try {
            val client = ApiClientFactory().endpoint("http://127.0.0.1:${server.address.port}/services")
                .build(SecureCoreMobileServicesClient::class.java)
            val request = RegisterUserRequest().apply { email = "a@example.com"; firstName = "Ann" }

            val answer = client.registerUser("device-1", request) as Map<*, *>

            assertEquals(listOf("device-1", "a@example.com"), seen)
            assertEquals("p-1", answer["pid"])
        } finally {
            server.stop(0)
        }
    }
}
