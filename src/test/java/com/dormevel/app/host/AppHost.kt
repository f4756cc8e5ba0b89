package com.dormevel.app.host

import org.junit.runner.JUnitCore
import kotlin.system.exitProcess

/**
 * Starts the stub server (when it is on the class path and app.backend is not set), points the app's
 * requests at it and runs [AppSession], which reads the commands from standard input.
 */
object AppHost {
    @JvmStatic
    fun main(args: Array<String>) {
        if (System.getProperty("app.backend") == null) {
            startStubServer()?.let { System.setProperty("app.backend", it) }
        }
        val result = JUnitCore.runClasses(AppStart.setting().session)
        result.failures.forEach { System.err.println(it.trace) }
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }

    fun startStubServer(): String? = runCatching {
        val server = Class.forName("stubs.server.StubServer")
            .getMethod("start", Int::class.javaPrimitiveType).invoke(null, 0)
        server.javaClass.getMethod("url").invoke(server) as String
    }.onFailure { System.err.println("stub server not started: $it") }.getOrNull()
}

/** The app's generations as their users started them: the Application class and the launcher; the app.start setting picks one. */
enum class AppStart(val application: String, val launcher: String?, val session: Class<out AppSession>) {
    CURRENT("com.dormevel.app.AarpApplication", null, AppSession::class.java),
    VIEWERA("com.dormevel.app.AARPNowApplication", "com.dormevel.app.activity.SplashActivity", ViewEraSession::class.java),
    OLDEST("com.dormevel.app.AARPApp", "com.dormevel.app.Splash", OldestSession::class.java),
    OLDEST_ARTICLES("com.dormevel.app.AARPApp", "com.dormevel.activity.LaunchActivity", OldestSession::class.java);

    companion object {
        fun setting(): AppStart = System.getProperty("app.start")?.let { s -> entries.first { it.name.equals(s.replace('-', '_'), true) } } ?: CURRENT

        /** The start of the running Application: the setting where it names this Application, else its first generation. */
        fun of(application: String): AppStart = setting().takeIf { it.application == application } ?: entries.firstOrNull { it.application == application } ?: CURRENT
    }
}

