package com.dormevel.app.host

import org.junit.AssumptionViolatedException
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.InstrumentationConfiguration
import org.robolectric.internal.bytecode.Sandbox
import java.lang.reflect.Method

/**
 * Robolectric as a device starts an app: the content providers of the manifest (Firebase's, App Startup's)
 * are installed before the Application's onCreate runs, and the device's key store is there. Without an
 * app.backend setting, the stub server starts first, so the app's clients are built pointing at it.
 * The app builds its Realm configuration at start, and Realm Kotlin's native library is built for Linux x86_64
 * only: elsewhere the test is skipped with that reason (the older generations' Applications open no Realm Kotlin).
 */
class HostRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    /** Realm Kotlin's JVM library keeps its files in user.dir: each test JVM gets its own, so JVMs running at once share no Realm. */
    companion object { init { System.setProperty("user.dir", java.nio.file.Files.createTempDirectory("app-files").toString()) } }

    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val application = (method as RobolectricFrameworkMethod).configuration.get(Config::class.java).application.java.name
        val current = AppStart.entries.none { it != AppStart.CURRENT && it.application == application }
        if (current && System.getProperty("os.arch") !in setOf("amd64", "x86_64")) throw AssumptionViolatedException("Realm Kotlin's native library is built for Linux x86_64 only; the app opens its Realm at start")
        if (System.getProperty("app.backend") == null) AppHost.startStubServer()?.let { System.setProperty("app.backend", it) }
        DeviceKeyStore.install()
        val environment = (sandbox as AndroidSandbox).testEnvironment
        // the current app's providers: the older generations' manifests had none of them
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType).invoke(environment, current)
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }

    /**
     * Google Places' client class (zzjx, the only one that names it) throws Java 21's MatchException: instrumented, it
     * gets the host's [MatchException] on JDK 17 (the sandbox maps class names in the classes it instruments only;
     * instrumenting all of Places breaks on its constructors that call no super constructor).
     */
    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration =
        InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method)).addInstrumentedClass("com.google.android.libraries.places.internal.zzjx")
            .addClassNameTranslation("java.lang.MatchException", MatchException::class.java.name).build()

    override fun getExtraShadows(method: FrameworkMethod): Array<Class<*>> =
        super.getExtraShadows(method) + arrayOf(DeviceActivity::class.java, DeviceContextImpl::class.java, DeviceTabActivity::class.java, DeviceTabHost::class.java, DeviceTabSpec::class.java, DeviceResultReceiver::class.java, DeviceSdkSandbox::class.java, DeviceWebView::class.java, DevicePdfDocument::class.java)
}
