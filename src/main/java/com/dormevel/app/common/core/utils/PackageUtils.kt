package com.dormevel.app.common.core.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import com.dormevel.app.common.core.network.constants.Url

object PackageUtils {
    private const val GOOGLE_WALLET_PACKAGE = "com.google.android.apps.walletnfcrel"

    fun isGoogleWalletInstalled(context: Context): Boolean = isInstalled(context, GOOGLE_WALLET_PACKAGE)

    /**
     * Opens the installed app, or its store page when it is not installed.
     */
    fun openAppOrPlayStore(context: Context, packageName: String) {
        val launchIntent = context.packageManager.getLaunchIntentForPackage(packageName)
        if (launchIntent != null) {
            context.startActivity(launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } else {
            navigateToPlayMarket(context, packageName)
        }
    }

    /**
     * Opens the store app on the package's page, or the store's web page without the store app.
     */
    fun navigateToPlayMarket(context: Context, packageName: String) {
        val marketIntent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(marketIntent)
        } catch (e: ActivityNotFoundException) {
            context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(Url.PlayStoreConstants.PLAY_STORE_BASE_URL + packageName))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }

    private fun isInstalled(context: Context, packageName: String): Boolean = try {
        context.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
