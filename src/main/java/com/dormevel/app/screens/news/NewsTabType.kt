/*
 * The two news tabs: headlines and For You.
 */
package com.dormevel.app.screens.news

enum class NewsTabType {
    HEADLINES,
    FOR_YOU,
}
