package com.dormevel.app.common.core.okta

import android.app.Application
import com.dormevel.app.common.core.di.RetrofitModule
import com.dormevel.app.common.core.di.useBackendSetting
import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.common.core.network.CustomCookieJar
import com.dormevel.app.common.core.network.safeApiCall
import com.dormevel.app.data.account.remote.servicesshare.IAuthTokenServicesShareService
import com.dormevel.app.data.phoneverification.dto.SendSmsVerificationCodeRequestDto
import com.dormevel.app.data.phoneverification.dto.VerifyPhoneNumberWithSmsRequestDto
import com.dormevel.app.data.phoneverification.remote.IPhoneVerificationService
import com.dormevel.app.data.phoneverification.remote.PhoneVerificationDataSource
import com.dormevel.app.data.phoneverification.remote.PhoneVerificationRepository
import com.dormevel.app.data.preferences.datastore.SharedPreferencesRepository
import com.dormevel.app.data.preferences.encrypted.SecurePreferencesRepository
import com.okta.authfoundation.AuthFoundationDefaults
import com.okta.authfoundation.client.OidcClient
import com.okta.authfoundation.client.OidcConfiguration
import com.okta.authfoundation.credential.CredentialDataSource.Companion.createCredentialDataSource
import com.okta.authfoundation.credential.TokenStorage
import com.okta.authfoundationbootstrap.CredentialBootstrap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.server.StubServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OktaSignInTest {

    /** Keeps the signed-in credential in memory (the library's default store needs the Android keystore). */
    private class MemoryTokenStorage : TokenStorage {
        private val entries = mutableListOf<TokenStorage.Entry>()
        override suspend fun entries() = entries.toList()
        override suspend fun add(id: String) { entries += TokenStorage.Entry(id, null, emptyMap()) }
        override suspend fun remove(id: String) { entries.removeAll { it.identifier == id } }
        override suspend fun replace(updatedEntry: TokenStorage.Entry) {
            entries.replaceAll { if (it.identifier == updatedEntry.identifier) updatedEntry else it }
        }
    }

    private fun <T> ApiResult<T>.data(): T = (this as? ApiResult.Success)?.data ?: throw AssertionError(toString())

    @Test(timeout = 120_000)
    fun signedInMemberGetsTheProfileVerifiesAPhoneAndLogsOut() = runBlocking {
        val server = StubServer.start(0)
        System.setProperty("app.backend", server.url())
        try {
            val context = RuntimeEnvironment.getApplication()
            val cookieJar = CustomCookieJar()
            AuthFoundationDefaults.cookieJar = cookieJar
            AuthFoundationDefaults.okHttpClientFactory = { OkHttpClient.Builder().useBackendSetting().build() }
            val oidcClient = OidcClient.createFromDiscoveryUrl(
                OidcConfiguration("stub-client", "openid profile offline_access"),
                "https://id.portal.example/oauth2/default/.well-known/openid-configuration".toHttpUrl(),
            )
            CredentialBootstrap.initialize(oidcClient.createCredentialDataSource(MemoryTokenStorage()))

            val client = OkHttpClient.Builder().useBackendSetting().cookieJar(cookieJar).build()
            val converter = RetrofitModule.provideConverterFactory(RetrofitModule.provideKotlinJsonBuilder())
            val okta = OktaModule()
            val secured = SecurePreferencesRepository(context.getSharedPreferences("secured", 0))
            val utility = okta.provideOktaUtility(
                Dispatchers.Unconfined,
                SharedPreferencesRepository(context),
                secured,
                okta.provideOktaService(RetrofitModule.provideOktaNoTokenRetrofit(converter, client)),
                cookieJar,
            )
            val repository = okta.provideOktaRepository(Dispatchers.IO, utility)

            assertTrue(repository.loginWithOkta("pat.member@example.com", "wrong").first() is ApiResult.Failure)
            val session = repository.loginWithOkta("pat.member@example.com", "Password1!").first().data()
            repository.authenticateWithSessionToken(session.sessionToken, "pat.member@example.com").first().data()
            assertTrue(repository.checkSessionIdExpiration().first().data().isStatusActive)

            val service = RetrofitModule.provideServicesAuthRetrofit(converter, client).create(IAuthTokenServicesShareService::class.java)
            val profile = safeApiCall { service.getUserProfile() }.data()
            assertEquals("Pat", profile?.user?.firstName)
            assertEquals("4388123456", profile?.user?.memberNumber)

            val phone = PhoneVerificationRepository(Dispatchers.IO, PhoneVerificationDataSource(
                RetrofitModule.provideServicesNoTokenRetrofit(converter, client).create(IPhoneVerificationService::class.java)))
            assertTrue(phone.sendSmsVerificationCode(SendSmsVerificationCodeRequestDto("2175550199")).first().data().isCodeSendSuccessful == true)
            assertFalse(phone.verifyPhoneNumberWithSms(VerifyPhoneNumberWithSmsRequestDto("2175550199", code = "000000")).first().data().isVerified == true)
            val code = server.store.phoneCode("2175550199")
            assertTrue(phone.verifyPhoneNumberWithSms(VerifyPhoneNumberWithSmsRequestDto("2175550199", code = code)).first().data().isVerified == true)

            safeApiCall { service.logoutUser(fedId = secured.getString("federated_id").orEmpty(), cookie = "sid=${secured.getString("session_id")}") }.data()
            assertTrue(safeApiCall { service.getUserProfile() } is ApiResult.Failure)
            assertTrue(repository.checkSessionIdExpiration().first() is ApiResult.Failure)
        } finally {
            server.stop()
            System.clearProperty("app.backend")
        }
    }
}
