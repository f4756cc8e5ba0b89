/*
 * Handles Braze push broadcasts. It matches the incoming action against two strings built from the
 * app's package name followed by Braze action suffixes. Received pushes are only logged, with
 * uninstall-tracking pushes noted separately. Opened pushes are handed to Braze for routing, and
 * any other action is logged and ignored.
 */
package com.dormevel.app.fcm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dormevel.app.utility.Logger;
import com.braze.push.BrazeNotificationUtils;
import com.braze.support.BrazeLogger;

public class AARPBrazeBroadcastReceiver extends BroadcastReceiver {
    private static final String TAG = BrazeLogger.getBrazeLogTag(AARPBrazeBroadcastReceiver.class);

    @Override
    public void onReceive(Context context, Intent intent) {
        String packageName = context.getPackageName();
        // The package name is joined to the suffix with no separator; for a package named a.b the
        // expected action is a.bcom.braze.push.intent.NOTIFICATION_RECEIVED.
        String customValueReceivedAction = packageName + "com.braze.push.intent.NOTIFICATION_RECEIVED";
        String customValueOpenedAction = packageName + "com.braze.push.intent.NOTIFICATION_OPENED";

        String action = intent.getAction();
        Logger.d(TAG, String.format("Received intent with action %s", action));
        // equals is called on the built string, so a null action does not throw and falls through
        // to the ignore branch.
        if (customValueReceivedAction.equals(action)) {
            Logger.d(TAG, "Received push notification.");
            // Detection only: an uninstall-tracking push produces a log line and nothing else.
            if (BrazeNotificationUtils.isUninstallTrackingPush(intent.getExtras())) {
                Logger.d(TAG, "Got uninstall tracking push");
            }
        } else if (customValueOpenedAction.equals(action)) {
            // Delegates the open to Braze, which routes the user from the notification's intent
            // and context.
            BrazeNotificationUtils.routeUserWithNotificationOpenedIntent(context, intent);
        } else {
            Logger.d(TAG, String.format("Ignoring intent with unsupported action %s", action));
        }
    }
}
