package com.dormevel.app.activity

import android.content.Intent
import android.provider.Settings
import com.dormevel.app.R
import com.dormevel.app.AARPNowApplication
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyPairGeneratorSpi
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.PublicKey
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec
import com.getkeepsafe.relinker.MissingLibraryException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The device's "AndroidKeyStore" as the View-era application needs it: AES keys for the encrypted
 * preferences and an RSA key pair for the older sign-in library's storage, made by alias and kept
 * in memory.
 */
object ViewEraKeyStore {
    private val keys = Collections.synchronizedMap(mutableMapOf<String, Key>())
    private val certificates = Collections.synchronizedMap(mutableMapOf<String, Certificate>())

    fun install() {
        if (Security.getProvider("AndroidKeyStore") != null) return
        Security.addProvider(object : Provider("AndroidKeyStore", "1.0", "test key store") {
            init {
                put("KeyStore.AndroidKeyStore", Store::class.java.name)
                put("KeyGenerator.AES", AesGenerator::class.java.name)
                put("KeyPairGenerator.RSA", RsaGenerator::class.java.name)
            }
        })
    }

    private fun alias(params: AlgorithmParameterSpec) =
        params.javaClass.getMethod("getKeystoreAlias").invoke(params) as String

    /** Stands for the self-signed certificate the key store keeps with a key pair. */
    class PublicKeyCertificate(private val key: PublicKey) : Certificate("X.509") {
        override fun getEncoded(): ByteArray = key.encoded
        override fun verify(key: PublicKey?) = Unit
        override fun verify(key: PublicKey?, sigProvider: String?) = Unit
        override fun toString() = "PublicKeyCertificate(${key.algorithm})"
        override fun getPublicKey(): PublicKey = key
    }

    class Store : KeyStoreSpi() {
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = certificates[alias]?.let { arrayOf(it) }
        override fun engineGetCertificate(alias: String): Certificate? = certificates[alias]
        override fun engineGetCreationDate(alias: String): Date? = if (alias in keys) Date() else null
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) {
            keys[alias] = key
        }
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) = throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineDeleteEntry(alias: String) {
            keys.remove(alias)
            certificates.remove(alias)
        }
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys.toList())
        override fun engineContainsAlias(alias: String) = alias in keys
        override fun engineSize() = keys.size
        override fun engineIsKeyEntry(alias: String) = alias in keys
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        override fun engineStore(stream: OutputStream?, password: CharArray?) = Unit
        override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit
    }

    class AesGenerator : KeyGeneratorSpi() {
        private var alias = ""
        private var size = 256
        override fun engineInit(random: SecureRandom?) = Unit
        override fun engineInit(keysize: Int, random: SecureRandom?) { size = keysize }
        override fun engineInit(params: AlgorithmParameterSpec, random: SecureRandom?) { alias = alias(params) }
        override fun engineGenerateKey(): SecretKey =
            SecretKeySpec(ByteArray(size / 8).also { SecureRandom().nextBytes(it) }, "AES").also { keys[alias] = it }
    }

    class RsaGenerator : KeyPairGeneratorSpi() {
        private var alias = ""
        override fun initialize(keysize: Int, random: SecureRandom?) = Unit
        override fun initialize(params: AlgorithmParameterSpec, random: SecureRandom?) { alias = alias(params) }
        override fun generateKeyPair(): KeyPair =
            KeyPairGenerator.getInstance("RSA", "SunRsaSign").apply { initialize(2048) }.generateKeyPair().also {
                keys[alias] = it.private
                certificates[alias] = PublicKeyCertificate(it.public)
            }
    }
}

/**
 * The View-era application with the device's key store in place. Realm Java's native library
 * exists only for Android devices, so its start ends where it first opens Realm Java.
 */
class ViewEraTestApplication : AARPNowApplication() {
    override fun onCreate() {
        ViewEraKeyStore.install()
        try {
            super.onCreate()
        } catch (e: MissingLibraryException) {
            // the rest of the start needs Realm Java
        }
    }
}

/**
 * Each View-era screen, started by an intent, shows its base layout, then stops where it first
 * opens Realm Java (RealmHelper): Realm Java's native library does not load under Robolectric.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ViewEraTestApplication::class)
class ViewEraScreensTest {

    private val screens = listOf(
        "ArticleDetailActivity", "ConnectMyMembershipActivity", "InstructionsAndPermissionsActivity",
        "IntroGetStartedActivity", "IntroHelpActivity", "LoginActivity", "NewsWebViewActivity", "SplashActivity",
        "WebViewActivity", "deals.DealsCategorySubListActivity", "deals.DealsDetailActivity",
        "events.CheckInResultActivity", "events.ConfirmationScreenActivity", "events.EventCategoryActivity",
        "events.EventsDetailActivity", "home.HomeActivity", "myaarp.BrazeInboxActivity", "myaarp.ConfigActivity",
        "myaarp.ContactUsActivity", "myaarp.DeleteAccountActivity", "myaarp.LargeCardActivity",
        "myaarp.NotificationPreferenceActivity", "myaarp.ProfileActivity", "myaarp.ProfileAdditionalMemberActivity",
        "myaarp.RenewMemberShipActivity", "myaarp.SavedDealsActivity", "myaarp.SavedEventsActivity",
        "myaarp.SettingsActivity", "myaarp.rewards.RewardsGatewayActivity", "myaarp.rewards.RewardsHomeActivity",
        "myaarp.rewards.SyncTrackerActivity", "myaarp.rewards.UnsyncTrackerActivity",
        "search.ChangeLocationActivity", "search.SearchActivity"
    ).map { Class.forName("com.dormevel.app.activity.$it").asSubclass(UniversalRootActivity::class.java) }

    @Test
    fun eachScreenShowsItsBaseLayoutUntilRealmJava() {
        for (type in screens) {
            val intent = Intent(Intent.ACTION_MAIN).setClassName("com.dormevel.app", type.name)
            val controller = Robolectric.buildActivity(type, intent)
            val failure = runCatching { controller.create() }.exceptionOrNull()
            var root = failure
            while (root?.cause != null) root = root.cause
            assertEquals(type.simpleName, MissingLibraryException::class.java, root?.javaClass)
            assertTrue(type.simpleName, root!!.stackTrace.any { it.className == "com.dormevel.app.helper.RealmHelper" })
            assertNotNull(type.simpleName, controller.get().findViewById(R.id.base_container))
        }
    }

    @Test
    fun enablePushLinkOpensTheNotificationSettings() {
        val activity = Robolectric.buildActivity(EmptyActivity::class.java, Intent()).create().get()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, next.action)
        assertEquals(activity.packageName, next.getStringExtra(Settings.EXTRA_APP_PACKAGE))
        assertTrue(activity.isFinishing)
    }
}
