package com.melnovex.utilities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;

import com.torlator.tools.NetworkTools;

/**
 * Network checks, OK dialogs and sharing shared by the screens.
 */
public final class BRUtilities {
	public static final int NETWORK_OK = 0;
	public static final int NETWORK_NONE = 1;
	public static final int NETWORK_BAD = 2;

	private static final String PREFS_FIRST_RUN = "first_time_run";

	private BRUtilities() {
	}

	/**
	 * NETWORK_NONE without a connection, NETWORK_BAD on a 2G mobile one, else NETWORK_OK.
	 */
	public static int getNetworkState(Context context) {
		if (!NetworkTools.isNetworkConnected(context)) {
			return NETWORK_NONE;
		}
		return NetworkTools.is3GOrBetterConnected(context) ? NETWORK_OK : NETWORK_BAD;
	}

	public static AlertDialog createAlertDialogOK(Context context, int titleId, int messageId) {
		return new AlertDialog.Builder(context)
				.setTitle(titleId)
				.setMessage(messageId)
				.setPositiveButton(android.R.string.ok, null)
				.create();
	}

	public static void showAlertDialogOK(Context context, int titleId, int messageId) {
		createAlertDialogOK(context, titleId, messageId).show();
	}

	/**
	 * Opens the share chooser: the short text for messaging apps, the long one as the mail body.
	 */
	public static void shareContent(Context context, String subject, String content, String longContent) {
		Intent intent = new Intent(Intent.ACTION_SEND)
				.setType("text/plain")
				.putExtra(Intent.EXTRA_SUBJECT, subject)
				.putExtra(Intent.EXTRA_TEXT, content)
				.putExtra(Intent.EXTRA_HTML_TEXT, longContent);
		context.startActivity(Intent.createChooser(intent, subject));
	}

	/**
	 * True the first time it is asked for a key; later calls for that key return false.
	 */
	public static boolean isFirstTimeRun(Context context, String key) {
		SharedPreferences prefs = context.getSharedPreferences(PREFS_FIRST_RUN, Context.MODE_PRIVATE);
		if (prefs.getBoolean(key, false)) {
			return false;
		}
		prefs.edit().putBoolean(key, true).apply();
		return true;
	}

	public static boolean isDebuggable(Context context) {
		return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
	}
}
