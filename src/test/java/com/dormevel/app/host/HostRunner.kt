package com.dormevel.app.host

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox
import java.lang.reflect.Method

/**
 * Robolectric as a device starts an app: the content providers of the manifest (Firebase's, App Startup's)
 * are installed before the Application's onCreate runs, and the device's key store is there. Without an
 * app.backend setting, the stub server starts first, so the app's clients are built pointing at it.
 */
class HostRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        if (System.getProperty("app.backend") == null) AppHost.startStubServer()?.let { System.setProperty("app.backend", it) }
        DeviceKeyStore.install()
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType).invoke(environment, true)
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }
}
