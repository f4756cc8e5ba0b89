package com.dormevel.app.screens.news

import android.net.Uri
import android.util.Log
import com.dormevel.app.common.core.extensions.getDomain
import com.dormevel.app.common.core.extensions.orFalse
import com.dormevel.app.common.core.extensions.removeHtmlTags
import com.dormevel.app.data.news.model.ArticleSavedStatus
import com.dormevel.app.data.news.model.Section
import com.dormevel.app.data.savedforlater.model.SavedForLaterItem
import org.json.JSONObject
import unnamed.LogUtil

/**
 * Maps article URLs between the public site hosts and the NowApp hosts: detail links go to NowApp
 * ".now.html" pages and share links go back to site ".html" pages.
 */
class NewsUtils {

    /**
     * Object holding constants for the domains used in the application.
     */
    object Domains {
        const val AARP_PI = "www-pi.portal.example"
        const val AARP_PROD = "www.portal.example"
        const val AARP_NOW_APP_PI = "app-pi.portal.example"
        const val AARP_NOW_APP_PROD = "app.portal.example"
    }

    /**
     * Parses a JSON string into a [Section] object.
     * @param jsonData The JSON string to parse.
     * @return The parsed [Section] object or an empty [Section] if the JSON is empty or not valid.
     */
    fun parseJsonDataToNewsSection(jsonData: String): Section {
        // A JSONException from any missing key below lands in the catch, so a Section lacking one
        // field comes back wholly empty.
        return try {
            if (jsonData.isEmpty()) return Section()

            val jsonObject = JSONObject(jsonData)
            val title = jsonObject.getString("title")
            val category = jsonObject.getString("category")
            val url = jsonObject.getString("URL")
            val image = jsonObject.getString("image")
            val memberonly = jsonObject.getString("memberonly")
            val contentId = jsonObject.getString("id")
            val newsUtils = NewsUtils()

            Section(
                image = image,
                canonicalUrl = newsUtils.getShareUrl(url),
                contentId = contentId,
                link = newsUtils.getNewsDetailLink(url),
                memberOnly = memberonly,
                title = title.removeHtmlTags(),
                category = category,
            )
        } catch (ex: Exception) {
            Log.e(TAG, "parseJsonDataToNewsSection: ${ex.message}")
            Section()
        }
    }

    /**
     * Generates a news detail link based on the input URL, ensuring domain consistency.
     * @param url The base URL for generating the link.
     * @return The generated news detail URL.
     */
    fun getNewsDetailLink(url: String): String {
        if (url.trim().isEmpty()) return url

        val absUrl = toAbsoluteNowAppUrl(url)
        // Any host outside the four known domains is returned as is, after being made absolute.
        if (!isPortalDomainUrl(absUrl)) return absUrl

        // The query must come off before the suffix checks and path slicing below. Otherwise
        // "foo.now.html?a=1" would fail endsWith(".now.html"). It is put back at the end.
        val queryParams = extractAllQueryParams(absUrl)
        val base = removeAllQueryParams(absUrl).stripTrailingSlash()

        val result = when {
            base.contains("/content/portale/en/home", ignoreCase = true) && base.endsWith(".now.html") ->
                ensureNowAppDomain(normalizeNowAppLink(base))

            base.contains(".portal.example", ignoreCase = true) ->
                ensureNowAppDomain(normalizeNowAppLink(toNowAppContentUrl(base)))

            else -> ensureNowAppDomain(base)
        }

        return appendQueryParams(result, queryParams)
    }

    /**
     * Generates a shareable URL from the input URL.
     * @param url The input URL to process.
     * @return The processed shareable URL.
     */
    fun getShareUrl(url: String): String {
        if (url.trim().isEmpty()) return url

        val newsDetailLink = getNewsDetailLink(url)
        if (!isPortalDomainUrl(newsDetailLink)) return newsDetailLink

        val nowAppShareUrl = newsDetailLink
            .replace(".now.html", ".html", true)
            .replace("/content/portale/en/home", "", true)

        return ensurePortalDomain(nowAppShareUrl)
    }

    /**
     * Prepends the NowApp host to the URL if it is not already absolute.
     * @param url The URL to process.
     * @return The processed URL.
     */
    private fun toAbsoluteNowAppUrl(url: String): String {
        return if (isAbsoluteUrl(url)) url
        else "https://app.portal.example/${url.removePrefix("/")}"
    }

