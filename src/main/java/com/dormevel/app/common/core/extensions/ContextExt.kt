/*
 * Context extensions that build system intents for settings, the Play Store, mail, the dialer, the
 * browser and documents, then start them. Some launch through safeStartActivity, which logs and
 * discards any launch exception. Others call startActivity directly. The mail and browser helpers
 * first check resolveActivity and show a toast when no app can take the intent.
 */
package com.dormevel.app.common.core.extensions

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.core.net.toUri
import com.dormevel.app.R
import unnamed.LogUtil

private const val CONTEXT_EXT_TAG = "ContextExt"

/**
 * Catches any Exception, such as ActivityNotFoundException when no app handles the intent, and
 * only logs its message under CONTEXT_EXT_TAG.
 */
fun Context.safeStartActivity(intent: Intent) {
    try {
        startActivity(intent)
    } catch (e: Exception) {
        LogUtil.logError("safeStartActivity: ", e.message, CONTEXT_EXT_TAG)
    }
}

// region App utility functions
fun Context.navigateToAppSettings() {
    // A package: URI built from this app's packageName opens this app's own details page in system
    // settings.
    startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null)))
}

fun Context.navigateToNetworkSettings() {
    startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS))
}

fun Context.navigateToPlayStore() {
    val intent = Intent(Intent.ACTION_VIEW)
    // The store listing is addressed by appending packageName as the id query parameter.
    intent.data = Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)
    safeStartActivity(intent)
}

fun Context.openEmail(emailAddress: String) {
    val emailIntent =
        Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:$emailAddress")
        }

    // resolveActivity returns null when no installed app handles mailto, so the user sees a toast
    // instead of nothing happening.
    if (emailIntent.resolveActivity(packageManager) != null) {
        safeStartActivity(emailIntent)
    } else {
        Toast.makeText(this, "No email app available", Toast.LENGTH_SHORT).show()
    }
}

fun Context.openExternalBrowser(url: String? = null) {
    try {
        if (!url.isNotNullOrEmpty()) {
            showToast(R.string.external_browser_not_available)
            return
        }
        val externalBrowserIntent = Intent(Intent.ACTION_VIEW, (url?.let(Uri::parse))).apply {
                // FLAG_ACTIVITY_NEW_TASK is required to start an activity from a Context that is
                // not an Activity.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
        if (externalBrowserIntent.resolveActivity(packageManager) != null) {
            startActivity(externalBrowserIntent)
        } else {
            showToast(R.string.external_browser_not_available)
        }
    } catch (exception: Exception) {
        showToast(R.string.external_browser_not_available)
        LogUtil.logError("openExternalBrowser: ", exception.message, CONTEXT_EXT_TAG)
    }
}

fun Context.showToast(
    @StringRes stringResId: Int
) {
    Toast.makeText(this, stringResId, Toast.LENGTH_SHORT).show()
}

fun Context.openMailorTelephone(url: String) {
    // For example, "mailto:" input uses ACTION_SENDTO, while anything else, such as "tel:123",
    // uses ACTION_DIAL.
    val openDeviceApp = if (url.startsWith("mailto:")) Intent.ACTION_SENDTO else Intent.ACTION_DIAL

    Intent(openDeviceApp).apply {
        data = Uri.parse(url)
    }.also(::safeStartActivity)
}

fun Context.actionDial(phoneNumber: String) {
    // An empty number launches nothing and gives no feedback.
    if (phoneNumber.isNotEmpty())
    {
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = "tel:$phoneNumber".toUri()
        startActivity(intent)
    }
}

/**
 * Opens the default email application on the device.
 *
 * Launches an intent to open the device's default email app using the system's main selector.
 * Adds a FLAG_ACTIVITY_NEW_TASK to ensure the email app is launched in a new task.
 */
fun Context.openDefaultEmailApp() {
    val emailApp =
        Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_EMAIL).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
    startActivity(emailApp)
}

fun Context.openDocument(url: String) {
    val intent =
        Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(url.toUri(), "application/*")
            // Assigning flags replaces any earlier flags instead of adding to them.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
        }
    safeStartActivity(intent)
}
