package com.dormevel.app.helper.chrometab

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import com.dormevel.app.activity.UniversalRootActivity
import com.dormevel.app.activity.WebViewActivity
import com.dormevel.app.analytics.AdobeAnalyticsUtils
import com.dormevel.app.network.NetworkCallManager
import com.dormevel.app.utility.DialogUtility
import org.apache.commons.lang3.StringUtils

/**
 * Builds the helper around the activity passed to the companion; all tab openings below use that
 * activity.
 */
class ChromeTabsHelper(val activity: AppCompatActivity) {
    // Each call makes a helper for the caller's activity, so none opens on a finished one.
    companion object {
        fun getInstance(activity: AppCompatActivity) = ChromeTabsHelper(activity)
    }

    private fun launchTab(
        activity: AppCompatActivity,
        url: String,
        actionBarColor: Int,
        signInRequired: Boolean
    ) {
        val instance = CustomTabActivityHelper.getInstance(activity)
        instance.openTab(
            activity,
            actionBarColor,
            Uri.parse(url),
            signInRequired,
            object : CustomTabActivityHelper.CustomTabFallback {
                override fun openUri(activity: Activity?, uri: Uri?) {
                    // The fallback casts the host to UniversalRootActivity, so any other host
                    // fails here. It opens the captured url, not the uri handed to the fallback.
                    WebViewActivity.startWebView(activity as UniversalRootActivity, url, actionBarColor, signInRequired, false)
                }
            }
        )
    }

    private fun promptBiometricsAndOpen(
        activity: AppCompatActivity,
        url: String,
        actionBarColor: Int,
        signInRequired: Boolean
    ) {
        // Only biometrics are offered; device credentials are turned off for this check.
        DialogUtility.promptForBiometrics(
            activity as UniversalRootActivity,
            true,
            false,
            { isVerified: Boolean ->
                if (isVerified) {
                    launchTab(activity, url, actionBarColor, signInRequired)
                } else {
                    // A failed check does not block the page: Continue still opens the tab, and Go
                    // back just closes the dialog.
                    DialogUtility.showDialog(
                        activity,
                        "Verification failed",
                        "We were unable to verify your login credentials. You can still continue, but the site you are visiting will not be able to validate your AARP account information.",
                        "Continue",
                        "Go back",
                        object :
                            DialogUtility.OnDialogClickListener {
                            override fun onPositiveButtonClick() {
                                // The tab opens without sign-in, so no token is fetched after a
                                // failed check.
                                launchTab(activity, url, actionBarColor, false)
                            }

                            override fun onNegativeButtonClick() {
                            }
                        }
                    )
                }
            },
            "Confirm Password"
        )
    }

    /**
     * Opens a websites in a Custom Tab.
     *
     * @param inputUrl          the Url of the website to open.
     * @param mode              the color mode passed on to the Custom Tab.
     * @param requiresSIDCookie whether the session has to be verified before opening.
     * @param onOpening         runs once the tab (or the biometric prompt) is about to open.
     */
    @JvmOverloads
    fun openCustomTab(
        inputUrl: String,
        mode: Int,
        requiresSIDCookie: Boolean,
        onOpening: () -> Unit = {}
    ) {
        var modifiedUrl = inputUrl
        // Only the matched path prefix is swapped for the travel host; the rest of the URL is
        // kept.
        modifiedUrl = modifiedUrl.replace("www.dormevel.org/content/travel/en/home", "travel.dormevel.org")

        // Content URLs without a suffix get one, e.g. ".../content/health" becomes
        // ".../content/health.html". URLs already ending in ".html" are left as they are.
        if (modifiedUrl.contains("dormevel.org/content") && !modifiedUrl.endsWith(".html")) {
            modifiedUrl += ".html"
        }
        val nowWebUrl: HashMap<String, String> = HashMap()
        nowWebUrl["my.nowWebUrl"] = modifiedUrl
        // Analytics records the rewritten URL, not the inputUrl as given.
        AdobeAnalyticsUtils.trackActionWithParams("Now: WebView Initialization", nowWebUrl)

        if (requiresSIDCookie) {
            // The tab opens without a prompt only when the status is "active", in any letter case.
            // Any other status, or a failed call, goes to the biometric prompt instead of failing.
            NetworkCallManager.checkSessionIDExpiration(
                { response ->
                    onOpening()
                    if (StringUtils.equalsIgnoreCase(response.status, "active")) {
                        launchTab(activity, modifiedUrl, mode, requiresSIDCookie)
                    } else {
                        promptBiometricsAndOpen(activity, modifiedUrl, mode, requiresSIDCookie)
                    }
                },
                {
                    onOpening()
                    promptBiometricsAndOpen(activity, modifiedUrl, mode, requiresSIDCookie)
                }
            )
        } else {
            // No session check is made when the SID cookie is not required.
            onOpening()
            launchTab(activity, modifiedUrl, mode, requiresSIDCookie)
        }
    }

    /**
     * Opens a websites in a Custom Tab.
     *
     * @param inputUrl    the Url of the website to open.
     */
    fun openSSOTab(
        inputUrl: String
    ) {
        val instance = CustomTabActivityHelper.getInstance(activity)
        // SSO always fetches a token when a tab browser exists. Without one it skips the token and
        // opens the raw uri.
        instance.openSSO(
            activity,
            Uri.parse(inputUrl),
            object : CustomTabActivityHelper.CustomTabFallback {
                override fun openUri(activity: Activity?, uri: Uri?) {
                    // Opens the uri in any app that handles ACTION_VIEW. If activity is null,
                    // nothing opens.
                    var intent = Intent(Intent.ACTION_VIEW, uri)
                    activity?.startActivity(intent)
                }
            }
        )
    }
}
