package com.dormevel.app.screens.news

class NewsDetailUseCase {

    /**
     * Converts the received URL to its .now.html form, built on the news base URL.
     *
     * Handles:
     * - Already transformed URLs (endsWith ".now.html") → returns unchanged
     * - Both .html and non-.html URL formats
     * - Keeps only the path after the last host marker
     */
    fun getNewsDetailLink(url: String): String {
        val updatedUrl = if (url.endsWith(".now.html")) {
            url
        } else {
            val base = "https://news.site.example/content/site/en/home"
            val extractedPath = if (url.endsWith(".html")) {
                url.substringAfterLast(".site.example").substringBefore(".html")
            } else {
                url.substringAfterLast(".site.example")
            }
            val extension = ".now.html"
            "$base$extractedPath$extension"
        }
        return updatedUrl
    }
}