    /**
     * Checks whether a URL has a host containing a dot, assuming "https://" when no scheme is present.
     * @param url The URL to check.
     * @return True if the URL is absolute, false otherwise.
     */
    private fun isAbsoluteUrl(url: String): Boolean {
        val candidate = if (!url.contains("://")) "https://$url" else url
        val host = try {
            Uri.parse(candidate).host
        } catch (e: Exception) {
            LogUtil.logError(
                "isAbsoluteUrl: ",
                e.message,
                TAG
            )
            null
        }
        // A host without a dot counts as relative. For example, "health/foo.html" parses to host
        // "health".
        return host != null && host.isNotEmpty() && host.contains(".")
    }

    /**
     * Transforms site URLs into NowApp content URLs.
     * - Takes the path after the site domain (without a trailing ".html").
     * - Prepends the NowApp host and, if missing, the home content path.
     * - Appends ".html" if the path already ends with "now", else ".now.html".
     * @param url The URL to process.
     * @return The processed URL.
     */
    private fun toNowAppContentUrl(url: String): String {
        val host = "https://app.portal.example"

        val extension = if (url.endsWith(".html", ignoreCase = true)) {
            // substringBefore cuts at the first ".html", so anything after it is dropped as well.
            url.substringAfterLast(".portal.example").substringBefore(".html")
        } else {
            url.substringAfterLast(".portal.example")
        }
        // A path already ending in "now" gets only ".html", so ".now" is never doubled.
        val suffix = if (extension.endsWith("now", ignoreCase = true)) ".html" else ".now.html"
        val contentPath =
            if (extension.startsWith("/content/portale/en/home", ignoreCase = true)) "" else "/content/portale/en/home"

        return "$host$contentPath$extension$suffix"
    }

    /**
     * Replaces the host with the production site host unless it is already a site host.
     * @param url The URL to process.
     * @return The processed URL.
     */
    private fun ensurePortalDomain(url: String): String {
        val allowedDomains = listOf(Domains.AARP_PROD, Domains.AARP_PI)
        return if (url.getDomain() !in allowedDomains) {
            return try {
                val uri = Uri.parse(url)
                // Only the authority changes. Scheme, path, query and fragment are kept.
                uri.buildUpon().authority(Domains.AARP_PROD).build().toString()
            } catch (e: Exception) {
                LogUtil.logError(
                    "ensurePortalAppDomain: ",
                    e.message,
                    TAG
                )
                url
            }
        } else url
    }

    /**
     * Replaces the host with the production NowApp host unless it is already a NowApp host.
     * @param url The URL to process.
     * @return The processed URL.
     */
    private fun ensureNowAppDomain(url: String): String {
        val allowedDomains = listOf(Domains.AARP_NOW_APP_PROD, Domains.AARP_NOW_APP_PI)
        return if (url.getDomain() !in allowedDomains) {
            return try {
                val uri = Uri.parse(url)
                uri.buildUpon().authority(Domains.AARP_NOW_APP_PROD).build().toString()
            } catch (e: Exception) {
                LogUtil.logError(
                    "ensureNowAppDomain: ",
                    e.message,
                    TAG
                )
                url
            }
        } else url
    }

    /**
     * Appends query parameters to the input URL.
     * @param url The URL to append parameters to.
     * @param queryParams A map of query parameters to append.
     * @return The URL with appended query parameters.
     */
    private fun appendQueryParams(url: String, queryParams: Map<String, List<String>>): String {
        if (queryParams.isEmpty()) return url
        val uriBuilder = Uri.parse(url).buildUpon()
        queryParams.forEach { (key, values) ->
            values.forEach { value -> uriBuilder.appendQueryParameter(key, value) }
        }
        return uriBuilder.build().toString()
    }

    /**
     * Checks if the domain of the input URL is one of the known site domains.
     * @param url The URL to check.
     * @return True if the URL has a known site domain, false otherwise.
     */
    private fun isPortalDomainUrl(url: String): Boolean {
        // An empty string never counts as a known domain.
        if (url.isEmpty()) return false
        val allowedDomains = listOf(
            Domains.AARP_PROD, Domains.AARP_PI, Domains.AARP_NOW_APP_PROD, Domains.AARP_NOW_APP_PI
        )
        return url.getDomain() in allowedDomains
    }

    // This function is intended to remove the trailing slash from a URL if it exists.
    // For example, if the URL is "https://example.com/",
    // it will return "https://example.com".
    fun String.stripTrailingSlash(): String {
        return if (endsWith("./")) removeSuffix("./") else removeSuffix("/")
    }

