/*
 * Shows a bottom-anchored dialog that leads the user to turn on push notifications, styled light
 * or dark from the "darkenColors" preference. The window is built in onCreateDialog, filled from
 * the layout in onCreateView and wired in onViewCreated, where the system notification state
 * decides both the texts shown and what the allow button does. When notifications are off at the
 * OS level, allow sends the user to this app's notification settings and records the attempt. When
 * they are on, it records the grant with app state, analytics and remote preferences, then reports
 * through OnNotificationAllowedCallback. Every button path ends in dismiss(), which triggers
 * OnDismissCallback.
 */
package com.dormevel.app.fragment.userentry.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.app.NotificationManagerCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment

import com.dormevel.app.R
import com.dormevel.app.analytics.AdobeAnalyticsUtils
import com.dormevel.app.model.AppStateManager
import com.dormevel.app.model.utility.UserUtility
import com.dormevel.app.utility.SharedPreferencesUtility

import customview.BaseTextView

class NotificationPermissionDialog(
    private val onNotificationAllowedCallback: OnNotificationAllowedCallback? = null,
    private val onDismissCallback: OnDismissCallback? = null
) : DialogFragment() {

    /**
     * Called only when allow is tapped while notifications are already enabled at the OS level.
     */
    interface OnNotificationAllowedCallback {
        fun onAllowed()
    }

    /**
     * LocationPermissionDialog also uses this type for its dismiss callback.
     */
    interface OnDismissCallback {
        fun onDismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Placeholder content only; DialogFragment puts the view from onCreateView in its place.
        val marginLayout = LinearLayout(this.activity)
        marginLayout.layoutParams =
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
        val darkenColorsStyle: Int = if (SharedPreferencesUtility.getBoolean(context, "darkenColors"))
            R.style.DialogThemeDark
        else
            R.style.DialogThemeLight
        val dialog = Dialog(requireActivity(), darkenColorsStyle)
        // Must come before setContentView, as Android requires for window features.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(marginLayout)
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val window = dialog.window!!
        // The attributes are modified and assigned back so that BOTTOM gravity reaches the window,
        // anchoring the full-width, content-height dialog to the bottom of the screen.
        val attributes = window.attributes
        attributes.gravity = Gravity.BOTTOM
        window.attributes = attributes
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_notification_permission, container)
    }

    /**
     * Runs after any dismissal, including each button below and a back press, so the owner is
     * notified after onAllowed when allow succeeds.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallback?.onDismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val allowNotificationButton = requireView().findViewById<BaseTextView>(R.id.allowNotificationBtn)
        val notificationManagerCompat = NotificationManagerCompat.from(requireContext())
        // The label is fixed from the state at view creation. If the setting changes while the
        // dialog is open, the label stays as it was, but the click handler below checks the state
        // again.
        if (notificationManagerCompat.areNotificationsEnabled()) {
            allowNotificationButton.text = getString(R.string.dialog_continue)
        } else {
            allowNotificationButton.text = getString(R.string.allow_notifications_from_settings)
        }

        // A non-empty "NOTIFICATION_PERMISSION_DESCRIPTION" argument takes precedence; otherwise
        // the message depends on whether notifications are enabled. Example: with no arguments and
        // notifications off, the text is notification_system_permissions_txt; with notifications
        // on, it is notification_app_permissions_txt.
        val hasCustomMessage = arguments != null && requireArguments().getString("NOTIFICATION_PERMISSION_DESCRIPTION")!!.isNotEmpty()
        val notificationsPermissionMessageTextView = requireView().findViewById<BaseTextView>(R.id.notificationPermissionMessage)
        if (hasCustomMessage) {
            notificationsPermissionMessageTextView.text = requireArguments().getString("NOTIFICATION_PERMISSION_DESCRIPTION")
        } else if (!notificationManagerCompat.areNotificationsEnabled()) {
            notificationsPermissionMessageTextView.text = getString(R.string.notification_system_permissions_txt)
        } else {
            notificationsPermissionMessageTextView.text = getString(R.string.notification_app_permissions_txt)
        }

        val closeBtn = requireView().findViewById<TextView>(R.id.btnClose)
        closeBtn.setOnClickListener {
            dismiss()
        }

        val topImage  = requireView().findViewById<ImageView>(R.id.imageView2)

        val darkModeSetting = SharedPreferencesUtility.getBoolean(context, "darkenColors")
        val imageId = if (darkModeSetting) {
            R.drawable.notification_image_dark_mode
        } else {
            R.drawable.notification_image
        }
        topImage.background = ResourcesCompat.getDrawable(resources, imageId, null)

        val dismissBtn = requireView().findViewById<BaseTextView>(R.id.dismissNotificationBtn)
        dismissBtn.setOnClickListener {
            dismiss()
        }

        // This is the same view as allowNotificationButton above, looked up again by the same id.
        val allowBtn  = requireView().findViewById<BaseTextView>(R.id.allowNotificationBtn)
        allowBtn.setOnClickListener {
            // The state is checked at tap time rather than reusing the result from view creation.
            if (!notificationManagerCompat.areNotificationsEnabled()) {
                //Navigate to app notification config
                val intent: Intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                // EXTRA_APP_PACKAGE tells the settings screen which app's notification settings to
                // open.
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity?.packageName);
                startActivity(intent)
                // Records that the user was sent to system settings to enable notifications.
                SharedPreferencesUtility.setBoolean(requireContext(), "SYSTEM_LEVEL_PERMISSIONS_ENABLING_ATEMPT", true)
            } else {
                // Reports the grant to the app state, tracks it for analytics with the source
                // "Notification Settings", and pushes the local notification preferences to the
                // remote side before telling the caller.
                AppStateManager.getInstance(requireContext()).onAction(AppStateManager.AppAction.GrantAccessToPushNotification)
                AdobeAnalyticsUtils.trackAllowPushNotificationsAction("Notification Settings")
                UserUtility.updateRemoteEventNotificationPrefsWithLocal()
                onNotificationAllowedCallback?.onAllowed()
            }
            // Both branches dismiss, so onDismissCallback fires whether or not settings were
            // opened.
            dismiss()
        }
    }

}
