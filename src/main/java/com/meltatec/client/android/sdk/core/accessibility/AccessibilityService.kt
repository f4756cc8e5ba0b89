/*
 * Tracks the system accessibility and touch-exploration states and forwards them to registered
 * AccessibilityEventsListener callbacks. The manager lookup at construction, every system
 * callback, and each registration or unregistration are submitted as tasks to one executor. As a
 * result, the manager, the cached flags and isActive are only touched inside those tasks. The
 * service attaches itself to the manager when the first listener registers and detaches when the
 * list becomes empty. Each system callback reports only one flag, so the other flag comes from the
 * cached copy before all listeners are notified.
 */
package com.meltatec.client.android.sdk.core.accessibility

import android.content.Context
import android.view.accessibility.AccessibilityManager

import com.meltatec.client.android.sdk.common.logging.Log
import com.meltatec.client.android.sdk.core.ApplicationCache
import com.meltatec.client.android.sdk.techicalServices.SingleThreadExecutor

import java.util.concurrent.CopyOnWriteArrayList

class AccessibilityService(private val applicationCache: ApplicationCache) :
    AccessibilityManager.AccessibilityStateChangeListener, AccessibilityManager.TouchExplorationStateChangeListener
{
    private val executor = SingleThreadExecutor("AccessibilityServiceThread").apply { this.start() }
    private val listeners = CopyOnWriteArrayList<AccessibilityEventsListener>()

    private var accessibilityManager: AccessibilityManager? = null
    // Last known values, set at attachment and by the system callbacks; each callback replaces
    // only its own flag.
    private var cachedIsTouchExplorationEnabled: Boolean = false
    private var cachedIsAccessibilityEnabled: Boolean = false
    // True from the first registration's setupListeners call until the last listener is removed.
    private var isActive: Boolean = false

    init {
        initAccessibilityManager()
    }

    private fun initAccessibilityManager() {
        executor.submit {
            try {
                // Stays null if the lookup throws; every later use goes through a safe call, so
                // listeners then receive false for both flags.
                accessibilityManager = applicationCache.get().getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
            } catch (e: Exception) {
                Log.logger.error("Failed to get AccessibilityManager", e)
            }
        }
    }

    /**
     * Safely notifies a single listener, catching any exceptions.
     */
    private fun notifyListener(listener: AccessibilityEventsListener, isAccessibilityEnabled: Boolean, isTouchExplorationEnabled: Boolean) {
        try {
            listener.onAccessibilityStateChange(isAccessibilityEnabled, isTouchExplorationEnabled)
        } catch (e: Exception) {
            Log.logger.error("Error notifying accessibility listener", e)
        }
    }

    /**
     * Notifies all registered listeners of a state change by creating a copy of the list.
     */
    private fun notifyListeners(isAccessibilityEnabled: Boolean, isTouchExplorationEnabled: Boolean) {
        for (listener in listeners.toList()) { // Iterate over a copy
            notifyListener(listener, isAccessibilityEnabled, isTouchExplorationEnabled)
        }
    }

    private fun setupListeners() {
        accessibilityManager?.run {
            addAccessibilityStateChangeListener(this@AccessibilityService)
            addTouchExplorationStateChangeListener(this@AccessibilityService)
            // Seed the caches here so the first system callback can pair its flag with a current
            // value of the other.
            cachedIsAccessibilityEnabled = isEnabled
            cachedIsTouchExplorationEnabled = isTouchExplorationEnabled
        }
    }

    private fun tearDownListeners() {
        accessibilityManager?.run {
            removeAccessibilityStateChangeListener(this@AccessibilityService)
            removeTouchExplorationStateChangeListener(this@AccessibilityService)
        }
    }

    override fun onAccessibilityStateChanged(enabled: Boolean) {
        executor.submit {
            cachedIsAccessibilityEnabled = enabled
            notifyListeners(enabled, cachedIsTouchExplorationEnabled)
        }
    }

    override fun onTouchExplorationStateChanged(enabled: Boolean) {
        executor.submit {
            cachedIsTouchExplorationEnabled = enabled
            notifyListeners(cachedIsAccessibilityEnabled, enabled)
        }
    }

    /**
     * Registers a listener for accessibility state changes.
     * Immediately notifies the new listener with the current state.
     */
    fun registerAccessibilityEventsListener(listener: AccessibilityEventsListener) {
        executor.submit {
            if (isActive.not()) {
                setupListeners()
                isActive = true
            }

            // A listener already present is neither added again nor re-notified with the initial
            // state.
            if (listeners.contains(listener).not()) {
                listeners.add(listener)
                // The new listener gets the manager's live values rather than the cached ones.
                val isAccessibilityEnabled = accessibilityManager?.isEnabled ?: false
                val isTouchExplorationEnabled = accessibilityManager?.isTouchExplorationEnabled ?: false
                notifyListener(listener, isAccessibilityEnabled, isTouchExplorationEnabled)
            }
        }
    }

    /**
     * Unregisters a listener for accessibility state changes.
     */
    fun unregisterAccessibilityEventsListener(listener: AccessibilityEventsListener) {
        executor.submit {
            listeners.remove(listener)
            // Detach from the manager only when the last listener leaves; the next registration
            // reattaches it.
            if (listeners.isEmpty() && isActive) {
                tearDownListeners()
                isActive = false
            }
        }
    }
}
