package com.meltatec.client.android.sdk.core.externalModules

import com.meltatec.client.android.sdk.common.logging.Log

/**
 * Finds optional SDK modules by class name, so a module that is not in the app is simply absent.
 */
internal object ExternalModulesDiscoveryService {
    /**
     * A new instance of the named class, or null if the class is not there or cannot be made.
     */
    fun getModuleByPath(path: String?): Any? {
        if (path == null) {
            return null
        }
        return try {
            Class.forName(path).getDeclaredConstructor().newInstance()
        } catch (e: ClassNotFoundException) {
            null
        } catch (e: ReflectiveOperationException) {
            Log.logger.warning("Module $path could not be created", e)
            null
        }
    }
}
