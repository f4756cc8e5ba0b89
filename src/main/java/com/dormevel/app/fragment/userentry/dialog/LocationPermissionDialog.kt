/*
 * Shows a bottom-anchored dialog asking the user to enable location, themed light or dark from the
 * "darkenColors" preference. onCreateDialog builds an empty, full-width window, onCreateView
 * supplies the layout that DialogFragment puts into it, and onViewCreated wires the buttons. On
 * Android 10 and above the allow button reports through OnAppSettingsNavigationCallback and opens
 * this app's system settings page. On older versions it asks AppUtility to enable location and
 * reports through OnLocationAllowedCallback. Every button ends in dismiss(), so the dismiss
 * callback fires after whichever allow callback ran.
 */
package com.dormevel.app.fragment.userentry.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment

import com.dormevel.app.R
import com.dormevel.app.utility.AppUtility
import com.dormevel.app.utility.SharedPreferencesUtility

import customview.BaseTextView

class LocationPermissionDialog(
	private val onLocationAllowedCallback: OnLocationAllowedCallback? = null,
	private val onDismissCallback: NotificationPermissionDialog.OnDismissCallback? = null,
	private val onAppSettingsNavigationCallback: OnAppSettingsNavigationCallback? = null
) : DialogFragment() {


	/**
	 * Builds an intent for this app's details page in system settings, addressed by a "package:"
	 * URI of the current package name. NEW_TASK, NO_HISTORY and EXCLUDE_FROM_RECENTS keep that
	 * settings screen out of the back stack and the recents list. requireContext() throws if the
	 * fragment is no longer attached.
	 */
	private fun navigateToAppSettings() {
		//Navigate to settings springboard page of the app
		val intent = Intent()
		intent.action = android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
		intent.addCategory(Intent.CATEGORY_DEFAULT);
		intent.data = Uri.parse("package:" + requireContext().packageName)
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
		intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
		intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
		// The attempt flag is written before startActivity, so it is already stored by the time
		// this app goes to the background.
		SharedPreferencesUtility.setBoolean(requireContext(), "LOCATION_BACKGROUND_PERMISSIONS_ENABLING_ATTEMPT", true)
		startActivity(intent)
	}

	interface OnLocationAllowedCallback {
		fun onAllowed()
	}

	interface OnAppSettingsNavigationCallback {
		fun onAppSettingsNavigated()
	}

	interface OnDismissCallback {
		fun onDismiss()
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		return inflater.inflate(R.layout.dialog_location_permissions, container)
	}

	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

		val marginLayout = LinearLayout(this.activity)
		marginLayout.layoutParams =
			ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT,
			)
		val darkenColorsStyle: Int =
			if (SharedPreferencesUtility.getBoolean(context, "darkenColors"))
				R.style.DialogThemeDark
			else R.style.DialogThemeLight

		// The theme resource chosen above goes straight to the Dialog constructor, so light or
		// dark styling is fixed when the dialog is created.
		val dialog = Dialog(requireActivity(), darkenColorsStyle)
		// requestWindowFeature has to run before setContentView, which Android requires of window
		// features.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
		// The empty LinearLayout is only a placeholder, because DialogFragment installs the view
		// returned by onCreateView as the dialog's content.
		dialog.setContentView(marginLayout)
		dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
		val window = dialog.window!!
		val attributes = window.attributes
		// The attributes are read, changed and assigned back so that the BOTTOM gravity reaches
		// the window, pinning the full-width dialog to the bottom edge of the screen.
		attributes.gravity = Gravity.BOTTOM
		window.attributes = attributes
		return dialog
	}

	/**
	 * Runs on every dismissal, including the close, dismiss and allow buttons and a back press, so
	 * callers get onDismiss after onAllowed or onAppSettingsNavigated.
	 */
	override fun onDismiss(dialog: DialogInterface) {
		super.onDismiss(dialog)
		onDismissCallback?.onDismiss()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		val closeBtn = requireView().findViewById<TextView>(R.id.btnClose)
		closeBtn.setOnClickListener {
			dismiss()
		}

		val topImage  = requireView().findViewById<ImageView>(R.id.imageView3)
		val darkModeSetting =
			SharedPreferencesUtility.getBoolean(context, "darkenColors")
		val imageId = if (darkModeSetting) {
			R.drawable.location_image_dark_mode
		} else {
			R.drawable.location_image
		}

		topImage.background = ResourcesCompat.getDrawable(resources, imageId, null)
		//For Android 10 and above navigate to "Always Allow" setting
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
			val description = requireView().findViewById<BaseTextView>(R.id.baseTextView3)
			description.text = context?.getString(R.string.dialog_location_always_instructions)

			//Navigate to settings springboard menu
			val allowBtn  = requireView().findViewById<BaseTextView>(R.id.allowBtn)
			allowBtn.setOnClickListener {
				onAppSettingsNavigationCallback?.onAppSettingsNavigated()
				navigateToAppSettings()
				dismiss()
			}
		} else {
			val allowBtn  = requireView().findViewById<BaseTextView>(R.id.allowBtn)
			allowBtn.setOnClickListener {
				AppUtility.requestGlobalOSLocationBeEnabled(requireActivity(), null)
				onLocationAllowedCallback?.onAllowed()
				dismiss()
			}

		}

		val dismissBtn = requireView().findViewById<BaseTextView>(R.id.dismissBtn)
		dismissBtn.setOnClickListener {
			dismiss()
		}
	}
}
