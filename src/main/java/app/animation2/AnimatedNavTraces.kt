package app.animation2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.isTraceInProgress
import androidx.navigation.NavBackStackEntry

/**
 * Ignores scope and entry; the answer depends only on whether tracing is running.
 */
object AnimatedNavTraces {
    /**
     * Returns whether a composition trace is currently in progress.
     */
    @JvmStatic
    fun isTransitionTracing(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry
    ): Boolean = isTraceInProgress()
    
}
