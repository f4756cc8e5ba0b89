package org.dormevel.api.nowinvoker

import android.app.Application
import org.robolectric.annotation.Config
import com.amazonaws.mobileconnectors.apigateway.ApiClientFactory
import com.google.gson.Gson
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import org.dormevel.api.nowinvoker.model.MeltaTecSecureRequest
import org.dormevel.api.nowinvoker.model.RegisterUserRequest
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SecureCoreMobileServicesClientTest {

    @Test
    fun registerAndSecureTransactionCallsPostTheirRequestsAndReturnTheAnswers() {
        val seen = mutableListOf<String>()
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/services/user/reguser") { exchange ->
                seen += exchange.requestHeaders.getFirst("x-aarp-udid")
                seen += JSONObject(exchange.requestBody.readBytes().toString(Charsets.UTF_8)).getString("email")
                val body = """{"status":"created","pid":"p-1"}""".toByteArray()
                exchange.sendResponseHeaders(200, body.size.toLong())
                exchange.responseBody.use { it.write(body) }
            }
            createContext("/services/user/checkissecuretran") { exchange ->
                seen += JSONObject(exchange.requestBody.readBytes().toString(Charsets.UTF_8)).getString("processId")
                val body = """{"secure":true}""".toByteArray()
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
            val check = Gson().fromJson("""{"processId":"csid-1","userAgent":"ua","email":"a@example.com"}""", MeltaTecSecureRequest::class.java)
            val secure = client.meltaTecSecureRequestPost(check) as Map<*, *>

            assertEquals(listOf("device-1", "a@example.com", "csid-1"), seen)
            assertEquals("p-1", answer["pid"])
            assertEquals(true, secure["secure"])
        } finally {
            server.stop(0)
        }
    }
}
