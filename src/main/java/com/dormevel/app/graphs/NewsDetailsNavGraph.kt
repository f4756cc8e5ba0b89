package com.dormevel.app.graphs

import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.createGraph
import androidx.navigation.fragment.fragment
import com.dormevel.app.R
import com.dormevel.app.screens.newsdetail.NewsDetailFragment
import com.dormevel.app.screens.newsdetail.WebViewFragment

/**
 * The news details graph, built in code: the article pager first, then the web page one of its
 * links opens.
 */
fun NavController.newsDetailsGraph(): NavGraph =
    createGraph(id = R.id.navigation_news_details, startDestination = R.id.newsDetailFragment) {
        fragment<NewsDetailFragment>(R.id.newsDetailFragment) {
            action(R.id.action_newsDetailFragment_to_webViewFragment) { destinationId = R.id.webViewFragment }
        }
        fragment<WebViewFragment>(R.id.webViewFragment)
    }
