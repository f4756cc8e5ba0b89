/*
 * Hosts the news-detail navigation graph in an edge-to-edge window. onCreate sets the layout, pads
 * the root view's bottom by the navigation-bar inset through the companion's inset handler, and
 * starts the graph with the launching intent's extras as arguments. onPause and onResume forward
 * those lifecycle events to the analytics manager.
 */
package com.dormevel.app.screens.newsdetail

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import com.dormevel.app.R
import com.dormevel.app.common.extensions.enableEdgeToEdge
import com.dormevel.app.graphs.newsDetailsGraph
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AdobeAnalyticsManager

@AndroidEntryPoint
class NewsDetailsActivity : Hilt_NewsDetailsActivity() {

    companion object {
        /**
         * Handles window insets for the news details screen; applying bottom inset padding.
         */
        fun handleWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
            return applyBottomInset(view, insets)
        }

        /**
         * Adds bottom padding for the navigation bars.
         */
        private fun applyBottomInset(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            // Only the bottom padding changes, and it takes the navigation-bar inset, so a 48 px
            // bar gives 48 px of bottom padding while the top and side padding stay as they were.
            view.updatePadding(bottom = systemBars.bottom)
            // The insets are returned unchanged rather than consumed, so they still pass on to
            // child views.
            return insets
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()
        setContentView(R.layout.activity_news_details)

        ViewCompat.setOnApplyWindowInsetsListener(findViewById<View>(R.id.news_details_root_layout)!!) { view, insets ->
            handleWindowInsets(view, insets)
        }

        // Hook up the graph and pass the intent extras as start destination arguments
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.news_details_nav_host) as NavHostFragment
        val graph = navHostFragment.navController.newsDetailsGraph()
        navHostFragment.navController.setGraph(graph, intent.extras)
    }

    override fun onPause() {
        super.onPause()
        AdobeAnalyticsManager.onPause()
    }

    override fun onResume() {
        super.onResume()
        AdobeAnalyticsManager.onResume(this, lifecycleScope)
    }
}
