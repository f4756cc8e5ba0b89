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
        val result = JUnitCore.runClasses(AppSession::class.java)
        result.failures.forEach { System.err.println(it.trace) }
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }

    fun startStubServer(): String? = runCatching {
        val server = Class.forName("stubs.server.StubServer")
            .getMethod("start", Int::class.javaPrimitiveType).invoke(null, 0)
        server.javaClass.getMethod("url").invoke(server) as String
    }.onFailure { System.err.println("stub server not started: $it") }.getOrNull()
}