    /**
     * Checks if the URL follows the dot-prefix pattern like:
     * - `.../.7-habits-of-happy-people.html`
     * - `...../.now.html`
     * Returns true if the base ends with a `.` or the last segment begins with a `.` and ends with `.html`.
     */
    private fun isDotHtmlUrl(url: String): Boolean {
        // With no "/" present, base and last are both the whole string.
        val base = url.substringBeforeLast("/")
        val last = url.substringAfterLast("/")
        val hasTrailingDotBase = base.endsWith(".")
        val hasDotPrefixedHtmlFile = last.startsWith(".") && last.endsWith(".html", ignoreCase = true)
        return hasTrailingDotBase || hasDotPrefixedHtmlFile
    }

    /**
     * Normalizes the dots at the end of the base and in the last path part.
     * This function ensures that the base end and last path part do not have multiple consecutive dots,
     * If the base URL ends with a dot and last starts with a dot, it removes the leading dot from last.
     *
     * @param url String url
     * @return Processed String URL
     */
    private fun normalizeNowAppLink(url: String): String {
        if (!isDotHtmlUrl(url)) return url

        val base = url.substringBeforeLast("/")
        val last = url.substringAfterLast("/")

        // Collapse multiple consecutive dots into a single dot at the end of base and throughout last
        val baseNorm = base.replace("\\.+$".toRegex(), ".")
        val lastNorm = last.replace("\\.+".toRegex(), ".")
            .replace("^\\.+".toRegex(), ".")
        val cleanedLast = if (baseNorm.endsWith(".") && lastNorm.startsWith(".")) {
            lastNorm.removePrefix(".")
        } else {
            lastNorm
        }
        // The "/" between base and last is not kept, so the dot-prefixed segment joins the
        // previous one. ".../x./..now.html" becomes ".../x.now.html", and ".../foo/.bar.html"
        // becomes ".../foo.bar.html" and then ".../foo.bar.now.html".
        val combined = "$baseNorm$cleanedLast"

        // Ensure final ends with ".now.html" normalized (case-insensitive on "now.html")
        return if (combined.endsWith(".now.html", ignoreCase = true)) {
            combined
        } else {
            val stripped = combined.removeSuffix(".html")
            "$stripped.now.html"
        }
    }

    companion object {
        fun getArticleSavedStatus(
            contentId: String,
            title: String,
            savedItems: List<SavedForLaterItem>
        ): ArticleSavedStatus {
            // Find the first item whose id matches either the contentId or the title
            val savedItem = savedItems.firstOrNull { item ->
                item.itemId?.trim() == contentId.trim() || item.itemId?.trim() == title.trim()
            }

            return when {
                // No match found, article is not saved
                savedItem == null -> ArticleSavedStatus(
                    isSaved = false,
                    isSavedUsingTitle = false
                )
                // Match found, check if it's saved with title or contentId
                else -> {
                    // True only when the match came through the title. If contentId and title are
                    // equal after trimming, the match counts as by contentId.
                    val isSavedWithTitle = savedItem.itemId?.trim() != contentId.trim()
                    ArticleSavedStatus(
                        isSaved = true,
                        isSavedUsingTitle = isSavedWithTitle
                    )
                }
            }
        }

        fun extractAllQueryParams(url: String): Map<String, List<String>> {
            return try {
                val uri = Uri.parse(url)
                val queryParams = mutableMapOf<String, List<String>>()
                // Each key keeps all of its values. Opaque URIs such as "mailto:" make
                // queryParameterNames throw, which yields an empty map.
                for (key in uri.queryParameterNames) {
                    queryParams[key] = uri.getQueryParameters(key)
                }
                queryParams
            } catch (e: Exception) {
                emptyMap()
            }
        }

        fun removeAllQueryParams(url: String): String {
            return try {
                val uri = Uri.parse(url)
                // Only the query is cleared. Scheme, host, path and fragment are kept.
                uri.buildUpon()
                    .clearQuery()
                    .build().toString()
            } catch (e: Exception) {
                e.printStackTrace()
                url
            }
        }

        fun getItemIdForSaveForLater(
            isItemSaved: Boolean,
            section: Section?
        ): String? {
            return when {
                // An already-saved item is always addressed by contentId, whatever the title flag
                // says. A null section yields null.
                isItemSaved -> section?.contentId
                section?.isSavedUsingTitle.orFalse() -> section?.title
                else -> section?.contentId
            }
        }
    }
}
